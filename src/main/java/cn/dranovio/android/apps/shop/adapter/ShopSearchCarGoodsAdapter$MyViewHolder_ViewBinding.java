/*
 * Fills the seven view fields of ShopSearchCarGoodsAdapter.MyViewHolder by looking up each id
 * under a row view, and nulls them again in unbind. The constructor does all the lookups at once.
 * unbind may run only once, after which the binding no longer holds its target.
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

public class ShopSearchCarGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it; a null value is how a repeated unbind is
   * detected.
   */
  private ShopSearchCarGoodsAdapter.MyViewHolder target;

  @UiThread
  public ShopSearchCarGoodsAdapter$MyViewHolder_ViewBinding(
      ShopSearchCarGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under source, or the constructor throws;
    // the quoted text names the field in that error.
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
    ShopSearchCarGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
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
