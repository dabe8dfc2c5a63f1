package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4 (A): sign in with a password, reached from the SMS login; a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void passwordSignsInAndReturnsToMain() {
        Constants.APP_TOKEN = "";
        MobileLoginActivity sms = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        sms.findViewById(R.id.tv_mobile_password).performClick();
        Intent open = shadowOf(sms).getNextStartedActivity();
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(R.id.password_phone)).setText(ShopTestSupport.DEMO_PHONE);
        EditText password = login.findViewById(R.id.password_password);

        password.setText("wrong");
        login.findViewById(R.id.password_login).performClick();
        ShopTestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        password.setText(ShopTestSupport.DEMO_PASSWORD);
        login.findViewById(R.id.password_login).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Constants.APP_TOKEN.length() > 0);
    }
}
