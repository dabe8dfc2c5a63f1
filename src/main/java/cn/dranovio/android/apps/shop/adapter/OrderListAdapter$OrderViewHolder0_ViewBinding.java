/*
 * Connects the views of one OrderViewHolder0 row to that holder's fields and later releases them.
 * The constructor looks up each view by id in the row's root view and stores it on the holder.
 * unbind reverses this, and only once. ButterKnife.bind in the holder's constructor creates this
 * object, so every field is filled before that constructor goes on to set up rvOrderGoods.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private OrderListAdapter.OrderViewHolder0 target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different class. The
   * quoted text names the field in that error. All lookups finish before the holder's constructor
   * continues.
   */
  @UiThread
  public OrderListAdapter$OrderViewHolder0_ViewBinding(OrderListAdapter.OrderViewHolder0 target,
      View source) {
    this.target = target;

    target.tv_lookprocess = Utils.findRequiredViewAsType(source, R.id.tv_lookprocess, "field 'tv_lookprocess'", TextView.class);
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    // viewGotoShop and rvBg are stored as plain View, so no class check applies to them.
    target.viewGotoShop = Utils.findRequiredView(source, R.id.view_goto_shop, "field 'viewGotoShop'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.tvLianxiKefu = Utils.findRequiredViewAsType(source, R.id.tv_lianxi_kefu, "field 'tvLianxiKefu'", TextView.class);
    target.tvAnotherOrder = Utils.findRequiredViewAsType(source, R.id.tv_another_order, "field 'tvAnotherOrder'", TextView.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    target.tvLookWuliu = Utils.findRequiredViewAsType(source, R.id.tv_look_wuliu, "field 'tvLookWuliu'", TextView.class);
    target.tvConfirmTheGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_the_goods, "field 'tvConfirmTheGoods'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rvBg = Utils.findRequiredView(source, R.id.rv_bg, "field 'rvBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderViewHolder0 target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    // Each view reference set by the constructor is dropped here. A field added to the constructor
    // must also be nulled in this list.
    target.tv_lookprocess = null;
    target.rvOrderGoods = null;
    target.ivShop = null;
    target.viewGotoShop = null;
    target.tvShopName = null;
    target.tvToPay = null;
    target.tvLianxiKefu = null;
    target.tvAnotherOrder = null;
    target.tvDeleteOrder = null;
    target.tvApplyRefund = null;
    target.tvLookWuliu = null;
    target.tvConfirmTheGoods = null;
    target.tvEvaluation = null;
    target.tvTotalMoney = null;
    target.tvTotalNum = null;
    target.tvState = null;
    target.tvOrderTime = null;
    target.rvBg = null;
  }
}
