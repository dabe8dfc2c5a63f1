/*
 * Runs the app under Robolectric against a locally started ShopServer. It resolves the launcher
 * activity through the package manager and builds it. It then builds whatever activity the splash
 * recorded as started, waits for the tabs' replies, and prints every visible view with its id and
 * text.
 */
package cn.dranovio.android.apps.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The start command, not part of the suite (its name matches no test pattern):
 * mvn -B -ntp test -Dtest=AppLauncher
 * Starts the replacement server and the launcher activity, agrees to the privacy dialog, lets the
 * splash countdown run until MainActivity shows, and prints its view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ShopServer server = ShopServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(main, 0);
        System.out.println("launcher activity: " + ri.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit, and setup() drives the activity through create,
        // start and resume.
        Activity splash = Robolectric.buildActivity(cls, main.setClassName(ctx, ri.activityInfo.name)).setup().get();
        // Can be null when no dialog was shown, hence the check before clicking.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            System.out.println("privacy dialog: agree");
            agreement.findViewById(R.id.tvw_dialog_determine).performClick();
        }
        // Advances the main looper's clock by 3 s and runs the delayed posts that fall due, such
        // as the splash countdown. Without this no activity is recorded, and next is null on the
        // following line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("started: " + next.getComponent().getClassName());
        // Robolectric only records started intents, so the next activity is built here from that
        // intent, keeping its extras.
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Let the tabs' first requests come back from the server and fill the screen.
        for (int i = 0; i < 20; i++) {
            // The real sleep gives the network threads time to answer, and idle() then runs the
            // callbacks they posted to the main looper, for at most about 4 s in all.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        dump(shown.getWindow().getDecorView(), "");
        // Not reached if any step above throws.
        server.stop();
    }

    static void dump(View v, String indent) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Ids of 0 or below, including NO_ID (-1), are not resource ids. An id set in code may
        // have no entry name, in which case the lookup throws and no id is printed.
        if (v.getId() > 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                id = "";
            }
        }
        // This also covers Buttons and EditTexts, since they subclass TextView.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
