/*
 * Checks that a quantity change in the cart tab reaches checkout. A new account adds one unit of
 * the first goods through Buyer, and the cart tab lists that store with its single goods row. One
 * tap on the add button raises the count to 2. Settling then starts ConfirmOrderActivity, whose
 * serialized confirm extra carries cart_num 2. goodsRow reads the first goods row of the first
 * store, which may not exist until both lists have laid out.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.ConfirmOrderActivity;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A: the cart tab raises a quantity on the server, then settles into the retail checkout. */
@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void raisingAQuantityThenSettlingOpensTheCheckoutWithIt() throws InterruptedException {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Buyer.addToCart(Buyer.goods(0), 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_car));
        // rv_retail is inflated only once the cart tab's page exists, so it can be absent right
        // after the tap.
        ShopTestSupport.waitFor(() -> main.findViewById(R.id.rv_retail) != null);
        RecyclerView shops = main.findViewById(R.id.rv_retail);
        // The && keeps goodsRow from running before the outer list has its one store row, whose
        // inner goods list must also have laid out a row.
        ShopTestSupport.waitFor(() -> shops.getChildCount() == 1 && goodsRow(shops) != null);
        assertEquals("1", ((TextView) goodsRow(shops).findViewById(R.id.tv_goods_num)).getText().toString());

        // The count shown changes only after the update completes, so the test waits for "2"
        // rather than checking at once.
        goodsRow(shops).findViewById(R.id.tv_goods_add_bg).performClick();
        ShopTestSupport.waitFor(() -> "2".equals(((TextView) goodsRow(shops).findViewById(R.id.tv_goods_num)).getText().toString()));
        Thread.sleep(1100); // the settle button ignores a tap that follows another within the fast-click gap
        // The settle button sits on the store row, not on the goods row.
        shops.getChildAt(0).findViewById(R.id.tv_settlement).performClick();
        // The start does not happen at once, so it is peeked first and consumed only once it is
        // present.
        ShopTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ConfirmGoodBeen.DataBean confirm = (ConfirmGoodBeen.DataBean) next.getSerializableExtra("confirm");
        // The first store's first goods in the confirm data must carry the raised count.
        assertEquals(2, confirm.getCartInfo().get(0).getGoods().get(0).getCart_num());
    }

    /**
     * Assumes the outer list already has a child; it returns null while the inner goods list has
     * no rows.
     */
    private static View goodsRow(RecyclerView shops) {
        RecyclerView goods = shops.getChildAt(0).findViewById(R.id.rv_goods);
        return goods.getChildAt(0);
    }
}
