package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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

/** Job 26 (B): a paid order waits for shipping in my orders and can be cancelled there with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OrderAllActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** Picks the first reason of the open cancel popup and submits it. */
    static void cancelWithFirstReason() {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView reasons = popup.findViewById(R.id.lv_cancel_order_why);
        ShopTestSupport.waitFor(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        popup.findViewById(R.id.order_cancle_submit).performClick();
    }

    private static TextView firstStatus(OrderAllActivity orders) {
        RecyclerView list = orders.findViewById(R.id.rv_order_all_recyclerView);
        ShopTestSupport.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.order_all_status);
    }

    @Test
    public void aPaidOrderCanBeCancelledWithAReason() {
        ShopTestSupport.paidDemoStoreOrder(ShopTestSupport.signUp(RuntimeEnvironment.getApplication()));
        OrderAllActivity orders = Robolectric.buildActivity(OrderAllActivity.class).setup().get();
        TextView status = firstStatus(orders);
        assertEquals("待发货", status.getText().toString());

        RecyclerView list = orders.findViewById(R.id.rv_order_all_recyclerView);
        list.getChildAt(0).findViewById(R.id.order_all_cancel_text).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        cancelWithFirstReason();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ShopTestSupport.waitFor(() -> !popup.isShowing());
        assertEquals("已取消", firstStatus(orders).getText().toString());

        // The server holds it: a fresh list shows it cancelled too.
        assertEquals("已取消", firstStatus(Robolectric.buildActivity(OrderAllActivity.class).setup().get()).getText().toString());
    }
}
