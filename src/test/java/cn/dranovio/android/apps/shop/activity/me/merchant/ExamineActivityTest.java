package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 58 (B): after a settlement application is submitted, the review screen shows it under review and closes on 完成. */
@RunWith(RobolectricTestRunner.class)
public class ExamineActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aSubmittedApplicationIsUnderReview() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> step = new HashMap<>();
        step.put("name", "新开果蔬店");
        step.put("address", "北京市丰台区");
        ShopTestSupport.call("/merchant/baseInfo", token, step);
        step.put("certNo", "91110000000000001X");
        step.put("licenseImg", "https://web.shop.example/img/licence.png");
        ShopTestSupport.call("/merchant/businessLicense", token, step);
        step.put("realName", "张三");
        step.put("bankCardNo", "6222000000000000");
        ShopTestSupport.call("/merchant/account", token, step);
        ShopTestSupport.call("/merchant/submitAdaPayMerchant", token, step);

        ExamineActivity activity = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        TextView commit = activity.findViewById(R.id.examine_commit);
        ShopTestSupport.waitFor(() -> commit.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.signqr_code).getVisibility());
        assertEquals("完成", commit.getText().toString());
        ShopTestSupport.tap(commit);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
