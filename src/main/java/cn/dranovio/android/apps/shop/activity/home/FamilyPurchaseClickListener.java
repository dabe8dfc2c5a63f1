/*
 * Opens the family-purchase web page in WebViewActivity when one of the home page's four
 * family-purchase images is tapped. It uses the same repeated-tap filter as the home page's other
 * listeners. onClick wraps the tapped view in an AspectJ join point, and onClickAdvice decides
 * from the last view and timing state shared through AopClickAspect and AopClickUtil whether
 * onClickBody runs. The page address and title are fixed in onClickBody, so all four images open
 * the same page.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance is created per image by HomeFragment.makeIntent.
 */
class FamilyPurchaseClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    FamilyPurchaseClickListener(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Created once per class load by initJoinPoints and reused for every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", FamilyPurchaseClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.home.HomeFragment$2", "android.view.View", "v", "", "void"), 337);
    }

    @Override
    public void onClick(View v) {
        // Stores this listener as both target and this, and the view as the single argument.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        onClickAdvice(this, v, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(FamilyPurchaseClickListener familyPurchaseClickListener, View v, JoinPoint joinPoint) {
        Intent intent=new Intent(familyPurchaseClickListener.homeFragment.getActivity(), WebViewActivity.class);
        intent.putExtra("url","http://h5.shop.example/familyShopping/index.html");
        intent.putExtra("title","超值家庭购");
        // Started through the fragment rather than its activity, so a result, if the page returns
        // one, goes back to HomeFragment.onActivityResult.
        familyPurchaseClickListener.homeFragment.startActivity(intent);
    }

    /**
     * A tap on a view other than the stored last view always runs, then records the view and the
     * current time. A repeat tap on the same view runs only if the double-click flag is set, which
     * it then clears, or if AopClickUtil.isDoubleClick() returns false. Because the state is
     * shared, tapping another home-page control between two taps on the same image counts as a
     * change of view.
     */
    private static final void onClickAdvice(FamilyPurchaseClickListener familyPurchaseClickListener, View v, JoinPoint joinPoint, AopClickAspect aspectClass, ProceedingJoinPoint proceedingJoinPoint) {
        Log.e(AopClickAspect.tagOf(aspectClass), "onClickLitener: ");
        Object[] args = proceedingJoinPoint.getArgs();
        View mView = args.length == 0 ? null : (View) args[0];
        if (mView != AopClickAspect.lastViewOf(aspectClass)) {
            onClickBody(familyPurchaseClickListener, v, proceedingJoinPoint);
            AopClickAspect.setLastView(aspectClass, mView);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else {//相同按钮
            if (AopClickAspect.isDoubleClickOf(aspectClass)) {
                onClickBody(familyPurchaseClickListener, v, proceedingJoinPoint);
                AopClickAspect.setDoubleClick(aspectClass, false);
            } else {
                if (!AopClickUtil.isDoubleClick()) {
                    onClickBody(familyPurchaseClickListener, v, proceedingJoinPoint);
                }
            }
        }
    }
}
