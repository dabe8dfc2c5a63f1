package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.adapter.StoreGoodsAllAdapter;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49 (B): goods management lists the store's goods on sale and takes one off the shelf. */
@RunWith(RobolectricTestRunner.class)
public class CommodityManagementActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    static CommodityManagementActivity open(String storeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityManagementActivity.class).putExtra("storeId", storeId);
        CommodityManagementActivity activity = Robolectric.buildActivity(CommodityManagementActivity.class, intent).setup().get();
        StoreGoodsAllAdapter adapter = activity.adapter;
        ShopTestSupport.waitFor(() -> adapter.getData().size() > 0);
        return activity;
    }

    @Test
    public void takingGoodsOffTheShelfRemovesThemFromTheGoodsOnSale() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        @SuppressWarnings("unchecked")
        String storeId = (String) ((Map<String, Object>) ShopTestSupport.call("/member/getInfo", token, null)).get("storeId");
        CommodityManagementActivity activity = open(storeId);
        StoreGoodsAllAdapter adapter = activity.adapter;
        int before = adapter.getData().size();
        String goodsId = adapter.getData().get(0).getId();
        TextView button = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.store_goods_enabled);
        assertEquals("下架", button.getText().toString());
        try {
            button.performClick();
            ShopTestSupport.waitFor(() -> adapter.getData().size() == before - 1);

            StoreGoodsAllAdapter again = open(storeId).adapter;
            assertEquals(before - 1, again.getData().size());
            assertFalse(again.getData().stream().anyMatch(g -> g.getId().equals(goodsId)));
        } finally {
            ShopTestSupport.call("/store/goods/upOrDown?enabled=true&goodsId=" + goodsId, token, null);
        }
    }
}
