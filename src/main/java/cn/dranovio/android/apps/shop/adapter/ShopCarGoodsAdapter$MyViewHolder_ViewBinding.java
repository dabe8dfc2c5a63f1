/*
 * Binds the seven views of a ShopCarGoodsAdapter row to MyViewHolder: name, picture, price, old
 * price, plus, minus and quantity. Each lookup fails if its id is missing from the row or the view
 * has the wrong type. unbind nulls every field and may run only once.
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

public class ShopCarGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopCarGoodsAdapter.MyViewHolder target;

  @UiThread
  public ShopCarGoodsAdapter$MyViewHolder_ViewBinding(ShopCarGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the view by id in source, casts it to the given class, and uses the quoted
    // field name in the failure message.
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", TextView.class);
    target.ivShopPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_picture, "field 'ivShopPicture'", ImageView.class);
    target.tvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price, "field 'tvShopGoodsPrice'", TextView.class);
    target.tvShopGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price_old, "field 'tvShopGoodsPriceOld'", TextView.class);
    target.tvGoodsAdd = Utils.findRequiredViewAsType(source, R.id.tv_goods_add, "field 'tvGoodsAdd'", TextView.class);
    target.tvGoodsMinus = Utils.findRequiredViewAsType(source, R.id.tv_goods_minus, "field 'tvGoodsMinus'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarGoodsAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopGoodsName = null;
    target.ivShopPicture = null;
    target.tvShopGoodsPrice = null;
    target.tvShopGoodsPriceOld = null;
    target.tvGoodsAdd = null;
    target.tvGoodsMinus = null;
    target.tvGoodsNum = null;
  }
}
