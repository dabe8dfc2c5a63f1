/*
 * Fills and clears an OrderViewHolder0's nine view fields for ButterKnife. The constructor finds
 * each id in the row view and casts it, and unbind nulls those same fields and marks the binding
 * cleared.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInGoodListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. A null value is what makes a repeated unbind throw.
   */
  private ShopInGoodListAdapter.OrderViewHolder0 target;

  @UiThread
  public ShopInGoodListAdapter$OrderViewHolder0_ViewBinding(ShopInGoodListAdapter.OrderViewHolder0 target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or has another view type. The quoted
    // name only labels that error.
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_old_price, "field 'tvGoodOldPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvKuai = Utils.findRequiredViewAsType(source, R.id.tv_kuai, "field 'tvKuai'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvGoodTop = Utils.findRequiredViewAsType(source, R.id.tv_good_top, "field 'tvGoodTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInGoodListAdapter.OrderViewHolder0 target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvGoodOldPrice = null;
    target.tvNum = null;
    target.tvInventory = null;
    target.tvKuai = null;
    target.tvEditor = null;
    target.tvGoodTop = null;
  }
}
