/*
 * Binds the views of one order row and clears them on unbind: order number, state, nested goods
 * list, time, payment, pickup button and a background view. Unbind nulls the stored target before
 * the fields, so a second call throws instead of running twice.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInOrderListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
  private ShopInOrderListAdapter.OrderViewHolder0 target;

  @UiThread
  public ShopInOrderListAdapter$OrderViewHolder0_ViewBinding(ShopInOrderListAdapter.OrderViewHolder0 target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // The goods list is looked up as a RecyclerView because each order row hosts its own nested
    // list of goods.
    target.rvGoodList = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'rvGoodList'", RecyclerView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    target.tvZiti = Utils.findRequiredViewAsType(source, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    // viewbg is fetched as a plain View with no cast, since the holder only attaches a click
    // listener to it.
    target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInOrderListAdapter.OrderViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderState = null;
    target.rvGoodList = null;
    target.tvOrderTime = null;
    target.tvOrderPay = null;
    target.tvZiti = null;
    target.viewbg = null;
  }
}
