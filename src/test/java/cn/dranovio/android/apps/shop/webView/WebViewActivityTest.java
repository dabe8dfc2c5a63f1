package cn.dranovio.android.apps.shop.webView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.cart.CartActivity;
import cn.dranovio.android.apps.shop.activity.me.LoginActivity;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 66 (B): the H5 page's bridge opens goods, the cart and login of the second generation. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void thePageOpensGoodsCartAndLoginThroughTheBridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.shop.example/freight.html").putExtra("title", "运费规则");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.wb_view);
        WebViewActivity.Test bridge = (WebViewActivity.Test) shadowOf(page).getJavascriptInterface("android");

        bridge.gotoGoodsDetail("42");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("42", goods.getStringExtra("goods_detail_id"));
        bridge.shoppingCartBtnClick();
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.loginAction();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
