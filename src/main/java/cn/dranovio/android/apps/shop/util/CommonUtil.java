/*
 * Converts dp to pixels with the display density, without rounding (10 dp at density 3 is 30.0),
 * and gives the screen width in pixels.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;

/**
 * Sizes in pixels.
 */
public class CommonUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
