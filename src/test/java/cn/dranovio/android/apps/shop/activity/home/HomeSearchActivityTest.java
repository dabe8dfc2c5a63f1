package cn.dranovio.android.apps.shop.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity;
import cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 13 (B): search goods by keyword, switch to the store tab, and the keyword stays in the history. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void searchListsGoodsThenStoresAndKeepsTheHistory() {
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        WordWrapView hot = activity.findViewById(R.id.wwv_view_resou);
        ShopTestSupport.waitForFrames(() -> hot.getChildCount() > 0);

        EditText input = activity.findViewById(R.id.et_home_search);
        shadowOf(activity).setCurrentFocus(input);
        input.setText("土豆");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = activity.findViewById(R.id.rv_search_shops);
        ShopTestSupport.waitForFrames(() -> results.getChildCount() > 0);
        TextView name = results.getChildAt(0).findViewById(R.id.item_search_goods_name);
        assertTrue(name.getText().toString().contains("土豆"));
        results.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        activity.findViewById(R.id.search_store).performClick();
        ShopTestSupport.waitForFrames(() -> results.getChildCount() > 0 && results.getChildAt(0).findViewById(R.id.search_store_name) != null);
        results.getChildAt(0).findViewById(R.id.search_store_entry_shop).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.hasExtra("shop_id"));

        HomeSearchActivity again = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        WordWrapView history = again.findViewById(R.id.wwv_view);
        assertEquals(1, history.getChildCount());
        assertEquals("土豆", ((TextView) history.getChildAt(0)).getText().toString());
    }
}
