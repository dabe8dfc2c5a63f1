/*
 * Full-screen popup, inflated from a caller-given layout, whose panel slides up from the bottom
 * when shown and slides down before dismissing. showPopupWindow builds both animations and must
 * run before shareClose, which relies on the hide animation it creates. A tap on the inflated
 * layout starts that close path.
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
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;

public class AfterServiceSelReasonWindow extends PopupWindow {

    private Activity mContext;
    // 动画效果
    private Animation animShow, animHide;
    private View mRootView;
    private View mView;
    private TextView tv_sure;
    /**
     * A color of "0" picks one confirm-text color and any other value picks the second; the layout
     * must contain sv_popup_root and tv_queren.
     */
    public AfterServiceSelReasonWindow(Activity context, int resId, String color) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(resId, null);
        this.setContentView(mView);
        mRootView = mView.findViewById(R.id.sv_popup_root);
        tv_sure = mView.findViewById(R.id.tv_queren);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if(color.equals("0")){
            tv_sure.setTextColor(mContext.getResources().getColor(R.color.color_FB9129));
        }else{
            tv_sure.setTextColor(mContext.getResources().getColor(R.color.color_02C557));
        }
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareClose();
            }
        });
    }
    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
            initAnims();
            // Anchored at the bottom of the activity's decor view with full-screen size, so the
            // popup covers the activity window.
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            mRootView.setAnimation(animShow);

    }
    /**
     * 关闭分享框
     */
    public void shareClose() {
        animHide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing only when the slide-out ends keeps the panel visible for the whole
                // 300 ms.
                dismiss();
            }
        });
        // Clearing first stops a show animation that may still be running, so the hide animation
        // replaces it.
        mRootView.clearAnimation();
        mRootView.setAnimation(animHide);
    }
    /**
     * Returns the whole inflated layout, not the animated panel.
     */
    public View getRootView(){
        return mView;
    }
    /**
     * 初始化动画效果
     */
    private void initAnims() {
        // Y moves from one panel height below its place up to its place, a 300 ms slide up;
        // animHide runs the same path in reverse.
        animShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        animShow.setDuration(300);

        animHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        animHide.setDuration(300);
    }
}
