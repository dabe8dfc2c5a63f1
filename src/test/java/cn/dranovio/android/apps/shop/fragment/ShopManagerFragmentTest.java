/*
 * Checks the live tile on the first page of the shop centre for a signed-in account. A tap must
 * start CreateZhiBoActivity, carrying the shop name shown in the page title. Afterwards the server
 * must accept a createPusher call for the store, and the stream it starts is ended with videoEnd.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.myshop.CreateZhiBoActivity;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop centre's live tile applies to be an anchor, then opens the live set-up. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagerFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void theLiveTileAppliesAndOpensTheLiveSetUp() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        Fragment manager = centre.getSupportFragmentManager().getFragments().get(0);
        // The shop centre's first fragment must be ShopManagerFragment, whose view holds the live
        // tile.
        assertTrue(manager instanceof ShopManagerFragment);
        View page = manager.getView();

        // Cleared before the tap so that the tap is handled.
        ShopTestSupport.clearTapFilter();
        page.findViewById(R.id.rl_zhibo).performClick();
        // The start comes only after the anchor application returns. peekNextStartedActivity does
        // not consume the intent, so the wait leaves it for getNextStartedActivity.
        ShopTestSupport.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(CreateZhiBoActivity.class.getName(), next.getComponent().getClassName());
        String name = ((TextView) page.findViewById(R.id.tv_shop_name_title)).getText().toString();
        // The name extra must equal the title text as it reads after the tap.
        assertEquals(name, next.getStringExtra("name"));
        // The store is an anchor now: the server lets it go live.
        APIService api = RetrofitClient.getInstance().getApi();
        // Status 200 shows that the application made by the tap took effect on the server. Empty
        // strings are passed for both arguments.
        assertEquals(200, api.createPusher("", "").blockingFirst().getStatus());
        api.videoEnd().blockingFirst();
    }
}
