package cn.dranovio.android.apps.shop.activity.me;

import android.util.Log;
import android.view.View;

import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the dialog's confirm button. Every click goes through AopClickAspect's
 * repeat-click filter before the dialog is dismissed.
 */
class AboutActivity$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickPart = null;
  final AboutActivity activity;

  static {
    initJoinPoints();
  }

  AboutActivity$1(final AboutActivity activity) {
    this.activity = activity;
  }

  /**
   * Built once in the static initializer, this describes onClick(View) to the aspect for every
   * later click.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("AboutActivity.java", AboutActivity$1.class);
    onClickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.AboutActivity$1",
            "android.view.View", "view", "", "void"), 64);
  }

  @Override
  public void onClick(final View v) {
    JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
    onClickAdvice(this, v, point, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
  }

  // Runs the click unless it repeats a recent click on the same view.
  private static final void onClickAdvice(AboutActivity$1 listener, View v, JoinPoint point,
      AopClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
    Log.e(AopClickAspect.tagOf(aspect),
        "onClickLitener: ");
    Object[] args = proceedingPoint.getArgs();
    View clickedView;
    // With no argument the clicked view is null, and it is compared with the last view like any
    // other view.
    if (args.length == 0) {
      clickedView = null;
    } else {
      clickedView = (View) args[0];
    }
    // A click on a different view than last time always runs and restarts AopClickUtil's click
    // timer.
    if (clickedView
        != AopClickAspect.lastViewOf(aspect)) {
      onClickBody(listener, v, proceedingPoint);
      AopClickUtil.lastClickTime = System.currentTimeMillis();
    } else if (AopClickAspect.isDoubleClickOf(aspect)) {
      onClickBody(listener, v, proceedingPoint);
      AopClickAspect.setDoubleClick(aspect,
          false);
    } else if (!AopClickUtil.isDoubleClick()) {
      onClickBody(listener, v, proceedingPoint);
    }
    // The view is recorded even when the click was suppressed.
    AopClickAspect.setLastView(aspect,
        clickedView);
  }

  private static final void onClickBody(AboutActivity$1 listener, View v, JoinPoint point) {
    listener.activity.dialog.dismiss();
  }
}
