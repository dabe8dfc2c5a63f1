/*
 * Opens the privacy policy from the welcome agreement dialog. onClick turns the click into a join
 * point, and onClickAdvice lets it through or drops it based on the last clicked view kept by
 * AopClickAspect and the timing check in AopClickUtil. onClickBody launches WebViewActivity with
 * the policy page. The dialog is not dismissed, so the user can come back to it and still agree or
 * cancel.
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

class PrivacyAgreementClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final WelcomeActivity activity;

    static {
        Factory factory = new Factory("WelcomeActivity.java", PrivacyAgreementClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.PrivacyAgreementClickListener",
                        "android.view.View", "v", "", "void"), 71);
    }

    PrivacyAgreementClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view passed here becomes the join point's single argument, which the advice compares
        // against the last view.
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(this, v, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click unless the same view is clicked again too quickly.
    private static void onClickAdvice(PrivacyAgreementClickListener listener, View view, AopClickAspect aspect,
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
        // For example, if this link is tapped twice: the first tap differs from the last view and
        // opens the page. The second tap matches it and opens the page again only if the
        // double-click flag is set or isDoubleClick returns false.
        if (clickedView
                != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(listener);
            // Only the new-view branch writes lastClickTime; the two repeat branches leave it
            // unchanged.
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(listener);
            AopClickAspect.setDoubleClick(aspect,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(listener);
        }
        AopClickAspect.setLastView(aspect,
                clickedView);
    }

    private static void onClickBody(PrivacyAgreementClickListener listener) {
        // Passes three extras to WebViewActivity: type "1", the privacy page URL and its title.
        // The user-agreement listener differs only in these values.
        Intent intent = new Intent(listener.activity, WebViewActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("url", "https://static.shop.example/prod/files/privacy_policy.html");
        intent.putExtra("title", "隐私协议");
        listener.activity.startActivity(intent);
    }
}
