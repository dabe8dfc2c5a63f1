package cn.dranovio.android.apps.shop.activity.order.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.order.OrderDetailActivity;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 32 (B): a received order is reviewed from its detail, and the completion screen follows. */
@RunWith(RobolectricTestRunner.class)
public class CommentAddActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aRatedReviewIsSavedAndCompleted() {
        Application app = RuntimeEnvironment.getApplication();
        String token = ShopTestSupport.signUp(app);
        String no = ShopTestSupport.paidDemoStoreOrder(token);
        ShopTestSupport.call("/order/confirmReceipt/" + no, token, new HashMap<>());
        Object id = ((java.util.Map<?, ?>) ShopTestSupport.call("/order/detail/" + no, token, null)).get("combineOrderId");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("order_id", ShopTestSupport.id(id))).setup().get();
        RecyclerView stores = detail.findViewById(R.id.rv_order_detail);
        ShopTestSupport.tap(ShopTestSupport.row(stores, 0).findViewById(R.id.order_detail_itme_comment));

        CommentAddActivity review = Robolectric.buildActivity(CommentAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View goods = ShopTestSupport.row(review.findViewById(R.id.recycler_goods), 0);
        ShopTestSupport.tap(goods.findViewById(R.id.star05));
        ShopTestSupport.tap(review.findViewById(R.id.star05_bz));
        ShopTestSupport.tap(review.findViewById(R.id.star04_service));
        ShopTestSupport.tap(review.findViewById(R.id.tv_comment_submit));
        ShopTestSupport.waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        assertEquals(CommentCompleteActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }
}
