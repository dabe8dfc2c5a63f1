/*
 * Scroll view that lets the user drag past the top and turns a far-enough pull, followed by a
 * return to the top, into one listener callback. init scales the pull limit to screen density.
 * overScrollBy tracks the gesture in two flags across calls and passes that limit to the
 * framework.
 */
package cn.dranovio.android.apps.shop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ScrollView;

import cn.dranovio.android.apps.shop.contract.ScrollClickListener;

/**
 * ScrollView that reports a pull-down-and-release gesture as a click.
 */

public class ZhangPhilScrollView extends ScrollView {

    private static final int MAX_OVERSCROLL_Y = 50;
    private Context mContext;
    private int newMaxOverScrollY;
    private boolean isOnTouch = false;
    private boolean isMax = false;
    private ScrollClickListener scrollClickListener;

    public ZhangPhilScrollView(Context context) {
        super(context);
        init(context);
    }

    public ZhangPhilScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("NewApi")
    private void init(Context context) {
        mContext = context;
        float density = mContext.getResources().getDisplayMetrics().density;
        // At density 2.0 this is 100 px, and a trigger then needs a pull of at least 80 px.
        newMaxOverScrollY = (int) (MAX_OVERSCROLL_Y * density);

        this.setVerticalScrollBarEnabled(false);
        this.setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @SuppressLint("NewApi")
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        Log.e("deltaY", "" + deltaY);
        Log.e("当前滑动", "" + scrollY);
        Log.e("最大滑动", "" + newMaxOverScrollY);
        Log.e("手势", "" + isTouchEvent);
        // scrollY is negative above the top, so -scrollY is the pull distance; a touch-driven pull
        // still below the limit arms the gesture.
        if (isTouchEvent && -scrollY < newMaxOverScrollY) {
            isOnTouch = true;
        }
        if (-scrollY >= newMaxOverScrollY * 8 / 10) {
            isMax = true;
        }
        // Fires when the view settles back at scrollY 0 after both flags were set, then clears
        // them so the next pull starts fresh.
        if (isOnTouch && isMax && scrollY == 0) {
            isOnTouch = false;
            isMax = false;
            scrollClickListener.onScrollClick();
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, newMaxOverScrollY, isTouchEvent);
    }

    public void setOnScrollClickListener(ScrollClickListener scrollClickListener) {
        this.scrollClickListener = scrollClickListener;
    }
}
