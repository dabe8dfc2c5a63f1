package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the camera button of the photo popup. It carries the type and point given to
 * showPopWindow.
 */
class CameraClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final BusinessLicenseActivity activity;
    final int type;
    final int point;

    /**
     * Builds the join-point description that the click aspect receives. It runs once, in the
     * static initializer, before any click.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("BusinessLicenseActivity.java", CameraClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.merchant.BusinessLicenseActivity$6", "android.view.View", "v", "", "void"), 543);
    }

    CameraClickListener(BusinessLicenseActivity businessLicenseActivity, int type,int point) {
        this.activity = businessLicenseActivity;
        this.type = type;
        this.point=point;
    }

    /**
     * Runs the click when the view differs from the last recorded one, and stamps the click time.
     * On the same view it runs if the aspect's isDoubleClick flag is set, then clears that flag;
     * otherwise it runs only when AopClickUtil.isDoubleClick() is false. The view is recorded as
     * the last one every time.
     */
    private static final void onClickAdvice(CameraClickListener cameraClickListener, View view, JoinPoint joinPoint, AopClickAspect aopClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.ajc$inlineAccessFieldGet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$TAG(aopClickAspect), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View view2 = args.length == 0 ? null : (View) args[0];
        if (view2 != AopClickAspect.ajc$inlineAccessFieldGet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$mLastView(aopClickAspect)) {
            performClick(cameraClickListener, view, proceedingJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.ajc$inlineAccessFieldGet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$isDoubleClick(aopClickAspect)) {
            performClick(cameraClickListener, view, proceedingJoinPoint);
            AopClickAspect.ajc$inlineAccessFieldSet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$isDoubleClick(aopClickAspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            performClick(cameraClickListener, view, proceedingJoinPoint);
        }
        AopClickAspect.ajc$inlineAccessFieldSet$cn_dranovio_android_apps_shop_aop_AopClickAspect$cn_dranovio_android_apps_shop_aop_AopClickAspect$mLastView(aopClickAspect, view2);
    }

    /**
     * The join point carries the view as its only argument, so view2 in the advice is this same
     * view.
     */
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, makeJP, AopClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Starts the camera first, then dismisses the popup, which also restores the window opacity.
     */
    private static final void performClick(CameraClickListener cameraClickListener, View view, JoinPoint joinPoint) {
        cameraClickListener.activity.doCamera(cameraClickListener.type,cameraClickListener.point);
        cameraClickListener.activity.popupWindow.dismiss();
    }

    static {
        initStaticPart();
    }
}
