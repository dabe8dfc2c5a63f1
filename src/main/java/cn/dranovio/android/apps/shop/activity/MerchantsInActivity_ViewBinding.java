/*
 * Connects MerchantsInActivity's Onclick handler to clicks on iv_lingshou and iv_merchants, using
 * DebouncingOnClickListener, which ignores quick repeat taps. No fields are bound, so unbind only
 * removes the two listeners.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class MerchantsInActivity_ViewBinding implements Unbinder {
  private MerchantsInActivity target;

  /**
   * Holds the iv_lingshou view; view7f0801c5 below holds iv_merchants. Both are kept so unbind can
   * remove their listeners.
   */
  private View view7f0801c3;

  private View view7f0801c5;

  @UiThread
  public MerchantsInActivity_ViewBinding(MerchantsInActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsInActivity_ViewBinding(final MerchantsInActivity target, View source) {
    this.target = target;

    View view;
    // The missing-view error names only the method, because these views have no field.
    view = Utils.findRequiredView(source, R.id.iv_lingshou, "method 'Onclick'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchants, "method 'Onclick'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * There are no fields to clear, so target is checked and nulled directly. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
