/*
 * Binds the name and quantity TextViews of a goods-row holder and clears them on unbind. Unbind
 * nulls the stored target first and throws if it is already null, so it can run only once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInOrderGoodListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
  private ShopInOrderGoodListAdapter.OrderViewHolder0 target;

  @UiThread
  public ShopInOrderGoodListAdapter$OrderViewHolder0_ViewBinding(ShopInOrderGoodListAdapter.OrderViewHolder0 target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view is not a TextView.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInOrderGoodListAdapter.OrderViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.tvGoodNum = null;
  }
}
