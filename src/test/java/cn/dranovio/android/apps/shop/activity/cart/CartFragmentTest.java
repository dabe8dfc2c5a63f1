package cn.dranovio.android.apps.shop.activity.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.order.OrderConfirmActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21 (B): the cart unselects and reselects all on the server, then settles the selection. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void selectAllFollowsTheServerAndSettlingHandsOnTheSelectedLines() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Buyer.addToCart(Buyer.goods(0), 2);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TextView total = cart.findViewById(R.id.car_total_monry);
        CheckBox all = cart.findViewById(R.id.for_shop_select);
        ShopTestSupport.waitFor(() -> all.isChecked());
        String selected = total.getText().toString();
        assertTrue(Double.parseDouble(selected) > 0);

        all.performClick();
        ShopTestSupport.waitFor(() -> total.getText().toString().equals("0.0"));
        assertFalse(all.isChecked());
        all.performClick();
        ShopTestSupport.waitFor(() -> total.getText().toString().equals(selected));
        assertTrue(all.isChecked());

        cart.findViewById(R.id.car_settlement).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getStringExtra("order_list").isEmpty());
    }
}
