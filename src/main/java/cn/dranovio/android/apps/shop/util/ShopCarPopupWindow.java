/*
 * Wraps one inflated layout in a focusable, full-width popup shown at the bottom of the activity's
 * window. Showing it sets the activity window's alpha to 0.5, and the dismiss listener sets it
 * back to 1, so the screen is restored whichever way the popup closes: outside tap, back key or
 * shareClose().
 */
package cn.dranovio.android.apps.shop.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Bottom sheet popup of one layout: showPopupWindow() shows it at the bottom of the activity and
 * dims the screen behind it, shareClose() closes it.
 */
public class ShopCarPopupWindow extends PopupWindow {

    private final Activity activity;
    private final View rootView;

    public ShopCarPopupWindow(Activity activity, int layoutId) {
        super(LayoutInflater.from(activity).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.rootView = getContentView();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background drawable set, a touch outside the popup dismisses it.
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /** The inflated layout, for finding its views. */
    public View getRootView() {
        return rootView;
    }

    public void showPopupWindow() {
        // Returns early when already shown or when the activity is finishing, so the window isn't
        // dimmed twice and no popup is added to a closing activity.
        if (isShowing() || activity.isFinishing()) {
            return;
        }
        setBackgroundAlpha(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void shareClose() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Changes the alpha of the activity's own window; the popup has a window of its own and stays
     * opaque.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
