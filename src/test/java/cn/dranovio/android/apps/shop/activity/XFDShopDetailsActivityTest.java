/*
 * Tests the wholesale shop page reached from the market home's near-shops list. open() is shared
 * with other test classes: it starts MainActivity, moves to the market page and taps the row named
 * 新发地自营批发. It then waits until the page shows that name and more than two goods. The signed-in
 * test follows the shop, reopens it to see the follow kept on the server, sorts by price and opens
 * a goods. The signed-out test clears the token and expects the login screen. resetAppStatics runs
 * after each test.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.home.MarketNearShopFagment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A, wholesale: the shop page. */
@RunWith(RobolectricTestRunner.class)
public class XFDShopDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        ShopTestSupport.resetAppStatics();
    }

    /** The wholesale store 新发地自营批发, opened from its row among the market home's near shops, once its name and its goods have come. */
    static XFDShopDetailsActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        RecyclerView shops = ShopTestSupport.fragment(main.getSupportFragmentManager(), MarketNearShopFagment.class)
                .getView().findViewById(R.id.recycle_shop);
        XFDShopDetailsActivity activity = ShopTestSupport.follow(main,
                ShopTestSupport.rowShowing(shops, R.id.tv_shop_name, "新发地自营批发"), XFDShopDetailsActivity.class);
        RecyclerView goods = activity.findViewById(R.id.rv_xfd_shop_goods);
        // More than two rows are required because the price check compares rows 0, 1 and 2.
        ShopTestSupport.waitFor(() -> goods.getAdapter().getItemCount() > 2
                && "新发地自营批发".equals(((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString()));
        return activity;
    }

    @Test
    public void followSortByPriceAndOpenAGoods() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        XFDShopDetailsActivity activity = open();
        assertEquals("新发地自营批发", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        TextView follow = activity.findViewById(R.id.tv_focus_on);
        follow.performClick();
        ShopTestSupport.waitFor(() -> "已关注".equals(follow.getText().toString()));
        // A second, fresh page reads the followed state from the server, so this proves the follow
        // was stored and not just the label changed.
        assertEquals("已关注", ((TextView) open().findViewById(R.id.tv_focus_on)).getText().toString());

        // Price, first tap: cheapest first.
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first so pending work from the follow tap finishes before the
        // price tap.
        activity.findViewById(R.id.tv_price).performClick();
        RecyclerView goods = activity.findViewById(R.id.rv_xfd_shop_goods);
        // Strict less-than between neighbours, so the first three rows must be ascending with no
        // equal prices.
        ShopTestSupport.waitFor(() -> price(goods, 0) < price(goods, 1) && price(goods, 1) < price(goods, 2));

        ShopTestSupport.row(goods, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    private static double price(RecyclerView goods, int row) {
        String text = ((TextView) ShopTestSupport.row(goods, row).findViewById(R.id.tv_price_box)).getText().toString();
        // Keeps only digits and dots before parsing, so a label such as "¥12.50" becomes "12.50"
        // and then 12.5; text with no digits or two dots makes parseDouble throw.
        return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void followingWhileSignedOutOpensTheLogin() {
        // Clearing the app token before open() makes the page load signed out, so the follow tap
        // goes to the login screen instead of the server.
        Constants.APP_TOKEN = "";
        XFDShopDetailsActivity activity = open();
        activity.findViewById(R.id.tv_focus_on).performClick();
        assertEquals(OneLoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
