/*
 * Drives one wholesale review end to end under Robolectric against the shared test server. A new
 * account's order, placed through Buyer, is marked paid on the server and its receipt confirmed
 * through the API. The test then walks MainActivity's me tab to the to-review list, rates the
 * first goods and the order as a whole, submits, and reads the review back from the me tab's
 * reviews screen. The cart tab's pager is switched to its wholesale page before the me tab opens,
 * and the same MainActivity serves both the way out and the return to 我的评价.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.AllOrderActivity;
import cn.dranovio.android.apps.shop.activity.AllOrderActivityTest;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A, wholesale: a received wholesale order is reviewed goods by goods from the me tab's order list, and the me tab's "my reviews" lists it. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemakeMarketActivityTest {

    @BeforeClass
    public static void startServer() {
        // Touches the shared server before any test, so that signUp and the RetrofitClient calls
        // have it to talk to.
        ShopTestSupport.server();
    }

    @Test
    public void aGoodsReviewIsKeptAndListedUnderMyReviews() {
        // A new account is signed up, so the order, its review and the review list all belong to a
        // user with nothing reviewed before.
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String no = Buyer.order(1);
        // The order is marked paid before receipt is confirmed, following the order's path of
        // paid, then received. blockingFirst waits for the confirm reply, so the order is in place
        // before any screen loads.
        ShopTestSupport.server().markPaid(no);
        RetrofitClient.getInstance().getApi().confirmShou(no).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cart tab is shown first so that its pager exists before its page is switched.
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_car));
        ((ViewPager) main.findViewById(R.id.vp_fragment_four)).setCurrentItem(1); // the wholesale cart: the order lists and reviews follow it
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_me));
        // ll_dai_ping opens the order list. The first row of its "3" list has the evaluation
        // button that leads to the wholesale review screen.
        AllOrderActivity orders = ShopTestSupport.follow(main, main.findViewById(R.id.ll_dai_ping), AllOrderActivity.class);
        OrderRemakeMarketActivity page = ShopTestSupport.follow(orders,
                AllOrderActivityTest.list(orders, "3").getChildAt(0).findViewById(R.id.tv_evaluation), OrderRemakeMarketActivity.class);
        // Each goods row carries its own stars and text field; star04 gives this goods four stars.
        View goods = ShopTestSupport.row(page.findViewById(R.id.recycler_goods), 0);
        ShopTestSupport.tap(goods.findViewById(R.id.star04));
        ((EditText) goods.findViewById(R.id.ed_des)).setText("个头大，很甜");
        // star05_zl and star03_bz are the page's own rating rows, outside the goods rows. The 3
        // given here is the number asserted as 物流: 3星 at the end.
        ShopTestSupport.tap(page.findViewById(R.id.star05_zl));
        ShopTestSupport.tap(page.findViewById(R.id.star03_bz));
        ShopTestSupport.tap(page.findViewById(R.id.tv_submit));
        // Submission does not finish at once; the page finishing is taken as the sign that the
        // review went through.
        ShopTestSupport.waitFor(page::isFinishing);

        // Returns through the same MainActivity, whose me tab is still showing, to 我的评价.
        MyRemakeActivity mine = ShopTestSupport.follow(main, main.findViewById(R.id.ll_my_evaluation), MyRemakeActivity.class);
        RecyclerView stores = mine.findViewById(R.id.recycle_remake);
        // The list fills from the network after the screen opens, so the test waits for data
        // before reading any row.
        ShopTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) stores.getAdapter()).getData().isEmpty());
        // Each outer row is a store with its own inner recycler_remake of reviews. The first
        // review of the first store is the one just written.
        View review = ShopTestSupport.row(ShopTestSupport.row(stores, 0).findViewById(R.id.recycler_remake), 0);
        assertEquals("个头大，很甜", ((TextView) review.findViewById(R.id.tv_remakecontent)).getText().toString());
        assertEquals("物流: 3星", ((TextView) review.findViewById(R.id.tv_service)).getText().toString()); // the packing stars
    }
}
