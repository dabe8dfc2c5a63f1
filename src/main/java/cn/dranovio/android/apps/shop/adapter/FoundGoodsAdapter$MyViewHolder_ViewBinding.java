/*
 * Generated ButterKnife binding that fills the view fields of a FoundGoodsAdapter.MyViewHolder
 * from the views inside one row, and clears those fields again on unbind. The constructor looks up
 * each field's view in source by id and type and stores the holder in target; unbind later nulls
 * the same fields. Because target is kept until unbind, the constructor must run first, and unbind
 * can succeed only once.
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

/**
 * Class for binding view
 */
public class FoundGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FoundGoodsAdapter.MyViewHolder target;

  @UiThread
  public FoundGoodsAdapter$MyViewHolder_ViewBinding(FoundGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent from source or the
    // view has another type, so the row layout must hold all nine ids with matching view classes.
    target.ttvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'ttvContent'", TagTextView.class);
    target.ivFoundGood = Utils.findRequiredViewAsType(source, R.id.iv_found_good, "field 'ivFoundGood'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvHomeManJian = Utils.findRequiredViewAsType(source, R.id.tv_home_man_jian, "field 'tvHomeManJian'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBase = Utils.findRequiredViewAsType(source, R.id.tv_shop_base, "field 'tvShopBase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundGoodsAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields are nulled, so a later call fails at the check
    // above.
    this.target = null;

    target.ttvContent = null;
    target.ivFoundGood = null;
    target.ivShop = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSaleNum = null;
    target.tvHomeManJian = null;
    target.tvShopName = null;
    target.tvShopBase = null;
  }
}
