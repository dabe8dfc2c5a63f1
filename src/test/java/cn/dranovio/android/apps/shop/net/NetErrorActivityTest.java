package cn.dranovio.android.apps.shop.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.dranovio.android.apps.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 67: the network error screen's button closes it with RESULT_OK for the caller to retry. */
@RunWith(RobolectricTestRunner.class)
public class NetErrorActivityTest {

    @Test
    public void retryClosesWithOk() {
        NetErrorActivity activity = Robolectric.buildActivity(NetErrorActivity.class).setup().get();
        activity.findViewById(R.id.unlogin_cart_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
