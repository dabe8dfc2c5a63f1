/*
 * Walks a store owner through a live broadcast. With the demo account signed in and permissions
 * granted, the shop centre's live tile opens the set-up screen, and its create button starts the
 * pusher with a room id. Room goods are added through the API. The test then starts the live, lets
 * a second account buy a goods item, and ends the live through the confirm dialog. It checks that
 * the room's history row shows that goods item's price as takings. isLive asks the server's live
 * list whether the room is among the current lives.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An anchor sets up the room, goes live with a room good, and ends with the summary.
 * The camera push is a stand-in; the room, its goods and the live state are the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateZhiBoActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void goLiveWithARoomGoodThenEndShowsTheSummary() {
        // The demo token is kept so that the test can switch back to the anchor after the buyer's
        // purchase.
        String demo = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        APIService api = RetrofitClient.getInstance().getApi();
        // Granting the permissions ahead of time leaves no permission prompt to block the set-up
        // or the pusher.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        ShopTestSupport.clearTapFilter();
        ShopTestSupport.tap(centre.findViewById(R.id.rl_zhibo)); // the live tile applies to be an anchor, then opens the set-up
        // Applying to be an anchor is asynchronous; the set-up screen starts only after the reply.
        ShopTestSupport.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent start = shadowOf(centre).getNextStartedActivity();
        CreateZhiBoActivity setUp = Robolectric.buildActivity(CreateZhiBoActivity.class, start).setup().get();
        TextView roomId = setUp.findViewById(R.id.tv_zhibo_id);
        // The pattern accepts only a positive id with no leading zero, so an empty or zero id
        // keeps the test waiting.
        ShopTestSupport.waitFor(() -> roomId.getText().toString().matches("直播ID：[1-9]\\d*"));
        setUp.findViewById(R.id.tv_create).performClick();
        ShopTestSupport.waitFor(() -> shadowOf(setUp).peekNextStartedActivity() != null);
        Intent push = shadowOf(setUp).getNextStartedActivity();
        // If the extra is missing, this reads 0, and the label comparison below then fails,
        // because the label holds a positive id.
        String room = "" + push.getIntExtra("roomId", 0);
        assertEquals("直播ID：" + room, roomId.getText().toString());
        // Adds the first goods item of the store's first page of ten to the room, as the anchor.
        api.addLiveGoods(room, api.getStoreGoodsList("1", "10", "").blockingFirst().getData().getGoods().get(0).getId()).blockingFirst();

        CreatePusherActivity pusher = Robolectric.buildActivity(CreatePusherActivity.class, push).setup().get();
        // The room goods load on start and show only in a pop-up; let the reply arrive.
        long opened = System.currentTimeMillis();
        // A fixed wall-clock second is waited out, since nothing on screen shows that the goods
        // have loaded.
        ShopTestSupport.waitFor(() -> System.currentTimeMillis() - opened > 1000);
        pusher.findViewById(R.id.tv_start).performClick();
        // Starting the live hides the back arrow, so its disappearance marks the live as begun.
        ShopTestSupport.waitFor(() -> pusher.findViewById(R.id.iv_back).getVisibility() == View.GONE);
        assertTrue(isLive(api, room));

        // A buyer pays for a goods of the room during the live.
        String buyer = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> sold = ShopTestSupport.demoStoreGoods(buyer);
        ShopTestSupport.paidDemoStoreOrder(buyer);
        // The buyer's sign-up changed the token, so the demo token is restored before adding goods
        // as the anchor.
        ShopTestSupport.useToken(RuntimeEnvironment.getApplication(), demo);
        api.addLiveGoods(room, ShopTestSupport.id(sold.get("id"))).blockingFirst();

        // Back during a live asks for confirmation; confirming in the dialog ends the live.
        pusher.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvw_dialog_determine).performClick();
        TextView length = pusher.findViewById(R.id.tv_video_end_length);
        // The summary's duration label fills only once the end has gone through.
        ShopTestSupport.waitFor(() -> length.getText().toString().startsWith("直播时长:"));
        assertFalse(isLive(api, room));

        // The room's history shows what was sold during it.
        CreateZhiBoActivity after = Robolectric.buildActivity(CreateZhiBoActivity.class, start).setup().get();
        RecyclerView lives = after.findViewById(R.id.rv_list);
        TextView takings = ShopTestSupport.row(lives, 0).findViewById(R.id.tv_zhibo_trading_price);
        // The actual text is the failure message; it must end with 成交额, the sold goods item's
        // price, and 元.
        assertTrue(takings.getText().toString(), takings.getText().toString().endsWith("成交额" + sold.get("goodsPrice") + "元"));
    }

    /**
     * Scans only page 1 of the live list and returns true when any entry's live id equals the
     * room. A room beyond that page reads as not live.
     */
    private static boolean isLive(APIService api, String room) {
        for (LiveListBeen.DataBean.ListsBean live : api.getLiveList(1).blockingFirst().getData().getLists()) {
            if (live.getLive().getId().equals(room)) {
                return true;
            }
        }
        return false;
    }
}
