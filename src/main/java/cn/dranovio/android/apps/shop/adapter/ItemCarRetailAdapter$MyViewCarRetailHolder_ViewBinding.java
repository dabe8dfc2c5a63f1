/*
 * Wires the twelve views of one cart goods row into its holder and releases them again. The
 * constructor looks up each view by resource id in the inflated row and stores it directly in the
 * holder's fields. unbind then drops the holder reference and nulls every one of those fields. A
 * binding can be unbound only once.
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

public class ItemCarRetailAdapter$MyViewCarRetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ItemCarRetailAdapter.MyViewCarRetailHolder target;

  @UiThread
  public ItemCarRetailAdapter$MyViewCarRetailHolder_ViewBinding(
      ItemCarRetailAdapter.MyViewCarRetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    target.ivShopPicture = Utils.findRequiredViewAsType(source, R.id.iv_shop_picture, "field 'ivShopPicture'", ImageView.class);
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", TextView.class);
    target.tvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price, "field 'tvShopGoodsPrice'", TextView.class);
    target.tvShopGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_price_old, "field 'tvShopGoodsPriceOld'", TextView.class);
    target.tvGoodsAdd = Utils.findRequiredViewAsType(source, R.id.tv_goods_add, "field 'tvGoodsAdd'", TextView.class);
    target.tvGoodsMinus = Utils.findRequiredViewAsType(source, R.id.tv_goods_minus, "field 'tvGoodsMinus'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // viewImageBg is declared as a plain View, so it is looked up without a type check.
    target.viewImageBg = Utils.findRequiredView(source, R.id.view_image_bg, "field 'viewImageBg'");
    target.tvImageHint = Utils.findRequiredViewAsType(source, R.id.tv_image_hint, "field 'tvImageHint'", TextView.class);
    target.tvGoodsAddBg = Utils.findRequiredViewAsType(source, R.id.tv_goods_add_bg, "field 'tvGoodsAddBg'", TextView.class);
    target.tvGoodsMinusBg = Utils.findRequiredViewAsType(source, R.id.tv_goods_minus_bg, "field 'tvGoodsMinusBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCarRetailAdapter.MyViewCarRetailHolder target = this.target;
    // A second unbind on the same binding fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binding no longer holds the holder.
    this.target = null;

    target.ivShopSelect = null;
    target.ivShopPicture = null;
    target.tvShopGoodsName = null;
    target.tvShopGoodsPrice = null;
    target.tvShopGoodsPriceOld = null;
    target.tvGoodsAdd = null;
    target.tvGoodsMinus = null;
    target.tvGoodsNum = null;
    target.viewImageBg = null;
    target.tvImageHint = null;
    target.tvGoodsAddBg = null;
    target.tvGoodsMinusBg = null;
  }
}
