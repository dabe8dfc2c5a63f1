/*
 * Creates two server events for a new buyer: a paid store order, then an after-sale request on it
 * that the server refuses. It then checks that the message centre lists exactly those two. Setup
 * goes straight to the API through ShopTestSupport.call and the server object, and only the last
 * screen is driven through the UI. The texts helper flattens each row, so the content checks need
 * not know the row layout.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.SixFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The me tab's message icon opens the message centre: an order paid, then its after-sale
 * request refused by the store, each a message with its title, text and time.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void aPaidOrderAndItsRefusedAfterSaleAreListed() {
        // The token from sign-up authenticates the direct API calls below.
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> after = new HashMap<>();
        after.put("orderId", ShopTestSupport.paidDemoStoreOrder(token));
        after.put("afterReason", "不想要了");
        // The reply's afterId is read through Number, so its numeric type does not matter.
        Object afterId = ((Map<?, ?>) ShopTestSupport.call("/order/after/commit", token, after)).get("afterId");
        // The server must report success for the decision before the message screen is opened.
        assertTrue(ShopTestSupport.server().decideAfterSale(((Number) afterId).longValue(), "商品已发出"));
        MainActivity main = ShopTestSupport.meTab();
        // The message icon belongs to SixFragment's view, so it is looked up there and not in the
        // activity's layout.
        MessageCenterActivity page = ShopTestSupport.follow(main,
                ShopTestSupport.fragment(main.getSupportFragmentManager(), SixFragment.class).getView().findViewById(R.id.iv_message), MessageCenterActivity.class);
        ListView list = page.findViewById(R.id.lv_content);
        ShopTestSupport.waitForFrames(() -> list.getChildCount() > 0);
        // The refusal is at position 0 and the payment at 1, so the later event is listed first.
        assertEquals(2, list.getAdapter().getCount());
        // Passing null as the convert view makes the adapter build a fresh row for that position,
        // whatever is on screen.
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("售后未通过"));
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("订单已支付"));
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_message_title)).getText().length() > 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_message_content)).getText().length() > 0);
        // The time must have the shape yyyy-MM-dd HH:mm:ss, for example 2000-01-02 03:04:05.
        assertTrue(((TextView) row.findViewById(R.id.tv_message_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    /**
     * Returns a TextView's text. For a ViewGroup it joins its children's results, each followed by
     * a newline, and for any other view it returns "". For example, a row holding text "A" and a
     * nested group with text "B" gives "A\nB\n\n".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }
}
