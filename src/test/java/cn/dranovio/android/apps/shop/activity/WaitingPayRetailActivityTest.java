package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 27 (A): the retail order detail cancels a paid order with a chosen reason. */
@RunWith(RobolectricTestRunner.class)
public class WaitingPayRetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrderIsCancelledWithTheChosenReason() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.server().markPaid(Buyer.order(0));
        // The row of the order list, as it hands it on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitingPayRetailActivity.class).putExtra("pageposition", "2")
                .putExtra("data", RetrofitClient.getInstance().getApi().orderList("2", "0", "1", "10").blockingFirst().getData().get(0));
        WaitingPayRetailActivity detail = Robolectric.buildActivity(WaitingPayRetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel_order).getVisibility());

        detail.findViewById(R.id.tv_cancel_order).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView reasons = popup.findViewById(R.id.lv_cancel_order_why);
        ShopTestSupport.waitFor(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        popup.findViewById(R.id.tv_why_submit).performClick();
        ShopTestSupport.waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单取消", ((TextView) detail.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals(true, ((TextView) detail.findViewById(R.id.tv_order_hint)).getText().toString().startsWith("取消订单处理中(取消原因:"));
    }
}
