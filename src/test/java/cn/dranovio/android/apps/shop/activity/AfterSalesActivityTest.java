/*
 * Each test signs up a fresh account, places and pays an order through direct API calls, files an
 * after-sales request, then walks the screens from the me tab to the after-sales list and the
 * request's progress screen. The first test follows the retail flow and cancels through the
 * confirm dialog. The second test switches the cart tab to its wholesale page first, because the
 * list follows that mode, and checks the refund total against the unit price the order list
 * reports.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Generation A: a refund request shows in the me tab's after-sales list, its progress opens, and it can be cancelled; a wholesale one too. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesActivityTest {

    /**
     * Runs once per class so the server is up before any activity is built; the helpers call
     * server() again and get the same instance.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void requestIsListedThenCancelledFromItsProgress() {
        // A new phone number per test keeps this account's after-sales list down to the one
        // request, so the size == 1 checks below hold.
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.paidDemoStoreOrder(token);
        Map<String, Object> apply = new HashMap<>();
        // For a fresh account the first order in this reply is the one just paid, so its order id
        // is what the request refers to.
        apply.put("orderId", RetrofitClient.getInstance().getApi().orderList("1", "0", "1", "10").blockingFirst().getData().get(0).getOrder_id());
        apply.put("reason", "不想要了");
        apply.put("desc", "买多了");
        // blockingFirst makes the request reach the server before any screen loads, so the list's
        // first reply already holds it.
        RetrofitClient.getInstance().getApi().getAfterServiceRequestRetail(apply).blockingFirst();

        MainActivity main = ShopTestSupport.meTab();
        AfterSalesActivity list = ShopTestSupport.follow(main, main.findViewById(R.id.ll_shou_hou), AfterSalesActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_all_order);
        // Both checks are needed: the reply fills the adapter, but row 0 must also be laid out, or
        // findViewHolderForAdapterPosition returns null.
        ShopTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1
                && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("退款处理中", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        ShopTestSupport.tap(row.findViewById(R.id.tv_afterinfo));
        // The intent is taken from the list and the progress screen is built with it directly, so
        // it gets the extras the row tap put in.
        Intent intent = shadowOf(list).getNextStartedActivity();

        AfterServiceInfoActivity info = Robolectric.buildActivity(AfterServiceInfoActivity.class, intent).setup().get();
        View cancel = info.findViewById(R.id.tv_cancleafter);
        TextView problemType = info.findViewById(R.id.tv_problemtype);
        // The problem type comes from a reply; waiting for non-empty text avoids reading the
        // layout's blank default.
        ShopTestSupport.waitFor(() -> problemType.length() > 0);
        assertEquals("问题类型:不想要了", problemType.getText().toString());
        assertEquals(View.VISIBLE, cancel.getVisibility());
        ShopTestSupport.tap(cancel);
        // Cancel first opens a confirm dialog; its determine button sends the cancel, and the
        // button is hidden only once the reply is in, hence the wait before the toast check.
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_determine));
        ShopTestSupport.waitFor(() -> cancel.getVisibility() == View.GONE);
        assertEquals("已取消售后", ShadowToast.getTextOfLatestToast());
    }

    /** A wholesale request for 2 of 3 units shows their amount, and its detail offers the cancel. */
    @Test
    public void aWholesaleRequestForSomeUnitsShowsTheirAmount() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String goodsId = Buyer.goods(1);
        Buyer.addToCart(goodsId, 2);
        String no = Buyer.order(1); // 3 units
        ShopTestSupport.server().markPaid(no);
        String price = RetrofitClient.getInstance().getApi().orderList("all", "1", "1", "10").blockingFirst().getData().get(0)
                .getCartInfo().get(0).getProductInfo().getPrice();
        Map<String, Object> apply = new HashMap<>();
        apply.put("orderId", no);
        apply.put("reason", "商品质量问题");
        // The goods field is a JSON array string with one entry, for 2 of the order's 3 units.
        apply.put("goods", "[{\"goods_id\":\"" + goodsId + "\",\"num\":2}]");
        RetrofitClient.getInstance().getApi().getMarketAfterServiceRequest(apply).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_car));
        ((ViewPager) main.findViewById(R.id.vp_fragment_four)).setCurrentItem(1); // the wholesale cart: the after-sales list follows it
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_me));
        AfterSalesActivity list = ShopTestSupport.follow(main, main.findViewById(R.id.ll_shou_hou), AfterSalesActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_all_order);
        ShopTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1); // the list's reply, not its empty view
        // row() scrolls row 0 into place and clears the tap filter before its progress link is
        // tapped.
        ShopTestSupport.tap(ShopTestSupport.row(rows, 0).findViewById(R.id.tv_lookprocess));
        AfterServiceInfoMarketActivity info = Robolectric.buildActivity(AfterServiceInfoMarketActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView amount = info.findViewById(R.id.tv_returnmoney);
        ShopTestSupport.waitFor(() -> amount.getText().length() > 0);
        // The expected total is 2 units times the unit price with two decimals, e.g. a price of
        // "12.5" gives "退款总金额: ¥25.00".
        assertEquals("退款总金额: ¥" + String.format("%.2f", 2 * Double.parseDouble(price)), amount.getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_cancle).getVisibility());
    }
}
