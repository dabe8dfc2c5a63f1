/*
 * Handles the Agree button of the welcome agreement dialog. onClick wraps the click in a join
 * point and passes it to onClickAdvice, which uses the shared AopClickAspect state to filter
 * repeated clicks. A click that gets through reaches onClickBody, which records consent, closes
 * the dialog and starts the splash countdown on the owning WelcomeActivity.
 */
package cn.dranovio.android.apps.shop.activity;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.util.UtilsData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AgreeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final WelcomeActivity activity;

    static {
        // Built once when the class loads; every click's join point reuses this static description
        // of onClick.
        Factory factory = new Factory("WelcomeActivity.java", AgreeClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.AgreeClickListener",
                        "android.view.View", "v", "", "void"), 53);
    }

    AgreeClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is the only argument, so the advice finds it at index 0 of getArgs.
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(this, v, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click unless the same view is clicked again too quickly.
    private static void onClickAdvice(AgreeClickListener listener, View view, AopClickAspect aspect,
            ProceedingJoinPoint joinPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = joinPoint.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // There are three outcomes. A view other than the last one always runs and stamps
        // lastClickTime. The same view runs once more if the aspect's double-click flag is set,
        // which also clears the flag. Otherwise it runs only when AopClickUtil.isDoubleClick
        // returns false.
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
        // Recorded after every click, suppressed ones included, so the next click is compared
        // against this view.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static void onClickBody(AgreeClickListener listener) {
        // Stored before the countdown starts, so the isAgree check in initView skips the dialog on
        // later launches.
        UtilsData.getPreference(listener.activity, "welcome").put("isAgree", true);
        listener.activity.dialog.dismiss();
        listener.activity.requestPermissions();
    }
}
