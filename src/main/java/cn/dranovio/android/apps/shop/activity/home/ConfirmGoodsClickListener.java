/*
 * Opens the merchant's goods-management screen when the pending-goods badge on the home page is
 * tapped. Each tap is passed through a repeated-tap filter before the screen is opened. onClick
 * builds an AspectJ join point that carries the tapped view and hands it to onClickAdvice.
 * onClickAdvice compares that view with the last view stored in AopClickAspect and calls
 * onClickBody only when the tap is allowed. The store id comes from the server reply handled by
 * HasConfirmGoodsCallback.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.activity.me.merchant.CommodityManagementActivity;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Created anew by HasConfirmGoodsCallback on every successful check, so it replaces the badge's
 * previous listener and always holds the latest store id.
 */
class ConfirmGoodsClickListener implements View.OnClickListener {
    /**
     * Read only to reach the owning HomeFragment, whose activity is the launch context.
     */
    final HasConfirmGoodsCallback callback;
    /**
     * Store id taken from the server reply and passed on as the "storeId" extra.
     */
    final String storeIdIntent;

    ConfirmGoodsClickListener(final HasConfirmGoodsCallback callback, final String storeIdIntent) {
        this.callback = callback;
        this.storeIdIntent = storeIdIntent;
    }

    /**
     * Built once, when the class loads, and shared by every click; each click only adds its own
     * view to it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", ConfirmGoodsClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.home.HomeFragment$9$1", "android.view.View", "view", "", "void"), 535);
    }

    @Override
    public void onClick(View view) {
        // The join point's argument list holds the clicked view, which onClickAdvice reads back as
        // args[0].
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(ConfirmGoodsClickListener confirmGoodsListener, View view, JoinPoint joinPoint) {
        // getActivity() is used both as the intent's context and to start it, so this assumes the
        // fragment is still attached when the tap is handled.
        Intent intent = new Intent(confirmGoodsListener.callback.homeFragment.getActivity(), CommodityManagementActivity.class);
        intent.putExtra("storeId", confirmGoodsListener.storeIdIntent);
        // Sends a fixed index of 3 to the management screen, next to the store id.
        intent.putExtra("index", 3);
        confirmGoodsListener.callback.homeFragment.getActivity().startActivity(intent);
    }

    /**
     * The filter reads and writes state kept in AopClickAspect and AopClickUtil, so all three
     * listeners in this package affect each other. A tap on a different view always runs, becomes
     * the new last view and resets AopClickUtil.lastClickTime. A repeat tap on the same view runs
     * when the aspect's double-click flag is set, clearing the flag. Otherwise it runs only when
     * AopClickUtil.isDoubleClick() returns false.
     */
    private static final void onClickAdvice(ConfirmGoodsClickListener confirmGoodsListener, View view, JoinPoint joinPoint, AopClickAspect aspectClass, ProceedingJoinPoint proceedingJoinPoint) {
        // Logs at error level on every tap, whether or not the body runs.
        Log.e(AopClickAspect.tagOf(aspectClass), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        // If the join point has no arguments the view is taken as null, which is then compared
        // with the stored last view like any other.
        View mView = args.length == 0 ? null : (View) args[0];
        if (mView != AopClickAspect.lastViewOf(aspectClass)) {
            onClickBody(confirmGoodsListener, view, proceedingJoinPoint);
            AopClickAspect.setLastView(aspectClass, mView);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else {//相同按钮
            if (AopClickAspect.isDoubleClickOf(aspectClass)) {
                onClickBody(confirmGoodsListener, view, proceedingJoinPoint);
                AopClickAspect.setDoubleClick(aspectClass, false);
            } else {
                if (!AopClickUtil.isDoubleClick()) {
                    onClickBody(confirmGoodsListener, view, proceedingJoinPoint);
                }
            }
        }
    }
}
