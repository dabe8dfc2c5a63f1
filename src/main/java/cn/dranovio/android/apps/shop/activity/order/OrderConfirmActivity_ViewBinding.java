/*
 * Fills OrderConfirmActivity's fifteen view fields from its layout and empties them again in
 * unbind, with no click wiring. Lookups run in the order written, and each one throws if its id is
 * absent or the view has another type. A layout lacking any of these ids therefore stops
 * construction at that lookup, with the earlier fields already set.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the window's
   * decor view here.
   */
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    target.promptLayout = Utils.findRequiredViewAsType(source, R.id.prompt_layout, "field 'promptLayout'", RelativeLayout.class);
    target.promptCheckBox = Utils.findRequiredViewAsType(source, R.id.prompt_checkBox, "field 'promptCheckBox'", CheckBox.class);
    target.promptText = Utils.findRequiredViewAsType(source, R.id.prompt_text, "field 'promptText'", TextView.class);
    // backImg shares the id goods_detail_back_img with OrderDetailActivity's back image, so both
    // layouts need a view with that id.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_back_img, "field 'backImg'", ImageView.class);
    target.immediatelyTime = Utils.findRequiredViewAsType(source, R.id.tv_immediately_time, "field 'immediatelyTime'", TextView.class);
    target.orderCancelPresent = Utils.findRequiredViewAsType(source, R.id.order_cancel_present, "field 'orderCancelPresent'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'userAddress'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'userInfo'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'totalMoney'", TextView.class);
    target.totalFreight = Utils.findRequiredViewAsType(source, R.id.tv_total_freight, "field 'totalFreight'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'payMoney'", TextView.class);
    target.freightdes = Utils.findRequiredViewAsType(source, R.id.tv_freightdes, "field 'freightdes'", TextView.class);
    // confirmBtn is a TextView bound to car_settlement, and address is the RelativeLayout
    // rl_user_address, while userAddress is the TextView holding the address text.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.car_settlement, "field 'confirmBtn'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRecyclerView'", RecyclerView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.rl_user_address, "field 'address'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.promptLayout = null;
    target.promptCheckBox = null;
    target.promptText = null;
    target.backImg = null;
    target.immediatelyTime = null;
    target.orderCancelPresent = null;
    target.userAddress = null;
    target.userInfo = null;
    target.totalMoney = null;
    target.totalFreight = null;
    target.payMoney = null;
    target.freightdes = null;
    target.confirmBtn = null;
    target.mRecyclerView = null;
    target.address = null;
  }
}
