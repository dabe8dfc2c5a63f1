/*
 * Confirms the settings screen's cancel-account dialog. Each click becomes an AspectJ join point
 * that goes through AopClickAspect's repeat-click filter. A click that gets through dials a fixed
 * number and then closes the dialog. The filter's state lives in the shared aspect and in
 * AopClickUtil, so the other settings listeners that use the same filter see that state too.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelAccountClickListener implements View.OnClickListener {
    final SettingActivity activity;
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SettingActivity.java", CancelAccountClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.SettingActivity$3", "android.view.View", "view", "", "void"), 151);
    }

    CancelAccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The one join point is passed both as a JoinPoint and as a ProceedingJoinPoint, and the
        // advice reads the clicked view from the latter.
        onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Around advice of AopClickAspect: filters repeated clicks on the same view
    private static final void onClickAdvice(CancelAccountClickListener clickListener, View view, JoinPoint joinPoint, AopClickAspect aspect, ProceedingJoinPoint proceedingjoinPoint) {
        Log.e(AopClickAspect.tagOf(aspect), "onClickLitener: ");
        Object[] args = proceedingjoinPoint.getArgs();
        View lastView = null;
        if (args.length != 0) {
            lastView = (View) args[0];
        }
        // A click on a view other than the one the aspect last saw always runs and stamps the
        // click time. A repeat on the same view runs only if the double-click flag is set (it is
        // then cleared) or if isDoubleClick() returns false.
        if (lastView != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(clickListener, view, proceedingjoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(clickListener, view, proceedingjoinPoint);
            AopClickAspect.setDoubleClick(aspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(clickListener, view, proceedingjoinPoint);
        }
        // This is saved even when the body was skipped, so the next click is compared against this
        // view.
        AopClickAspect.setLastView(aspect, lastView);

    }


    private static final void onClickBody(CancelAccountClickListener clickListener, View view, JoinPoint joinPoint) {
        Utils.callPhone(clickListener.activity.mContext, "13000000000");
        clickListener.activity.dialogCancelAccount.dismiss();

    }
}
