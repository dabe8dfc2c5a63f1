/*
 * Checks the categories tab of MainActivity for a signed-in account in two steps. On the retail
 * page, the second child of the first category row must start RetailLevelActivity with index 1. On
 * the market page, the add-to-cart button of the first goods row must raise the wholesale cart
 * count by one and leave the retail count unchanged. Both counts are read through the app's own
 * client before and after the tap.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.RetailLevelActivity;
import cn.dranovio.android.apps.shop.fragment.type.MarketClassificationFragment;
import cn.dranovio.android.apps.shop.fragment.type.TypeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Generation A: the categories tab; retail sub-categories open the drill-down, market goods go into the cart. */
@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void retailOpensASubCategoryAndMarketAddsToTheCart() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_type));
        // The retail fragment is looked up by class once the tab tap has shown it.
        RecyclerView retail = ShopTestSupport.fragment(main.getSupportFragmentManager(), TypeCommunityRetailFragment.class)
                .getView().findViewById(R.id.rv_type_goods);
        RecyclerView children = ShopTestSupport.row(retail, 0).findViewById(R.id.rv_main_type_goods);
        ShopTestSupport.row(children, 1).performClick();
        Intent level = shadowOf(main).getNextStartedActivity();
        assertEquals(RetailLevelActivity.class.getName(), level.getComponent().getClassName());
        // index is the tapped child's position, so the second child gives 1. The -1 default would
        // show that the extra is missing.
        assertEquals(1, level.getIntExtra("index", -1));

        ((ViewPager) main.findViewById(R.id.vp_fragment_two)).setCurrentItem(1);
        View market = ShopTestSupport.fragment(main.getSupportFragmentManager(), MarketClassificationFragment.class).getView();
        RecyclerView goods = market.findViewById(R.id.right_recyer);
        ShopTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().isEmpty()); // not just its empty view
        View add = ShopTestSupport.row(goods, 0).findViewById(R.id.iv_add_car);
        // Both counts are read before the tap, so the check holds whatever the carts already
        // contain. For example, a wholesale count of 3 must become 4 while retail keeps its value.
        int retailCart = cartCount("0");
        int wholesaleCart = cartCount("1");
        add.performClick();
        // The toast marks the add as finished, so the counts are read again only after it appears.
        ShopTestSupport.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wholesaleCart + 1, cartCount("1")); // a market goods goes into the wholesale cart
        assertEquals(retailCart, cartCount("0"));
    }

    /** The cart count of a shopping mode (0 retail, 1 wholesale), read through the app's client. */
    private static int cartCount(String mode) {
        // The first argument is "1" and the last is empty for both carts. Only the mode changes
        // between them.
        return RetrofitClient.getInstance().getApi().cartCount("1", mode, "").blockingFirst().getData();
    }
}
