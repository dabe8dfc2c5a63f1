/*
 * Finds the goods image view of an order-goods row and stores it in the holder's ivGoods field.
 * unbind nulls that field and the stored holder. A second unbind throws IllegalStateException.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ItemAllOrderGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ItemAllOrderGoodsAdapter.MyViewHolder target;

  @UiThread
  public ItemAllOrderGoodsAdapter$MyViewHolder_ViewBinding(
      ItemAllOrderGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAllOrderGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
  }
}
