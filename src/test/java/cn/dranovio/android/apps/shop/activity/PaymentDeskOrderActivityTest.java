package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/** Generation A: paying at the desk creates the order; WeChat is not there, so it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDeskOrderActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** A fresh buyer's retail cart settled from the cart tab and submitted: the payment desk it opens (WeChat chosen). */
    public static PaymentDeskOrderActivity desk() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Buyer.addAddress();
        ConfirmOrderActivity checkout = ConfirmOrderActivityTest.checkout(0, ConfirmOrderActivity.class);
        Intent submitted = ShopTestSupport.tapUntilStarted(checkout, checkout.findViewById(R.id.tv_submit_order)); // once the address's freight is in
        return Robolectric.buildActivity(PaymentDeskOrderActivity.class, submitted).setup().get();
    }

    @Test
    public void payingCreatesTheOrderWhichStaysUnpaid() {
        PaymentDeskOrderActivity desk = desk();
        String money = desk.getIntent().getStringExtra("totalMoney");
        assertEquals("¥ " + money, ((TextView) desk.findViewById(R.id.tv_total_money)).getText().toString());

        desk.findViewById(R.id.bt_pay).performClick();
        ShopTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前微信版本不支持支付", ShadowToast.getTextOfLatestToast());

        // In the me tab's unpaid orders the order waits for payment.
        View row = AllOrderActivityTest.list(AllOrderActivityTest.open(R.id.ll_dai_zhi), "0").getChildAt(0);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("¥" + money, ((TextView) row.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
