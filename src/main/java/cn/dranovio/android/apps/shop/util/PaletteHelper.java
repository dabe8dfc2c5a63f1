package cn.dranovio.android.apps.shop.util;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Gives a view the average colour of a picture.
 */
public class PaletteHelper {

    public static void setPaletteColor(Bitmap bitmap, View view) {
        if (bitmap == null || view == null) {
            return;
        }
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        view.setBackgroundColor(pixel.getPixel(0, 0) | 0xFF000000);
    }
}
