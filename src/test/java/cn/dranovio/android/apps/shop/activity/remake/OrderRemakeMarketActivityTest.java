package cn.dranovio.android.apps.shop.activity.remake;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 32 and 33 (A, wholesale): a received wholesale order is reviewed goods by goods, and "my reviews" lists it. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemakeMarketActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aGoodsReviewIsKeptAndListedUnderMyReviews() {
        Application app = RuntimeEnvironment.getApplication();
        ShopTestSupport.signUp(app);
        APIService api = RetrofitClient.getInstance().getApi();
        String no = Buyer.order(1);
        ShopTestSupport.server().markPaid(no);
        api.confirmShou(no).blockingFirst();
        OrderListBeen.DataBean order = api.orderList("3", "1", "1", "10").blockingFirst().getData().get(0);
        Intent intent = new Intent(app, OrderRemakeMarketActivity.class).putExtra("pageposition", "3").putExtra("data", order);
        OrderRemakeMarketActivity page = Robolectric.buildActivity(OrderRemakeMarketActivity.class, intent).setup().get();
        View goods = ShopTestSupport.row(page.findViewById(R.id.recycler_goods), 0);
        ShopTestSupport.tap(goods.findViewById(R.id.star04));
        ((EditText) goods.findViewById(R.id.ed_des)).setText("个头大，很甜");
        ShopTestSupport.tap(page.findViewById(R.id.star05_zl));
        ShopTestSupport.tap(page.findViewById(R.id.star03_bz));
        ShopTestSupport.tap(page.findViewById(R.id.tv_submit));
        ShopTestSupport.waitFor(page::isFinishing);

        MainActivity.TYPE_IS_RETAIL = 1;
        MyRemakeActivity mine = Robolectric.buildActivity(MyRemakeActivity.class).setup().get();
        RecyclerView stores = mine.findViewById(R.id.recycle_remake);
        ShopTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) stores.getAdapter()).getData().isEmpty());
        View review = ShopTestSupport.row(ShopTestSupport.row(stores, 0).findViewById(R.id.recycler_remake), 0);
        assertEquals("个头大，很甜", ((TextView) review.findViewById(R.id.tv_remakecontent)).getText().toString());
        assertEquals("物流: 3星", ((TextView) review.findViewById(R.id.tv_service)).getText().toString()); // the packing stars
    }
}
