/*
 * Connects AboutActivity's annotated fields to views in its layout and wires taps on the five
 * clickable views to onViewClicked through debouncing listeners. The constructor finds each view,
 * casts it to the field's type and keeps the clickable ones in its own fields. unbind later clears
 * the activity fields, removes those listeners and drops the activity reference, and it may be
 * called only once.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener later; the same pattern repeats for each clickable
    // view below.
    ivBackView = view;
    // ButterKnife's debouncing listener ignores taps that arrive before it re-enables itself, then
    // passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, as is rl_share below, because neither id is listed in
    // onViewClicked's annotation.
    target.tv_versionnum = Utils.findRequiredViewAsType(source, R.id.about_versionnum, "field 'tv_versionnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkversion, "field 'rl_checkversion' and method 'onViewClicked'");
    target.rl_checkversion = Utils.castView(view, R.id.rl_checkversion, "field 'rl_checkversion'", RelativeLayout.class);
    rlCheckversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.about_share, "field 'rl_share'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.about_useragreement, "field 'rl_useragreement' and method 'onViewClicked'");
    target.rl_useragreement = Utils.castView(view, R.id.about_useragreement, "field 'rl_useragreement'", RelativeLayout.class);
    aboutUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy_agreement, "field 'rl_privacy_agreement' and method 'onViewClicked'");
    target.rl_privacy_agreement = Utils.castView(view, R.id.about_privacy_agreement, "field 'rl_privacy_agreement'", RelativeLayout.class);
    aboutPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_service_agreement, "field 'rl_service_agreement' and method 'onViewClicked'");
    target.rl_service_agreement = Utils.castView(view, R.id.about_service_agreement, "field 'rl_service_agreement'", RelativeLayout.class);
    aboutServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_versionnum = null;
    target.rl_checkversion = null;
    target.rl_share = null;
    target.rl_useragreement = null;
    target.rl_privacy_agreement = null;
    target.rl_service_agreement = null;

    // Removing the listeners stops these views from calling back into an activity whose bindings
    // are gone.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCheckversionView.setOnClickListener(null);
    rlCheckversionView = null;
    aboutUseragreementView.setOnClickListener(null);
    aboutUseragreementView = null;
    aboutPrivacyAgreementView.setOnClickListener(null);
    aboutPrivacyAgreementView = null;
    aboutServiceAgreementView.setOnClickListener(null);
    aboutServiceAgreementView = null;
  }

  private View ivBackView;
  private View rlCheckversionView;
  private View aboutUseragreementView;
  private View aboutPrivacyAgreementView;
  private View aboutServiceAgreementView;
}
