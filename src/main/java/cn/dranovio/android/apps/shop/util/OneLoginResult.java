package cn.dranovio.android.apps.shop.util;

import android.util.Log;

/**
 * End of a one-tap login attempt, reported by {@link OneLoginUtils}.
 */
public abstract class OneLoginResult {

    /** The one-tap page is done; the caller closes its screen. */
    public abstract void onResult();

    /** The one-tap login ended with this code (0 done, other values: not available or failed). */
    public void onResult(int code) {
        Log.d("OneLoginResult", "one-tap login ended with code " + code);
    }
}
