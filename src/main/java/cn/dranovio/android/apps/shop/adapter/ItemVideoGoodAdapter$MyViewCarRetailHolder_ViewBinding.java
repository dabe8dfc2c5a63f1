/*
 * Binds the five views of a goods row to the holder's fields when it is constructed, and sets
 * those same fields back to null in unbind. The constructor needs the row's inflated view as
 * source. Utils.findRequiredViewAsType throws if an id is missing or is not of the requested
 * class, and the quoted field text names the field in that error.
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

public class ItemVideoGoodAdapter$MyViewCarRetailHolder_ViewBinding implements Unbinder {
  private ItemVideoGoodAdapter.MyViewCarRetailHolder target;

  @UiThread
  public ItemVideoGoodAdapter$MyViewCarRetailHolder_ViewBinding(
      ItemVideoGoodAdapter.MyViewCarRetailHolder target, View source) {
    this.target = target;

    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    target.ivShopPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_picture, "field 'ivShopPicture'", ImageView.class);
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", TextView.class);
    target.tvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price, "field 'tvShopGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemVideoGoodAdapter.MyViewCarRetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the views, so a second unbind finds null and throws instead of
    // running again.
    this.target = null;

    target.ivShopSelect = null;
    target.ivShopPicture = null;
    target.tvShopGoodsName = null;
    target.tvShopGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
