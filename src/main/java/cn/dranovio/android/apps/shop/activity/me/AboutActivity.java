/*
 * Shows the app's About screen: it styles the status bar, supplies the layout, fills in the
 * installed version name and routes taps on the back arrow, the version row and three agreement
 * rows. It also builds a confirmation dialog that onDestroy closes if it is still showing. The
 * dialog's listener, DismissDialogClickListener, sends each tap through a click filter that
 * compares the tapped view and its timing with state kept in AopClickAspect and AopClickUtil, so
 * quick repeats on the same view are dropped before the dialog is dismissed.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.webView.WebViewActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AboutActivity extends BaseActivity {

    /**
     * Styles the status bar (white background, light font) as a side effect before handing back
     * the layout resource, so any caller asking for the layout also triggers the bar setup.
     */
    @Override
    public int getLayoutId() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.white)
                .init();
        return R.layout.activity_about;
    }


    /**
     * Filled in by AboutActivity_ViewBinding; these stay null until binding runs and are set back
     * to null by its unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.about_versionnum)
    TextView tv_versionnum;
    @BindView(R.id.rl_checkversion)
    RelativeLayout rl_checkversion;
    @BindView(R.id.about_share)
    RelativeLayout rl_share;
    @BindView(R.id.about_useragreement)
    RelativeLayout rl_useragreement;
    @BindView(R.id.about_privacy_agreement)
    RelativeLayout rl_privacy_agreement;
    @BindView(R.id.about_service_agreement)
    RelativeLayout rl_service_agreement;

    @Override
    public void initView() {
        // Prefixes the version with v, so a versionName of 2.3.1 shows as v2.3.1, and a failed
        // lookup shows vUnknown.
        tv_versionnum.setText("v" + GetVersion(this));
        // Created here so onDestroy has a dialog to check; its listener closes this same dialog
        // through the activity reference.
        dialog = Utils.addDialog(this,R.layout.dialog,R.string.confirmclearcatch,R.string.confirm,new DismissDialogClickListener(this));
    }

    /**
     * Reads versionName for this app's own package with flags 0; a NameNotFoundException leaves
     * the default text in place.
     */
    public static String GetVersion(Context ctx) {
        String version = "Unknown";
        PackageManager manager = ctx.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the "Unknown" default
        }
        return version;
    }

    @OnClick({R.id.iv_back, R.id.rl_checkversion, R.id.about_useragreement, R.id.about_privacy_agreement, R.id.about_service_agreement})
    public void onViewClicked(View view) {
        Intent intent;
        // Dispatches on view id; each agreement row opens WebViewActivity with a page url, a title
        // and a type code of 0, 1 or 2.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_checkversion:
                // Only shows a fixed toast; no version lookup is done.
                ToastUtils.show("当前已是最新版本");
                break;
            case R.id.about_useragreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://static.shop.example/prod/files/platform_agreement.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.about_privacy_agreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://static.shop.example/prod/files/privacy_policy.html");
                intent.putExtra("title", "隐私协议");
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.about_service_agreement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("url", "https://static.shop.example/prod/files/merchant_agreement.html");
                intent.putExtra("title", "商家服务协");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * Built in initView and dereferenced in onDestroy, so initView must have run before the
     * activity is destroyed.
     */
    Dialog dialog;
    @Override
    protected void onDestroy() {
        // Closes a still-showing dialog before super.onDestroy so it does not outlive the
        // activity's window.
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Static nested class, so it reaches the activity only through its explicit field rather than
     * an implicit outer reference.
     */
    static class DismissDialogClickListener implements View.OnClickListener {
      /**
       * Static description of onClick, filled once by the static initializer and reused to build a
       * join point on each click.
       */
      private static JoinPoint.StaticPart onClickPart = null;
      final AboutActivity activity;

      static {
        initJoinPoints();
      }

      DismissDialogClickListener(final AboutActivity activity) {
        this.activity = activity;
      }

      private static void initJoinPoints() {
        Factory factory = new Factory("AboutActivity.java", DismissDialogClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.me.AboutActivity$DismissDialogClickListener",
                "android.view.View", "view", "", "void"), 64);
      }

      @Override
      public void onClick(final View v) {
        // Wraps this listener and v in a join point; args[0] of that point is v, which
        // onClickAdvice treats as the clicked view.
        JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
        onClickAdvice(this, v, point, AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
      }

      // Runs the click unless it repeats a recent click on the same view.
      private static final void onClickAdvice(DismissDialogClickListener listener, View v, JoinPoint point,
          AopClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Log.e(AopClickAspect.tagOf(aspect),
            "onClickLitener: ");
        Object[] args = proceedingPoint.getArgs();
        View clickedView;
        // An empty argument list makes clickedView null, and null is then compared and stored as
        // the last view like any other value.
        if (args.length == 0) {
          clickedView = null;
        } else {
          clickedView = (View) args[0];
        }
        // Three cases: a view different from the last one runs and stamps lastClickTime; the same
        // view runs once if the aspect's double-click flag is set, clearing that flag; otherwise
        // it runs only when isDoubleClick() is false. Two quick taps on one view run the first
        // through the first branch and drop the second whenever isDoubleClick() returns true.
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
        // Recorded whether or not the body ran, so the next tap is compared against this view.
        AopClickAspect.setLastView(aspect,
            clickedView);
      }

      /**
       * Closes the dialog the activity built in initView; the join point argument is unused.
       */
      private static final void onClickBody(DismissDialogClickListener listener, View v, JoinPoint point) {
        listener.activity.dialog.dismiss();
      }
    }
}
