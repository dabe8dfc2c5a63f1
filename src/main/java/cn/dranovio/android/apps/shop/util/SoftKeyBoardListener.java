/*
 * Listens to every global layout of the activity's decor view and compares the visible window
 * height with the last height recorded. A drop larger than the threshold is reported as the
 * keyboard showing, a rise as it hiding, each with the size of the change.
 */
package cn.dranovio.android.apps.shop.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /** A visible-height change smaller than this is not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the starting height and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Positive when the visible area shrank: e.g. 1800 before and 1000 now gives 800,
                // reported as shown.
                int change = rootViewVisibleHeight - visibleHeight;
                if (listener != null && change > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(change);
                    // The recorded height moves only when a change is reported, so small changes,
                    // and changes while no listener is set, leave it as it was.
                    rootViewVisibleHeight = visibleHeight;
                } else if (listener != null && -change > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(-change);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
