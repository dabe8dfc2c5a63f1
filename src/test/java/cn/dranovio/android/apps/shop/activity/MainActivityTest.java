package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.util.UtilsData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The main screen's tabs, cart badge, version check and the extras other screens send. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static MainActivity start(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intent_main", page);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A: adding a family-purchase goods on the retail home raises the badge on the cart tab. */
    @Test
    public void addOnTheHomeRaisesTheCartBadge() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MainActivity main = start("WelcomeActivity");
        TextView car = main.findViewById(R.id.tv_main_tab_car);
        RecyclerView family = main.findViewById(R.id.rv_family_buy);
        ShopTestSupport.waitFor(() -> family.getAdapter().getItemCount() > 0);
        int before = RetrofitClient.getInstance().getApi().cartCount("1", "0", "").blockingFirst().getData();

        ShopTestSupport.waitForFrames(() -> family.findViewHolderForAdapterPosition(0) != null);
        family.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_car).performClick();
        ShopTestSupport.waitFor(() -> count(car) == before + 1);
    }

    /** A signed-in start, in no live room, gets the user's own live-chat account. */
    @Test
    public void aSignedInStartGetsTheLiveChatAccount() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        start("WelcomeActivity");
        ShopTestSupport.waitFor(() -> ShadowLog.getLogsForTag("TCUserMgr").stream()
                .anyMatch(l -> l.msg.matches("MainActivity getLiveImLoginSuccess---u\\d+")));
    }

    /** A main screen the system builds again (the phone is turned) shows one page, not a new home over the old one. */
    @Test
    public void aRebuiltMainScreenShowsOnePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intent_main", "WelcomeActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main_content && !f.isHidden()).count());
    }

    /** A's pay_cancel, sent back by the payment desks, opens the orders. */
    @Test
    public void payCancelOpensTheOrders() {
        MainActivity main = start("WelcomeActivity");
        main.onNewIntent(new Intent().putExtra("from", "pay_cancel"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pay_cancel", next.getStringExtra("from"));
    }

    /** An older install is offered the server's newer version; the button opens its download. */
    @Test
    public void aNewerVersionIsOfferedForDownload() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionName = "2.0.9";
        MainActivity main = start("WelcomeActivity");
        ShopTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShopTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith(".apk"));
    }

    /** Once laid out, the cart tab's place is where the home lists' fly-to-cart animations end. */
    @Test
    public void theCartTabsPlaceIsStoredForTheCartAnimations() {
        MainActivity main = start("WelcomeActivity");
        int[] tab = new int[2];
        main.findViewById(R.id.tv_main_tab_car).getLocationInWindow(tab);
        assertTrue(tab[0] > 0 && tab[1] > 0);
        assertEquals(tab[0], UtilsData.getPreference(main, "main_car").getInteger("tv_car_position_left"));
        assertEquals(tab[1], UtilsData.getPreference(main, "main_car").getInteger("tv_car_position_right"));
    }

    private static int count(TextView tab) {
        String[] parts = tab.getText().toString().split(" ");
        return parts.length < 2 ? 0 : Integer.parseInt(parts[1]);
    }
}
