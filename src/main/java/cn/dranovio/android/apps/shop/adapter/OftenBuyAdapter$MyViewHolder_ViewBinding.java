/*
 * Binds six views of an often-bought goods row into an OftenBuyAdapter.MyViewHolder: the image, a
 * TagTextView title, the price, the sales count, the estimated per-斤 price and the gross weight.
 * The constructor resolves them by id, and unbind clears them exactly once.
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

public class OftenBuyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OftenBuyAdapter.MyViewHolder target;

  @UiThread
  public OftenBuyAdapter$MyViewHolder_ViewBinding(OftenBuyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivFineSelect = Utils.findRequiredViewAsType(source, R.id.iv_fine_select, "field 'ivFineSelect'", ImageView.class);
    // The view with id tv_content is cast to the app's TagTextView. A layout that uses a plain
    // TextView there fails at bind time.
    target.ttvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'ttvContent'", TagTextView.class);
    target.tvPriceBox = Utils.findRequiredViewAsType(source, R.id.tv_price_box, "field 'tvPriceBox'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tv_aboutweight = Utils.findRequiredViewAsType(source, R.id.tv_aboutweight, "field 'tv_aboutweight'", TextView.class);
    target.tv_maozhong = Utils.findRequiredViewAsType(source, R.id.tv_maozhong, "field 'tv_maozhong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OftenBuyAdapter.MyViewHolder target = this.target;
    // A repeat unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the holder no longer references views of the
    // detached row.
    target.ivFineSelect = null;
    target.ttvContent = null;
    target.tvPriceBox = null;
    target.tvSaleNum = null;
    target.tv_aboutweight = null;
    target.tv_maozhong = null;
  }
}
