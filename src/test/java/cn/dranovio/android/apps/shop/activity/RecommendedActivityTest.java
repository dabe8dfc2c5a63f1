package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_me).performClick();
        ShopTestSupport.waitFor(() -> main.findViewById(R.id.ll_recommended_prize) != null);
        main.findViewById(R.id.ll_recommended_prize).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendedActivity.class.getName(), intent.getComponent().getClassName());

        RecommendedActivity page = Robolectric.buildActivity(RecommendedActivity.class, intent).setup().get();
        View body = page.findViewById(R.id.v_recommended_body);
        ShopTestSupport.waitForFrames(() -> body.getHeight() > 0);
        assertEquals(View.VISIBLE, body.getVisibility());
    }
}
