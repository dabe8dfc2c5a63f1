/*
 * Connects a ConfirmOrderGoodsAdapter.MyViewHolder to the views of one inflated order-goods row.
 * The constructor looks up six required views by id and assigns them to the holder's fields, and
 * unbind sets them back to null.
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

public class ConfirmOrderGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderGoodsAdapter.MyViewHolder target;

  @UiThread
  public ConfirmOrderGoodsAdapter$MyViewHolder_ViewBinding(ConfirmOrderGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, with an error naming the quoted field, when the id is missing from source
    // or the view is not of the given class. tvOrderGoodsName must be a TagTextView.
    target.ivOrderGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_goods, "field 'ivOrderGoods'", ImageView.class);
    target.tvOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_name, "field 'tvOrderGoodsName'", TagTextView.class);
    target.tvGoodMian = Utils.findRequiredViewAsType(source, R.id.tv_good_mian, "field 'tvGoodMian'", TextView.class);
    target.tvOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_num, "field 'tvOrderGoodsNum'", TextView.class);
    target.tvOrderGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_total_price, "field 'tvOrderGoodsTotalPrice'", TextView.class);
    target.tvOrderGoodsTotalOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_total_old_price, "field 'tvOrderGoodsTotalOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first call nulls target before it clears the
    // holder's view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderGoods = null;
    target.tvOrderGoodsName = null;
    target.tvGoodMian = null;
    target.tvOrderGoodsNum = null;
    target.tvOrderGoodsTotalPrice = null;
    target.tvOrderGoodsTotalOldPrice = null;
  }
}
