/*
 * Binds the image view of ShopActivityAdapter.MyViewHolder. The constructor finds iv_shop_activity
 * in the row and stores it in the holder, and fails if the view is missing or is not an ImageView.
 * unbind clears the field and may run only once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopActivityAdapter.MyViewHolder target;

  @UiThread
  public ShopActivityAdapter$MyViewHolder_ViewBinding(ShopActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivShopActivity = Utils.findRequiredViewAsType(source, R.id.iv_shop_activity, "field 'ivShopActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivityAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopActivity = null;
  }
}
