package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 自定义GridView，高度不受限制，展示全部子条目
 * */

public class MyGridView extends GridView {
    private OnTouchInvalidPositionListener onTouchInvalidPositionListener;
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measures with a huge AT_MOST height so every row is laid out. The value is shifted right by
     * 2 because a measure spec keeps its mode in the top two bits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写onMeasure方法,设置MyGridView的大小
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        //设置MyGridView大小
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener this behaves as a plain GridView.
        if (onTouchInvalidPositionListener == null) {
            return super.onTouchEvent(event);
        }

        if (!isEnabled()) {
            // A disabled view that is clickable still consumes the touch
            // events, it just doesn't respond to them.
            return isClickable() || isLongClickable();
        }

        final int motionPosition = pointToPosition((int)event.getX(), (int)event.getY());
        // Only a finger lifted over blank space goes to the listener. super still gets the event
        // first so the gesture finishes, and the listener's result is returned.
        if (event.getAction() == MotionEvent.ACTION_UP && motionPosition == INVALID_POSITION) {
            super.onTouchEvent(event);
            return onTouchInvalidPositionListener.onTouchInvalidPosition(motionPosition);
        }

        return super.onTouchEvent(event);
    }

    public void setOnTouchInvalidPositionListener(
            OnTouchInvalidPositionListener listener) {
        onTouchInvalidPositionListener = listener;
    }

    public interface OnTouchInvalidPositionListener {
        /**
         * Called when a touch event has occurred that did not map to a child
         * view.
         *
         * @param position The position that was touched, always INVALID_POSITION.
         * @return True if the event is consumed, false if the event can continue to
         *         propagate up the view tree.
         */
        boolean onTouchInvalidPosition(int position);
    }

}
