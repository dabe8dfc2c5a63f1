/*
 * Binds and clears the view fields of a MarketGoodsAdapter.MyViewHolder with Butter Knife helpers.
 * The constructor finds fifteen views in the row's view tree by id and assigns each to the
 * matching holder field. unbind sets those same fields back to null and drops its holder
 * reference, so each binding can be cleared once.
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

public class MarketGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private MarketGoodsAdapter.MyViewHolder target;

  @UiThread
  public MarketGoodsAdapter$MyViewHolder_ViewBinding(MarketGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with a message
    // naming the field, instead of leaving a null field to fail later in onBindViewHolder.
    target.ttvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'ttvContent'", TagTextView.class);
    target.ivFoundGood = Utils.findRequiredViewAsType(source, R.id.iv_found_good, "field 'ivFoundGood'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tv_ziying = Utils.findRequiredViewAsType(source, R.id.tv_ziying, "field 'tv_ziying'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBase = Utils.findRequiredViewAsType(source, R.id.tv_shop_base, "field 'tvShopBase'", TextView.class);
    // viewBgHui is stored as a plain View, so only its presence is checked, not its type.
    target.viewBgHui = Utils.findRequiredView(source, R.id.view_bg_hui, "field 'viewBgHui'");
    target.tvBgHui = Utils.findRequiredViewAsType(source, R.id.tv_bg_hui, "field 'tvBgHui'", TextView.class);
    target.tv_aboutweight = Utils.findRequiredViewAsType(source, R.id.tv_aboutweight, "field 'tv_aboutweight'", TextView.class);
    target.tv_maozhong = Utils.findRequiredViewAsType(source, R.id.tv_maozhong, "field 'tv_maozhong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released even while the holder object itself
    // stays referenced.
    target.ttvContent = null;
    target.ivFoundGood = null;
    target.ivShop = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSaleNum = null;
    target.tvCarNum = null;
    target.ivCar = null;
    target.tv_ziying = null;
    target.tvShopName = null;
    target.tvShopBase = null;
    target.viewBgHui = null;
    target.tvBgHui = null;
    target.tv_aboutweight = null;
    target.tv_maozhong = null;
  }
}
