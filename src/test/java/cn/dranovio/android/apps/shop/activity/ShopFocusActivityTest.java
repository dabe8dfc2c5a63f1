/*
 * Drives the followed-shops screen under Robolectric. A fresh account follows the demo store over
 * the API before the me tab opens, so the list starts with one row and its empty-state hint
 * hidden. Tapping that row's delete control must then leave no rows and show the hint with its
 * empty-list text. The shared server is started once for the class in startServer.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;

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

/** Generation A: the me tab's followed retail shops are listed, and unfollowing one empties the list. */
@RunWith(RobolectricTestRunner.class)
public class ShopFocusActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void followedShopIsListedAndCanBeUnfollowed() throws InterruptedException {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String storeId = ShopTestSupport.id(ShopTestSupport.demoStoreGoods(token).get("storeId"));
        // Follows the store directly through the API and blocks for the reply, so the follow
        // exists on the server before the me tab is built.
        RetrofitClient.getInstance().getApi().getCollectShop(storeId).blockingFirst();

        MainActivity main = ShopTestSupport.meTab();
        ShopFocusActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_shopfocus), ShopFocusActivity.class);
        RecyclerView rows = page.findViewById(R.id.recycle_focus);
        // Waits for a bound view holder as well as the count, because the tap below needs row 0's
        // item view and not just the adapter data.
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, page.findViewById(R.id.ll_hint).getVisibility());

        Thread.sleep(500); // the row drops a tap within 500 ms of the last accepted one
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hint).getVisibility());
        assertEquals("您还没有关注零售店铺哦~", ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());
    }
}
