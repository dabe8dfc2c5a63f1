/*
 * Confirms the settings screen's clear-cache dialog. Each click becomes an AspectJ join point and
 * passes through the same repeat-click filter as the other settings listeners, keyed on the shared
 * AopClickAspect instance. A click that passes deletes the app cache, refreshes the size shown on
 * SettingActivity and closes the dialog.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.util.CleanMessageUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClearCacheClickListener implements View.OnClickListener {
    /**
     * Set once by initJoinPoint when the class loads; every onClick builds its join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SettingActivity activity;

    static {
        initJoinPoint();
    }

    ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SettingActivity.java", ClearCacheClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.SettingActivity$1", "android.view.View", "view", "", "void"), 67);
    }

    // Around advice of AopClickAspect: filters repeated clicks on the same view
    private static final void onClickAdvice(ClearCacheClickListener clickListener, View view, JoinPoint joinPoint, AopClickAspect aspect, ProceedingJoinPoint proceedingjoinPoint) {
        Log.e(AopClickAspect.tagOf(aspect), "onClickLitener: ");

        // The join point's only argument is the clicked view. With no arguments, lastView stays
        // null and is compared as null.
        Object[] args = proceedingjoinPoint.getArgs();
        View lastView = null;
        if (args.length != 0) {
            lastView = (View) args[0];
        }
        if (lastView != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(clickListener, view, proceedingjoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(clickListener, view, proceedingjoinPoint);
            AopClickAspect.setDoubleClick(aspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            // The view matches the last one and no double-click flag is set, so the body runs only
            // when AopClickUtil.isDoubleClick() returns false.
            onClickBody(clickListener, view, proceedingjoinPoint);
        }
        AopClickAspect.setLastView(aspect, lastView);
    }

    private static final void onClickBody(ClearCacheClickListener clickListener, View view, JoinPoint joinPoint) {
        CleanMessageUtil.clearAllCache(clickListener.activity);
        // Read after the clear, so tvcatch shows the size that remains rather than the old total.
        clickListener.activity.getCathSize();

        clickListener.activity.dialog.dismiss();

    }


}
