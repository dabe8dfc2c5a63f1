/*
 * Covers the password screen and its WeChat button. The first test launches MainActivity as from
 * the welcome screen and reaches the password screen through the one-tap and SMS screens. It
 * checks that a wrong password is refused, then that the right one returns to the same running
 * main activity, whose shop entry and newer HTTP client now act as the demo account. The second
 * test first binds a WeChat code to a phone directly through the API. It then signs in with that
 * code from the password screen and checks the token and the account's phone.
 */
package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.WeChatApp;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.SixFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.hjq.http.EasyConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Generation A: a guest signs in from the me tab with a password (a wrong one is refused) and the
 * running app carries on signed in: the me tab's 我的店铺 opens the shop centre, and the newer
 * API's requests go as the new account. The password screen's 微信登录 signs a bound WeChat user in
 * as the SMS login's does.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void passwordSignsInAndTheRunningAppCarriesOn() throws java.io.IOException {
        // Signed out, so the me tab's name leads into the login flow.
        Constants.APP_TOKEN = "";
        // The "intent_main" extra makes main start as the welcome screen would start it. The
        // controller is kept so that this same activity can receive the sign-in's return intent
        // later.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intent_main", "WelcomeActivity");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        ShopTestSupport.tap(main.get().findViewById(R.id.tv_main_tab_me));
        View me = ShopTestSupport.fragment(main.get().getSupportFragmentManager(), SixFragment.class).getView();
        ShopTestSupport.tap(me.findViewById(R.id.tv_name)); // the me tab's own: the market home's store rows have a tv_name too
        Intent oneTap = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OneLoginMainActivity.class.getName(), oneTap.getComponent().getClassName());
        // Main is paused and stopped while the login screens are in front, so the later restart is
        // a return to a running app.
        main.pause().stop();
        Intent sms = shadowOf(Robolectric.buildActivity(OneLoginMainActivity.class, oneTap).setup().get()).getNextStartedActivity();
        MobileLoginActivity smsLogin = Robolectric.buildActivity(MobileLoginActivity.class, sms).setup().get();
        smsLogin.findViewById(R.id.tv_mobile_password).performClick();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class, shadowOf(smsLogin).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.password_phone)).setText(ShopTestSupport.DEMO_PHONE);
        EditText password = login.findViewById(R.id.password_password);

        password.setText("wrong");
        // A wrong password must give this toast and start no activity, so nobody is signed in.
        login.findViewById(R.id.password_login).performClick();
        ShopTestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        password.setText(ShopTestSupport.DEMO_PASSWORD);
        login.findViewById(R.id.password_login).performClick();
        // The login call is asynchronous; success shows up as a started activity.
        ShopTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent back = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(Constants.APP_TOKEN.length() > 0);

        // The return intent is delivered to the existing main rather than to a new one, then main
        // is restarted and resumed.
        main.newIntent(back).restart().resume();
        ShopTestSupport.tap(main.get().findViewById(R.id.tv_main_tab_me));
        // With the token set, the demo account's 我的店铺 must open the shop centre rather than the
        // login flow.
        ShopTestSupport.tap(main.get().findViewById(R.id.ll_shop));
        assertEquals(MyShopCenterActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // A request of the newer API, through the client MyApp sets up for it, goes as the new account.
        Request info = new Request.Builder().url(EasyConfig.getInstance().getServer() + "/member/getInfo").build();
        // The request adds no token itself, so the demo phone in the reply shows that EasyConfig's
        // client sends the new account's token; try-with-resources closes the reply.
        try (Response reply = EasyConfig.getInstance().getClient().newCall(info).execute()) {
            assertTrue(reply.body().string().contains("\"mobile\":\"" + ShopTestSupport.DEMO_PHONE + "\""));
        }
    }

    @Test
    public void weChatSignsInFromThePasswordScreen() {
        // Signed out, as in the first test.
        Constants.APP_TOKEN = "";
        // A WeChat user whose WeChat is already bound to a phone.
        String code = "wx" + System.nanoTime();
        String phone = "135" + String.format("%08d", System.nanoTime() % 100_000_000L);
        // Binds a WeChat user directly through the API, and blockingFirst waits for each reply.
        // checkBindPhone turns the code into a hash, a "bind-code" SMS goes to the phone, and
        // wechatLogin with the hash, the phone and the server-recorded code binds them.
        String hash = RetrofitClient.getInstance().getApi().checkBindPhone(code).blockingFirst().getData().getHash();
        RetrofitClient.getInstance().getApi().sendSms(phone, "bind-code").blockingFirst();
        RetrofitClient.getInstance().getApi().wechatLogin(hash, phone, ShopTestSupport.server().smsCode(phone)).blockingFirst();
        MainActivity main = ShopTestSupport.meTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        ShopTestSupport.tap(me.findViewById(R.id.tv_name));
        ActivityController<OneLoginMainActivity> oneTap = Robolectric.buildActivity(OneLoginMainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Intent sms = shadowOf(oneTap.get()).getNextStartedActivity();
        oneTap.destroy();
        MobileLoginActivity smsLogin = Robolectric.buildActivity(MobileLoginActivity.class, sms).setup().get();
        // follow taps the password link and builds the password screen from the intent it starts.
        PasswordLoginActivity login = ShopTestSupport.follow(smsLogin, smsLogin.findViewById(R.id.tv_mobile_password), PasswordLoginActivity.class);

        WeChatApp.install();
        ShopTestSupport.tap(login.findViewById(R.id.tv_password_wx_login));
        Intent request = shadowOf(login).getNextStartedActivity();
        // The null check turns a missing request into a failed comparison instead of a
        // NullPointerException.
        assertEquals(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, request == null ? null : request.getComponent().getPackageName());
        // The password screen finishes as it hands off to WeChat.
        assertTrue(login.isFinishing());
        SendAuth.Resp resp = new SendAuth.Resp();
        // The same code that was bound during set-up is reused, so the server already knows this
        // WeChat user.
        resp.code = code;
        resp.state = new SendAuth.Req(request.getExtras()).state;
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.answer(WXEntryActivity.class, resp)).setup();
        // The password screen is already gone, so the SMS screen behind it finishing marks the
        // sign-in as complete.
        ShopTestSupport.waitFor(smsLogin::isFinishing);
        assertEquals(Constants.APP_TOKEN, UtilsData.getPreference(login, "login").getString("token"));
        // The signed-in account must carry the phone bound during set-up.
        assertEquals(phone, ((Map<?, ?>) ShopTestSupport.call("/member/getInfo", Constants.APP_TOKEN, null)).get("mobile"));
    }
}
