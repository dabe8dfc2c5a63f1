/*
 * Covers searching inside one shop for both store kinds. The retail case types a keyword into the
 * shop's own search screen and expects exactly one matching row. It then adds that row to the cart
 * bar and checks that tapping the row starts the goods detail with that goods' id. The wholesale
 * case starts a separate keyword page and hands its result back to the shop page by hand, then
 * expects the shop's goods list to narrow to one row.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching inside one shop (retail: its own screen; wholesale: the keyword page). */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchGoodsActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void retailShopSearchFindsTheGoodsAndAddsItToTheCartBar() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        // Looked up before the search so the id sent to the detail screen can be compared at the
        // end.
        Map<String, Object> goods = ShopTestSupport.goodsNamed("菠菜");
        ShopActivity shop = ShopActivityTest.open();
        ShopSearchGoodsActivity activity = ShopTestSupport.follow(shop, shop.findViewById(R.id.rl_shop_search), ShopSearchGoodsActivity.class);
        ((EditText) activity.findViewById(R.id.et_home_search)).setText("菠菜");
        activity.findViewById(R.id.tv_search).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits on frames and laid-out children rather than the adapter count alone, since
        // getChildAt(0) below needs an actual child view.
        ShopTestSupport.waitForFrames(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_shop_goods_name)).getText().toString().contains("菠菜"));

        list.getChildAt(0).findViewById(R.id.tv_goods_add_bg).performClick();
        TextView total = activity.findViewById(R.id.tv_total_goods_num);
        // The bar's total and the row's own counter are awaited separately; each must read 1 after
        // a single add tap.
        ShopTestSupport.waitForFrames(() -> "1".equals(total.getText().toString()));
        ShopTestSupport.waitForFrames(() -> "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_num)).getText().toString()));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ShopTestSupport.id(goods.get("id")), detail.getStringExtra("good_id"));
    }

    @Test
    public void wholesaleShopSearchPageReturnsTheKeywordThatFiltersTheShop() {
        XFDShopDetailsActivity shop = XFDShopDetailsActivityTest.open();
        RecyclerView list = shop.findViewById(R.id.rv_xfd_shop_goods);

        // Cleared right before the tap so the shop-search click is not dropped as too close to the
        // taps made while opening the shop.
        ShopTestSupport.clearTapFilter();
        shop.findViewById(R.id.rl_search_shop_goods).performClick();
        Intent ask = shadowOf(shop).getNextStartedActivity();
        assertEquals(SearchDefultActivity.class.getName(), ask.getComponent().getClassName());
        SearchDefultActivity page = Robolectric.buildActivity(SearchDefultActivity.class, ask).setup().get();
        ((EditText) page.findViewById(R.id.et_search_default)).setText(" 香菇 ");
        page.findViewById(R.id.tv_home_search).performClick();
        // The keyword page finishes itself on search instead of opening results, so its result has
        // to be delivered to the shop page below.
        assertTrue(page.isFinishing());

        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the code and intent are handed to the shop page explicitly; the keyword arrives trimmed
        // of its spaces, as the next check shows.
        shadowOf(shop).receiveResult(ask, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("香菇", ((TextView) shop.findViewById(R.id.tv_search)).getText().toString());
        ShopTestSupport.waitForFrames(() -> list.getAdapter().getItemCount() == 1);
    }
}
