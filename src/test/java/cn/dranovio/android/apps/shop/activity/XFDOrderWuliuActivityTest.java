/*
 * Follows a wholesale order from the me tab's order list to its parcel page. The order is created,
 * marked paid and confirmed received over the API before MainActivity starts. The cart tab's pager
 * is switched to its wholesale page first, because the order lists follow that choice. The parcel
 * page must then show an order-number line and exactly one route entry.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A: a wholesale order's 查看物流 in the me tab's order list opens its parcel page, which shows the waybill number and its route. */
@RunWith(RobolectricTestRunner.class)
public class XFDOrderWuliuActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        ShopTestSupport.resetAppStatics();
    }

    @Test
    public void aShippedOrderShowsItsWaybillAndRoute() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String no = Buyer.order(1);
        ShopTestSupport.server().markPaid(no);
        RetrofitClient.getInstance().getApi().confirmShou(no).blockingFirst(); // received: its row offers 查看物流
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cart tab is opened only so its pager exists and can be set to page 1 before going
        // back to the me tab.
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_car));
        ((ViewPager) main.findViewById(R.id.vp_fragment_four)).setCurrentItem(1); // the wholesale cart: the order lists follow it
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_me));
        AllOrderActivity orders = ShopTestSupport.follow(main, main.findViewById(R.id.ll_dai_ping), AllOrderActivity.class);
        XFDOrderWuliuActivity activity = ShopTestSupport.follow(orders,
                AllOrderActivityTest.list(orders, "3").getChildAt(0).findViewById(R.id.tv_look_wuliu), XFDOrderWuliuActivity.class);
        TextView number = activity.findViewById(R.id.tv_order_num);
        // The number text fills in after the server's reply, so it is awaited before the route
        // list's count is read.
        ShopTestSupport.waitFor(() -> number.getText().toString().startsWith("订单号码："));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_wuliu)).getAdapter().getItemCount());
        // Checked after the wait: the prefix must be followed directly by a number starting with
        // "SF".
        assertTrue(number.getText().toString().startsWith("订单号码：SF"));
    }
}
