/*
 * Confirms the settings screen's logout dialog. A click becomes an AspectJ join point and passes
 * the same repeat-click filter used by the other settings listeners. A click that passes posts an
 * UnLoginBean logout request through EasyHttp, and LogoutCallback acts on the reply. The dialog
 * therefore stays open until the server answers.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.bean.UnLoginBean;

import com.hjq.http.EasyHttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LogoutClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer; each click's join point is made from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SettingActivity activity;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SettingActivity.java", LogoutClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.SettingActivity$2", "android.view.View", "view", "", "void"), 112);
    }

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The join point is handed over both as a JoinPoint and as a ProceedingJoinPoint, and the
        // advice uses the latter's arguments.
        onClickAdvice(this, view, joinPoint, AopClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Around advice of AopClickAspect: filters repeated clicks on the same view
    private static final void onClickAdvice(LogoutClickListener clickListener, View view, JoinPoint joinPoint, AopClickAspect aspect, ProceedingJoinPoint proceedingjoinPoint) {

        Log.e(AopClickAspect.tagOf(aspect), "onClickLitener: ");

        Object[] args = proceedingjoinPoint.getArgs();
        View lastView = null;
        if (args.length != 0) {
            lastView = (View) args[0];
        }
        // A new view always passes and records the time. A repeat on the same view passes only
        // through the double-click flag (which is then cleared) or a false isDoubleClick().
        if (lastView != AopClickAspect.lastViewOf(aspect)) {
            onClickBody(clickListener, view, proceedingjoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            onClickBody(clickListener, view, proceedingjoinPoint);
            AopClickAspect.setDoubleClick(aspect, false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(clickListener, view, proceedingjoinPoint);
        }
        AopClickAspect.setLastView(aspect, lastView);


    }

    private static final void onClickBody(LogoutClickListener clickListener, View view, JoinPoint joinPoint) {
        // The activity is passed both to EasyHttp.post and as the OnHttpListener that
        // LogoutCallback wraps.
        EasyHttp.post(clickListener.activity)
                .api(new UnLoginBean())
                .request(new LogoutCallback(clickListener, clickListener.activity));

    }


}
