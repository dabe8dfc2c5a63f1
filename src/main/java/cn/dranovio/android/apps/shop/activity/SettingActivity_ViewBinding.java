/*
 * Attaches SettingActivity's four views: each is looked up under a root, stored in the activity's
 * field, and given a click listener that forwards to onViewClicked. The same views are also kept
 * here so unbind can clear the activity's fields and still detach each listener. Construction
 * fails at once if any id is missing or a view has the wrong type.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the back button. Like the next three fields, it lets unbind reach the view after the
   * activity's own field is nulled.
   */
  private View view7f0901d0;

  private View view7f09083d;

  private View view7f0903ef;

  private View view7f09055e;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up from the decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d0 = view;
    // A tap that arrives before the previous one is dispatched is dropped. For example, a quick
    // double tap on logout builds only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvcatch, "field 'tvcatch' and method 'onViewClicked'");
    target.tvcatch = Utils.castView(view, R.id.tvcatch, "field 'tvcatch'", TextView.class);
    view7f09083d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutour, "field 'rl_aboutour' and method 'onViewClicked'");
    target.rl_aboutour = Utils.castView(view, R.id.rl_aboutour, "field 'rl_aboutour'", RelativeLayout.class);
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    view7f09055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvcatch = null;
    target.rl_aboutour = null;
    target.tvLogout = null;

    // Listeners are removed after the activity's fields are cleared, using the references kept
    // here.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f09083d.setOnClickListener(null);
    view7f09083d = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
  }
}
