/*
 * Glide BitmapTransformation that circle-crops a picture and then strokes a white ring over the
 * edge of the crop. The border width is its only setting. equals, hashCode and updateDiskCacheKey
 * all derive from the width, so Glide treats transforms with the same width as the same in its
 * memory and disk caches.
 */
package cn.dranovio.android.apps.shop.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: a circle crop with a white ring of borderWidth px around it.
 */
public class GlideCircleBorderTransform extends BitmapTransformation {

    private final int borderWidth;

    public GlideCircleBorderTransform(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The ring is drawn into the bitmap this crop returns, over the edge of the circle.
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(borderWidth);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // A stroke is centred on its path, so a radius of (size - borderWidth) / 2 keeps the whole
        // ring inside the bitmap. Size 100 and border 4 give radius 48, painted from 46 to 50.
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform && ((GlideCircleBorderTransform) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same width gives the same string and therefore the same hash.
        return ("GlideCircleBorderTransform" + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, so different widths get separate disk cache entries.
        messageDigest.update(("GlideCircleBorderTransform" + borderWidth).getBytes(Charset.forName("UTF-8")));
    }
}
