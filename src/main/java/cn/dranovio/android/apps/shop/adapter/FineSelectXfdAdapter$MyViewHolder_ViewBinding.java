/*
 * Binds the nine views of a FineSelectXfdAdapter.MyViewHolder row by resource id when constructed,
 * and sets the same fields back to null when unbind is called.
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

public class FineSelectXfdAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private FineSelectXfdAdapter.MyViewHolder target;

  @UiThread
  public FineSelectXfdAdapter$MyViewHolder_ViewBinding(FineSelectXfdAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view has another type.
    target.ttvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'ttvContent'", TagTextView.class);
    target.ivFineSelect = Utils.findRequiredViewAsType(source, R.id.iv_fine_select, "field 'ivFineSelect'", ImageView.class);
    target.tvPriceBox = Utils.findRequiredViewAsType(source, R.id.tv_price_box, "field 'tvPriceBox'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBgHui = Utils.findRequiredViewAsType(source, R.id.tv_bg_hui, "field 'tvBgHui'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // viewBgHui is kept as a plain View, so no type check is made.
    target.viewBgHui = Utils.findRequiredView(source, R.id.view_bg_hui, "field 'viewBgHui'");
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tv_ziying = Utils.findRequiredViewAsType(source, R.id.tv_ziying, "field 'tv_ziying'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FineSelectXfdAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttvContent = null;
    target.ivFineSelect = null;
    target.tvPriceBox = null;
    target.tvSaleNum = null;
    target.tvBgHui = null;
    target.tvCarNum = null;
    target.viewBgHui = null;
    target.ivCar = null;
    target.tv_ziying = null;
  }
}
