package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <h2>弹出账期窗口</h2>
 */
class StoreCentreActivity$4 implements View.OnClickListener {
    /**
     * Confirm-button listener for the settlement dialog. Clicks pass through the AopClickAspect
     * filter and then Utils.isFastClick before opening AccountActivity.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final StoreCentreActivity activity;

    static {
        initJoinPoints();
    }

    StoreCentreActivity$4(final StoreCentreActivity storeCentreActivity) {
        this.activity = storeCentreActivity;
    }

    /*onClick 的切点信息*/
    private static void initJoinPoints() {
        Factory factory = new Factory("StoreCentreActivity.java", StoreCentreActivity$4.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.dranovio.android.apps.shop.activity.me.merchant.StoreCentreActivity$4", "android.view.View", "view",
                        "", "void"), 170);
    }

//=============================================================================================================================================

    /*快速点击监听器【AOP】*/
    @Override
    public void onClick(View v) {
        // Builds the join point that carries the clicked view into the filter.
        JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /*同一视图的重复点击经 AopClickAspect 过滤*/
    private void onClickAdvice(AopClickAspect aspect, ProceedingJoinPoint point) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = point.getArgs();
        View clickedView = args.length == 0 ? null : (View) args[0];
        // A different view than the last one always passes and records the time. The same view
        // passes once if the aspect's isDoubleClick flag is set, which is then cleared; otherwise
        // it passes only when AopClickUtil.isDoubleClick() is false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            handleClick();
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            handleClick();
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            handleClick();
        }
        // The last view is recorded after every click, whether handled or not.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private void handleClick() {
        // This is a second gate: if isFastClick returns false, nothing opens and the dialog stays
        // shown.
        if (Utils.isFastClick()) {
            activity.startActivity(new Intent(activity.mContext, AccountActivity.class).putExtra("status", "已完善").putExtra("intent_type",1));
            activity.dialogDel.dismiss();
        }
    }
}
