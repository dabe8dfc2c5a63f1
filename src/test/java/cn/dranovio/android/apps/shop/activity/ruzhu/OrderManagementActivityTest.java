/*
 * Checks that a paid store order shows in the shop centre's order management with its payment
 * time. A new buyer pays for a demo-store order, then ShopTestSupport.signIn changes the session
 * before the shop centre opens. The first fragment's ll_order_state_1 tile leads to
 * OrderManagementActivity, whose ShopInOrderFragment list is read.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.fragment.ShopInOrderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A: the shop centre's order tiles open the store's orders, a paid one with its payment time. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrderIsListedWithItsPaymentTime() {
        Application app = RuntimeEnvironment.getApplication();
        // A new buyer pays, so the store has at least one paid order to list.
        ShopTestSupport.paidDemoStoreOrder(ShopTestSupport.signUp(app));
        ShopTestSupport.signIn(app);
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        View page = centre.getSupportFragmentManager().getFragments().get(0).getView();
        OrderManagementActivity orders = ShopTestSupport.follow(centre, page.findViewById(R.id.ll_order_state_1), OrderManagementActivity.class);
        RecyclerView all = ShopTestSupport.fragment(orders.getSupportFragmentManager(), ShopInOrderFragment.class).getView().findViewById(R.id.rv_all_order);
        // The first row's time label must read 支付时间: followed by a four-digit year. The label
        // itself is the assertion message, so a failure shows what was displayed.
        String time = ((TextView) ShopTestSupport.row(all, 0).findViewById(R.id.tv_order_time)).getText().toString();
        assertTrue(time, time.matches("支付时间:\\d{4}.+"));
    }
}
