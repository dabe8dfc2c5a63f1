package cn.dranovio.android.apps.shop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 25 (B): a paid order comes back to the main screen, which opens the result page; it leads to my orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayCompleteActivityTest {

    @Test
    public void thePaidAmountShowsAndLeadsToMyOrders() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // What the payment desk sends after Alipay reports success.
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("intent_main", "OrderPayCompleteActivity").putExtra("intent_price", "12.50"));
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        OrderPayCompleteActivity done = Robolectric.buildActivity(OrderPayCompleteActivity.class, open).setup().get();
        assertEquals("￥12.50", ((TextView) done.findViewById(R.id.order_pay_price)).getText().toString());

        done.findViewById(R.id.order_pay_list).performClick();
        Intent back = shadowOf(done).getNextStartedActivity();
        main.newIntent(back);
        assertEquals(OrderAllActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
