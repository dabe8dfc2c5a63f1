/*
 * Checks the splash screen's consent dialog and its countdown into MainActivity. The "isAgree"
 * flag in the "welcome" preference carries the decision from one launch to the next. Agreeing
 * closes the dialog and stores the flag, and nothing starts until three seconds of main-looper
 * time pass. Then MainActivity starts with an "intent_main" extra and the splash finishes.
 * Cancelling finishes the splash without the flag, so the next launch shows the dialog again.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash asks for consent once, then counts down into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void agreeingStoresTheFlagAndOpensMainAfterTheCountdown() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tvw_dialog_determine).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(UtilsData.getPreference(splash, "welcome").getBoolean("isAgree"));
        // Nothing is started at the moment of agreeing; the launch waits for the countdown.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances the main looper's clock by three seconds so the posted countdown steps run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WelcomeActivity", next.getStringExtra("intent_main"));
        assertTrue(splash.isFinishing());

        // Next start: no dialog, the countdown runs at once.
        ActivityController<WelcomeActivity> again = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The latest dialog still being the first one shows the second launch opened no new dialog
        // once the flag was set.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingOrTappingOutsideLeavesTheFlagUnset() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvw_dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(UtilsData.getPreference(splash, "welcome").getBoolean("isAgree"));

        ActivityController<WelcomeActivity> again = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog shownAgain = ShadowDialog.getLatestDialog();
        // A dialog different from the first, and showing, proves the second launch asked again
        // because the flag stayed unset.
        assertTrue(shownAgain != dialog && shownAgain.isShowing());
        // A tap outside cancels the dialog: no flag, and no countdown starts.
        shownAgain.cancel();
        // Three seconds of looper time pass with nothing started, showing cancel did not start the
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(UtilsData.getPreference(splash, "welcome").getBoolean("isAgree"));
        assertNull(shadowOf(again.get()).getNextStartedActivity());
    }
}
