package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

/** Job 48 (B): a goods item of the store is edited from goods management and saved. */
@RunWith(RobolectricTestRunner.class)
public class AddCommodityActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static AddCommodityActivity edit(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommodityActivity.class).putExtra("id", goodsId);
        AddCommodityActivity activity = Robolectric.buildActivity(AddCommodityActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.input_name);
        ShopTestSupport.waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editingSavesTheNewNameAndStock() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        String storeId = (String) ((Map<String, Object>) ShopTestSupport.call("/member/getInfo", token, null)).get("storeId");
        List<Map<String, Object>> goods = (List<Map<String, Object>>) ((Map<String, Object>) ShopTestSupport.call(
                "/store/goods/list?maxId=0&length=10&storeId=" + storeId, token, null)).get("content");
        String goodsId = ShopTestSupport.id(goods.get(goods.size() - 1).get("id"));

        AddCommodityActivity activity = edit(goodsId);
        ((EditText) activity.findViewById(R.id.input_name)).setText("精选西红柿");
        ((EditText) activity.findViewById(R.id.input_stock)).setText("66");
        ShopTestSupport.tap(activity.findViewById(R.id.add_commodity_commit));
        ShopTestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        AddCommodityActivity again = edit(goodsId);
        assertEquals("精选西红柿", ((EditText) again.findViewById(R.id.input_name)).getText().toString());
        assertEquals("66", ((EditText) again.findViewById(R.id.input_stock)).getText().toString());
    }
}
