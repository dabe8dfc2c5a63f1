package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.order.after.AfterDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 50 and 51 (B): a paid order shows in the store's order list and its detail waits for
 * delivery; a buyer's after-sale request shows in the store's after-sale tab with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderManagerActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrderIsListedAndItsDetailOpens() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        ShopTestSupport.paidDemoStoreOrder(token);
        StoreOrderManagerActivity manager = Robolectric.buildActivity(StoreOrderManagerActivity.class).setup().get();
        StoreOrderFragment orders = (StoreOrderFragment) manager.getSupportFragmentManager().getFragments().get(0);
        ShopTestSupport.waitFor(() -> orders.adapter.getData().size() > 0);
        // newest first: the order just paid waits for delivery
        TextView state = orders.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_all_status);
        assertEquals("待发货", state.getText().toString());

        orders.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(StoreOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        StoreOrderDetailActivity detail = Robolectric.buildActivity(StoreOrderDetailActivity.class, next).setup().get();
        TextView tag = detail.findViewById(R.id.order_detail_pending_payment);
        ShopTestSupport.waitFor(() -> tag.getText().toString().equals("等待卖家发货"));
        assertEquals("测试", ((TextView) detail.findViewById(R.id.order_detail_user_name)).getText().toString());
    }

    @Test
    public void anAfterSaleRequestIsListedForTheStore() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> after = new HashMap<>();
        after.put("orderId", ShopTestSupport.paidDemoStoreOrder(token));
        after.put("afterType", 2);
        after.put("afterReason", "商品缺斤少两");
        String afterId = ShopTestSupport.id(((Map<?, ?>) ShopTestSupport.call("/order/after/commit", token, after)).get("afterId"));

        StoreOrderManagerActivity manager = Robolectric.buildActivity(StoreOrderManagerActivity.class).setup().get();
        manager.findViewById(R.id.store_after_btn).performClick();
        StoreAfterFragment afters = (StoreAfterFragment) manager.getSupportFragmentManager().getFragments().get(1);
        ShopTestSupport.waitFor(() -> afters.adapter.getData().size() > 0);
        View row = afters.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView units = ShopTestSupport.row(row.findViewById(R.id.after_all_recyclerView), 0).findViewById(R.id.item_after_type_num);
        assertEquals("申请数量：1", units.getText().toString());
        row.performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(afterId, next.getStringExtra("afterDetailActivity_afterId"));
        AfterDetailActivity detail = Robolectric.buildActivity(AfterDetailActivity.class, next).setup().get();
        TextView reason = detail.findViewById(R.id.after_detail_reason_text);
        ShopTestSupport.waitFor(() -> reason.getText().toString().equals("商品缺斤少两"));
        // the whole order: its one goods and the freight (5.00), in yuan
        long cents = Math.round(Double.parseDouble((String) ShopTestSupport.demoStoreGoods(token).get("goodsPrice")) * 100) + 500;
        assertEquals(cents / 100f + "", ((TextView) detail.findViewById(R.id.after_detail_price)).getText().toString());
    }
}
