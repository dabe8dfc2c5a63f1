/*
 * Drives the SMS-code login end to end against the test server. The path runs from the signed-out
 * me tab, through the one-tap screen, to the SMS screen. There the test requests a code and reads
 * it back from the server by phone. It then tries the right code with the agreement unticked, a
 * wrong code with the agreement ticked, and finally the right code, which must sign in and store
 * the token.
 */
package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.SixFragment;
import cn.dranovio.android.apps.shop.util.UtilsData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Generation A: sign in with an SMS code; a wrong code or an unticked agreement signs nobody in. */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started before any test so that the login screens have a backend, and so that sent codes
        // can be read back through smsCode.
        ShopTestSupport.server();
    }

    @Test
    public void smsCodeSignsInAfterAWrongCodeIsRefused() {
        // An empty token starts the test signed out; the final assertions check that a sign-in
        // filled it.
        Constants.APP_TOKEN = "";
        MainActivity main = ShopTestSupport.meTab();
        View me = ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView();
        OneLoginMainActivity oneTap = ShopTestSupport.follow(main, me.findViewById(R.id.tv_name), OneLoginMainActivity.class);
        ActivityController<MobileLoginActivity> controller = Robolectric.buildActivity(MobileLoginActivity.class, shadowOf(oneTap).getNextStartedActivity()).setup();
        MobileLoginActivity login = controller.get();
        // The phone is "134" plus the low eight digits of nanoTime, zero-padded. For example,
        // 1234567890123 gives 67890123 and so 13467890123, which keeps runs from reusing one
        // number.
        String phone = "134" + String.format("%08d", System.nanoTime() % 100_000_000L);
        ((EditText) login.findViewById(R.id.et_mobile_phone)).setText(phone);
        login.findViewById(R.id.tvSendCode).performClick();
        ShopTestSupport.waitFor(() -> ShopTestSupport.server().smsCode(phone) != null);
        String code = ShopTestSupport.server().smsCode(phone);
        EditText codeField = login.findViewById(R.id.mobile_code);

        codeField.setText(code);
        login.findViewById(R.id.tv_mobile_login).performClick();
        // Even with the right code, an unticked agreement box is refused with a toast.
        assertEquals("请勾选同意", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs the pending UI work before the box is ticked.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // Picks a code that always differs from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_mobile_login).performClick();
        ShopTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        codeField.setText(code);
        login.findViewById(R.id.tv_mobile_login).performClick();
        // Finishing the activity marks success; only then are the token and its saved copy
        // checked.
        ShopTestSupport.waitFor(login::isFinishing);
        assertFalse(Constants.APP_TOKEN.isEmpty());
        // The token must also be saved under "token" in the "login" preferences.
        assertEquals(Constants.APP_TOKEN, UtilsData.getPreference(login, "login").getString("token"));
        controller.destroy();
    }
}
