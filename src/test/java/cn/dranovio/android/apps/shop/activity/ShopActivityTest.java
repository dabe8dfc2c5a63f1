package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.home.RetailFoundGoodFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Generation A, retail: a shop page shows the shop and its goods, follows it, fills its cart bar, and says when it has no licence. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        ShopTestSupport.resetAppStatics();
    }

    /** The shop of the goods named 菠菜, opened from its row in the retail home's found goods. */
    static ShopActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView found = ShopTestSupport.fragment(main.getSupportFragmentManager(), RetailFoundGoodFragment.class)
                .getView().findViewById(R.id.rv_found_good);
        ShopActivity activity = ShopTestSupport.follow(main, ShopTestSupport.rowShowing(found, R.id.tv_content, "菠菜"), ShopActivity.class);
        TextView freight = activity.findViewById(R.id.tv_introduce); // filled by the store's reply, with the name
        ShopTestSupport.waitForFrames(() -> freight.getText().length() > 0
                && ((RecyclerView) activity.findViewById(R.id.rv_shop_goods)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void followTheShopAndAddItsGoodsToTheCartBar() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopActivity activity = open();
        ShopTestSupport.waitFor(() -> "鲜丰自营店".equals(((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString()));
        TextView follow = activity.findViewById(R.id.tv_focusshop);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        ShopTestSupport.waitFor(() -> "已关注".equals(follow.getText().toString()));

        RecyclerView goods = activity.findViewById(R.id.rv_shop_goods);
        ShopTestSupport.clearTapFilter();
        goods.getChildAt(0).findViewById(R.id.tv_goods_add_bg).performClick();
        TextView total = activity.findViewById(R.id.tv_total_goods_num);
        ShopTestSupport.waitForFrames(() -> "1".equals(total.getText().toString())
                && "1".equals(((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_num)).getText().toString()));

        // Both are the server's: a new visit shows them again.
        ShopActivity again = open();
        ShopTestSupport.waitFor(() -> "已关注".equals(((TextView) again.findViewById(R.id.tv_focusshop)).getText().toString()));
        ShopTestSupport.waitFor(() -> "1".equals(((TextView) again.findViewById(R.id.tv_total_goods_num)).getText().toString()));

        // The goods' cart line is found by its id: plus and minus change that line's count.
        RecyclerView list = again.findViewById(R.id.rv_shop_goods);
        java.util.function.Supplier<String> count = () -> ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_num)).getText().toString();
        ShopTestSupport.clearTapFilter();
        list.getChildAt(0).findViewById(R.id.tv_goods_add_bg).performClick();
        ShopTestSupport.waitForFrames(() -> "2".equals(count.get()));
        ShopTestSupport.clearTapFilter();
        list.getChildAt(0).findViewById(R.id.tv_goods_minus_bg).performClick();
        ShopTestSupport.waitForFrames(() -> "1".equals(count.get()));
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_total_goods_num)).getText().toString());

        // This shop has uploaded no licence: its qualification page says so.
        ShopTestSupport.clearTapFilter();
        again.findViewById(R.id.tv_onclick_look).performClick();
        MerchantsQualificationActivity licence = Robolectric.buildActivity(MerchantsQualificationActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("该商家暂未上传资质", ((TextView) licence.findViewById(R.id.tv_content)).getText().toString());
    }
}
