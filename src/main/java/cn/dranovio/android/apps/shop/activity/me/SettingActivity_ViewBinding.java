/*
 * Wires SettingActivity's five clickable views with ButterKnife. Each view is looked up, cast to
 * its field type, stored on the activity and given a debouncing listener that forwards the click
 * to onViewClicked. The views are also kept here so unbind can detach the listeners. A missing id
 * or wrong widget type throws during binding, naming the field and method.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The five click views are held so unbind can remove their listeners even after the activity
   * fields are nulled.
   */
  private View ivBackClickView;

  private View tvcatchClickView;

  private View rlAboutourClickView;

  private View rlCancelAccountClickView;

  private View tvLogoutClickView;

  /**
   * Uses the window's decor view, so setContentView must have run first.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the widget is not an
    // ImageView; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick forwards the
    // tapped view, and onViewClicked then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcatch, "field 'tvcatch' and method 'onViewClicked'");
    target.tvcatch = Utils.castView(view, R.id.tvcatch, "field 'tvcatch'", TextView.class);
    tvcatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutour, "field 'rl_aboutour' and method 'onViewClicked'");
    target.rl_aboutour = Utils.castView(view, R.id.rl_aboutour, "field 'rl_aboutour'", RelativeLayout.class);
    rlAboutourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "field 'rl_cancel_account' and method 'onViewClicked'");
    target.rl_cancel_account = Utils.castView(view, R.id.rl_cancel_account, "field 'rl_cancel_account'", RelativeLayout.class);
    rlCancelAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvcatch = null;
    target.rl_aboutour = null;
    target.rl_cancel_account = null;
    target.tvLogout = null;

    // Clearing the listeners stops the views from holding the anonymous listeners that capture
    // target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvcatchClickView.setOnClickListener(null);
    tvcatchClickView = null;
    rlAboutourClickView.setOnClickListener(null);
    rlAboutourClickView = null;
    rlCancelAccountClickView.setOnClickListener(null);
    rlCancelAccountClickView = null;
    tvLogoutClickView.setOnClickListener(null);
    tvLogoutClickView = null;
  }
}
