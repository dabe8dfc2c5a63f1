/*
 * Stand-in for ImmersionBar of the ImmersionBar 2.x library (com.gyf.barlibrary), written from
 * this app's callers: sets the window's status bar colour and its light / dark icon mode.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ImmersionBar {
    private final Activity mActivity;
    private boolean mDarkFont;
    private Integer mColorRes;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The bar of the fragment's activity (nothing while the fragment is detached). */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Dark status bar icons and text (for a light bar colour). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mColorRes = statusBarColorRes;
        return this;
    }

    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        Window window = mActivity.getWindow();
        if (mColorRes != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(mActivity, mColorRes));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
