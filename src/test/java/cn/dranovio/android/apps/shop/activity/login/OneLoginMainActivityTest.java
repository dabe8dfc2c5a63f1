/*
 * Follows a first-time WeChat sign-in from the me tab. The one-tap screen forwards to SMS login
 * and finishes. The SMS screen's WeChat button first refuses because WeChat is not installed;
 * after WeChatApp.install() it sends an auth request to the WeChat package. The test builds
 * WeChat's reply itself and feeds it through WXEntryActivity, which makes the SMS screen hand over
 * to the phone-binding screen. Binding by SMS code then yields a token whose account carries the
 * new phone.
 */
package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.WeChatApp;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.SixFragment;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * From the me tab, the one-tap screen (no carrier SDK here) goes on to the SMS login, whose
 * 微信登录 asks the WeChat app to sign in; a new WeChat user then binds a phone by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class OneLoginMainActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void newWeChatUserBindsAPhoneBySms() {
        // Starting signed out makes the me tab's name open the login flow.
        Constants.APP_TOKEN = "";
        MainActivity main = ShopTestSupport.meTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        ShopTestSupport.tap(me.findViewById(R.id.tv_name));
        Intent oneTapIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(OneLoginMainActivity.class.getName(), oneTapIntent.getComponent().getClassName());
        ActivityController<OneLoginMainActivity> oneTap = Robolectric.buildActivity(OneLoginMainActivity.class, oneTapIntent).setup();
        Intent smsIntent = shadowOf(oneTap.get()).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), smsIntent.getComponent().getClassName());
        // The one-tap screen finishes as it forwards, so its controller is destroyed before the
        // SMS screen is built.
        assertTrue(oneTap.get().isFinishing());
        oneTap.destroy();
        MobileLoginActivity sms = Robolectric.buildActivity(MobileLoginActivity.class, smsIntent).setup().get();

        ShopTestSupport.tap(sms.findViewById(R.id.tv_mobile_wx_login));
        // Before WeChatApp.install(), the button only shows this toast and starts nothing.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        WeChatApp.install();
        ShopTestSupport.tap(sms.findViewById(R.id.tv_mobile_wx_login));
        Intent request = shadowOf(sms).getNextStartedActivity();
        // The auth request must be addressed to the WeChat app's package.
        assertEquals(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, request.getComponent().getPackageName());

        SendAuth.Resp resp = new SendAuth.Resp();
        // A code unique to this run means this WeChat user has no bound phone yet, which is why
        // the flow is expected to reach the binding screen.
        resp.code = "wx" + System.nanoTime();
        // The reply's state is copied from the request that was sent, read back through
        // SendAuth.Req from its extras.
        resp.state = new SendAuth.Req(request.getExtras()).state;
        // WeChatApp.answer builds the intent WeChat would deliver; the entry activity is expected
        // to finish once it has passed the result on.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.answer(WXEntryActivity.class, resp)).setup().get();
        assertTrue(entry.isFinishing());
        // The server's reply arrives asynchronously, so the test waits until the SMS screen starts
        // its next activity.
        ShopTestSupport.waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(sms).getNextStartedActivity();
        assertEquals(MobileBindActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertTrue(sms.isFinishing());

        MobileBindActivity bind = Robolectric.buildActivity(MobileBindActivity.class, bindIntent).setup().get();
        // A fresh number as in the SMS test, here with the "137" prefix.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        ((EditText) bind.findViewById(R.id.et_mobile_phone)).setText(phone);
        bind.findViewById(R.id.tvSendCode).performClick();
        ShopTestSupport.waitFor(() -> ShopTestSupport.server().smsCode(phone) != null);
        ((EditText) bind.findViewById(R.id.mobile_code)).setText(ShopTestSupport.server().smsCode(phone));
        ShopTestSupport.tap(bind.findViewById(R.id.tv_mobile_login));
        ShopTestSupport.waitFor(bind::isFinishing);
        assertTrue(Constants.APP_TOKEN.length() > 0);
        assertEquals(Constants.APP_TOKEN, UtilsData.getPreference(bind, "login").getString("token"));
        // Reads the account back from the server to confirm that the phone was bound to it.
        Map<?, ?> account = (Map<?, ?>) ShopTestSupport.call("/member/getInfo", Constants.APP_TOKEN, null);
        assertEquals(phone, account.get("mobile"));
    }
}
