/*
 * Fills the six view fields of a RetailFamilyGoodAdapter.MyViewHolder by id from its row, for
 * ButterKnife.bind, and clears them again on unbind. The constructor looks up each view under
 * source. unbind nulls the same fields and can run only once.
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

public class RetailFamilyGoodAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RetailFamilyGoodAdapter.MyViewHolder target;

  @UiThread
  public RetailFamilyGoodAdapter$MyViewHolder_ViewBinding(RetailFamilyGoodAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is not of the given class.
    target.ivFineSelect = Utils.findRequiredViewAsType(source, R.id.iv_fine_select, "field 'ivFineSelect'", ImageView.class);
    target.ttvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'ttvContent'", TagTextView.class);
    target.tvPriceBox = Utils.findRequiredViewAsType(source, R.id.tv_price_box, "field 'tvPriceBox'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailFamilyGoodAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFineSelect = null;
    target.ttvContent = null;
    target.tvPriceBox = null;
    target.tvSaleNum = null;
    target.tvCarNum = null;
    target.ivCar = null;
  }
}
