/*
 * Opens the user agreement from the welcome agreement dialog. onClick wraps the click in a join
 * point, and onClickAdvice filters repeats using the last view and double-click flag held by
 * AopClickAspect plus AopClickUtil's timing check. onClickBody then starts WebViewActivity with
 * the agreement page. The dialog stays open underneath, so the agree and cancel buttons are still
 * available on return.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserAgreementClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final WelcomeActivity activity;

    static {
        Factory factory = new Factory("WelcomeActivity.java", UserAgreementClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.UserAgreementClickListener",
                        "android.view.View", "v", "", "void"), 61);
    }

    UserAgreementClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The aspect instance comes from aspectOf(), so this listener shares click history with
        // the other three dialog listeners.
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(this, v, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click unless the same view is clicked again too quickly.
    private static void onClickAdvice(UserAgreementClickListener listener, View view, AopClickAspect aspect,
            ProceedingJoinPoint joinPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
                "onClickLitener: ");
        Object[] args = joinPoint.getArgs();
        View clickedView;
        if (args.length == 0) {
            clickedView = null;
        } else {
            clickedView = (View) args[0];
        }
        // A first tap on this link after tapping another dialog view always opens the page.
        // Tapping the same link again opens it only when the double-click flag is set (the flag is
        // then cleared) or isDoubleClick returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(listener);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(listener);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(listener);
        }
        // Updated even when the click was dropped, so a run of rapid taps keeps matching the same
        // view.
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static void onClickBody(UserAgreementClickListener listener) {
        Intent intent = new Intent(listener.activity, WebViewActivity.class);
        // Same extras as the privacy listener, but with the agreement URL, this title and type
        // "0".
        intent.putExtra("url", "https://static.shop.example/prod/files/platform_agreement.html");
        intent.putExtra("title", "用户协议");
        intent.putExtra("type", "0");
        listener.activity.startActivity(intent);
    }
}
