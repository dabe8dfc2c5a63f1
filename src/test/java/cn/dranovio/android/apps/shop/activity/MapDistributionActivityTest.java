/*
 * Follows one shipped order from the me tab's order list to the rider map screen. The row's click
 * intent is captured and the map screen is built from it. The test then checks the order number,
 * the rider line and the call button in that order.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shipped retail order opens the rider screen from the list; it names the rider and dials them. */
@RunWith(RobolectricTestRunner.class)
public class MapDistributionActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the class's tests.
        ShopTestSupport.server();
    }

    @Test
    public void aShippedOrderShowsItsRiderWhoCanBeCalled() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        // The returned order number is what the map screen must echo.
        String no = Buyer.shippedOrder(RuntimeEnvironment.getApplication());
        MainActivity main = ShopTestSupport.meTab();
        AllOrderActivity orders = ShopTestSupport.follow(main, main.findViewById(R.id.ll_dai_shou), AllOrderActivity.class);
        // AllOrderActivityTest.list picks the list keyed "2" on the orders screen, and the first
        // row's background is clicked directly.
        AllOrderActivityTest.list(orders, "2").getChildAt(0).findViewById(R.id.rv_bg).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(MapDistributionActivity.class.getName(), open.getComponent().getClassName());

        MapDistributionActivity map = Robolectric.buildActivity(MapDistributionActivity.class, open).setup().get();
        // The order number must reach the header through the opening intent alone; it is checked
        // before any server reply is awaited.
        assertEquals(no, ((TextView) map.findViewById(R.id.tv_order_phone)).getText().toString());
        TextView rider = map.findViewById(R.id.tv_context);
        // The rider line is filled from a server reply, so it is polled instead of read at once.
        ShopTestSupport.waitFor(() -> rider.getText().toString().startsWith("配送员："));
        // Runs the queued main-thread work from loading before the call button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.tv_lianxi_peisong).performClick();
        Intent dial = shadowOf(map).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take taps again
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number from the tel: URI but does not place the
        // call.
        assertEquals("tel:13000000000", dial.getDataString());
    }
}
