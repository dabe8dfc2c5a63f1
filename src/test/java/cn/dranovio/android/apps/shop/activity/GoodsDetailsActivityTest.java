/*
 * Opens a retail goods page the way a user does: main screen, then the first shop in the retail
 * home's found list, then that shop's first goods. It then checks the cart bar on that page.
 * Signed in, adding puts one goods in the bar, plus raises the bar total and the goods count to 2,
 * and settling starts the checkout with a confirm payload. With an empty token, adding starts the
 * login screen instead and leaves the total at 0.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.fragment.home.RetailFoundGoodFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A: a retail goods page, opened from its shop's page, puts the goods in the cart bar, raises the count and settles. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        // Reset after each test, so the empty token of the signed-out test, and any other static
        // the app set, does not carry into the next test.
        ShopTestSupport.resetAppStatics();
    }

    /** The first goods of the first shop the retail home lists, opened through that shop's page. */
    private static GoodsDetailsActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView found = ShopTestSupport.fragment(main.getSupportFragmentManager(), RetailFoundGoodFragment.class)
                .getView().findViewById(R.id.rv_found_good);
        ShopActivity shop = ShopTestSupport.follow(main, ShopTestSupport.row(found, 0), ShopActivity.class);
        View row = ShopTestSupport.row(shop.findViewById(R.id.rv_shop_goods), 0);
        // The row's name is kept so the detail page can be checked to show this goods and not some
        // other one.
        String goods = ((TextView) row.findViewById(R.id.tv_shop_goods_name)).getText().toString();
        GoodsDetailsActivity activity = ShopTestSupport.follow(shop, row, GoodsDetailsActivity.class);
        TextView name = activity.findViewById(R.id.tv_goods_name);
        // The name label stays blank until the detail reply arrives. contains rather than equals
        // allows extra text around the name.
        ShopTestSupport.waitFor(() -> name.getText().length() > 0 && name.getText().toString().contains(goods));
        return activity;
    }

    @Test
    public void addToCartThenOneMoreThenSettle() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        GoodsDetailsActivity activity = open();
        TextView total = activity.findViewById(R.id.tv_total_goods_num);

        activity.findViewById(R.id.tv_add_car).performClick();
        // Each total is awaited because it changes only after the server replies. Tapping plus
        // before "1" appears would race the first add.
        ShopTestSupport.waitFor(() -> "1".equals(total.getText().toString()));
        activity.findViewById(R.id.tv_goods_add).performClick();
        ShopTestSupport.waitFor(() -> "2".equals(total.getText().toString()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_goods_num)).getText().toString());

        activity.findViewById(R.id.tv_to_settle_accounts).performClick();
        // peek leaves the intent in place, so getNextStartedActivity on the next line can take it.
        ShopTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertNotNull(confirm.getSerializableExtra("confirm"));
    }

    @Test
    public void addingWhileSignedOutOpensTheLogin() {
        // An empty token makes the user signed out, and no sign-up is done in this test.
        Constants.APP_TOKEN = "";
        GoodsDetailsActivity activity = open();
        activity.findViewById(R.id.tv_add_car).performClick();
        assertEquals(OneLoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The total stays "0" because nothing reached the cart.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_total_goods_num)).getText().toString());
    }
}
