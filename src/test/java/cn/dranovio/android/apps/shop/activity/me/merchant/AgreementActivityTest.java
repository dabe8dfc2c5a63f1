package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 55 (B): the shop-in agreement must be read to its end before it leads to the application. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void theButtonWorksOnlyAfterScrollingToTheEnd() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tv_agreement);
        ShopTestSupport.waitFor(() -> text.getText().toString().contains("商户入驻协议"));

        activity.findViewById(R.id.agreement_conmit_btn).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle(); // lays the text out
        activity.findViewById(R.id.sv_view).scrollTo(0, 100_000);
        activity.findViewById(R.id.agreement_conmit_btn).performClick();
        assertEquals(InformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
