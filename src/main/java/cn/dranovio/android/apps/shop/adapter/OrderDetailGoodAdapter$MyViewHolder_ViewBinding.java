/*
 * Binds the six views of one order-detail goods row to the fields of
 * OrderDetailGoodAdapter.MyViewHolder and later releases them. The constructor looks each view up
 * once in the row's root view, and unbind clears the same six fields and may run only once.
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

public class OrderDetailGoodAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; it is null after unbind.
   */
  private OrderDetailGoodAdapter.MyViewHolder target;

  @UiThread
  public OrderDetailGoodAdapter$MyViewHolder_ViewBinding(OrderDetailGoodAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class; the quoted field name goes into that error.
    target.ivOrderGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_goods, "field 'ivOrderGoods'", ImageView.class);
    target.tvOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_name, "field 'tvOrderGoodsName'", TagTextView.class);
    target.tvOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_num, "field 'tvOrderGoodsNum'", TextView.class);
    target.tvGoodMian = Utils.findRequiredViewAsType(source, R.id.tv_good_mian, "field 'tvGoodMian'", TextView.class);
    target.tvOrderGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_total_price, "field 'tvOrderGoodsTotalPrice'", TextView.class);
    target.tvOrderGoodsTotalOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_total_old_price, "field 'tvOrderGoodsTotalOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailGoodAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderGoods = null;
    target.tvOrderGoodsName = null;
    target.tvOrderGoodsNum = null;
    target.tvGoodMian = null;
    target.tvOrderGoodsTotalPrice = null;
    target.tvOrderGoodsTotalOldPrice = null;
  }
}
