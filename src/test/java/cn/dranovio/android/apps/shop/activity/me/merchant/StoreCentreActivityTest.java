package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 46 (B): the store centre of a settled-in store; its wallet button checks the qualifications first. */
@RunWith(RobolectricTestRunner.class)
public class StoreCentreActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static StoreCentreActivity open(String token) {
        @SuppressWarnings("unchecked")
        String storeId = (String) ((Map<String, Object>) ShopTestSupport.call("/member/getInfo", token, null)).get("storeId");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCentreActivity.class)
                .putExtra("storeId", storeId).putExtra("store_center_storeId", storeId);
        StoreCentreActivity activity = Robolectric.buildActivity(StoreCentreActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.store_centre_type_text);
        ShopTestSupport.waitFor(() -> status.getText().length() > 0);
        return activity;
    }

    @Test
    public void aSettledStoreShowsItsDataAndTheWalletOpens() {
        StoreCentreActivity activity = open(ShopTestSupport.signIn(RuntimeEnvironment.getApplication()));
        assertEquals("已入驻", ((TextView) activity.findViewById(R.id.store_centre_type_text)).getText().toString());
        assertEquals("社区果蔬店", ((TextView) activity.findViewById(R.id.store_centre_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.store_centre_date)).getText().toString().endsWith(" 到期"));
        assertNull("no expiry or maintenance prompt", activity.dialogExpire);

        ShopTestSupport.tap(activity.findViewById(R.id.store_centre_wallet_btn));
        ShopTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLicenceAboutToExpireAsksForANewOneInsteadOfTheWallet() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> licence = new HashMap<>();
        licence.put("certNo", "91110000000000000X");
        licence.put("licenseImg", "https://web.shop.example/img/licence.png");
        licence.put("validTermEnd", LocalDate.now().plusDays(10).toString());
        ShopTestSupport.call("/merchant/businessLicense", token, licence);
        try {
            StoreCentreActivity activity = open(token);
            ShopTestSupport.waitFor(() -> activity.dialogExpire != null);
            assertEquals("营业执照即将到期通知", ((TextView) activity.dialogExpire.findViewById(R.id.tv_title)).getText().toString());

            activity.dialogExpire.findViewById(R.id.tvw_dialog_determine).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(BusinessLicenseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("type", 0));
        } finally {
            licence.put("validTermEnd", "长期");
            ShopTestSupport.call("/merchant/businessLicense", token, licence);
        }
    }
}
