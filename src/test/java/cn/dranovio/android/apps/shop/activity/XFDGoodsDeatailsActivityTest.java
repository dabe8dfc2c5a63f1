package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wholesale goods page shows its seckill, collects, adds to the cart, buys now and offers a share. */
@RunWith(RobolectricTestRunner.class)
public class XFDGoodsDeatailsActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        ShopTestSupport.resetAppStatics();
    }

    /**
     * The goods page opened from the market home, by the first row of list listId whose text view
     * textId shows word; a title first shows the found goods of that category.
     */
    private static XFDGoodsDeatailsActivity start(String title, int listId, int textId, String word) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        View market = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class).getView();
        RecyclerView list = market.findViewById(listId);
        if (title != null) {
            ShopTestSupport.tap(market.findViewById(R.id.rl_found_good));
            ShopTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0); // the default category's goods first
            ShopTestSupport.tap(ShopTestSupport.rowShowing(market.findViewById(R.id.rv_found_good_title), R.id.tv_tablayout_title, title));
        }
        return ShopTestSupport.follow(main, ShopTestSupport.rowShowing(list, textId, word), XFDGoodsDeatailsActivity.class);
    }

    /** The page of the goods named 香菇, from its row in the market home's found goods of 蔬菜, once its reply has come. */
    private static XFDGoodsDeatailsActivity open() {
        XFDGoodsDeatailsActivity activity = start("蔬菜", R.id.rv_found_good, R.id.tv_content, "香菇");
        ShopTestSupport.waitForFrames(() -> activity.findViewById(R.id.tv_collection) != null
                && ((TextView) activity.findViewById(R.id.tv_goods_name)).getText().toString().contains("香菇"));
        return activity;
    }

    private static void waitForToast(String text) {
        ShopTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectAddToCartAndBuyNow() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        XFDGoodsDeatailsActivity activity = open();
        activity.findViewById(R.id.tv_collection).performClick();
        waitForToast("收藏成功");
        // The server keeps it: a new page starts collected, so the next tap takes it back.
        XFDGoodsDeatailsActivity again = open();
        ShopTestSupport.clearTapFilter();
        again.findViewById(R.id.tv_collection).performClick();
        waitForToast("取消收藏");

        ShopTestSupport.clearTapFilter();
        again.findViewById(R.id.tv_add_car).performClick();
        waitForToast("加入购物车成功");
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_car_num)).getText().toString());

        ShopTestSupport.clearTapFilter();
        again.findViewById(R.id.tv_add_car_bg).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(again).getNextStartedActivity();
        assertEquals(XFDConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertNotNull(confirm.getSerializableExtra("data"));
    }

    @Test
    public void shareOffersWeChatFriendsOnly() {
        XFDGoodsDeatailsActivity activity = open();
        activity.findViewById(R.id.iv_details_share).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());

        ShopTestSupport.resetAppStatics();
        sheet.getContentView().findViewById(R.id.ll_wechat_pyq).performClick();
        assertEquals("商品和店铺分享小程序目前只支持微信好友分享哦", ShadowToast.getTextOfLatestToast());
        // Friends: the card goes to the share SDK, whose stand-in answers that WeChat is missing;
        // the page stays as it was.
        ShopTestSupport.clearTapFilter();
        sheet.getContentView().findViewById(R.id.ll_wechat_firend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ShopTestSupport.clearTapFilter();
        sheet.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    /** A goods in the running seckill shows the seckill's price and state. */
    @Test
    public void aSeckillGoodsShowsItsSeckill() {
        String title = RetrofitClient.getInstance().getApi().getGoodsMiaoShaList(1, "10").blockingFirst().getData().getGoods().get(0).getGood_title();
        XFDGoodsDeatailsActivity activity = start(null, R.id.recycle_ms, R.id.tv_title, title);
        ShopTestSupport.waitForFrames(() -> activity.findViewById(R.id.tv_activestate) != null
                && ((TextView) activity.findViewById(R.id.tv_activestate)).getText().length() > 0);
        assertEquals("进行中", ((TextView) activity.findViewById(R.id.tv_activestate)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_active).getVisibility());
    }
}
