package cn.dranovio.android.apps.shop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dranovio.android.apps.shop.apps.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: the one-tap screen (no carrier SDK here) goes on to the SMS login. (WeChat sign-in and
 * the phone binding after it need the WeChat app, which this host doesn't have.)
 */
@RunWith(RobolectricTestRunner.class)
public class OneLoginMainActivityTest {

    @Test
    public void oneTapGoesOnToTheSmsLogin() {
        Constants.APP_TOKEN = "";
        ActivityController<OneLoginMainActivity> oneTap = Robolectric.buildActivity(OneLoginMainActivity.class).setup();
        Intent next = shadowOf(oneTap.get()).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(oneTap.get().isFinishing());
    }
}
