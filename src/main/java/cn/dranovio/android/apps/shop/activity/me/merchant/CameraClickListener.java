package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*****
 * aop  使用切面编程 实现点击
 */
/**
 * Click handler for the camera button of the photo popup. It carries the type and point given to
 * showPopWindow.
 * AccountActivity's popup gives only the image type; its clicks don't go through the click aspect.
 */
class CameraClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final int imageType;
    final AccountActivity accountActivity;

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

    CameraClickListener(final AccountActivity activity, final int imageType) {
        this.accountActivity = activity;
        this.imageType = imageType;
        this.activity = null;
        this.type = 0;
        this.point = 0;
    }

    CameraClickListener(BusinessLicenseActivity businessLicenseActivity, int type,int point) {
        this.activity = businessLicenseActivity;
        this.type = type;
        this.point=point;
        this.accountActivity = null;
        this.imageType = 0;
    }

    /**
     * Runs the click when the view differs from the last recorded one, and stamps the click time.
     * On the same view it runs if the aspect's isDoubleClick flag is set, then clears that flag;
     * otherwise it runs only when AopClickUtil.isDoubleClick() is false. The view is recorded as
     * the last one every time.
     */
    private static final void onClickAdvice(CameraClickListener cameraClickListener, View view, JoinPoint joinPoint, AopClickAspect aopClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.tagOf(aopClickAspect), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = args.length == 0 ? null : (View) args[0];
        if (clickedView != AopClickAspect.lastViewOf(aopClickAspect)) {
            performClick(cameraClickListener, view, proceedingJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aopClickAspect)) {
            performClick(cameraClickListener, view, proceedingJoinPoint);
            AopClickAspect.setDoubleClick(aopClickAspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            performClick(cameraClickListener, view, proceedingJoinPoint);
        }
        AopClickAspect.setLastView(aopClickAspect, clickedView);
    }

    /**
     * AccountActivity:
     * Starts the camera for this image type, then closes the chooser popup that created this
     * listener.
     * BusinessLicenseActivity:
     * The join point carries the view as its only argument, so clickedView in the advice is this same
     * view.
     */
    @Override
    public void onClick(View view) {
        if (accountActivity != null) {
            accountActivity.doCamera(imageType);
            accountActivity.popupWindow.dismiss();
            return;
        }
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
