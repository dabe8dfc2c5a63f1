/*
 * Butter Knife binding for OrderViewHolder0: the constructor finds the name and amount TextViews
 * in the row view and stores them in the holder. unbind clears those fields and the saved holder
 * so the views are no longer referenced.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInOrderAfterSalesGoodListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
  private ShopInOrderAfterSalesGoodListAdapter.OrderViewHolder0 target;

  @UiThread
  public ShopInOrderAfterSalesGoodListAdapter$OrderViewHolder0_ViewBinding(
      ShopInOrderAfterSalesGoodListAdapter.OrderViewHolder0 target, View source) {
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInOrderAfterSalesGoodListAdapter.OrderViewHolder0 target = this.target;
    // Calling unbind a second time finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvGoodNum = null;
  }
}
