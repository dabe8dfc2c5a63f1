package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the main screen's tabs, cart badge and the extras other screens send. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static MainActivity start(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intent_main", page);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A: adding a family-purchase goods on the retail home raises the badge on the cart tab. */
    @Test
    public void addOnTheHomeRaisesTheCartBadge() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MainActivity main = start("WelcomeActivity");
        TextView car = main.findViewById(R.id.tv_main_tab_car);
        RecyclerView family = main.findViewById(R.id.rv_family_buy);
        ShopTestSupport.waitFor(() -> family.getAdapter().getItemCount() > 0);
        int before = RetrofitClient.getInstance().getApi().cartCount("1", "0", "").blockingFirst().getData();

        ShopTestSupport.waitForFrames(() -> family.findViewHolderForAdapterPosition(0) != null);
        family.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_car).performClick();
        ShopTestSupport.waitFor(() -> count(car) == before + 1);
    }

    /** A's pay_cancel, sent back by the payment desks, opens the orders. */
    @Test
    public void payCancelOpensTheOrders() {
        MainActivity main = start("WelcomeActivity");
        main.onNewIntent(new Intent().putExtra("from", "pay_cancel"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pay_cancel", next.getStringExtra("from"));
    }

    private static int count(TextView tab) {
        String[] parts = tab.getText().toString().split(" ");
        return parts.length < 2 ? 0 : Integer.parseInt(parts[1]);
    }
}
