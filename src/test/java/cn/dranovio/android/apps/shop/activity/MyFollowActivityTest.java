/*
 * Records one view of a demo store goods through the API, then checks that the me tab's footprint
 * list shows it. It then clears the list through its confirm dialog and checks that the empty hint
 * appears.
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
import org.robolectric.shadows.ShadowDialog;

/** Generation A: a viewed goods shows in the me tab's footprints under its date, and clearing empties them. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void viewedGoodsIsListedThenCleared() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String goodsId = ShopTestSupport.id(ShopTestSupport.demoStoreGoods(token).get("id"));
        // blockingFirst makes the details call synchronous, so the view is on the server before
        // the page loads.
        RetrofitClient.getInstance().getApi().xfdGoodsDetailsData(goodsId).blockingFirst();

        MainActivity main = ShopTestSupport.meTab();
        MyFollowActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_follow), MyFollowActivity.class);
        RecyclerView rows = page.findViewById(R.id.recycle_focus);
        // one date header and the goods
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Clearing only opens a confirm dialog; the list is emptied after its determine button is
        // clicked.
        page.findViewById(R.id.tv_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_determine).performClick();
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hint).getVisibility());
        // The empty page keeps its hint text, which is compared exactly.
        assertEquals("您还没有浏览零售商品哦~", ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());
    }
}
