package cn.dranovio.android.apps.shop.activity.order.comment;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button of the image popup. It needs no goods position because it only closes the popup.
 */
class CommentAddActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CommentAddActivity activity;

    static {
        // Builds the onClick join point once, before the first click can arrive.
        ajc$preClinit();
    }

    CommentAddActivity$5(final CommentAddActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("CommentAddActivity.java", CommentAddActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity$5", "android.view.View", "v", "", "void"), 332);
    }

    @Override
    public void onClick(final View view) {
        // Each click passes through AopClickAspect, which may drop a quick repeat on the same
        // view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Click filter of AopClickAspect: a repeated click on the same view only passes when allowed
    private static final void onClick_aroundBody1$advice(CommentAddActivity$5 listener, View view, JoinPoint point,
            AopClickAspect aspect, ProceedingJoinPoint joinPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = joinPoint.getArgs();
        View clickedView;
        // With no arguments, null is compared against the last clicked view.
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A new view runs at once and stamps AopClickUtil.lastClickTime for later repeats.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClick_aroundBody0(listener, view, joinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClick_aroundBody0(listener, view, joinPoint);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClick_aroundBody0(listener, view, joinPoint);
        }
        // The view is remembered even when its click was dropped.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static final void onClick_aroundBody0(CommentAddActivity$5 listener, View view, JoinPoint joinPoint) {
        // Dismissing runs the popup's dismiss listener, which restores full window opacity.
        listener.activity.popupWindow.dismiss();
    }
}
