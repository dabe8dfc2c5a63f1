/*
 * Handles the Cancel button of the welcome agreement dialog. onClick builds a join point for the
 * click, and onClickAdvice filters repeats using the same AopClickAspect state the other dialog
 * listeners use. onClickBody then closes the dialog and finishes the activity.
 */
package cn.dranovio.android.apps.shop.activity;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final WelcomeActivity activity;

    static {
        Factory factory = new Factory("WelcomeActivity.java", CancelClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.CancelClickListener",
                        "android.view.View", "v", "", "void"), 46);
    }

    CancelClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(this, v, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click unless the same view is clicked again too quickly.
    private static void onClickAdvice(CancelClickListener listener, View view, AopClickAspect aspect,
            ProceedingJoinPoint joinPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = joinPoint.getArgs();
        View clickedView;
        // An empty argument list is treated as a null view, which matches a null last view.
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // Every dialog listener reads and writes the last view through AopClickAspect.aspectOf().
        // So clicking Agree and then Cancel counts as a new view, and the second click is not
        // filtered.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(listener);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(listener);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(listener);
        }
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static void onClickBody(CancelClickListener listener) {
        // requestPermissions is never called on this path, so the countdown runnable never starts
        // and MainActivity is not opened.
        listener.activity.dialog.dismiss();
        listener.activity.finish();
    }
}
