package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 66 (A): an H5 page calls the app through the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void thePageOpensGoodsCartAndLoginThroughTheBridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://h5.shop.example/familyShopping/index.html").putExtra("title", "家庭采购");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.wb_view);
        assertEquals("家庭采购", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://h5.shop.example/familyShopping/index.html", shadowOf(page).getLastLoadedUrl());
        WebViewActivity.Test bridge = (WebViewActivity.Test) shadowOf(page).getJavascriptInterface("android");

        bridge.gotoGoodsDetail("42");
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
