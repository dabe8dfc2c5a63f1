/*
 * Connects OneClickLoginActivity to its layout. The constructor looks up each view by id under a
 * root view, stores it in the activity's field, and for six of the seven views installs a listener
 * that forwards to onViewClicked. Those six views are also kept in this object's own fields so
 * that unbind can detach their listeners. After unbind the activity's view fields are null, and a
 * second unbind throws.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OneClickLoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and checks for null to detect a repeated call.
   */
  private OneClickLoginActivity target;

  /**
   * Kept only so that unbind can remove the listener, because the matching activity field has
   * already been nulled at that point.
   */
  private View viewIvBack;

  private View viewTvOneclickLogin;

  private View viewTvOneclickMobile;

  private View viewTvOneclickAgreement;

  private View viewTvOneclickPrivacy;

  private View viewTvOneclickWxLogin;

  @UiThread
  public OneClickLoginActivity_ViewBinding(OneClickLoginActivity target) {
    // Uses the window's decor view as the lookup root, so ids are found anywhere in the activity's
    // content. Run it after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickLoginActivity_ViewBinding(final OneClickLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks until a re-enable step posted to the main
    // thread runs, so rapid repeat taps reach onViewClicked once. The anonymous class holds
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The phone label is bound without a click listener, so it has no entry among this class's
    // view fields and unbind only nulls the activity field.
    target.tvOneclickPhone = Utils.findRequiredViewAsType(source, R.id.tv_oneclick_phone, "field 'tvOneclickPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_oneclick_login, "field 'tvOneclickLogin' and method 'onViewClicked'");
    target.tvOneclickLogin = Utils.castView(view, R.id.tv_oneclick_login, "field 'tvOneclickLogin'", TextView.class);
    viewTvOneclickLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneclick_mobile, "field 'tvOneclickMobile' and method 'onViewClicked'");
    target.tvOneclickMobile = Utils.castView(view, R.id.tv_oneclick_mobile, "field 'tvOneclickMobile'", TextView.class);
    viewTvOneclickMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneclick_agreement, "field 'tvOneclickAgreement' and method 'onViewClicked'");
    target.tvOneclickAgreement = Utils.castView(view, R.id.tv_oneclick_agreement, "field 'tvOneclickAgreement'", TextView.class);
    viewTvOneclickAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneclick_privacy, "field 'tvOneclickPrivacy' and method 'onViewClicked'");
    target.tvOneclickPrivacy = Utils.castView(view, R.id.tv_oneclick_privacy, "field 'tvOneclickPrivacy'", TextView.class);
    viewTvOneclickPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneclick_wx_login, "field 'tvOneclickWxLogin' and method 'onViewClicked'");
    // Cast to ImageView to match the activity's field type, even though the field name starts with
    // tv.
    target.tvOneclickWxLogin = Utils.castView(view, R.id.tv_oneclick_wx_login, "field 'tvOneclickWxLogin'", ImageView.class);
    viewTvOneclickWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity fields below can
    // still be cleared.
    OneClickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvOneclickPhone = null;
    target.tvOneclickLogin = null;
    target.tvOneclickMobile = null;
    target.tvOneclickAgreement = null;
    target.tvOneclickPrivacy = null;
    target.tvOneclickWxLogin = null;

    // Listeners are removed through the kept views because the activity fields were already set to
    // null above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvOneclickLogin.setOnClickListener(null);
    viewTvOneclickLogin = null;
    viewTvOneclickMobile.setOnClickListener(null);
    viewTvOneclickMobile = null;
    viewTvOneclickAgreement.setOnClickListener(null);
    viewTvOneclickAgreement = null;
    viewTvOneclickPrivacy.setOnClickListener(null);
    viewTvOneclickPrivacy = null;
    viewTvOneclickWxLogin.setOnClickListener(null);
    viewTvOneclickWxLogin = null;
  }
}
