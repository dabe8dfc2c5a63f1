/*
 * Tests the retail review flow under Robolectric against the shared test server. receivedOrder
 * gives each test a new account holding one paid, receipt-confirmed demo-store order, and returns
 * MainActivity on the me tab. The first test reviews that order through the UI, checks the toast
 * shown when nothing is rated, and follows the finish screen to 我的评价. The second test posts a
 * review straight through the API, then deletes it from 我的评价. Both rely on the status-"3" order
 * list holding that order as its first entry.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.AllOrderActivity;
import cn.dranovio.android.apps.shop.activity.AllOrderActivityTest;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Generation A: reviewing a received retail order from the me tab's order list, and the me tab's list of one's reviews. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemakeRetailActivityTest {

    @BeforeClass
    public static void startServer() {
        // Makes sure the shared server is running before any test signs up.
        ShopTestSupport.server();
    }

    /** A new account's received order, on the me tab; returns the tab's MainActivity. */
    private static MainActivity receivedOrder() {
        // The returned token authorises the raw confirmReceipt call below, which carries an empty
        // body.
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.call("/order/confirmReceipt/" + ShopTestSupport.paidDemoStoreOrder(token), token, new HashMap<>());
        // meTab gives the main screen on the me tab, so callers start from its order and review
        // entries.
        return ShopTestSupport.meTab();
    }

    @Test
    public void ratingEverythingSendsTheReview() {
        MainActivity main = receivedOrder();
        // Follows the to-review entry to the order list, then the first order of list "3" to its
        // review screen.
        AllOrderActivity orders = ShopTestSupport.follow(main, main.findViewById(R.id.ll_dai_ping), AllOrderActivity.class);
        OrderRemakeRetailActivity page = ShopTestSupport.follow(orders,
                AllOrderActivityTest.list(orders, "3").getChildAt(0).findViewById(R.id.tv_evaluation), OrderRemakeRetailActivity.class);
        // The goods title is saved before submitting, so it can be matched later against the
        // liked-goods line in 我的评价.
        String goods = ((TextView) ShopTestSupport.row(page.findViewById(R.id.recycler_goods), 0).findViewById(R.id.tv_goods_title)).getText().toString();
        // Submitting with nothing rated is refused on the device with a toast asking for the rider
        // rating.
        ShopTestSupport.tap(page.findViewById(R.id.tv_submit));
        assertEquals("请对骑手评价", ShadowToast.getTextOfLatestToast());

        // Rates each part in one loop: tv_satisfied answers the rider prompt, star05 sets the
        // overall stars, then star04_zl and star05_bz. The star05 tap is what arrives as starnum 5
        // below.
        for (int id : new int[]{R.id.tv_satisfied, R.id.star05, R.id.star04_zl, R.id.star05_bz}) {
            ShopTestSupport.tap(page.findViewById(id));
        }
        ((EditText) page.findViewById(R.id.ed_des)).setText("新鲜，送得快");
        ShopTestSupport.tap(page.findViewById(R.id.tv_submit));
        // The page finishes once submission completes, and only then has it started the finish
        // screen.
        ShopTestSupport.waitFor(page::isFinishing);
        Intent done = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderRemakeFinishActivity.class.getName(), done.getComponent().getClassName());
        // starnum carries the overall stars chosen, here 5 from star05; the 0 is only the fallback
        // for a missing extra.
        assertEquals(5, done.getIntExtra("starnum", 0));

        // 查看评价 on the finish page: 我的评价 shows the typed text and the goods, liked (no 踩 given)
        OrderRemakeFinishActivity finish = Robolectric.buildActivity(OrderRemakeFinishActivity.class, done).setup().get();
        // The finish screen is built from the very intent the review page sent, so its extras
        // match what was submitted. Its tv_lookremake button opens the review list.
        MyRemakeActivity mine = ShopTestSupport.follow(finish, finish.findViewById(R.id.tv_lookremake), MyRemakeActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recycle_remake);
        // Exactly one entry is expected, because the new account has reviewed only this order.
        ShopTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        android.view.View row = ShopTestSupport.row(rows, 0);
        assertEquals("新鲜，送得快", ((TextView) row.findViewById(R.id.tv_remakecontent)).getText().toString());
        // The title is trimmed before comparing, so spacing around it in the row does not matter.
        assertEquals(goods, ((TextView) row.findViewById(R.id.tv_goodszan)).getText().toString().trim());
    }

    @Test
    public void myReviewIsListedAndCanBeDeleted() {
        MainActivity main = receivedOrder();
        // Fetches the same first order of list "3" that the UI would show, to get its order_id for
        // the direct review.
        OrderListBeen.DataBean order = RetrofitClient.getInstance().getApi().orderList("3", "0", "1", "10").blockingFirst().getData().get(0);
        Map<String, Object> review = new HashMap<>();
        review.put("orderId", order.getOrder_id());
        // Four stars each for all, quality and packing; storeDesc is the text later shown in the
        // row.
        review.put("all", 4);
        review.put("quality", 4);
        review.put("packing", 4);
        review.put("storeDesc", "还不错");
        // blockingFirst waits for the server's answer, so the review exists before the list is
        // opened.
        RetrofitClient.getInstance().getApi().getRemakeRetail(review).blockingFirst();

        MyRemakeActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_my_evaluation), MyRemakeActivity.class);
        RecyclerView rows = page.findViewById(R.id.recycle_remake);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Both conditions are needed: the adapter can hold data before the RecyclerView has bound
        // a holder for row 0.
        ShopTestSupport.waitFor(() -> adapter.getData().size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("还不错", ((android.widget.TextView) row.findViewById(R.id.tv_remakecontent)).getText().toString());

        // The delete is followed by a wait, and an empty data list is taken as proof that the
        // review is gone.
        ShopTestSupport.tap(row.findViewById(R.id.tv_delete));
        ShopTestSupport.waitFor(() -> adapter.getData().isEmpty());
    }
}
