/*
 * Connects an AllOrderAdapter.OrderViewHolder1 to its inflated row by looking up rv_order_goods in
 * source and assigning it to rvOrderGoods. unbind releases both the view reference and the holder
 * reference, and can run only once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AllOrderAdapter$OrderViewHolder1_ViewBinding implements Unbinder {
  private AllOrderAdapter.OrderViewHolder1 target;

  @UiThread
  public AllOrderAdapter$OrderViewHolder1_ViewBinding(AllOrderAdapter.OrderViewHolder1 target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if source has no rv_order_goods view or
    // that view is not a RecyclerView.
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderAdapter.OrderViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderGoods = null;
  }
}
