package cn.dranovio.android.apps.shop.activity.remake;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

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

/** Job 20 (A): a shop's reviews page lists what a buyer wrote about its goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopRemake_RetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aBuyersReviewShowsOnTheShopsReviewPage() {
        // A buyer of the demo store receives the order and reviews it (through the server's API).
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> goods = ShopTestSupport.demoStoreGoods(token);
        String no = ShopTestSupport.paidDemoStoreOrder(token);
        ShopTestSupport.call("/order/confirmReceipt/" + no, token, new HashMap<>());
        String words = "很新鲜，下次还买 " + System.nanoTime();
        Map<String, Object> line = new HashMap<>();
        line.put("goodsId", ShopTestSupport.id(goods.get("id")));
        line.put("goodsStarNum", 5);
        line.put("commentContent", words);
        Map<String, Object> review = new HashMap<>();
        review.put("orderId", no);
        review.put("commentList", List.of(line));
        ShopTestSupport.call("/comment/addComment", token, review);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopRemake_RetailActivity.class)
                .putExtra("storeId", ShopTestSupport.id(goods.get("storeId")));
        ShopRemake_RetailActivity activity = Robolectric.buildActivity(ShopRemake_RetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_remake);
        ShopTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(words, ((TextView) ShopTestSupport.row(list, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.tv_remakecontent)).getText().toString());
    }
}
