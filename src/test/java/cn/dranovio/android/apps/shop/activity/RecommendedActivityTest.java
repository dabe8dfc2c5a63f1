package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 44: the me tab's 推荐有奖 entry opens the referral page, whose body shows below its title. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void referralPageShowsItsBody() {
        MainActivity main = ShopTestSupport.meTab();
        RecommendedActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_recommended_prize), RecommendedActivity.class);
        View body = page.findViewById(R.id.v_recommended_body);
        ShopTestSupport.waitForFrames(() -> body.getHeight() > 0);
        assertEquals(View.VISIBLE, body.getVisibility());
    }
}
