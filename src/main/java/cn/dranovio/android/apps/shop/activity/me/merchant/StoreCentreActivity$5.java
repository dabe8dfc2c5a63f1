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
 * <h2>弹出窗口</h2>
 */
class StoreCentreActivity$5 implements View.OnClickListener{
    private static JoinPoint.StaticPart onClickPart = null;
    final StoreCentreActivity activity;
    /**
     * Set by dialogExpireShow: 1 is licence, 2 is ID card, 3 is maintenance. Other values make
     * clicks do nothing.
     */
    final int type;

    static {
        initJoinPoints();
    }

    StoreCentreActivity$5(final StoreCentreActivity storeCentreActivity, final int n) {
        this.activity = storeCentreActivity;
        this.type = n;
    }

    /*onClick 的切点信息*/
    private static void initJoinPoints() {
        Factory factory = new Factory("StoreCentreActivity.java", StoreCentreActivity$5.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.dranovio.android.apps.shop.activity.me.merchant.StoreCentreActivity$5", "android.view.View", "view",
                        "", "void"), 187);
    }

//=============================================================================================================================================

    /*快速点击监听器【AOP】*/
    @Override
    public void onClick(View v) {
        // Same click filter as the settlement dialog listener.
        JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /*同一视图的重复点击经 AopClickAspect 过滤*/
    private void onClickAdvice(AopClickAspect aspect, ProceedingJoinPoint point) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = point.getArgs();
        View clickedView = args.length == 0 ? null : (View) args[0];
        // A new view always passes; a repeated view passes once on the aspect flag, or when
        // AopClickUtil.isDoubleClick() is false. The view is then recorded as last.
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
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private void handleClick() {
        // Utils.isFastClick must also return true, or the click is dropped.
        if (Utils.isFastClick()) {
            switch (type) {
                case 1://营业执照
                    // Licence renewal opens BusinessLicenseActivity with type 2, while maintenance
                    // uses type 1. Both pass "已完善" as status.
                    activity.startActivity(new Intent(activity, BusinessLicenseActivity.class).putExtra("type", 2).putExtra("status", "已完善"));
                    activity.dialogExpire.dismiss();
                    break;
                case 2://身份证
                    activity.startActivity(new Intent(activity.mContext, AccountActivity.class).putExtra("status", "已完善").putExtra("intent_type",2));
                    activity.dialogExpire.dismiss();
                    break;
                case 3://维护
                    // Only types 1 and 2 dismiss dialogExpire; type 3 opens the licence screen and
                    // leaves the dialog in place.
                    Intent intent = new Intent(activity, BusinessLicenseActivity.class)
                            .putExtra("type", 1)
                            .putExtra("status", "已完善");
                    activity.startActivity(intent);
                    break;
            }
        }
    }
}
