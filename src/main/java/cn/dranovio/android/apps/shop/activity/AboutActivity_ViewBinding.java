/*
 * Connects AboutActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under a source view, casts it to the field's type and stores it on
 * the target. For the five clickable ids it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked and keeps the view in a private field. unbind reverses this exactly
 * once, clearing the target's fields and detaching the listeners from the saved views.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private AboutActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View rlCheckversionView;

  private View rlUseragreementView;

  private View rlPrivacyAgreementView;

  private View rlServiceAgreementView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Passes the clicked view through so the switch in onViewClicked can tell the rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_versionnum and rl_share have no click handler, so each is found and cast in one call and
    // no view reference is kept here.
    target.tv_versionnum = Utils.findRequiredViewAsType(source, R.id.tv_versionnum, "field 'tv_versionnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkversion, "field 'rl_checkversion' and method 'onViewClicked'");
    target.rl_checkversion = Utils.castView(view, R.id.rl_checkversion, "field 'rl_checkversion'", RelativeLayout.class);
    rlCheckversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_useragreement, "field 'rl_useragreement' and method 'onViewClicked'");
    target.rl_useragreement = Utils.castView(view, R.id.rl_useragreement, "field 'rl_useragreement'", RelativeLayout.class);
    rlUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "field 'rl_privacy_agreement' and method 'onViewClicked'");
    target.rl_privacy_agreement = Utils.castView(view, R.id.rl_privacy_agreement, "field 'rl_privacy_agreement'", RelativeLayout.class);
    rlPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_agreement, "field 'rl_service_agreement' and method 'onViewClicked'");
    target.rl_service_agreement = Utils.castView(view, R.id.rl_service_agreement, "field 'rl_service_agreement'", RelativeLayout.class);
    rlServiceAgreementView = view;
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
    AboutActivity target = this.target;
    // A second unbind fails with an exception instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later access to them in the activity gets null rather than a
    // detached view.
    target.ivBack = null;
    target.tv_versionnum = null;
    target.rl_checkversion = null;
    target.rl_share = null;
    target.rl_useragreement = null;
    target.rl_privacy_agreement = null;
    target.rl_service_agreement = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCheckversionView.setOnClickListener(null);
    rlCheckversionView = null;
    rlUseragreementView.setOnClickListener(null);
    rlUseragreementView = null;
    rlPrivacyAgreementView.setOnClickListener(null);
    rlPrivacyAgreementView = null;
    rlServiceAgreementView.setOnClickListener(null);
    rlServiceAgreementView = null;
  }
}
