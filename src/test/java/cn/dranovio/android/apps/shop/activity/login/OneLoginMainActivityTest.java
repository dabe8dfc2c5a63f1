package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.SixFragment;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: from the me tab, the one-tap screen (no carrier SDK here) goes on to the SMS login, whose
 * 微信登录 asks the WeChat app to sign in; a new WeChat user then binds a phone by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class OneLoginMainActivityTest {

    private static final String WECHAT = "com.tencent.mm";

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void newWeChatUserBindsAPhoneBySms() {
        Constants.APP_TOKEN = "";
        MainActivity main = ShopTestSupport.meTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        ShopTestSupport.tap(me.findViewById(R.id.tv_name));
        Intent oneTapIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(OneLoginMainActivity.class.getName(), oneTapIntent.getComponent().getClassName());
        ActivityController<OneLoginMainActivity> oneTap = Robolectric.buildActivity(OneLoginMainActivity.class, oneTapIntent).setup();
        Intent smsIntent = shadowOf(oneTap.get()).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), smsIntent.getComponent().getClassName());
        assertTrue(oneTap.get().isFinishing());
        oneTap.destroy();
        MobileLoginActivity sms = Robolectric.buildActivity(MobileLoginActivity.class, smsIntent).setup().get();

        ShopTestSupport.tap(sms.findViewById(R.id.tv_mobile_wx_login));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        shadowOf(sms.getPackageManager()).installPackage(weChat);
        ShopTestSupport.tap(sms.findViewById(R.id.tv_mobile_wx_login));
        Intent request = shadowOf(sms).getNextStartedActivity();
        assertEquals(WECHAT, request.getComponent().getPackageName());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx" + System.nanoTime();
        resp.state = new SendAuth.Req(request.getExtras()).state;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers(request, resp)).setup().get();
        assertTrue(entry.isFinishing());
        ShopTestSupport.waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(sms).getNextStartedActivity();
        assertEquals(MobileBindActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertTrue(sms.isFinishing());

        MobileBindActivity bind = Robolectric.buildActivity(MobileBindActivity.class, bindIntent).setup().get();
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        ((EditText) bind.findViewById(R.id.et_mobile_phone)).setText(phone);
        bind.findViewById(R.id.tvSendCode).performClick();
        ShopTestSupport.waitFor(() -> ShopTestSupport.server().smsCode(phone) != null);
        ((EditText) bind.findViewById(R.id.mobile_code)).setText(ShopTestSupport.server().smsCode(phone));
        ShopTestSupport.tap(bind.findViewById(R.id.tv_mobile_login));
        ShopTestSupport.waitFor(bind::isFinishing);
        assertTrue(Constants.APP_TOKEN.length() > 0);
        assertEquals(Constants.APP_TOKEN, UtilsData.getPreference(bind, "login").getString("token"));
        Map<?, ?> account = (Map<?, ?>) ShopTestSupport.call("/member/getInfo", Constants.APP_TOKEN, null);
        assertEquals(phone, account.get("mobile"));
    }

    /**
     * The intent the WeChat app answers with, made by the SDK's own channel as WeChat sends it: to
     * the package that asked, on its wxapi.WXEntryActivity, with WeChat's token and checksum.
     */
    private static Intent weChatAnswers(Intent request, SendAuth.Resp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        answer.content = request.getStringExtra(ConstantsAPI.CONTENT);
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, answer));
        Intent answered = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answered.getComponent().getClassName());
        return answered;
    }
}
