/*
 * Looks up the eleven view fields of ShopSearchViewHolder under a row view and nulls them again in
 * unbind. Each id must resolve to a view of the stated class under source, or construction throws
 * with the quoted field name in the message. unbind may be called once per binding.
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

public class ShopSearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as released.
   */
  private ShopSearchViewHolder target;

  @UiThread
  public ShopSearchViewHolder_ViewBinding(ShopSearchViewHolder target, View source) {
    this.target = target;

    // Each field is resolved on its own from source, so the lookups do not depend on their order.
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", TextView.class);
    target.ivShopPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_picture, "field 'ivShopPicture'", ImageView.class);
    target.tvShopMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_shop_month_sale, "field 'tvShopMonthSale'", TextView.class);
    target.tvShopHighPraise = Utils.findRequiredViewAsType(source, R.id.tv_shop_high_praise, "field 'tvShopHighPraise'", TextView.class);
    target.tvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price, "field 'tvShopGoodsPrice'", TextView.class);
    target.tvShopGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price_old, "field 'tvShopGoodsPriceOld'", TextView.class);
    target.tvGoodsAdd = Utils.findRequiredViewAsType(source, R.id.tv_goods_add, "field 'tvGoodsAdd'", TextView.class);
    target.tvGoodsAddBg = Utils.findRequiredViewAsType(source, R.id.tv_goods_add_bg, "field 'tvGoodsAddBg'", TextView.class);
    target.tvGoodsMinusBg = Utils.findRequiredViewAsType(source, R.id.tv_goods_minus_bg, "field 'tvGoodsMinusBg'", TextView.class);
    target.tvGoodsMinus = Utils.findRequiredViewAsType(source, R.id.tv_goods_minus, "field 'tvGoodsMinus'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even while the holder object is still
    // reachable.
    target.tvShopGoodsName = null;
    target.ivShopPicture = null;
    target.tvShopMonthSale = null;
    target.tvShopHighPraise = null;
    target.tvShopGoodsPrice = null;
    target.tvShopGoodsPriceOld = null;
    target.tvGoodsAdd = null;
    target.tvGoodsAddBg = null;
    target.tvGoodsMinusBg = null;
    target.tvGoodsMinus = null;
    target.tvGoodsNum = null;
  }
}
