/*
 * Exercises the two home searches. The retail search is reached as a fresh user whose launch extra
 * names the welcome screen. A keyword there lists matching goods and the shops that carry them,
 * loading more appends a second page, and a shop picked from the all-shops panel stays checked
 * after a later search returns fewer shops. The wholesale search is reached by first turning the
 * cart tab to its wholesale page, which the home tab follows. It shows hot words, puts a searched
 * word first in the history and opens a result's detail. Statics are reset after every test.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.adapter.SearchShopListRetailAdapter;
import cn.dranovio.android.apps.shop.bean.SearchShopBean;
import cn.dranovio.android.apps.shop.fragment.home.HomeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Generation A: the wholesale search lists goods for a keyword, keeps it in the history and opens a
 * result; the retail home's search lists goods and shops for a user who has never picked a place.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        ShopTestSupport.resetAppStatics();
    }

    /** The retail home's search as a new user opens it from MainActivity. */
    private static HomeSearch_NewRetailActivity retailSearch() {
        // The launch extra names the welcome screen, the way a new user reaches the main screen.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intent_main", "WelcomeActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View retailHome = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeCommunityRetailFragment.class).getView();
        return ShopTestSupport.follow(main, retailHome.findViewById(R.id.ll_home_search), HomeSearch_NewRetailActivity.class);
    }

    /** Types a word into the search and presses the keyboard's search key. */
    private static void search(HomeSearch_NewRetailActivity search, String word) {
        EditText input = search.findViewById(R.id.et_home_search);
        // The field gets focus and the text before the action is sent, so the search runs as it
        // would when the keyboard's search key is pressed.
        shadowOf(search).setCurrentFocus(input);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aNewUsersRetailSearchListsGoodsAndShops() {
        HomeSearch_NewRetailActivity search = retailSearch();
        search(search, "果");

        RecyclerView goods = search.findViewById(R.id.rv_search_shops);
        RecyclerView shops = search.findViewById(R.id.recycle_shop);
        // The shop list starts with a 全部 entry, so a count above 1 means at least one real shop is
        // listed.
        ShopTestSupport.waitForFrames(() -> goods.getChildCount() > 0 && shops.getAdapter().getItemCount() > 1);
        assertTrue(((TextView) goods.getChildAt(0).findViewById(R.id.tv_goodsname)).getText().toString().contains("果"));
        // The shop is looked for by name anywhere in the data, so the check does not depend on the
        // order in which the server returns shops.
        assertTrue(((SearchShopListRetailAdapter) shops.getAdapter()).getData().stream().anyMatch(shop -> "社区果蔬店".equals(shop.getOffline_shop_name())));
    }

    /** Loading more under the retail search's goods adds the next page, not the first one again. */
    @Test
    public void theRetailSearchLoadsItsNextPage() {
        HomeSearch_NewRetailActivity search = retailSearch();
        search(search, "产地直发");

        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_search_shops)).getAdapter();
        // 10 is the size of the first page for this keyword. Waiting for exactly 10 makes sure the
        // first page has landed before more is loaded.
        ShopTestSupport.waitFor(() -> goods.getData().size() == 10);
        ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadMore(); // a pull up at the list's end
        // A second page that replaced the first instead of being appended would leave the size at
        // 10, and this wait would not end.
        ShopTestSupport.waitFor(() -> goods.getData().size() > 10);
    }

    @Test
    public void aShopPickedAfterASearchWithFewerShopsIsChecked() {
        HomeSearch_NewRetailActivity search = retailSearch();
        RecyclerView shops = search.findViewById(R.id.recycle_shop);
        RecyclerView allShops = search.findViewById(R.id.rv_allshop);
        search(search, "店"); // 全部 and two shops
        // 3 is 全部 plus the two shops.
        ShopTestSupport.waitForFrames(() -> shops.getAdapter().getItemCount() == 3);
        ShopTestSupport.tap(search.findViewById(R.id.img_openallshop));
        // Row 2 in the expanded panel is the second real shop.
        ShopTestSupport.tap(ShopTestSupport.row(allShops, 2));

        search(search, "果"); // 全部 and one shop
        ShopTestSupport.waitForFrames(() -> shops.getAdapter().getItemCount() == 2);
        ShopTestSupport.tap(search.findViewById(R.id.img_openallshop));
        // After the narrower search, row 1 is its only real shop. The check below looks for the
        // pick on this new, shorter list.
        ShopTestSupport.tap(ShopTestSupport.row(allShops, 1));
        SearchShopBean.DataBean picked = ((SearchShopListRetailAdapter) shops.getAdapter()).getData().get(1);
        assertEquals("社区果蔬店", picked.getOffline_shop_name());
        assertTrue(picked.isCheck());
    }

    @Test
    public void searchingWholesaleGoodsListsThemAndOpensTheDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_car));
        ((ViewPager) main.findViewById(R.id.vp_fragment_four)).setCurrentItem(1); // the wholesale cart: the home tab follows it
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_home));
        View wholesaleHome = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class).getView();
        HomeSearchActivity activity = ShopTestSupport.follow(main, wholesaleHome.findViewById(R.id.ll_home_search), HomeSearchActivity.class);
        WordWrapView hot = activity.findViewById(R.id.wwv_view_resou);
        ShopTestSupport.waitForFrames(() -> hot.getChildCount() > 0);
        // 苹果 is the first hot word the test server serves.
        assertEquals("苹果", ((TextView) hot.getChildAt(0)).getText().toString());

        // The same steps as the search helper, written out here because that helper takes the
        // retail search activity.
        EditText input = activity.findViewById(R.id.et_home_search);
        shadowOf(activity).setCurrentFocus(input);
        input.setText("米");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = activity.findViewById(R.id.rv_search_shops);
        ShopTestSupport.waitForFrames(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0);
        WordWrapView history = activity.findViewById(R.id.wwv_view);
        // The word just searched must be first in the history.
        assertEquals("米", ((TextView) history.getChildAt(0)).getText().toString());

        TextView name = results.getChildAt(0).findViewById(R.id.tv_xfd_name);
        assertTrue(name.getText().toString().contains("米"));
        results.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), next.getComponent().getClassName());
        // good_id is sent as a string, and it must parse to a positive number.
        assertTrue(Long.parseLong(next.getStringExtra("good_id")) > 0);
    }
}
