package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterGoodsCheckActivity;
import cn.dranovio.android.apps.shop.activity.order.after.AfterTypeActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 27 (B): the order detail cancels a paid order with a reason, then buys it again into the cart. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** The combined order id of the buyer's newest order, as the order list hands it on. */
    @SuppressWarnings("unchecked")
    static String newestOrderId(String token) {
        Map<String, Object> page = (Map<String, Object>) ShopTestSupport.call("/order/list?orderStatus=0&maxId=0&length=10", token, null);
        return ShopTestSupport.id(((List<Map<String, Object>>) page.get("content")).get(0).get("combineOrderId"));
    }

    @Test
    public void cancellingWithAReasonThenBuyingAgainFillsTheCart() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String no = ShopTestSupport.paidDemoStoreOrder(token);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", newestOrderId(token))).setup().get();
        TextView number = detail.findViewById(R.id.order_detail_number);
        ShopTestSupport.waitFor(() -> number.getText().toString().contains(no));

        detail.findViewById(R.id.order_detail_cancel_text).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        OrderAllActivityTest.cancelWithFirstReason();
        TextView again = detail.findViewById(R.id.order_detail_confirm_pay);
        ShopTestSupport.waitFor(() -> again.getText().toString().equals("再次购买"));

        shadowOf(Looper.getMainLooper()).idle();
        again.performClick();
        ShopTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent cart = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("2", cart.getStringExtra("intent_main"));
        Map<?, ?> num = (Map<?, ?>) ShopTestSupport.call("/cart/num", token, null);
        assertTrue(((Number) num.get("cartNum")).intValue() > 0);
    }

    /** Job 30 (B): a refund asked from the order detail is not sent before its reason is chosen. */
    @Test
    public void aRefundWaitsForItsReason() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.paidDemoStoreOrder(token);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", newestOrderId(token))).setup().get();
        ShopTestSupport.row(detail.findViewById(R.id.rv_order_detail), 0).findViewById(R.id.order_detail_item_after_sale).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        AfterGoodsCheckActivity check = Robolectric.buildActivity(AfterGoodsCheckActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ShopTestSupport.row(check.findViewById(R.id.after_recyclerView), 0).findViewById(R.id.item_after_select).performClick();
        check.findViewById(R.id.refund_btn).performClick();
        AfterTypeActivity type = Robolectric.buildActivity(AfterTypeActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        assertEquals("请选择", ((TextView) type.findViewById(R.id.checked_reason_btn)).getText().toString());
        type.findViewById(R.id.after_type_commit_bt).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
    }
}
