package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.myshop.SalePiFaAfterDetailsActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.OrderManagementActivity;
import cn.dranovio.android.apps.shop.util.UtilsData;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 51 (A, wholesale): a row of the merchant's wholesale after-sales tab opens that request's detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopInPiFaOrderAfterSalesFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aRowOpensItsRequest() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> after = new HashMap<>();
        after.put("orderId", ShopTestSupport.paidDemoStoreOrder(token));
        after.put("afterType", 2);
        after.put("afterReason", "包装破损");
        ShopTestSupport.call("/order/after/commit", token, after);
        // the shop centre keeps the store id where the tab reads it
        Object storeId = ((Map<?, ?>) ShopTestSupport.call("/member/getInfo", token, null)).get("storeId");
        UtilsData.getPreference(RuntimeEnvironment.getApplication(), "login").put("storeId", storeId);

        // As the shop centre's after-sales tile opens it for a wholesale store (type "1").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class)
                .putExtra("position", 5).putExtra("type", "1");
        OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class, intent).setup().get();
        ShopInPiFaOrderAfterSalesFragment tab = ShopTestSupport.fragment(orders.getSupportFragmentManager(), ShopInPiFaOrderAfterSalesFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.rv_all_order);
        View row = ShopTestSupport.row(list, 0);
        String reason = ((TextView) row.findViewById(R.id.tv_why)).getText().toString().replace("退款原因：", "");
        row.performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(SalePiFaAfterDetailsActivity.class.getName(), next.getComponent().getClassName());

        SalePiFaAfterDetailsActivity detail = Robolectric.buildActivity(SalePiFaAfterDetailsActivity.class, next).setup().get();
        TextView why = detail.findViewById(R.id.tv_sale_after_why);
        ShopTestSupport.waitFor(() -> why.getText().toString().equals("售后原因：" + reason));
    }
}
