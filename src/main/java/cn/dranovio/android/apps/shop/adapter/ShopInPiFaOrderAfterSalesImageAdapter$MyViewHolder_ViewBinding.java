/*
 * Binds the single goods ImageView of an image-row holder and nulls it on unbind. Unbind clears
 * the stored target first, so a second call throws.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInPiFaOrderAfterSalesImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopInPiFaOrderAfterSalesImageAdapter.MyViewHolder target;

  @UiThread
  public ShopInPiFaOrderAfterSalesImageAdapter$MyViewHolder_ViewBinding(ShopInPiFaOrderAfterSalesImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the item layout has no iv_goods view or that view is not an ImageView.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInPiFaOrderAfterSalesImageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
  }
}
