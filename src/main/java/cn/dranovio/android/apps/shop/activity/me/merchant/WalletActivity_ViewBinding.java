/*
 * Binds no fields into WalletActivity, only clicks. Each of its five views gets a debouncing
 * listener that forwards to WalletActivity.onClick(View), and the view is kept privately so
 * unbind() can take the listener off again. The decor-view constructor must run after the content
 * view is set, and unbind() may run only once.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view7f0906ae;

  private View view7f0906b0;

  private View view7f0904e7;

  private View view7f090687;

  private View view7f0906ba;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without this id makes construction throw, even though
    // the activity has no field for the view.
    view = Utils.findRequiredView(source, R.id.wallet_back_img, "method 'onClick'");
    view7f0906ae = view;
    // p0 is the clicked view, which onClick compares against its five ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_record, "method 'onClick'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settled_text_tag, "method 'onClick'");
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsettled_text_tag, "method 'onClick'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "method 'onClick'");
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * This checks and clears the field directly rather than through a local, with the same effect. A
   * second call throws, and removing each listener breaks the link from the view back to the
   * activity.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
  }
}
