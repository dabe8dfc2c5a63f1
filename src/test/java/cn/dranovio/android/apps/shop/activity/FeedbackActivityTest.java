/*
 * Sends feedback from the me tab's page twice. Whitespace-only text must raise the "请输入意见" toast
 * and leave the page open. Real text with a phone padded by spaces must then be accepted, closing
 * the page and showing the server's "success" message.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The me tab's feedback is refused while blank, then sent; the server's message is shown. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void blankFeedbackIsRefusedThenTextIsSent() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        MainActivity main = ShopTestSupport.meTab();
        FeedbackActivity page = ShopTestSupport.follow(main, main.findViewById(R.id.ll_feedback), FeedbackActivity.class);
        ((EditText) page.findViewById(R.id.ett_feed)).setText("   ");
        // Three spaces count as blank, so the text is checked after trimming.
        ShopTestSupport.tap(page.findViewById(R.id.tv_submit_feed));
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        // A refused submit must not close the page.
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.ett_feed)).setText("配送很快，希望多些水果");
        ((EditText) page.findViewById(R.id.ett_phone)).setText(" 13912345678 ");
        // The phone keeps spaces on both sides, so the submit has to accept padded input.
        ShopTestSupport.tap(page.findViewById(R.id.tv_submit_feed));
        // The page closes only after the server answers, so the test waits for that before it
        // reads the toast.
        ShopTestSupport.waitFor(page::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }
}
