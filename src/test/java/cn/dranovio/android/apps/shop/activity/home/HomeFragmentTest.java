package cn.dranovio.android.apps.shop.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7 (B home): the home loads its sections; the self-run strip adds to the cart (the reply,
 * {cartNum}, must be read as such) and its button opens the self-run store.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void selfRunGoodsGoIntoTheCart() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView selfRun = home.getView().findViewById(R.id.mgv_ziying);
        TextView familyPrice = home.getView().findViewById(R.id.tv_new_price1);
        ShopTestSupport.waitFor(() -> selfRun.getAdapter() != null && selfRun.getAdapter().getItemCount() > 0
                && familyPrice.getText().length() > 0);
        int before = cartNum(token);

        ShopTestSupport.row(selfRun, 0).findViewById(R.id.jiagou).performClick();
        ShopTestSupport.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, cartNum(token));

        home.getView().findViewById(R.id.self_support_btn).performClick();
        Intent shop = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(ShopTestSupport.id(((Map<?, ?>) ShopTestSupport.call("/index/selfSupportInfo", token, null)).get("storeId")),
                shop.getStringExtra("shop_id"));
    }

    @SuppressWarnings("unchecked")
    private static int cartNum(String token) {
        return ((Number) ((Map<String, Object>) ShopTestSupport.call("/cart/num", token, null)).get("cartNum")).intValue();
    }
}
