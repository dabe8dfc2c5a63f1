/*
 * Follows the retail home's 更多 link into the family-purchase list as a signed-in user. Adding the
 * first goods must show the success toast and set the cart label to the retail cart count the
 * server reports afterwards. Tapping that row must start the shop page for the store that owns the
 * goods. The store is checked by asking the server for the goods directly, not by reading the row.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The retail home's 更多 opens the family-purchase list, which adds to the retail cart and opens the goods' shop. */
@RunWith(RobolectricTestRunner.class)
public class FamilyBuyActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void addingShowsTheRetailCartCountAndARowOpensItsShop() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyBuyActivity family = ShopTestSupport.follow(main, main.findViewById(R.id.tv_family_more), FamilyBuyActivity.class);
        RecyclerView list = family.findViewById(R.id.rl_list);
        View first = ShopTestSupport.row(list, 1); // row 0 is the list's header

        first.findViewById(R.id.iv_add).performClick();
        ShopTestSupport.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The expected count is read from the server through the app's own API after the add
        // succeeded, so it already includes the new item.
        int retail = RetrofitClient.getInstance().getApi().cartCount("1", "0", "").blockingFirst().getData();
        assertEquals("" + retail, ((TextView) family.findViewById(R.id.tv_car_num)).getText().toString());

        // The row is looked up again instead of reusing first, because the adapter may have
        // rebound it after the add.
        ShopTestSupport.row(list, 1).performClick();
        Intent shop = shadowOf(family).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The goods record is fetched by the id the intent carries. Its storeId, passed through
        // ShopTestSupport.id, must equal the shop id the app sent.
        Map<?, ?> goods = (Map<?, ?>) ShopTestSupport.call("/goods/getById?id=" + shop.getStringExtra("good_id"), "", null);
        assertEquals(ShopTestSupport.id(goods.get("storeId")), shop.getStringExtra("shop_id"));
    }
}
