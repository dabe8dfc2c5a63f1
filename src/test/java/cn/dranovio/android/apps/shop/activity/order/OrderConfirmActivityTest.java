package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.me.AddAddressActivity;
import cn.dranovio.android.apps.shop.bean.OrderSubmitIntentBean;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23 (B): the order confirmation shows the server's amounts and hands the order to the payment desk. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** The confirmation screen of a fresh buyer's cart line, started as the cart's settle button does. */
    static OrderConfirmActivity confirm() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Buyer.addAddress();
        return open();
    }

    private static OrderConfirmActivity open() {
        Buyer.addToCart(Buyer.goods(0), 2);
        String cartId = RetrofitClient.getInstance().getApi().shopCarList("0").blockingFirst().getData().getValid().get(0).getGoods().get(0).getId();
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("order_list", cartId)).setup().get();
        TextView pay = activity.findViewById(R.id.tv_pay_total_money);
        ShopTestSupport.waitFor(() -> pay.getText().length() > 0);
        if (activity.findViewById(R.id.prompt_layout).getVisibility() == View.VISIBLE) {
            ((CheckBox) activity.findViewById(R.id.prompt_checkBox)).setChecked(true);
        }
        return activity;
    }

    @Test
    public void confirmingHandsTheAddressAndAmountToTheDesk() {
        OrderConfirmActivity activity = confirm();
        String amount = ((TextView) activity.findViewById(R.id.tv_pay_total_money)).getText().toString();
        activity.findViewById(R.id.car_settlement).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPaymentDeskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(amount, next.getStringExtra("order_price"));
        OrderSubmitIntentBean submit = (OrderSubmitIntentBean) next.getSerializableExtra("order_submit");
        assertEquals(1, submit.getRemarkList().size());
    }

    /** A buyer without an address is asked to choose one, and the address row adds a new one. */
    @Test
    public void aBuyerWithoutAnAddressAddsOne() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        OrderConfirmActivity activity = open();
        assertEquals("请选择收货地址", ((TextView) activity.findViewById(R.id.tv_address_info)).getText().toString());
        activity.findViewById(R.id.rl_user_address).performClick();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
