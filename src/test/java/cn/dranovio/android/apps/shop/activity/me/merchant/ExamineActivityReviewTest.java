package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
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

/** Job 58 (B): the platform's review decides a settlement application; the review screen shows the decision. */
@RunWith(RobolectricTestRunner.class)
public class ExamineActivityReviewTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** A fresh account submits a complete application, and the platform decides it; returns the screen. */
    @SuppressWarnings("unchecked")
    private static ExamineActivity reviewed(String rejectReason) {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> step = new HashMap<>();
        step.put("name", "新开果蔬店");
        step.put("certNo", "91110000000000002X");
        step.put("licenseImg", "licence.png");
        step.put("realName", "张三");
        step.put("bankCardNo", "6222000000000003");
        for (String path : new String[] {"/merchant/baseInfo", "/merchant/businessLicense", "/merchant/account", "/merchant/submitAdaPayMerchant"}) {
            ShopTestSupport.call(path, token, step);
        }
        String phone = (String) ((Map<String, Object>) ShopTestSupport.call("/member/getInfo", token, null)).get("mobile");
        assertTrue(ShopTestSupport.server().review(phone, rejectReason));
        return Robolectric.buildActivity(ExamineActivity.class).setup().get();
    }

    @Test
    public void aRejectedApplicationShowsTheReasonAndLeadsBackToTheForm() {
        ExamineActivity activity = reviewed("营业执照照片不清晰");
        TextView commit = activity.findViewById(R.id.examine_commit);
        ShopTestSupport.waitFor(() -> commit.getVisibility() == View.VISIBLE);
        assertEquals("去修改", commit.getText().toString());
        assertEquals("审核未通过", ((TextView) activity.findViewById(R.id.examine_log)).getText().toString());
        assertEquals("营业执照照片不清晰", ((TextView) activity.findViewById(R.id.examine_tag)).getText().toString());
        ShopTestSupport.tap(commit);
        assertEquals(InformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPassedApplicationShowsTheSigningQrCode() {
        ExamineActivity activity = reviewed(null);
        ImageView qr = activity.findViewById(R.id.signqr_code);
        ShopTestSupport.waitFor(() -> qr.getVisibility() == View.VISIBLE);
        assertEquals(168, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, activity.findViewById(R.id.examine_commit).getVisibility());
    }
}
