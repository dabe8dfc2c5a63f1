package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: the one-tap screen (no carrier SDK here) goes on to the SMS login; a WeChat user that
 * has no phone yet binds one by SMS code, and the next WeChat sign-in needs no binding.
 */
@RunWith(RobolectricTestRunner.class)
public class OneLoginMainActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void weChatUserBindsAPhoneBySmsThenSignsInDirectly() {
        Constants.APP_TOKEN = "";
        ActivityController<OneLoginMainActivity> oneTap = Robolectric.buildActivity(OneLoginMainActivity.class).setup();
        Intent next = shadowOf(oneTap.get()).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(oneTap.get().isFinishing());
        oneTap.destroy();
        ActivityController<MobileLoginActivity> sms = Robolectric.buildActivity(MobileLoginActivity.class, next).setup();

        String code = "wx" + System.nanoTime();
        weChatAnswers(code);
        ShopTestSupport.waitFor(() -> shadowOf(sms.get()).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(sms.get()).getNextStartedActivity();
        assertEquals(MobileBindActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertTrue(bindIntent.getStringExtra("loginhash").length() > 0);
        sms.destroy();

        ActivityController<MobileBindActivity> bind = Robolectric.buildActivity(MobileBindActivity.class, bindIntent).setup();
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        ((EditText) bind.get().findViewById(R.id.et_mobile_phone)).setText(phone);
        bind.get().findViewById(R.id.tvSendCode).performClick();
        ShopTestSupport.waitFor(() -> ShopTestSupport.server().smsCode(phone) != null);
        ((EditText) bind.get().findViewById(R.id.mobile_code)).setText(ShopTestSupport.server().smsCode(phone));
        bind.get().findViewById(R.id.tv_mobile_login).performClick();
        ShopTestSupport.waitFor(() -> bind.get().isFinishing());
        String boundToken = Constants.APP_TOKEN;
        assertTrue(boundToken.length() > 0);
        bind.destroy();

        // Signed out, the same WeChat account now signs in at once.
        Constants.APP_TOKEN = "";
        ActivityController<MobileLoginActivity> again = Robolectric.buildActivity(MobileLoginActivity.class).setup();
        weChatAnswers(code);
        ShopTestSupport.waitFor(() -> again.get().isFinishing());
        assertTrue(Constants.APP_TOKEN.length() > 0);
        again.destroy();
    }

    /** WeChat's SDK answers the app's sign-in request on the app's entry screen with a code. */
    private static void weChatAnswers(String code) {
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        entry.get().onResp(resp);
        entry.destroy();
    }
}
