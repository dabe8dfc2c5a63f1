package cn.dranovio.android.apps.shop.activity.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15 (B): a goods page adds to the cart and its badge shows the server's count. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void addToCartThenTheBadgeShowsTheCount() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goods_detail_id", ShopTestSupport.id(ShopTestSupport.firstGoods().get("id")));
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView badge = activity.findViewById(R.id.tv_goods_detail_cart_num);
        ShopTestSupport.waitFor(() -> badge.getText().length() > 0);
        int before = Integer.parseInt(badge.getText().toString());

        activity.findViewById(R.id.tv_add_cart).performClick();
        ShopTestSupport.waitFor(() -> !badge.getText().toString().equals("" + before));
        assertEquals(before + 1, Integer.parseInt(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
