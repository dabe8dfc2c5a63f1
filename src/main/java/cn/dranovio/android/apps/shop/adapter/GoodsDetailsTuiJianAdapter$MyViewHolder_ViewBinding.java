/*
 * Generated ButterKnife binding for a GoodsDetailsTuiJianAdapter.MyViewHolder: the constructor
 * looks up six views by id and type in one row's source view and stores them in the holder's
 * fields, and unbind nulls them again. target must be set by the constructor before unbind, and it
 * is cleared so that unbind works only once.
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

/**
 * Class for binding view
 */
public class GoodsDetailsTuiJianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private GoodsDetailsTuiJianAdapter.MyViewHolder target;

  @UiThread
  public GoodsDetailsTuiJianAdapter$MyViewHolder_ViewBinding(GoodsDetailsTuiJianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing from source or the view is of
    // another type, so the row layout needs all six ids.
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", TextView.class);
    target.ivShopPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_picture, "field 'ivShopPicture'", ImageView.class);
    target.tvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price, "field 'tvShopGoodsPrice'", TextView.class);
    target.tvShopGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price_old, "field 'tvShopGoodsPriceOld'", TextView.class);
    target.tvGoodsAdd = Utils.findRequiredViewAsType(source, R.id.tv_goods_add, "field 'tvGoodsAdd'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsTuiJianAdapter.MyViewHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopGoodsName = null;
    target.ivShopPicture = null;
    target.tvShopGoodsPrice = null;
    target.tvShopGoodsPriceOld = null;
    target.tvGoodsAdd = null;
    target.tvGoodsNum = null;
  }
}
