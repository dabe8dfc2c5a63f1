package cn.dranovio.android.apps.shop.util;

import android.content.Context;

/**
 * Clears the app's cache; the same work as {@link CleanMessageUtil#clearAllCache}.
 */
public class DateClearManager {

    public static void clearAllCache(Context context) {
        CleanMessageUtil.clearAllCache(context);
    }
}
