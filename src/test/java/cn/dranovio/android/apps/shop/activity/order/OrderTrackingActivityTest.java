package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28 (B): the tracking page of a paid order lists the store's acceptance. */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrderShowsItsTrackingSteps() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.paidDemoStoreOrder(token);
        OrderTrackingActivity tracking = Robolectric.buildActivity(OrderTrackingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderTrackingActivity.class)
                        .putExtra("combineOrderId", OrderDetailActivityTest.newestOrderId(token))).setup().get();
        RecyclerView steps = tracking.findViewById(R.id.express_information_recyclerView);
        ShopTestSupport.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() > 0);
        assertEquals(1, steps.getAdapter().getItemCount());
    }
}
