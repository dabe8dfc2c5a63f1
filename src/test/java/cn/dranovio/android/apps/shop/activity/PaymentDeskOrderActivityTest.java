package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 24 (A): paying at the desk creates the order; WeChat is not there, so it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDeskOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** A fresh buyer's retail cart settled, and the payment desk it is submitted to (WeChat chosen). */
    public static PaymentDeskOrderActivity desk() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String addressId = Buyer.addAddress();
        ConfirmGoodBeen.DataBean confirm = ConfirmOrderActivityTest.settle(0);
        // The extras ConfirmOrderActivity sends on submit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDeskOrderActivity.class).putExtra("from", "submit")
                .putExtra("orderKey", confirm.getOrderKey()).putExtra("address_id", addressId).putExtra("order_express_type", "1")
                .putExtra("rightName", "09:00-12:00").putExtra("marks", "{}").putExtra("logistics_type", "1")
                .putExtra("totalMoney", confirm.getPriceGroup().getPaymentPrice()).putExtra("delivery_method", "");
        return Robolectric.buildActivity(PaymentDeskOrderActivity.class, intent).setup().get();
    }

    @Test
    public void payingCreatesTheOrderWhichStaysUnpaid() {
        PaymentDeskOrderActivity desk = desk();
        String money = desk.getIntent().getStringExtra("totalMoney");
        assertEquals("¥ " + money, ((TextView) desk.findViewById(R.id.tv_total_money)).getText().toString());

        desk.findViewById(R.id.bt_pay).performClick();
        ShopTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前微信版本不支持支付", ShadowToast.getTextOfLatestToast());

        // Back in the order list (as after a cancelled payment) the order waits for payment.
        MainActivity.TYPE_IS_RETAIL = 0;
        AllOrderActivity orders = Robolectric.buildActivity(AllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrderActivity.class).putExtra("from", "pay_cancel")).setup().get();
        View row = AllOrderActivityTest.list(orders, "0").getChildAt(0);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("¥" + money, ((TextView) row.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
