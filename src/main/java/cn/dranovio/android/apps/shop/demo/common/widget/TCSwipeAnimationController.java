package cn.dranovio.android.apps.shop.demo.common.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Slides a live screen's control layer out to the right on a right swipe and back on a left
 * swipe, so the video can be watched clear.
 */
public class TCSwipeAnimationController {
    private final int minSwipe;
    private View animationView;
    private float downX;
    private float downY;

    public TCSwipeAnimationController(Activity activity) {
        minSwipe = ViewConfiguration.get(activity).getScaledTouchSlop() * 4;
    }

    public void setAnimationView(View view) {
        this.animationView = view;
    }

    /**
     * Returns true when the touch was a horizontal swipe that moved the layer.
     */
    public boolean processEvent(MotionEvent event) {
        if (animationView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) < minSwipe || Math.abs(dx) < Math.abs(event.getY() - downY)) {
                    return false;
                }
                float target = dx > 0 ? animationView.getWidth() : 0;
                animationView.animate().translationX(target).setDuration(300).start();
                return true;
            default:
                return false;
        }
    }
}
