package cn.dranovio.android.apps.shop.util;

import android.app.Activity;

public class WindowUtils {

    /** Transparent status bar with dark icons over the content. */
    public static void setStatusBar(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
        StatusBarUtil.setLightStatusBar(activity, true, true);
    }
}
