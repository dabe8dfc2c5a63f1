/*
 * Connects the seven view fields of the shop goods row holder to views inside the inflated row,
 * and later clears them. The constructor looks up each id under the source view with ButterKnife's
 * required-view helper, which checks the view's type and throws naming the field when the layout
 * lacks it. unbind drops the holder reference first and then nulls every field, so it may run only
 * once per binding.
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
import cn.dranovio.android.apps.shop.view.TagTextView;

public class XfdShopGoodAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XfdShopGoodAdapter.MyViewHolder target;

  @UiThread
  public XfdShopGoodAdapter$MyViewHolder_ViewBinding(XfdShopGoodAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivFineSelect = Utils.findRequiredViewAsType(source, R.id.iv_fine_select, "field 'ivFineSelect'", ImageView.class);
    target.ttvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'ttvContent'", TagTextView.class);
    target.tvPriceBox = Utils.findRequiredViewAsType(source, R.id.tv_price_box, "field 'tvPriceBox'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tv_ziying = Utils.findRequiredViewAsType(source, R.id.tv_ziying, "field 'tv_ziying'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfdShopGoodAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFineSelect = null;
    target.ttvContent = null;
    target.tvPriceBox = null;
    target.tvSaleNum = null;
    target.tvCarNum = null;
    target.ivCar = null;
    target.tv_ziying = null;
  }
}
