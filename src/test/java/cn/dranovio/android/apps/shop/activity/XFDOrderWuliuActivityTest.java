package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28 (A): a shipped order's parcel page shows the waybill number and its route. */
@RunWith(RobolectricTestRunner.class)
public class XFDOrderWuliuActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aShippedOrderShowsItsWaybillAndRoute() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String no = Buyer.shippedOrder(RuntimeEnvironment.getApplication());
        // The extras the order list and the wholesale order detail send.
        XFDOrderWuliuActivity activity = Robolectric.buildActivity(XFDOrderWuliuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XFDOrderWuliuActivity.class).putExtra("orderId", no).putExtra("logistics_type", "1"))
                .setup().get();
        TextView number = activity.findViewById(R.id.tv_order_num);
        ShopTestSupport.waitFor(() -> number.getText().toString().startsWith("订单号码："));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_wuliu)).getAdapter().getItemCount());
        assertTrue(number.getText().toString().startsWith("订单号码：SF"));
    }
}
