/*
 * Checks the live tab of MainActivity for a signed-in account. The first hot room is read through
 * the API, and it is followed if the follow list is empty, so both inner pages have something to
 * list. The tab is then opened. The first hot row must show that room's title and start
 * VideoActivity with the room's id and sales model. Selecting the second tab must fill the
 * followed page.
 */
package cn.dranovio.android.apps.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.LiveListBeen;
import cn.dranovio.android.apps.shop.net.APIService;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.video.VideoActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live tab lists the hot rooms and the followed ones; a tap opens the room. */
@RunWith(RobolectricTestRunner.class)
public class ThreeFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void hotAndFollowedRoomsAreListedAndATapOpensTheRoom() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        APIService api = RetrofitClient.getInstance().getApi();
        // The first room on page 1 is the one the first row of the hot list is expected to show.
        LiveListBeen.DataBean.ListsBean live = api.getLiveList(1).blockingFirst().getData().getLists().get(0);
        // Following only when the list is empty lets the test run again on a server where a room
        // is already followed.
        if (api.getLiveFocusList(1).blockingFirst().getData().getLists().isEmpty()) {
            api.getLiveRoomFocus(live.getLive().getId()).blockingFirst();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_live).performClick();
        // The tab fragment is added after the click, so both the fragment and its view are
        // awaited. three returns null until the fragment exists.
        ShopTestSupport.waitFor(() -> three(main) != null && three(main).getView() != null);
        // The child fragments are read once. Index 0 is the hot page and index 1 is the followed
        // page, matching the tab selected later.
        List<Fragment> pages = three(main).getChildFragmentManager().getFragments();
        RecyclerView hot = pages.get(0).getView().findViewById(R.id.rv_video_list);
        ShopTestSupport.waitFor(() -> hot.getChildCount() > 0);
        assertEquals(live.getLive().getTitle(), ((TextView) hot.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Cleared right before the row tap, as in the other live tests.
        ShopTestSupport.clearTapFilter();
        hot.getChildAt(0).performClick();
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(live.getLive().getId(), room.getStringExtra("live_id"));
        // shop_type carries the room's sales model. The -1 default would show that the extra is
        // missing.
        assertEquals(live.getLive().getSales_model(), room.getIntExtra("shop_type", -1));

        ((TabLayout) three(main).getView().findViewById(R.id.tl_video_type)).getTabAt(1).select();
        RecyclerView followed = pages.get(1).getView().findViewById(R.id.rv_video_list);
        ShopTestSupport.waitFor(() -> followed.getChildCount() > 0);
    }

    /**
     * Finds the fragment by type rather than by position. It returns null until the live tab has
     * been added.
     */
    private static ThreeFragment three(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeFragment) {
                return (ThreeFragment) f;
            }
        }
        return null;
    }
}
