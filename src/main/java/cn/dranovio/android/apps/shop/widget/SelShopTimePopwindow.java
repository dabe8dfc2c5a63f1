/*
 * Inflates one layout and uses it as both the content and the full-screen backdrop of the popup.
 * showPopupWindow anchors the popup at the bottom of the activity's decor view and slides the
 * content in. shareClose slides it out and dismisses the window only once that animation ends.
 * Both directions use slide, which moves the view by fractions of its own height.
 */
package cn.dranovio.android.apps.shop.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * A full-screen popup for picking the shop's opening hours: its content slides up from the bottom
 * on show and back down on shareClose. Tapping the dimmed area closes it.
 */
public class SelShopTimePopwindow extends PopupWindow {

    private final Activity mContext;
    private final View mView;

    public SelShopTimePopwindow(Activity context, int resId) {
        this.mContext = context;
        // With a null parent, the layout params of the inflated root are not applied, so the size
        // is set to MATCH_PARENT below.
        mView = LayoutInflater.from(context).inflate(resId, null);
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fires on clicks that reach the root view itself; a child that handles clicks on its own
        // keeps them.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareClose();
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        // Y is relative to the view's own height: 1f puts it one full height below its place and
        // 0f in place, so slide(1f, 0f) rises from off the bottom over 300 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        mView.startAnimation(slide(1f, 0f));
    }

    /**
     * 关闭弹框：等下滑动画结束再关闭
     */
    public void shareClose() {
        Animation hide = slide(0f, 1f);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing only here keeps the window open until the content has finished
                // sliding out.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Stops any slide that is still running, so the hide animation replaces it rather than
        // queueing behind it.
        mView.clearAnimation();
        mView.startAnimation(hide);
    }

    /**
     * Gives callers the inflated layout so they can find its child views and fill them.
     */
    public View getRootView() {
        return mView;
    }
}
