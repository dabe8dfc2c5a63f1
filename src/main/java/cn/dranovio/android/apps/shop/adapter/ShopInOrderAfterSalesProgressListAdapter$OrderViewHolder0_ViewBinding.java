/*
 * Binds the four TextViews of a progress-row holder from its inflated item view, and clears them
 * again on unbind. The constructor looks up each view by id and casts it to TextView. Unbind can
 * run only once, because it nulls the stored target and a second call finds it null and throws.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInOrderAfterSalesProgressListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
  private ShopInOrderAfterSalesProgressListAdapter.OrderViewHolder0 target;

  @UiThread
  public ShopInOrderAfterSalesProgressListAdapter$OrderViewHolder0_ViewBinding(ShopInOrderAfterSalesProgressListAdapter.OrderViewHolder0 target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view is not a TextView, so the
    // layout and these fields must stay in step.
    target.tvLineTop = Utils.findRequiredViewAsType(source, R.id.tv_line_top, "field 'tvLineTop'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLineBottom = Utils.findRequiredViewAsType(source, R.id.tv_line_bottom, "field 'tvLineBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInOrderAfterSalesProgressListAdapter.OrderViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineTop = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvLineBottom = null;
  }
}
