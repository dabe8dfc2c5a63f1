/*
 * Checks both category drill-downs against categories served by the test server. The retail test
 * reads the first top category from the API for the expected tab count. It then taps the type tab
 * and the second child of the first category row, then follows it into a pager of sub-category
 * lists. The wholesale test switches the home pager to page 1 and taps the first market class. It
 * checks that its product and shop rows open the wholesale goods and shop pages. Each new screen
 * is built with Robolectric from the intent captured from the screen before.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.fragment.market.ProductFragment;
import cn.dranovio.android.apps.shop.fragment.market.ShopFragment;
import cn.dranovio.android.apps.shop.fragment.type.TypeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Category drill-down, retail (sub-category tabs of shops) and wholesale (products and shops). */
@RunWith(RobolectricTestRunner.class)
public class RetailLevelActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * A synchronous call for top categories with argument "1" returns the first one, and the
     * retail test compares its child count with the pager.
     */
    private static CategoryAllBeen.DataBean topCategory() {
        return RetrofitClient.getInstance().getApi().oneCategoryAll("1").blockingFirst().getData().get(0);
    }

    /** Retail: one tab per sub-category, the asked one selected; its shops open the shop page. */
    @Test
    public void retailSubCategoryTabsListShops() {
        CategoryAllBeen.DataBean top = topCategory();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_type));
        RecyclerView categories = ShopTestSupport.fragment(main.getSupportFragmentManager(), TypeCommunityRetailFragment.class)
                .getView().findViewById(R.id.rv_type_goods);
        // The children list is nested inside the first category row, not in the fragment's own
        // layout.
        RecyclerView children = ShopTestSupport.row(categories, 0).findViewById(R.id.rv_main_type_goods);
        // Row 1 is the second child, which is why the pager must open on item 1.
        RetailLevelActivity level = ShopTestSupport.follow(main, ShopTestSupport.row(children, 1), RetailLevelActivity.class);
        ViewPager pager = level.findViewById(R.id.vp_fragment);
        ShopTestSupport.waitFor(() -> pager.getAdapter() != null);
        // There is one tab per child of the top category from the API.
        assertEquals(top.getChild().size(), pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()); // the selected tab's list
        // The fragment's view exists only once the pager has attached it, so frames are run until
        // it does.
        ShopTestSupport.waitForFrames(() -> shown.getView() != null);
        RecyclerView shops = shown.getView().findViewById(R.id.rv_shop);
        ShopTestSupport.row(shops, 0).performClick();
        Intent shop = shadowOf(level).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop page gets its shop through this extra, which must not be empty.
        assertTrue(shop.getStringExtra("shop_id").length() > 0);
    }

    /** Wholesale: the category's products open the wholesale goods page, its shops the wholesale shop page. */
    @Test
    public void wholesaleCategoryListsProductsAndShops() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        // The fragment is looked up by class after page 1 is selected.
        GridView categories = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class)
                .getView().findViewById(R.id.gv_market_class);
        // The grid's click listener is only waited for, not set, here; the item click below
        // reaches that listener directly.
        ShopTestSupport.waitFor(() -> categories.getOnItemClickListener() != null);
        // Clicks position 0 with a null view and id 0, which is enough for the listener to start
        // the market screen.
        categories.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassMarketPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        ClassMarketPurchaseActivity market = Robolectric.buildActivity(ClassMarketPurchaseActivity.class, intent).setup().get();
        RecyclerView products = ShopTestSupport.fragment(market.getSupportFragmentManager(), ProductFragment.class).getView().findViewById(R.id.rv_product);
        ShopTestSupport.row(products, 0).performClick();
        // The product row starts the wholesale goods screen; only the class in its intent is
        // checked.
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        RecyclerView shops = ShopTestSupport.fragment(market.getSupportFragmentManager(), ShopFragment.class).getView().findViewById(R.id.rv_shop);
        ShopTestSupport.row(shops, 0).performClick();
        // The shop row of the other fragment on the same screen starts the wholesale shop screen.
        assertEquals(XFDShopDetailsActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }
}
