/*
 * Looks up the five views of an order goods row by id and stores them in the holder's fields.
 * Construction fails if a view is missing or has the wrong type. unbind drops the holder reference
 * before nulling the fields, so a second call throws instead of clearing again.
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

public class ItemOrderXfdGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ItemOrderXfdGoodsAdapter.MyViewHolder target;

  @UiThread
  public ItemOrderXfdGoodsAdapter$MyViewHolder_ViewBinding(
      ItemOrderXfdGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the view is missing or mistyped.
    target.ivShopGoods = Utils.findRequiredViewAsType(source, R.id.iv_shop_goods, "field 'ivShopGoods'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemOrderXfdGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopGoods = null;
    target.tvShopName = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
