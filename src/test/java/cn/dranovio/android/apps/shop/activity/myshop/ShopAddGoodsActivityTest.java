/*
 * Robolectric tests for the shop centre's add-goods screen. In the first test, the category comes
 * from SelectImageActivity. A photo, the text fields and both wheels are then filled in. The item
 * is submitted through a confirm dialog, and a store_goods_list query on the item's unique name
 * checks what the server stored. In the second test, a library picture chosen in
 * SelectImageActivity, after changing the choice once, fills the goods name and photo list. Each
 * pick starts SelectImageActivity for a result: the test builds it from the captured intent and
 * hands its result intent back with receiveResult.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

    /**
     * Runs once before any test in the class, so ShopTestSupport.server() is called before any
     * sign-in or API call.
     */
    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * The cast is unchecked, so the id must belong to an EditText on this screen or a
     * ClassCastException is thrown.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Confirms the unit / shop-category wheel that the tap opens, on its first entry. */
    private static void pickFirst(Activity screen, int row) {
        // The tap on the row is what opens the wheel popup read below.
        ShopTestSupport.tap(screen.findViewById(row));
        // Reads the application's latest popup window on each poll and returns once it is showing.
        ShopTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The wheel is never scrolled, so confirming takes whatever entry it opens on; the first
        // test expects 件 for the unit.
        ShopTestSupport.tap(wheel.getContentView().findViewById(R.id.tv_queren));
    }

    /** Ticks the first picture of the goods item that the library shows under this name, once the list is in. */
    private static void tick(RecyclerView goods, String name) {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the matching row out of the poll.
        View[] item = new View[1];
        ShopTestSupport.waitForFrames(() -> {
            // The scan has no break, so if several rows share the name, the last one found is
            // used.
            for (int i = 0; i < goods.getChildCount(); i++) {
                if (((TextView) goods.getChildAt(i).findViewById(R.id.tv_good_name)).getText().toString().equals(name)) {
                    item[0] = goods.getChildAt(i);
                }
            }
            return item[0] != null;
        });
        // Clicks position 0 of that row's own picture list, not of the outer goods list.
        ShopTestSupport.row(item[0].findViewById(R.id.rv_good_image), 0).performClick();
    }

    @Test
    public void aNewGoodsItemIsPutOnSale() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        // Taps tv_add_good on the centre and continues on the ShopAddGoodsActivity it starts.
        ShopAddGoodsActivity add = ShopTestSupport.follow(centre, centre.findViewById(R.id.tv_add_good), ShopAddGoodsActivity.class);

        // The picker opens at once, or when the category tree the tap asked for is in; the centre's
        // start of this screen is in the same started-for-result list, so wait for the picker itself.
        ShopTestSupport.tap(add.findViewById(R.id.tv_type));
        // Peeking leaves the entry in place, so the get on the next line takes this same intent.
        ShopTestSupport.waitFor(() -> SelectImageActivity.class.getName().equals(shadowOf(add).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // Built from the captured intent so that whatever extras the add screen put in reach the
        // picker.
        SelectImageActivity categories = Robolectric.buildActivity(SelectImageActivity.class, pick).setup().get();
        RecyclerView levels = categories.findViewById(R.id.rv_view);
        // Two clicks on row 0: the first opens the top level, and the second picks that level's
        // first entry, after which the picker finishes.
        ShopTestSupport.row(levels, 0).performClick();
        ShopTestSupport.row(levels, 0).performClick();
        assertTrue(categories.isFinishing());
        // Delivers the result as the add screen would get it: the same request intent, RESULT_OK
        // and the picker's result intent.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        // Checks only that the label now holds a '<' character, not the exact category names.
        assertTrue(((TextView) add.findViewById(R.id.tv_type)).getText().toString().contains("<"));

        RecyclerView photos = add.findViewById(R.id.rv_image);
        // The returned row view is discarded; only the call's effect on the list is used before
        // the photo is picked.
        ShopTestSupport.row(photos, 0);
        PickedPhoto.viaPictureSelector(add, R.id.img_list_item);
        // Two items means the picked photo plus the add tile.
        ShopTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        // The nanoTime suffix keeps the name unique across runs, so the keyword search below
        // should find only this item.
        String name = "新到冬枣" + System.nanoTime();
        type(add, R.id.ett_good_name, name);
        type(add, R.id.ett_gross_weight, "500");
        type(add, R.id.ett_price, "12.50");
        type(add, R.id.ett_inventory, "30");
        pickFirst(add, R.id.tv_unit);
        assertEquals("件", ((TextView) add.findViewById(R.id.tv_unit)).getText().toString());
        // The shop-category choice is confirmed on its first entry but not asserted.
        pickFirst(add, R.id.tv_shop_type);

        // Tapping the on-sale button opens a dialog, and its determine button sends the item.
        ShopTestSupport.tap(add.findViewById(R.id.tv_next_shangjia));
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_determine));
        // The screen finishes before it starts GoodManagementActivity, so the next started
        // activity is read only after that.
        ShopTestSupport.waitFor(add::isFinishing);
        assertEquals(GoodManagementActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> onSale = new HashMap<>();
        // The query takes the type value 1 with the unique name as keyword.
        onSale.put("type", 1);
        onSale.put("keyword", name);
        // blockingFirst waits for the reply; get(0) throws IndexOutOfBoundsException if the search
        // returns nothing.
        ShopInGoodListBeen.DataBean added = RetrofitClient.getInstance().getApi().store_goods_list(onSale).blockingFirst().getData().get(0);
        assertEquals(name, added.getTitle());
        // The price is compared as the string "12.50", exactly as it was typed.
        assertEquals("12.50", added.getMarketprice());
        assertEquals(30, added.getStock());
        // The thumb is also the assertion's message, so a failure shows the actual address; the
        // pattern takes http or https, a host with optional port, then /uploads/ and a .png name.
        assertTrue(added.getThumb(), added.getThumb().matches("https?://[\\w.:-]+/uploads/\\w+\\.png")); // the uploaded photo's address
    }

    @Test
    public void aLibraryPictureNamesTheGoodsItem() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        ShopAddGoodsActivity add = ShopTestSupport.follow(centre, centre.findViewById(R.id.tv_add_good), ShopAddGoodsActivity.class);
        // Tapping ll_select_image opens SelectImageActivity too, but this test ticks pictures in
        // its rv_image goods list instead of picking a category.
        ShopTestSupport.tap(add.findViewById(R.id.ll_select_image));
        ShopTestSupport.waitFor(() -> SelectImageActivity.class.getName().equals(shadowOf(add).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectImageActivity library = Robolectric.buildActivity(SelectImageActivity.class, pick).setup().get();
        RecyclerView levels = library.findViewById(R.id.rv_view);
        RecyclerView goods = library.findViewById(R.id.rv_image);
        ShopTestSupport.row(levels, 0).performClick(); // 蔬菜
        ShopTestSupport.row(levels, 0).performClick(); // 叶菜
        tick(goods, "油麦菜");

        // The user changes their mind: back to 蔬菜's list, 根茎, and a picture of 土豆 instead.
        ShopTestSupport.tap(library.findViewById(R.id.tv_two_type));
        // Row 1 of 蔬菜's list is 根茎, as the existing comment says.
        ShopTestSupport.row(levels, 1).performClick();
        tick(goods, "土豆");
        // tv_upload finishes the choice and sets the picker's result intent.
        ShopTestSupport.tap(library.findViewById(R.id.tv_upload));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(library).getResultIntent());
        // The name is the ticked item followed by its level, 土豆 + 根茎; nothing of the first tick,
        // 油麦菜, remains.
        assertEquals("土豆根茎", ((EditText) add.findViewById(R.id.ett_good_name)).getText().toString());
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_image)).getAdapter().getItemCount()); // the one picture and the add tile
    }
}
