/*
 * Signs in, reads the live list through the API, and opens the first hot room from the main
 * screen's live tab. It waits until the room's chat list shows the trading notice, which marks the
 * room as entered. The test then follows the anchor, likes once, and adds the first product in the
 * goods sheet to the cart. Each step polls the views until the server's reply shows, so the
 * assertions never rely on timing.
 */
package cn.dranovio.android.apps.shop.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im.TCChatEntity;
import cn.dranovio.android.apps.shop.fragment.video.HotFragment;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Watching a live room, opened from the live tab's hot list. The video itself is a
 * stand-in that cannot start.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * First entry of page 1 of the live list, read straight from the API; only its id is used, to
     * set the follow state before the room opens.
     */
    private LiveListBeen.DataBean.ListsBean.LiveBean live;
    private VideoActivity room;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, ahead of the per-test setup that calls the API.
        ShopTestSupport.server();
    }

    @Before
    public void openTheFirstHotRoom() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        APIService api = RetrofitClient.getInstance().getApi();
        // The hot list's row 0, tapped below, is assumed to be this same room; the follow
        // assertion in the test depends on that.
        live = api.getLiveList(1).blockingFirst().getData().getLists().get(0).getLive();
        // When the followed list is not empty, the focus call is made on this room so that the
        // follow button starts as 关注, which the test asserts first.
        if (!api.getLiveFocusList(1).blockingFirst().getData().getLists().isEmpty()) {
            api.getLiveRoomFocus(live.getId()).blockingFirst();
        }
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShopTestSupport.tap(main.findViewById(R.id.tv_main_tab_live));
        // The tab tap attaches HotFragment; its list is looked up inside the fragment's own view.
        RecyclerView hot = ShopTestSupport.fragment(main.getSupportFragmentManager(), HotFragment.class).getView().findViewById(R.id.rv_video_list);
        // Taps the first row and returns the VideoActivity that the tap started.
        room = ShopTestSupport.follow(main, ShopTestSupport.row(hot, 0), VideoActivity.class);
        // The notice only appears once the room is joined, so the test acts on a live room.
        ShopTestSupport.waitFor(() -> chat().contains("请您在拍下时确认购买商品 和主播实际描述一致，禁止线下交易， 谨防上当受骗！"));
    }

    @Test
    public void followLikeAndBuyFromTheRoom() {
        TextView follow = room.findViewById(R.id.tv_focus);
        assertEquals("关注", follow.getText().toString());
        ShopTestSupport.clearTapFilter();
        follow.performClick();
        ShopTestSupport.waitFor(() -> follow.getText().toString().equals("已关注"));

        TextView likes = room.findViewById(R.id.tv_zancount);
        // Throws NumberFormatException if the label is not a plain integer, such as an empty text.
        int before = Integer.parseInt(likes.getText().toString());
        room.findViewById(R.id.btn_zan).performClick();
        // With 12 likes before, this waits for the label to read exactly "13".
        ShopTestSupport.waitFor(() -> likes.getText().toString().equals("" + (before + 1)));

        room.findViewById(R.id.btn_goods).performClick();
        RecyclerView goods = room.findViewById(R.id.rv_good_list);
        TextView total = room.findViewById(R.id.tv_total_num);
        // At least one product with no leading zero: "共3件商品" passes, while "共0件商品" and "共件商品" keep
        // the wait going.
        ShopTestSupport.waitFor(() -> total.getText().toString().matches("共[1-9]\\d*件商品"));
        // Lets main-looper tasks posted with delays of up to 300 ms run before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The stand-in layout stacks every view in one column, so the sheet's list is laid out by hand.
        goods.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        goods.layout(0, 0, 480, 800);
        goods.getChildAt(0).findViewById(R.id.iv_car).performClick();
        // The cart reply is reported only through a toast, so the latest toast text is polled.
        ShopTestSupport.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Collects the text of every row the chat adapter holds, in order; any item that is not a
     * TCChatEntity would throw ClassCastException.
     */
    private List<String> chat() {
        ListAdapter adapter = ((ListView) room.findViewById(R.id.im_msg_listview)).getAdapter();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            lines.add(((TCChatEntity) adapter.getItem(i)).getContext());
        }
        return lines;
    }
}
