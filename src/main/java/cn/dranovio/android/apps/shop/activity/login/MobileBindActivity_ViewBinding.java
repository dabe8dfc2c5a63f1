/*
 * Connects a MobileBindActivity to its layout. The constructor finds each required view by
 * resource id, stores it in the matching activity field, and sends clicks on six of those views to
 * the activity's onViewClicked. Those six clickable views are also kept in fields here so that
 * unbind can remove their listeners. The constructor must run on the UI thread before the activity
 * touches its view fields, and unbind works only once.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.widget.SendSmsButton;

public class MobileBindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null to mark the bindings as
   * cleared.
   */
  private MobileBindActivity target;

  /**
   * This field and the five below each keep one clickable view from the constructor, so unbind can
   * take its listener off. They stay set until unbind runs.
   */
  private View view7f0901d0;

  private View view7f090348;

  private View view7f09034a;

  private View view7f0906b3;

  private View view7f0906b5;

  private View view7f0906b6;

  @UiThread
  public MobileBindActivity_ViewBinding(MobileBindActivity target) {
    // With no source view given, the lookups search the whole window through its decor view. The
    // activity's content must already be in place, or the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileBindActivity_ViewBinding(final MobileBindActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the click method. It is used to report a missing
    // id or a failed cast, because a required view cannot be left null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d0 = view;
    // The debouncing listener guards against rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice. Every handler here passes the clicked view along, and the activity
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields have no click handler, so no reference to them is kept here;
    // unbind has no listener to remove for them.
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'mobilePhone'", EditText.class);
    target.mobileCode = Utils.findRequiredViewAsType(source, R.id.mobile_code, "field 'mobileCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tvSendCode, "field 'tvSendCode'", SendSmsButton.class);
    target.mobileInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'mobileInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_agreement, "field 'mobileAgreement' and method 'onViewClicked'");
    target.mobileAgreement = Utils.castView(view, R.id.mobile_agreement, "field 'mobileAgreement'", TextView.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_privacy, "field 'mobilePrivacy' and method 'onViewClicked'");
    target.mobilePrivacy = Utils.castView(view, R.id.mobile_privacy, "field 'mobilePrivacy'", TextView.class);
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_login, "field 'mobileLogin' and method 'onViewClicked'");
    target.mobileLogin = Utils.castView(view, R.id.tv_mobile_login, "field 'mobileLogin'", TextView.class);
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_password, "field 'mobilePassword' and method 'onViewClicked'");
    target.mobilePassword = Utils.castView(view, R.id.tv_mobile_password, "field 'mobilePassword'", TextView.class);
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_wx_login, "field 'mobileWxLogin' and method 'onViewClicked'");
    target.mobileWxLogin = Utils.castView(view, R.id.tv_mobile_wx_login, "field 'mobileWxLogin'", ImageView.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileBindActivity target = this.target;
    // Reading target and then nulling it makes unbind single-use. A second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views after unbinding.
    target.ivBack = null;
    target.mobilePhone = null;
    target.mobileCode = null;
    target.tvSendCode = null;
    target.mobileInfo = null;
    target.mobileAgreement = null;
    target.mobilePrivacy = null;
    target.mobileLogin = null;
    target.mobilePassword = null;
    target.mobileWxLogin = null;

    // Removing each listener releases the anonymous handlers, which capture the activity as
    // target. Each stored view reference is then dropped.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
  }
}
