package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the album button of the photo popup. It carries the type and point given to
 * showPopWindow.
 */
class AlbumClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final BusinessLicenseActivity activity;
    final int type;
    final int point;

    /**
     * Builds the join-point description that the click aspect receives. It runs once, in the
     * static initializer, before any click.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("BusinessLicenseActivity.java", AlbumClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.merchant.BusinessLicenseActivity$7", "android.view.View", "v", "", "void"), 551);
    }

    AlbumClickListener(BusinessLicenseActivity businessLicenseActivity, int type,int point) {
        this.activity = businessLicenseActivity;
        this.type = type;
        this.point=point;
    }

    /**
     * A new view always runs the click and stamps the click time. A repeat on the same view runs
     * only if the aspect's isDoubleClick flag is set, which is then cleared, or if
     * AopClickUtil.isDoubleClick() is false. The view is always recorded as the last one
     * afterwards.
     */
    private static final void onClickAdvice(AlbumClickListener albumClickListener, View view, JoinPoint joinPoint, AopClickAspect aopClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.ajc$inlineAccessFieldGet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$TAG(aopClickAspect), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View view2 = args.length == 0 ? null : (View) args[0];
        if (view2 != AopClickAspect.ajc$inlineAccessFieldGet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$mLastView(aopClickAspect)) {
            performClick(albumClickListener, view, proceedingJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.ajc$inlineAccessFieldGet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$isDoubleClick(aopClickAspect)) {
            performClick(albumClickListener, view, proceedingJoinPoint);
            AopClickAspect.ajc$inlineAccessFieldSet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$isDoubleClick(aopClickAspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            performClick(albumClickListener, view, proceedingJoinPoint);
        }
        AopClickAspect.ajc$inlineAccessFieldSet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$mLastView(aopClickAspect, view2);
    }

    /**
     * The view is the only join-point argument, so the advice compares this same view with the
     * last one.
     */
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, makeJP, AopClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Opens the album with the popup's type and point, then dismisses the popup, which restores
     * the window opacity.
     */
    private static final void performClick(AlbumClickListener albumClickListener, View view, JoinPoint joinPoint) {
        albumClickListener.activity.openImage(albumClickListener.type,albumClickListener.point);
        albumClickListener.activity.popupWindow.dismiss();
    }

    static {
        initStaticPart();
    }
}
