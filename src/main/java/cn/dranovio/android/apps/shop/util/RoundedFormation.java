/*
 * Glide BitmapTransformation that draws the source through a BitmapShader into a rounded-rectangle
 * path in which only the chosen corner has a radius. The output keeps the source's own size, not
 * outWidth and outHeight, and the margin insets the whole shape, leaving a transparent border.
 * equals, hashCode and the disk cache key all come from one string of radius, margin and corner,
 * so Glide caches each combination separately.
 */
package cn.dranovio.android.apps.shop.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds one corner (radius px, inset by margin px) and leaves the
 * others square. Several of them in a MultiTransformation round several corners.
 */
public class RoundedFormation extends BitmapTransformation {

    public enum CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedFormation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // ARGB_8888 with alpha, so the rounded corner and the margin stay transparent;
        // BitmapPool.get returns an erased bitmap.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Eight values, an x and a y radius for each corner. All start at 0, which means square
        // corners.
        float[] radii = new float[8];
        // Path radii run clockwise from the top left: top left, top right, bottom right, bottom left.
        int corner;
        // The default branch covers BOTTOM_LEFT. A null cornerType throws NullPointerException at
        // this switch.
        switch (cornerType) {
            case TOP_LEFT:
                corner = 0;
                break;
            case TOP_RIGHT:
                corner = 1;
                break;
            case BOTTOM_RIGHT:
                corner = 2;
                break;
            default:
                corner = 3;
                break;
        }
        // BOTTOM_RIGHT is index 2, so radii[4] and radii[5] get the radius; equal x and y radii
        // give a circular arc.
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        Path path = new Path();
        // With margin 10, a 200x100 source gives a shape spanning 10..190 across and 10..90 down.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    /**
     * The enum's name appears in the key, for example "RoundedFormation(8,0,TOP_LEFT)".
     */
    private String key() {
        return "RoundedFormation(" + radius + "," + margin + "," + cornerType + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Compares keys, so two transforms with the same radius, margin and corner are equal.
        return o instanceof RoundedFormation && ((RoundedFormation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same key as equals and hashCode, so each setting gets its own disk cache entry.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
