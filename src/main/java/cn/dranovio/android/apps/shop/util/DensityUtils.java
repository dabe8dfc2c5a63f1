/*
 * Converts dp to whole pixels by handing the call to DisplayUtils.dip2px, which rounds to the
 * nearest pixel.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dip2px(context, dp);
    }
}
