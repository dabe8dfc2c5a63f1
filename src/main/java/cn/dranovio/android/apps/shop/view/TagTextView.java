/*
 * Builds the text as the tag, a space, then the content, and covers only the tag characters with a
 * ReplacementSpan. The span measures and draws the tag at 80% of the line's text size, padded on
 * each side by a quarter of the full size. It paints the background drawable behind the tag, from
 * the small text's ascent to its descent. Afterwards it restores the paint's size and colour, so
 * the content keeps the view's own style. A null content becomes an empty string.
 */
package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.dranovio.android.apps.shop.R;

/**
 * A title led by a small tag, such as "新发地" before a shop name. The tag is drawn on a background
 * drawable in its own colour, in a slightly smaller size; an empty tag shows the content alone.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleTagAndContent(String tag, String content) {
        // Default style: the green rounded background with white text.
        setSingleTagAndContent(tag, content, R.drawable.d02c557_bg_r3, "#FFFFFFFF");
    }

    public void setSingleTagAndContent(String tag, String content, int tagBackground, String tagTextColor) {
        String body = content == null ? "" : content;
        if (TextUtils.isEmpty(tag)) {
            setText(body);
            return;
        }
        SpannableString text = new SpannableString(tag + " " + body);
        // tagTextColor must be a string Color.parseColor accepts, such as "#FFFFFFFF"; anything
        // else throws IllegalArgumentException.
        text.setSpan(new TagSpan(getResources().getDrawable(tagBackground), Color.parseColor(tagTextColor)),
                0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private static class TagSpan extends ReplacementSpan {
        private final Drawable background;
        private final int textColor;

        TagSpan(Drawable background, int textColor) {
            this.background = background;
            this.textColor = textColor;
        }

        private float padding(Paint paint) {
            // Both callers call this while the paint is at the full line size. At 40 px text the
            // padding is 10 px.
            return paint.getTextSize() / 4;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float size = paint.getTextSize();
            paint.setTextSize(size * 0.8f);
            float width = paint.measureText(text, start, end);
            paint.setTextSize(size);
            // Example: at 40 px text, a tag measuring 64 px at the reduced 32 px gives 64 + 2·10 =
            // 84 px. fm is left untouched, so the line height comes from the surrounding text.
            return Math.round(width + 2 * padding(paint));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            float size = paint.getTextSize();
            int color = paint.getColor();
            float pad = padding(paint);
            paint.setTextSize(size * 0.8f);
            float width = paint.measureText(text, start, end);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The box runs from the small text's ascent to its descent around the shared baseline
            // y, so it sits on the baseline and is shorter than the line.
            background.setBounds((int) x, (int) (y + fm.ascent), (int) (x + width + 2 * pad), (int) (y + fm.descent));
            background.draw(canvas);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + pad, y, paint);
            paint.setTextSize(size);
            // The paint is shared with the rest of the line; restoring its size and colour keeps
            // the content text unchanged.
            paint.setColor(color);
        }
    }
}
