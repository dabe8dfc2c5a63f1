/*
 * Click handler for the album button of the photo chooser. The constructor chosen decides which
 * activity field is non-null, and onClick branches on that. AccountActivity clicks call openImage
 * directly. BusinessLicenseActivity clicks build an AspectJ join point and pass it through
 * AopClickAspect's advice, which decides whether to open the album by comparing with the last
 * clicked view and the aspect's click flags. That state is shared across listeners.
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
 * Album button of the photo popup, for both screens that show one: AccountActivity (plain click,
 * image type only) and BusinessLicenseActivity (type and point, behind the click aspect).
 */
class AlbumClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and built once in the static initializer, so it is set before any
     * click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final int imageType;
    final AccountActivity accountActivity;

    final BusinessLicenseActivity activity;
    final int type;
    final int point;

    private static void initStaticPart() {
        Factory factory = new Factory("BusinessLicenseActivity.java", AlbumClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.merchant.BusinessLicenseActivity$7", "android.view.View", "v", "", "void"), 551);
    }

    AlbumClickListener(final AccountActivity activity, final int imageType) {
        this.accountActivity = activity;
        this.imageType = imageType;
        this.activity = null;
        this.type = 0;
        this.point = 0;
    }

    AlbumClickListener(BusinessLicenseActivity businessLicenseActivity, int type,int point) {
        this.activity = businessLicenseActivity;
        this.type = type;
        this.point=point;
        this.accountActivity = null;
        this.imageType = 0;
    }

    /**
     * A different view from the last one always runs the click and records the time. The same view
     * runs once if the aspect's double-click flag is set, then clears the flag; otherwise it runs
     * only when AopClickUtil.isDoubleClick() is false. The view is recorded as the last one in
     * every case.
     */
    private static final void onClickAdvice(AlbumClickListener albumClickListener, View view, JoinPoint joinPoint, AopClickAspect aopClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.tagOf(aopClickAspect), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = args.length == 0 ? null : (View) args[0];
        if (clickedView != AopClickAspect.lastViewOf(aopClickAspect)) {
            performClick(albumClickListener, view, proceedingJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aopClickAspect)) {
            performClick(albumClickListener, view, proceedingJoinPoint);
            AopClickAspect.setDoubleClick(aopClickAspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            performClick(albumClickListener, view, proceedingJoinPoint);
        }
        AopClickAspect.setLastView(aopClickAspect, clickedView);
    }

    /**
     * AccountActivity: opens the album for this image type, then closes the chooser popup.
     * BusinessLicenseActivity: the view is the only join-point argument, so the advice compares
     * this same view with the last one.
     */
    @Override
    public void onClick(View view) {
        if (accountActivity != null) {
            accountActivity.openImage(imageType);
            accountActivity.popupWindow.dismiss();
            return;
        }
        // The listener is both this and target, and the clicked view is the only argument.
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, makeJP, AopClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Dereferences the BusinessLicenseActivity field; this is reached only through the advice,
     * which onClick uses only when accountActivity is null.
     */
    private static final void performClick(AlbumClickListener albumClickListener, View view, JoinPoint joinPoint) {
        albumClickListener.activity.openImage(albumClickListener.type,albumClickListener.point);
        albumClickListener.activity.popupWindow.dismiss();
    }

    static {
        initStaticPart();
    }
}
