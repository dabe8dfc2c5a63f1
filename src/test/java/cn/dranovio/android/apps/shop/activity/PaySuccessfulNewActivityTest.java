/*
 * Takes a wholesale order from the unpaid list to the payment result page. The order is seeded
 * through Buyer.order(1), and its pay price is read back from the order-list API. The cart tab, me
 * tab, unpaid list and payment desk are then driven in turn. The bank's return is played by
 * marking the order paid on the server and giving the desk a new intent with a success string. The
 * intent the desk starts goes to the main screen, and the result page is built from the intent
 * that main screen starts.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Generation A: a wholesale order paid from the me tab's unpaid orders: after the bank app reports
 * it paid, the main screen opens the result page with the amount the desk announced; it lists
 * goods to buy again and leads to the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessfulNewActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the class's tests.
        ShopTestSupport.server();
    }

    @After
    public void resetAppStatics() {
        // JUnit runs this after each test, so app statics changed during a run do not carry into
        // the next test.
        ShopTestSupport.resetAppStatics();
    }

    @Test
    public void aPaidOrderShowsItsAmountAndLeadsToTheOrders() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        String no = Buyer.order(1);
        // The first order's pay price from the list API is the amount the result page must show
        // after "¥".
        String money = RetrofitClient.getInstance().getApi().orderList("0", "1", "1", "10").blockingFirst().getData().get(0).getPay_price();
        // The controller is kept, not just the activity, so a new intent can be delivered to main
        // later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The cart tab must be open before its pager is switched to page 1.
        ShopTestSupport.tap(main.get().findViewById(R.id.tv_main_tab_car));
        ((ViewPager) main.get().findViewById(R.id.vp_fragment_four)).setCurrentItem(1); // the wholesale cart: the order lists follow it
        ShopTestSupport.tap(main.get().findViewById(R.id.tv_main_tab_me));
        AllOrderActivity unpaid = ShopTestSupport.follow(main.get(), main.get().findViewById(R.id.ll_dai_zhi), AllOrderActivity.class);
        ShopTestSupport.tap(AllOrderActivityTest.list(unpaid, "0").getChildAt(0).findViewById(R.id.tv_to_pay)); // the order's 去支付
        // The desk is built from the intent that the 去支付 tap started.
        ActivityController<PaymentDeskOrderActivity> desk = Robolectric.buildActivity(PaymentDeskOrderActivity.class, shadowOf(unpaid).getNextStartedActivity()).setup();
        desk.get().findViewById(R.id.bt_pay).performClick();
        // The pay tap's outcome is awaited through its toast before the bank's return is played.
        ShopTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The bank app pays and comes back with its success code.
        assertTrue(ShopTestSupport.server().markPaid(no));
        // The desk gets the bank's return as a new intent followed by a pause and a resume, as an
        // activity does when another app hands control back.
        desk.newIntent(new Intent().putExtra("from_bankabc_param", "TrxType=PayReq&STT=0000&Msg=ok")).pause().resume();
        Intent back = shadowOf(desk.get()).getNextStartedActivity();
        assertEquals("pay", back.getStringExtra("from"));
        // Main receives the desk's intent as a new intent and is then expected to start the result
        // page.
        main.newIntent(back);
        Intent result = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PaySuccessfulNewActivity.class.getName(), result.getComponent().getClassName());

        PaySuccessfulNewActivity page = Robolectric.buildActivity(PaySuccessfulNewActivity.class, result).setup().get();
        assertEquals("¥" + money, ((TextView) page.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("预计后天到达", ((TextView) page.findViewById(R.id.tv_expect_time)).getText().toString());
        androidx.recyclerview.widget.RecyclerView like = page.findViewById(R.id.rv_list_like);
        // The buy-again list loads from the server, so it is polled until it has items.
        ShopTestSupport.waitFor(() -> like.getAdapter().getItemCount() > 0);
        // Runs the queued main-thread work before the click, so the click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_order_look).performClick();
        Intent orders = shadowOf(page).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take taps again
        assertEquals(AllOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The extra tells the order screen it was opened from this page.
        assertEquals("pay_successful", orders.getStringExtra("from"));
    }
}
