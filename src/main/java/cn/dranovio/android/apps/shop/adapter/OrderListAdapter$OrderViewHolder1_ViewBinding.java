/*
 * Connects the views of one OrderViewHolder1 row to that holder's fields and clears them again on
 * unbind. It follows the same pattern as the OrderViewHolder0 binding, but it binds no shop image,
 * total money, total count or order time. It binds tv_goodsnum and tv_payprice instead. The
 * holder's constructor relies on rvOrderGoods being set here before it attaches a layout manager
 * and an adapter.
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

public class OrderListAdapter$OrderViewHolder1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared.
   */
  private OrderListAdapter.OrderViewHolder1 target;

  /**
   * A missing id, or a view of another class, makes the matching lookup throw. The quoted field
   * name appears in the message.
   */
  @UiThread
  public OrderListAdapter$OrderViewHolder1_ViewBinding(OrderListAdapter.OrderViewHolder1 target,
      View source) {
    this.target = target;

    target.tv_lookprocess = Utils.findRequiredViewAsType(source, R.id.tv_lookprocess, "field 'tv_lookprocess'", TextView.class);
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Bound as a plain View, so no type check applies. The adapter only attaches a click listener
    // to it.
    target.viewGotoShop = Utils.findRequiredView(source, R.id.view_goto_shop, "field 'viewGotoShop'");
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.tvLianxiKefu = Utils.findRequiredViewAsType(source, R.id.tv_lianxi_kefu, "field 'tvLianxiKefu'", TextView.class);
    target.tvAnotherOrder = Utils.findRequiredViewAsType(source, R.id.tv_another_order, "field 'tvAnotherOrder'", TextView.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    target.tvConfirmTheGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_the_goods, "field 'tvConfirmTheGoods'", TextView.class);
    target.tvLookWuliu = Utils.findRequiredViewAsType(source, R.id.tv_look_wuliu, "field 'tvLookWuliu'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.rvBg = Utils.findRequiredView(source, R.id.rv_bg, "field 'rvBg'");
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderViewHolder1 target = this.target;
    // Calling unbind twice throws instead of nulling the fields of an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added above must be added
    // here too.
    target.tv_lookprocess = null;
    target.rvOrderGoods = null;
    target.tvState = null;
    target.tvShopName = null;
    target.viewGotoShop = null;
    target.tvToPay = null;
    target.tvLianxiKefu = null;
    target.tvAnotherOrder = null;
    target.tvDeleteOrder = null;
    target.tvApplyRefund = null;
    target.tvConfirmTheGoods = null;
    target.tvLookWuliu = null;
    target.tvEvaluation = null;
    target.rvBg = null;
    target.tv_goodsnum = null;
    target.tv_payprice = null;
  }
}
