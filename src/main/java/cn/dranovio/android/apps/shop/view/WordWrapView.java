/*
 * Places the visible children in rows from the top-left padding corner and wraps to a new row when
 * the next child plus the right padding would pass the available width. onMeasure and onLayout
 * apply the same wrap rule with the same gap, so the height that is measured matches where the
 * children are later placed. GONE children are skipped in both passes and take no space.
 */
package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (search-word chips) out left to right and starts a new line when the next one
 * does not fit, with a small gap between chips and between lines.
 */
public class WordWrapView extends ViewGroup {
    private final int gap;

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns 8 dp into pixels, dropping the fraction: density 2.0 gives 16 px, and 1.5 gives 12
        // px. The gap is used both between chips in a row and between rows.
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width the spec's size sets no limit, so no wrapping happens and
        // every chip stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineRight = getPaddingLeft();
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The lineRight > paddingLeft check keeps a chip that is wider than a whole row on its
            // own row, with no empty row before it. Example with zero padding, maxWidth 200 and
            // gap 16: after a 100 px chip lineRight is 116, and 116 + 90 = 206 > 200, so a 90 px
            // chip starts a new row.
            if (bounded && lineRight > getPaddingLeft() && lineRight + w + getPaddingRight() > maxWidth) {
                lineTop += lineHeight + gap;
                lineRight = getPaddingLeft();
                lineHeight = 0;
            }
            lineRight += w + gap;
            // lineRight includes a trailing gap, so it is subtracted here and the last chip's gap
            // does not widen the view.
            widest = Math.max(widest, lineRight - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int height = lineTop + lineHeight + getPaddingBottom();
        int width = widest + getPaddingRight();
        // resolveSize keeps these sizes under AT_MOST, replaces them under EXACTLY, and uses them
        // as they are under UNSPECIFIED.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually given at layout time, using the same rule as onMeasure.
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w + getPaddingRight() > maxWidth) {
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
