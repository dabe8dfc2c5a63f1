package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 24 (B): the desk submits the order and pays; unpaid, it leads to the order list. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentDeskActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void anUnpaidPaymentLeadsToTheOrders() {
        OrderConfirmActivity confirm = OrderConfirmActivityTest.confirm();
        confirm.findViewById(R.id.car_settlement).performClick();
        OrderPaymentDeskActivity desk = Robolectric.buildActivity(OrderPaymentDeskActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        desk.findViewById(R.id.checkbox_zhifubao_pay).performClick();
        desk.findViewById(R.id.bt_pay).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(desk).peekNextStartedActivity() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(desk).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OrderAllActivity", next.getStringExtra("intent_main"));
    }

    /** The desk starts on WeChat, the pay type the order is sent with: paying asks the WeChat client first. */
    @Test
    public void theDeskStartsOnWeChat() {
        OrderConfirmActivity confirm = OrderConfirmActivityTest.confirm();
        confirm.findViewById(R.id.car_settlement).performClick();
        OrderPaymentDeskActivity desk = Robolectric.buildActivity(OrderPaymentDeskActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        assertTrue(((CheckBox) desk.findViewById(R.id.checkbox_weixin_pay)).isChecked());
        desk.findViewById(R.id.bt_pay).performClick();
        assertEquals("当前微信版本不支持支付", ShadowToast.getTextOfLatestToast());
    }
}
