/*
 * Opens the market home's family-purchase H5 page from MainActivity's second pager page and checks
 * its title and loaded URL. It then takes the JavaScript interface registered under "android" from
 * the shadow WebView and calls its methods directly, as the page's script would. Each call must
 * start the expected screen: goods detail with the given id, the cart with type 1, and the login
 * screen.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Generation A: the market home's family-purchase H5 page calls the app through the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void thePageOpensGoodsCartAndLoginThroughTheBridge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        // The market fragment's view is looked up only after the pager has moved to page 1.
        View market = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class).getView();
        WebViewActivity activity = ShopTestSupport.follow(main, market.findViewById(R.id.rel_family_look_all), WebViewActivity.class);
        WebView page = activity.findViewById(R.id.wb_view);
        assertEquals("超值家庭购", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://h5.shop.example/familyShopping/index.html", shadowOf(page).getLastLoadedUrl());
        // Cast to the nested WebViewActivity.Test type so the bridge methods can be called from
        // Java without running any script.
        WebViewActivity.Test bridge = (WebViewActivity.Test) shadowOf(page).getJavascriptInterface("android");

        bridge.gotoGoodsDetail("42");
        // getNextStartedActivity removes each intent from the queue, so every bridge call's intent
        // is read right after that call and before the next one.
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("42", goods.getStringExtra("good_id"));
        bridge.shoppingCartBtnClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodCarActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(1, cart.getIntExtra("type", 0));
        bridge.loginAction();
        assertEquals(OneLoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
