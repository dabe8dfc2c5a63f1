package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.fragment.market.ProductFragment;
import cn.dranovio.android.apps.shop.fragment.market.ShopFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: category drill-down, retail (sub-category tabs of shops) and wholesale (products and shops). */
@RunWith(RobolectricTestRunner.class)
public class RetailLevelActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static CategoryAllBeen.DataBean topCategory() {
        return RetrofitClient.getInstance().getApi().oneCategoryAll("1").blockingFirst().getData().get(0);
    }

    /** Retail: one tab per sub-category, the asked one selected; its shops open the shop page. */
    @Test
    public void retailSubCategoryTabsListShops() {
        CategoryAllBeen.DataBean top = topCategory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetailLevelActivity.class)
                .putExtra("title_name", top.getName()).putExtra("type_id", top.getId()).putExtra("index", 1);
        RetailLevelActivity level = Robolectric.buildActivity(RetailLevelActivity.class, intent).setup().get();
        ViewPager pager = level.findViewById(R.id.vp_fragment);
        ShopTestSupport.waitFor(() -> pager.getAdapter() != null);
        assertEquals(top.getChild().size(), pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()); // the selected tab's list
        ShopTestSupport.waitForFrames(() -> shown.getView() != null);
        RecyclerView shops = shown.getView().findViewById(R.id.rv_shop);
        ShopTestSupport.row(shops, 0).performClick();
        Intent shop = shadowOf(level).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("shop_id").length() > 0);
    }

    /** Wholesale: the category's products open the wholesale goods page, its shops the wholesale shop page. */
    @Test
    public void wholesaleCategoryListsProductsAndShops() {
        CategoryAllBeen.DataBean top = topCategory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassMarketPurchaseActivity.class)
                .putExtra("title_name", top.getName()).putExtra("id", top.getId());
        ClassMarketPurchaseActivity market = Robolectric.buildActivity(ClassMarketPurchaseActivity.class, intent).setup().get();
        RecyclerView products = ShopTestSupport.fragment(market.getSupportFragmentManager(), ProductFragment.class).getView().findViewById(R.id.rv_product);
        ShopTestSupport.row(products, 0).performClick();
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        RecyclerView shops = ShopTestSupport.fragment(market.getSupportFragmentManager(), ShopFragment.class).getView().findViewById(R.id.rv_shop);
        ShopTestSupport.row(shops, 0).performClick();
        assertEquals(XFDShopDetailsActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }
}
