/*
 * Cancel button of the photo chooser; either path ends by dismissing the owning activity's
 * popupWindow. The constructor used decides which activity field is non-null. AccountActivity
 * clicks dismiss at once. BusinessLicenseActivity clicks go through AopClickAspect's advice, which
 * can skip a repeated click on the same view based on the aspect's stored last view and flags and
 * on AopClickUtil.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button of the photo popup, for AccountActivity (plain click) and BusinessLicenseActivity
 * (behind the click aspect). It only closes the popup.
 */
class CancelClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by all instances, so onClick can always create a
     * join point from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final AccountActivity accountActivity;

    final BusinessLicenseActivity activity;

    private static void initStaticPart() {
        Factory factory = new Factory("BusinessLicenseActivity.java", CancelClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.merchant.BusinessLicenseActivity$8", "android.view.View", "v", "", "void"), 559);
    }

    CancelClickListener(final AccountActivity activity) {
        this.accountActivity = activity;
        this.activity = null;
    }

    CancelClickListener(BusinessLicenseActivity businessLicenseActivity) {
        this.activity = businessLicenseActivity;
        this.accountActivity = null;
    }

    private static final void onClickAdvice(CancelClickListener cancelClickListener, View view, JoinPoint joinPoint, AopClickAspect aopClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.tagOf(aopClickAspect), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = args.length == 0 ? null : (View) args[0];
        // A new view always closes the popup and records the click time. The same view closes it
        // once if the aspect's double-click flag is set (then clears the flag), otherwise only
        // when AopClickUtil.isDoubleClick() is false.
        if (clickedView != AopClickAspect.lastViewOf(aopClickAspect)) {
            performClick(cancelClickListener, view, proceedingJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aopClickAspect)) {
            performClick(cancelClickListener, view, proceedingJoinPoint);
            AopClickAspect.setDoubleClick(aopClickAspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            performClick(cancelClickListener, view, proceedingJoinPoint);
        }
        // Recorded for every click, including skipped ones.
        AopClickAspect.setLastView(aopClickAspect, clickedView);
    }

    /**
     * AccountActivity: closes the chooser popup without picking an image.
     * BusinessLicenseActivity: passes the view as the join point's only argument.
     */
    @Override
    public void onClick(View view) {
        if (accountActivity != null) {
            accountActivity.popupWindow.dismiss();
            return;
        }
        // The view is the join point's only argument, so the advice compares that same view with
        // the last one.
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, makeJP, AopClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Uses the BusinessLicenseActivity field, which is non-null on this path because the
     * AccountActivity branch has already returned.
     */
    private static final void performClick(CancelClickListener cancelClickListener, View view, JoinPoint joinPoint) {
        cancelClickListener.activity.popupWindow.dismiss();
    }

    static {
        initStaticPart();
    }
}
