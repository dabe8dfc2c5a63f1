/*
 * Opens settings from the me tab and checks two paths. One goes through the about page to the
 * privacy agreement text loaded from the server. The other is logout through its confirm dialog.
 * The first test signs in an existing user and the second signs up a new one. Logout is checked
 * both in memory through Constants.APP_TOKEN and in stored preferences.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.util.UtilsData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Generation A: settings open the agreements through the about page, and logging out forgets the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the class's tests.
        ShopTestSupport.server();
    }

    /** The me tab's settings icon, which opens the settings for a signed-in user. */
    private static SettingActivity open() {
        // Each call builds a new main screen on the me tab, so each test starts from its own
        // settings screen.
        MainActivity main = ShopTestSupport.meTab();
        return ShopTestSupport.follow(main, main.findViewById(R.id.iv_set), SettingActivity.class);
    }

    @Test
    public void aboutPageOpensThePrivacyPolicyFromTheServer() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        SettingActivity settings = open();
        ShopTestSupport.tap(settings.findViewById(R.id.rl_aboutour));
        Intent about = shadowOf(settings).getNextStartedActivity();
        // Each page in the chain is built from the intent captured from the page before it.
        AboutActivity aboutPage = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        ShopTestSupport.tap(aboutPage.findViewById(R.id.rl_privacy_agreement));
        Intent privacy = shadowOf(aboutPage).getNextStartedActivity();
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, privacy).setup().get();
        TextView content = page.findViewById(R.id.tv_content);
        // The agreement text arrives from the server, so it is polled before the title and content
        // are checked.
        ShopTestSupport.waitFor(() -> content.getText().length() > 0);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Only one passage of the served policy is checked, not the whole text.
        assertTrue(content.getText().toString().contains("我们仅为下单、配送和售后收集"));
    }

    @Test
    public void logoutForgetsTheToken() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        SettingActivity settings = open();
        ShopTestSupport.tap(settings.findViewById(R.id.tvLogout));
        // Logout takes effect only after the dialog's determine button is clicked.
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_determine));
        // Checked without waiting, so the settings screen must start finishing during the tap
        // itself.
        assertTrue(settings.isFinishing());
        assertEquals("", Constants.APP_TOKEN);
        // The stored token is gone as well, not just the in-memory one.
        assertNull(UtilsData.getPreference(settings, "login").getString("token"));
    }
}
