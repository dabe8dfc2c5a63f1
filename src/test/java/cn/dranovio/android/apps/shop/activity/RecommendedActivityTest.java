/*
 * Opens the referral page twice from one me-tab screen, once for each reward entry, and checks
 * each copy's title. The same activity class shows a different title depending on the entry
 * tapped.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab's two reward entries, 推荐有奖 and 邀请有礼, open the referral page under their own title. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the class's tests.
        ShopTestSupport.server();
    }

    @Test
    public void bothEntriesOpenTheReferralPageUnderTheirTitle() {
        MainActivity main = ShopTestSupport.meTab();
        RecommendedActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_recommended_prize), RecommendedActivity.class);
        assertEquals("推荐有奖", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // The same main screen is reused, so the second entry is followed without building a new
        // one.
        RecommendedActivity invite = ShopTestSupport.follow(main, main.findViewById(R.id.ll_yaoqing), RecommendedActivity.class);
        assertEquals("邀请有礼", ((TextView) invite.findViewById(R.id.tv_title)).getText().toString());
    }
}
