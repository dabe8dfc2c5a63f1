package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.PickedPhoto;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Generation A: the shop centre's 添加商品 puts a new goods item, with category, photo and unit, on sale. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddGoodsActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Confirms the unit / shop-category wheel that the tap opens, on its first entry. */
    private static void pickFirst(Activity screen, int row) {
        ShopTestSupport.tap(screen.findViewById(row));
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ShopTestSupport.tap(wheel.getContentView().findViewById(R.id.tv_queren));
    }

    @Test
    public void aNewGoodsItemIsPutOnSale() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        ShopAddGoodsActivity add = ShopTestSupport.follow(centre, centre.findViewById(R.id.tv_add_good), ShopAddGoodsActivity.class);

        // The picker opens at once, or when the category tree the tap asked for is in; the centre's
        // start of this screen is in the same started-for-result list, so wait for the picker itself.
        ShopTestSupport.tap(add.findViewById(R.id.tv_type));
        ShopTestSupport.waitFor(() -> SelectImageActivity.class.getName().equals(shadowOf(add).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectImageActivity categories = Robolectric.buildActivity(SelectImageActivity.class, pick).setup().get();
        RecyclerView levels = categories.findViewById(R.id.rv_view);
        ShopTestSupport.row(levels, 0).performClick();
        ShopTestSupport.row(levels, 0).performClick();
        assertTrue(categories.isFinishing());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertTrue(((TextView) add.findViewById(R.id.tv_type)).getText().toString().contains("<"));

        RecyclerView photos = add.findViewById(R.id.rv_image);
        ShopTestSupport.row(photos, 0);
        PickedPhoto.viaPictureSelector(add, R.id.img_list_item);
        ShopTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        String name = "新到冬枣" + System.nanoTime();
        type(add, R.id.ett_good_name, name);
        type(add, R.id.ett_gross_weight, "500");
        type(add, R.id.ett_price, "12.50");
        type(add, R.id.ett_inventory, "30");
        pickFirst(add, R.id.tv_unit);
        assertEquals("件", ((TextView) add.findViewById(R.id.tv_unit)).getText().toString());
        pickFirst(add, R.id.tv_shop_type);

        ShopTestSupport.tap(add.findViewById(R.id.tv_next_shangjia));
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_determine));
        ShopTestSupport.waitFor(add::isFinishing);
        assertEquals(GoodManagementActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> onSale = new HashMap<>();
        onSale.put("type", 1);
        onSale.put("keyword", name);
        ShopInGoodListBeen.DataBean added = RetrofitClient.getInstance().getApi().store_goods_list(onSale).blockingFirst().getData().get(0);
        assertEquals(name, added.getTitle());
        assertEquals("12.50", added.getMarketprice());
        assertEquals(30, added.getStock());
        assertTrue(added.getThumb(), added.getThumb().matches("https?://[\\w.:-]+/uploads/\\w+\\.png")); // the uploaded photo's address
    }
}
