package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 22 (A, retail): the checkout prices the default address and hands the order key on to the payment desk. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** The cart's settle reply for a fresh buyer's retail cart, as the cart tab hands it on. */
    static ConfirmGoodBeen.DataBean settle(int salesModel) {
        Buyer.addToCart(Buyer.goods(salesModel), 2);
        String cartId = RetrofitClient.getInstance().getApi().shopCarList(salesModel + "").blockingFirst()
                .getData().getValid().get(0).getGoods().get(0).getId() + "";
        return RetrofitClient.getInstance().getApi().confirm(cartId, "116.4", "39.9").blockingFirst().getData();
    }

    @Test
    public void submittingHandsTheOrderToThePaymentDesk() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String addressId = Buyer.addAddress();
        ConfirmGoodBeen.DataBean confirm = settle(0);
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("confirm", confirm)).setup().get();
        assertEquals("张三        13912345678", ((TextView) activity.findViewById(R.id.tv_user_info)).getText().toString());

        // Submitting waits for the freight of the address; until then a tap only shows a message.
        ShopTestSupport.waitFor(() -> {
            activity.findViewById(R.id.tv_submit_order).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentDeskOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("submit", next.getStringExtra("from"));
        assertEquals(confirm.getOrderKey(), next.getStringExtra("orderKey"));
        assertEquals(addressId, next.getStringExtra("address_id"));
        assertEquals(confirm.getPriceGroup().getPaymentPrice(), next.getStringExtra("totalMoney"));
        assertEquals("¥" + confirm.getPriceGroup().getPaymentPrice(), ((TextView) activity.findViewById(R.id.tv_pay_total_money)).getText().toString());
    }

    @Test
    public void withoutAnAddressSubmittingAsksForOne() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("confirm", settle(0))).setup().get();
        activity.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
