/*
 * Covers the home tab's two pages under Robolectric against the shared server, each test building
 * its own MainActivity. The retail test signs up and saves an address at 社区果蔬店. It checks that
 * found goods open ShopActivity and categories open RetailLevelActivity with their ids, and that
 * after that address is picked, sorting by distance reorders the nearby shops. The guest test
 * clears the token and expects the cart icon to lead to sign-in. The market test turns the home
 * pager to its second page and checks the store strip, the seckill countdown, category and goods
 * navigation, and the self-run store's switch to the categories tab.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.ClassMarketPurchaseActivity;
import cn.dranovio.android.apps.shop.activity.LocationActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.RetailLevelActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.home.HomeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.fragment.home.MarketViewPageFragment;
import cn.dranovio.android.apps.shop.fragment.home.RetailFoundGoodFragment;
import cn.dranovio.android.apps.shop.fragment.home.RetailNearShopFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's two pages, community retail and the wholesale market. */
@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest {

    @BeforeClass
    public static void startServer() {
        // Ensures the server is up before any test runs.
        ShopTestSupport.server();
    }

    /** Categories, found goods and nearby shops load; each opens its screen. */
    @Test
    public void retailHomeListsGoodsShopsAndCategories() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        // blockingFirst makes the address exist before MainActivity opens, so LocationActivity
        // later lists it as row 0.
        RetrofitClient.getInstance().getApi().addAddress("张三", "13912345678", "116.38", "39.88", "1", "新发地路2号", "", "", "1",
                "北京市", "北京市", "丰台区").blockingFirst(); // where 社区果蔬店 stands
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeCommunityRetailFragment.class).getView();
        RecyclerView goods = ShopTestSupport.fragment(main.getSupportFragmentManager(), RetailFoundGoodFragment.class)
                .getView().findViewById(R.id.rv_found_good);
        GridView categories = home.findViewById(R.id.gv_home_class);
        // Goods and categories load separately, so both adapters must have items before any row is
        // clicked.
        ShopTestSupport.waitFor(() -> goods.getAdapter().getItemCount() > 0 && categories.getAdapter().getCount() > 0);

        ShopTestSupport.row(goods, 0).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees only the category's
        // start.
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // Both ids must be non-empty; a missing extra would throw here and fail the test too.
        assertTrue(shop.getStringExtra("good_id").length() > 0 && shop.getStringExtra("shop_id").length() > 0);

        // performItemClick with a null view at position 0 fires the grid's listener for the first
        // category.
        categories.performItemClick(null, 0, 0);
        Intent level = shadowOf(main).getNextStartedActivity();
        assertEquals(RetailLevelActivity.class.getName(), level.getComponent().getClassName());
        assertTrue(level.getStringExtra("type_id").length() > 0);

        // Nearby shops, for a user who picks the saved address at 社区果蔬店 as the home's location: 综合 lists them as the platform does, 距离 nearest first.
        home.findViewById(R.id.rl_near_shop).performClick();
        RecyclerView shops = ShopTestSupport.fragment(main.getSupportFragmentManager(), RetailNearShopFragment.class)
                .getView().findViewById(R.id.rv_shops);
        ShopTestSupport.waitFor(() -> shops.getAdapter().getItemCount() > 0); // the list shows before the user picks a place
        // LocationActivity is reached from the outer OneFragment's location bar, not from the
        // retail page.
        LocationActivity location = ShopTestSupport.follow(main,
                ShopTestSupport.fragment(main.getSupportFragmentManager(), OneFragment.class).getView().findViewById(R.id.ll_home_location), LocationActivity.class);
        // Row 0 is the address saved above, the account's only one.
        ShopTestSupport.row(location.findViewById(R.id.rv_my_address), 0).performClick();
        // Rows show a km distance once a location is picked, which marks that the list has
        // reloaded.
        ShopTestSupport.waitFor(() -> ((TextView) ShopTestSupport.row(shops, 0).findViewById(R.id.tv_home_shop_list_send_distance)).getText().toString().endsWith("km"));
        // Under 综合 the first shop is 鲜丰自营店 even though 社区果蔬店 is at the chosen address, so this
        // order is not by distance.
        assertEquals("鲜丰自营店", firstShop(shops));
        home.findViewById(R.id.tv_home_shop_distance).performClick();
        // Sorting by distance puts the demo store first, at 0.0km from the address saved at its
        // location.
        ShopTestSupport.waitFor(() -> "社区果蔬店".equals(firstShop(shops)));
        assertEquals("0.0km", ((TextView) ShopTestSupport.row(shops, 0).findViewById(R.id.tv_home_shop_list_send_distance)).getText().toString());
        ShopTestSupport.row(shops, 0).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Title of the first shop row, used to compare the two orderings.
     */
    private static String firstShop(RecyclerView shops) {
        return ((TextView) ShopTestSupport.row(shops, 0).findViewById(R.id.tv_home_shop_list_title)).getText().toString();
    }

    /** A guest who adds a family-purchase goods is sent to sign in. */
    @Test
    public void aGuestAddingToTheCartIsSentToSignIn() {
        // An empty token marks a guest. The field is static, so the empty value stays until
        // something sets it again.
        Constants.APP_TOKEN = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView family = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeCommunityRetailFragment.class)
                .getView().findViewById(R.id.rv_family_buy);
        // The cart icon of the first family-purchase row is clicked; for a guest, the screen
        // started is sign-in.
        ShopTestSupport.row(family, 0).findViewById(R.id.iv_car).performClick();
        assertEquals(OneLoginMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The market page shows its self-run store and a running seckill; the store opens the categories tab. */
    @Test
    public void marketHomeShowsStoreStripsAndGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        View market = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class).getView();
        TextView storeName = market.findViewById(R.id.tv_xfd_name);
        RecyclerView goods = ShopTestSupport.fragment(main.getSupportFragmentManager(), MarketViewPageFragment.class)
                .getView().findViewById(R.id.rv_found_good);
        TextView freeShipping = market.findViewById(R.id.tv_monthtimes);
        // Store name, goods, the activity strip and the free-shipping count each load on their
        // own, so all four are waited for.
        ShopTestSupport.waitFor(() -> storeName.getText().length() > 0 && goods.getAdapter().getItemCount() > 0
                && market.findViewById(R.id.ll_activity).getVisibility() == View.VISIBLE && freeShipping.getText().length() > 0);
        assertEquals("0次", freeShipping.getText().toString()); // the free-shipping activity, read beside the banners
        // tv_state reading 距结束 shows the countdown to the end of a running seckill.
        assertEquals("距结束", ((TextView) market.findViewById(R.id.tv_state)).getText().toString());

        ((GridView) market.findViewById(R.id.gv_market_class)).performItemClick(null, 0, 0);
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassMarketPurchaseActivity.class.getName(), category.getComponent().getClassName());
        assertTrue(category.getStringExtra("id").length() > 0);

        ShopTestSupport.row(goods, 0).performClick();
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The self-run store strip starts no screen; it switches MainActivity to TwoFragment,
        // which isVisible confirms.
        ShopTestSupport.tap(market.findViewById(R.id.rl_home_ziying));
        assertTrue(ShopTestSupport.fragment(main.getSupportFragmentManager(), TwoFragment.class).isVisible());
    }
}
