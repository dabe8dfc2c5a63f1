package cn.dranovio.android.apps.shop.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.hjq.http.EasyConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 39 (B): logging out hands the account's token back and carries on with a guest token. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void logoutSwapsTheTokenForAGuestToken() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("login_type", true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        ShopTestSupport.tap(settings.findViewById(R.id.tvLogout));
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_determine));
        ShopTestSupport.waitFor(settings::isFinishing);

        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        String guest = UtilsData.getPreference(settings, "login").getString("token");
        assertNotEquals(token, guest);
        assertEquals(guest, EasyConfig.getInstance().getHeaders().get("Authorization"));
        assertTrue(UtilsData.getPreference(settings, "welcome").getBoolean("isAgree"));
    }

    @Test
    public void aGuestIsToldToLogInFirst() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShopTestSupport.tap(settings.findViewById(R.id.tvLogout));
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
    }
}
