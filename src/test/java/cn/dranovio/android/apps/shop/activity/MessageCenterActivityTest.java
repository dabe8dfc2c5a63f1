package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.SixFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: a buyer whose order is paid finds a message in the message centre, with its title, text and time. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrdersMessageShowsItsTitleTextAndTime() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ShopTestSupport.paidDemoStoreOrder(token);
        MainActivity main = ShopTestSupport.meTab();
        MessageCenterActivity page = ShopTestSupport.follow(main,
                ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView().findViewById(R.id.iv_message), MessageCenterActivity.class);
        ListView list = page.findViewById(R.id.lv_content);
        ShopTestSupport.waitForFrames(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_message_title)).getText().length() > 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_message_content)).getText().length() > 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_message_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }
}
