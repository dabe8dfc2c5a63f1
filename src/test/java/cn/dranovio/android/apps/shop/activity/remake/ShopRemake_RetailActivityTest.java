package cn.dranovio.android.apps.shop.activity.remake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.fragment.home.HomeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.fragment.home.RetailNearShopFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A: a shop's reviews page lists what buyers wrote about its goods, by good and bad, with the shop's score. */
@RunWith(RobolectricTestRunner.class)
public class ShopRemake_RetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** A buyer of the demo store (社区果蔬店) receives the order and reviews it with these stars (through the server's API). */
    private static void reviewed(int stars, String words) {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> goods = ShopTestSupport.demoStoreGoods(token);
        String no = ShopTestSupport.paidDemoStoreOrder(token);
        ShopTestSupport.call("/order/confirmReceipt/" + no, token, new HashMap<>());
        Map<String, Object> line = new HashMap<>();
        line.put("goodsId", ShopTestSupport.id(goods.get("id")));
        line.put("goodsStarNum", stars);
        line.put("commentContent", words);
        Map<String, Object> review = new HashMap<>();
        review.put("orderId", no);
        review.put("commentList", List.of(line));
        ShopTestSupport.call("/comment/addComment", token, review);
    }

    /** The demo store's reviews page, from its shop page, opened from its row among the retail home's nearby shops. */
    private static ShopRemake_RetailActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeCommunityRetailFragment.class).getView().findViewById(R.id.rl_near_shop));
        RecyclerView shops = ShopTestSupport.fragment(main.getSupportFragmentManager(), RetailNearShopFragment.class).getView().findViewById(R.id.rv_shops);
        ShopActivity shop = ShopTestSupport.follow(main, ShopTestSupport.rowShowing(shops, R.id.tv_home_shop_list_title, "社区果蔬店"), ShopActivity.class);
        ShopRemake_RetailActivity activity = ShopTestSupport.follow(shop, shop.findViewById(R.id.ll_all_evaluation), ShopRemake_RetailActivity.class);
        ShopTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycle_remake)).getAdapter()).getData().isEmpty());
        return activity;
    }

    /** The text of the first review listed (below the list's header). */
    private static String firstReview(ShopRemake_RetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle_remake);
        return ((TextView) ShopTestSupport.row(list, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.tv_remakecontent)).getText().toString();
    }

    @Test
    public void aBuyersReviewShowsOnTheShopsReviewPage() {
        String words = "很新鲜，下次还买 " + System.nanoTime();
        reviewed(5, words);
        assertEquals(words, firstReview(open()));
    }

    /** A 2-star review lowers the shop's score; 好评 lists the good ones and 差评 the bad one. */
    @Test
    public void reviewsAreFilteredByStarsAndScoreTheShop() {
        String good = "个大味甜 " + System.nanoTime();
        String bad = "不新鲜 " + System.nanoTime();
        reviewed(5, good);
        reviewed(2, bad);
        ShopRemake_RetailActivity activity = open();
        assertTrue(Double.parseDouble(((TextView) activity.findViewById(R.id.tv_allstar)).getText().toString()) < 5);
        RecyclerView list = activity.findViewById(R.id.recycle_remake);
        ShopTestSupport.tap(ShopTestSupport.row(list, 0).findViewById(R.id.tv_remakegood)); // the header, scrolled back to
        ShopTestSupport.waitFor(() -> firstReview(activity).equals(good));
        ShopTestSupport.tap(ShopTestSupport.row(list, 0).findViewById(R.id.tv_remakebad));
        ShopTestSupport.waitFor(() -> firstReview(activity).equals(bad));
    }
}
