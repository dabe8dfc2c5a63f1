/*
 * Robolectric tests for the merchant's account and withdrawal list. Each test first confirms
 * receipt of paid demo orders over the API, so the store has orders to withdraw. It then moves
 * centre → second tab → rl_account → tv_action to reach WithdrawalListActivity. After 全选 and
 * submit, the list is reopened from the same account screen and must show its empty hint with no
 * rows. The first test also checks the displayed balance against the API's amount and the next
 * screen's intent. The second test makes more orders than one page holds and selects all before
 * loading page two.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Generation A: the merchant's 我的 → 我的账户 shows the store's balance, beside the way to withdraw,
 * which lists a received order to withdraw; after the request nothing is left to withdraw.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalListActivityTest {

    /**
     * Runs once before any test in the class, so ShopTestSupport.server() is called before
     * sign-in.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void theBalanceIsShownAndWithdrawingAllReceivedOrdersEmptiesTheList() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        // Confirms receipt of a freshly paid demo order, authorised by the sign-in token.
        ShopTestSupport.call("/order/confirmReceipt/" + ShopTestSupport.paidDemoStoreOrder(token), token, null);
        // Reads the store's money over the API as a formatted string.
        String money = RetrofitClient.getInstance().getApi().getStoreAmount("").blockingFirst().getData().getMoney();
        // The receipt above should have raised the balance, so it must not read 0.00.
        assertNotEquals("0.00", money);

        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        ShopTestSupport.tap(centre.findViewById(R.id.rb_shop_2));
        // The account row only exists once the second tab's content is in, so the test waits for
        // it before following it.
        ShopTestSupport.waitFor(() -> centre.findViewById(R.id.rl_account) != null);
        ShopMyAccountActivity account = ShopTestSupport.follow(centre, centre.findViewById(R.id.rl_account), ShopMyAccountActivity.class);
        TextView balance = account.findViewById(R.id.tv_content);
        // Waits until the balance is filled in, because an empty label would fail the exact
        // comparison.
        ShopTestSupport.waitFor(() -> balance.getText().length() > 0);
        // The exact format: 账户余额, a full-width colon, ¥ and the API's amount.
        assertEquals("账户余额：¥" + money, balance.getText().toString());
        WithdrawalListActivity list = ShopTestSupport.follow(account, account.findViewById(R.id.tv_action), WithdrawalListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Waits until the list has loaded at least one row, then checks row 0's state label.
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("可提现订单", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());

        ShopTestSupport.tap(list.findViewById(R.id.tv_all_select));
        ShopTestSupport.tap(list.findViewById(R.id.tv_submit));
        ShopTestSupport.waitFor(list::isFinishing);
        // The list screen finishes and starts WithdrawalDetailsActivity.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WithdrawalDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Checks only the prefix of the "data" extra, not the amount that follows it.
        assertTrue(next.getStringExtra("data").startsWith("提现金额："));

        // The account screen is still alive, so the list is opened a second time from it.
        WithdrawalListActivity again = ShopTestSupport.follow(account, account.findViewById(R.id.tv_action), WithdrawalListActivity.class);
        // Waits for the empty hint rather than the count, because the count is also 0 before the
        // load finishes.
        ShopTestSupport.waitFor(() -> again.findViewById(R.id.ll_hint).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** 全选, then scrolling on to the second page: those orders are withdrawn too, nothing is left. */
    @Test
    public void selectingAllThenLoadingTheNextPageWithdrawsItsOrdersToo() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        // Eleven orders, one more than a page of ten, so exactly one falls on the second page.
        for (int i = 0; i < 11; i++) {
            ShopTestSupport.call("/order/confirmReceipt/" + ShopTestSupport.paidDemoStoreOrder(token), token, null);
        }
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        ShopTestSupport.tap(centre.findViewById(R.id.rb_shop_2));
        ShopTestSupport.waitFor(() -> centre.findViewById(R.id.rl_account) != null);
        ShopMyAccountActivity account = ShopTestSupport.follow(centre, centre.findViewById(R.id.rl_account), ShopMyAccountActivity.class);
        WithdrawalListActivity list = ShopTestSupport.follow(account, account.findViewById(R.id.tv_action), WithdrawalListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        ShopTestSupport.row(rows, 9); // the first page of ten
        ShopTestSupport.tap(list.findViewById(R.id.tv_all_select));
        // Returns to the top and waits for row 0 to be laid out, so the large scrollBy below
        // starts from a laid-out list.
        rows.scrollToPosition(0);
        ShopTestSupport.waitForFrames(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.scrollBy(0, 100_000); // on to the list's end, which loads the next page
        // A count above ten means the second page has been appended; it arrives after 全选 was
        // tapped.
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 10);
        ShopTestSupport.tap(list.findViewById(R.id.tv_submit));
        ShopTestSupport.waitFor(list::isFinishing);

        WithdrawalListActivity again = ShopTestSupport.follow(account, account.findViewById(R.id.tv_action), WithdrawalListActivity.class);
        ShopTestSupport.waitFor(() -> again.findViewById(R.id.ll_hint).getVisibility() == View.VISIBLE);
        // An empty list shows that the orders loaded after 全选 were submitted as well.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
