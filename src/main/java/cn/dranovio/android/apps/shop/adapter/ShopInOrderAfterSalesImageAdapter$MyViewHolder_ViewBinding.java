/*
 * Butter Knife binding for MyViewHolder: the constructor finds the goods ImageView in the row view
 * and assigns it to the holder. unbind clears that field and the saved holder.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInOrderAfterSalesImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopInOrderAfterSalesImageAdapter.MyViewHolder target;

  @UiThread
  public ShopInOrderAfterSalesImageAdapter$MyViewHolder_ViewBinding(
      ShopInOrderAfterSalesImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInOrderAfterSalesImageAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
  }
}
