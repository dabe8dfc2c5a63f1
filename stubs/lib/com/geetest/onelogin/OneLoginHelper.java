// Plain stand-in for the Geetest OneLogin sign-in SDK (not rebuilt), written from the app's callers:
// it only applies the screen orientation the app asks for.
package com.geetest.onelogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setRequestedOrientation(Activity activity, boolean isPortrait) {
        activity.setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return this;
    }
}
