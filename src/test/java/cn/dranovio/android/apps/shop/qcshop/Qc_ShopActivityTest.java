package cn.dranovio.android.apps.shop.qcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19: the store page a scanned store code opens, started as the market home starts it from the
 * code's store_id and scan_type (the scanner stand-in itself has no camera and returns nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class Qc_ShopActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void scannedStoreShowsItsNameAndGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Qc_ShopActivity.class)
                .putExtra("storeid", ShopTestSupport.id(ShopTestSupport.goodsNamed("香菇").get("storeId")))
                .putExtra("scantype", "1");
        Qc_ShopActivity activity = Robolectric.buildActivity(Qc_ShopActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        ListView goods = activity.findViewById(R.id.lv_content);
        ShopTestSupport.waitFor(() -> "新发地自营批发".equals(title.getText().toString()) && goods.getAdapter() != null);
        Map<?, ?> onSale = (Map<?, ?>) ShopTestSupport.call("/store/goodsByStore?maxId=0&length=50&storeId=" + intent.getStringExtra("storeid"), "", null);
        assertEquals(((List<?>) onSale.get("content")).size(), goods.getAdapter().getCount()); // all the store's goods
        boolean found = false;
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            found |= String.valueOf(goods.getAdapter().getItem(i)).contains("香菇");
        }
        assertTrue(found);
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }
}
