package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

/**
 * A list whose rows slide left to reveal their delete button (tv_delete), which the row layout
 * places just past its right edge; the button's width is how far the row slides. Swiping left
 * past half of it opens the row, anything less springs back. Only one row is open at a time:
 * touching another row closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private final Scroller scroller;
    /** The row last touched, and the one whose menu is open (null if none). */
    private View touchedRow;
    private View openRow;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    private static int menuWidthOf(View row) {
        View menu = row.findViewById(R.id.tv_delete);
        return menu == null ? 0 : menu.getWidth();
    }

    /** Opens the menu of the row touched last, closing any other open row. */
    public void setOpen() {
        if (touchedRow == null) {
            return;
        }
        if (openRow != null && openRow != touchedRow) {
            openRow.scrollTo(0, 0);
        }
        openRow = touchedRow;
        int width = menuWidthOf(openRow);
        scroller.startScroll(openRow.getScrollX(), 0, width - openRow.getScrollX(), 0, 200);
        invalidate();
    }

    /** Slides the open row back. */
    public void closeMenu() {
        if (openRow != null && openRow.getScrollX() != 0) {
            scroller.startScroll(openRow.getScrollX(), 0, -openRow.getScrollX(), 0, 200);
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                downY = y;
                View row = findChildViewUnder(x, y);
                if (openRow != null && openRow.getScrollX() != 0 && row != openRow) {
                    closeMenu();
                    touchedRow = row;
                    return true;
                }
                touchedRow = row;
                menuWidth = row == null ? 0 : menuWidthOf(row);
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchedRow == null) {
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                sliding = false;
            }
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int target = (int) (touchedRow.getScrollX() + lastX - x);
                touchedRow.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                int scrollX = touchedRow.getScrollX();
                openRow = touchedRow;
                if (scrollX >= menuWidth / 2) {
                    scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0, 200);
                } else {
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 200);
                }
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (openRow != null && scroller.computeScrollOffset()) {
            openRow.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
