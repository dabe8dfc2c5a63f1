package cn.dranovio.android.apps.shop.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentGoodsActivity;
import cn.dranovio.android.apps.shop.adapter.CommentGoodsAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15 (B): a goods page adds to the cart and its badge shows the server's count; its reviews page lists reviews. */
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

    @Test
    public void reviewsPageShowsABuyersReviewWithItsStars() {
        // A buyer of the demo store receives the order and gives its goods four stars.
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> goods = ShopTestSupport.demoStoreGoods(token);
        String no = ShopTestSupport.paidDemoStoreOrder(token);
        ShopTestSupport.call("/order/confirmReceipt/" + no, token, new HashMap<>());
        String words = "个头匀称 " + System.nanoTime();
        Map<String, Object> line = new HashMap<>();
        line.put("goodsId", ShopTestSupport.id(goods.get("id")));
        line.put("goodsStarNum", 4);
        line.put("commentContent", words);
        Map<String, Object> review = new HashMap<>();
        review.put("orderId", no);
        review.put("commentList", List.of(line));
        ShopTestSupport.call("/comment/addComment", token, review);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goods_detail_id", ShopTestSupport.id(goods.get("id")));
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        ShopTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.goods_detail_discuss)).getText().length() > 0);
        activity.findViewById(R.id.ll_remake).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentGoodsActivity.class.getName(), next.getComponent().getClassName());

        CommentGoodsActivity page = Robolectric.buildActivity(CommentGoodsActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.comment_goods_recyclerView);
        CommentGoodsAdapter adapter = (CommentGoodsAdapter) list.getAdapter();
        ShopTestSupport.waitFor(() -> adapter.getData().stream().anyMatch(c -> words.equals(c.getCommentContent())));
        int index = 0;
        while (!words.equals(adapter.getData().get(index).getCommentContent())) {
            index++;
        }
        View row = ShopTestSupport.row(list, index + adapter.getHeaderLayoutCount());
        assertEquals(words, ((TextView) row.findViewById(R.id.comment_goods_content)).getText().toString());
        assertEquals(R.drawable.ic_staryellow, shadowOf(((ImageView) row.findViewById(R.id.star04_comment_goods)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_stargray, shadowOf(((ImageView) row.findViewById(R.id.star05_comment_goods)).getDrawable()).getCreatedFromResId());
    }
}
