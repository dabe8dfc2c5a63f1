/*
 * getSize stretches the line metrics so the drawable fits centred on the text, and draw places it
 * halfway between the line's top and bottom.
 */
package cn.dranovio.android.apps.shop.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan drawn centred on the text line instead of on the baseline.
 */
public class VerticalAlignImageSpan extends ImageSpan {

    public VerticalAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        android.graphics.Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Midpoint of the font's ascent and descent: e.g. ascent -40 and descent 10 give
            // center -15, and a 30 px drawable then sets ascent -30 and descent 0.
            int center = pfm.ascent + fontHeight / 2;
            fm.ascent = center - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.descent = center + drawableHeight / 2;
            fm.bottom = fm.descent;
        }
        // The span is as wide as the drawable's right bound.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Top offset that centres the drawable in the line: e.g. top 0, bottom 60 and drawable
        // bottom 30 give 15.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
