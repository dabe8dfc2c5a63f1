/*
 * Binds the back button, the exchange and refund buttons and the goods list of
 * AfterGoodsCheckActivity to its fields, and clears them on unbind.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AfterGoodsCheckActivity_ViewBinding implements Unbinder {
  private AfterGoodsCheckActivity target;

  @UiThread
  public AfterGoodsCheckActivity_ViewBinding(AfterGoodsCheckActivity target) {
    // Searches the whole window, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterGoodsCheckActivity_ViewBinding(AfterGoodsCheckActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a missing id or a different widget class fails
    // here at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.after_back, "field 'back'", ImageView.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange_btn, "field 'exchange'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund_btn, "field 'refund'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.after_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterGoodsCheckActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.exchange = null;
    target.refund = null;
    target.mRecyclerView = null;
  }
}
