/*
 * Wires FamilyBuyActivity's back button to its onViewClicked handler with a debounced click
 * listener. The view is kept so that unbind can remove the listener again.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class FamilyBuyActivity_ViewBinding implements Unbinder {
  private FamilyBuyActivity target;

  /**
   * Kept only so unbind can clear the listener.
   */
  private View view7f0901d0;

  @UiThread
  public FamilyBuyActivity_ViewBinding(FamilyBuyActivity target) {
    // Binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyBuyActivity_ViewBinding(final FamilyBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent; the description names the bound method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d0 = view;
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
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
