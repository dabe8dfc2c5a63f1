package cn.dranovio.android.apps.shop.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.app.Constants;
import cn.dranovio.android.apps.shop.evenbus.WeChatCodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 4 (B): a WeChat account that the server does not know turns the screen into "bind a phone";
 * the SMS code binds it (a wrong code is refused), and the next WeChat sign-in needs no code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void unknownWeChatBindsAPhoneBySmsCode() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        String weChatCode = "wx" + System.nanoTime();
        EventBus.getDefault().post(new WeChatCodeEvent(weChatCode));
        TextView title = login.findViewById(R.id.tv_mobile_login_text);
        ShopTestSupport.waitFor(() -> "绑定手机号".equals(title.getText().toString()));

        String phone = "135" + String.format("%08d", System.nanoTime() % 100_000_000L);
        ((EditText) login.findViewById(R.id.et_mobile_phone)).setText(phone);
        login.findViewById(R.id.cv_find_countdown).performClick();
        ShopTestSupport.waitFor(() -> ShopTestSupport.server().smsCode(phone) != null);
        String code = ShopTestSupport.server().smsCode(phone);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        EditText codeField = login.findViewById(R.id.mobile_code);
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_mobile_login).performClick();
        ShopTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        codeField.setText(code);
        login.findViewById(R.id.tv_mobile_login).performClick();
        ShopTestSupport.waitFor(login::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        controller.destroy();

        Constants.APP_TOKEN = "";
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class).setup();
        EventBus.getDefault().post(new WeChatCodeEvent(weChatCode));
        ShopTestSupport.waitFor(again.get()::isFinishing);
        assertTrue(Constants.APP_TOKEN.length() > 0);
        again.destroy();
    }
}
