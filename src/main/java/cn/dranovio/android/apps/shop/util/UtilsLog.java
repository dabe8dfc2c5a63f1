/*
 * Logs at error level; a null message is written as "null".
 */
package cn.dranovio.android.apps.shop.util;

import android.util.Log;

public class UtilsLog {

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
