/*
 * Opens the coupon list from the me tab as a newly signed-up buyer, checks that it shows the
 * served coupons with the first one priced ¥8 and open to 领取, then taps it and waits for that
 * label to become 已领取.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The me tab's coupons entry lists the app's coupons; tapping 领取 receives one. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void couponsAreListedAndOneIsReceived() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        MainActivity main = ShopTestSupport.meTab();
        CouponActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_coupon), CouponActivity.class);
        ListView list = page.findViewById(R.id.lv_content);
        // Polls until rows are laid out. getChildCount counts laid-out rows, while getCount on the
        // next line counts the adapter's items.
        ShopTestSupport.waitForFrames(() -> list.getChildCount() > 0);
        // Three is the number of coupons the test server serves.
        assertEquals(3, list.getCount());
        TextView take = list.getChildAt(0).findViewById(R.id.tv_is_can);
        assertEquals("领取", take.getText().toString());
        assertEquals("¥8", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        take.performClick();
        // The label changes only after the server replies, so the test polls. The row is looked up
        // again on each poll because the list may rebind it.
        ShopTestSupport.waitForFrames(() -> "已领取".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_is_can)).getText().toString()));
    }
}
