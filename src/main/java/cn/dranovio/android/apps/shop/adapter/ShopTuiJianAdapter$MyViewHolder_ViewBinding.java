/*
 * Binds the image, name and price text views of ShopTuiJianAdapter.MyViewHolder from a row view by
 * id, and releases them in unbind.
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

public class ShopTuiJianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopTuiJianAdapter.MyViewHolder target;

  @UiThread
  public ShopTuiJianAdapter$MyViewHolder_ViewBinding(ShopTuiJianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent under source or the view has another type.
    target.ivShopTuijian = Utils.findRequiredViewAsType(source, R.id.iv_shop_tuijian, "field 'ivShopTuijian'", ImageView.class);
    target.tvShopTuijianName = Utils.findRequiredViewAsType(source, R.id.tv_shop_tuijian_name, "field 'tvShopTuijianName'", TextView.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTuiJianAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopTuijian = null;
    target.tvShopTuijianName = null;
    target.tvBox = null;
  }
}
