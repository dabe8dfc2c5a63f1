/*
 * Fills StoreOrderDetailActivity's view fields by looking up views by id under a root, and clears
 * those fields in unbind. The activity can bind against its own window through the one-argument
 * constructor or against any root view through the two-argument one. After unbind the fields are
 * null, so any code that touches them later would fail until a new binding is made.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class StoreOrderDetailActivity_ViewBinding implements Unbinder {
  private StoreOrderDetailActivity target;

  public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity target) {
    // The activity's decor view is used as the root, so every id below must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order and stop at the first id that is missing or has the wrong type, so
   * fields after it stay unset.
   */
  public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity target, View source) {
    this.target = target;

    // The back image is looked up by an id from the goods detail screen, so that id must also be
    // in this activity's layout.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_back_img, "field 'backImg'", ImageView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.store_order_detail_remarks, "field 'remarks'", TextView.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.order_detail_copy, "field 'copyBtn'", TextView.class);
    // Field names do not follow the ids: titleStatus is bound to title_tag, while titleTag is
    // bound to order_detail_pending_payment.
    target.titleStatus = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleStatus'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.order_detail_pending_payment, "field 'titleTag'", TextView.class);
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.order_detail_msg, "field 'titleMsg'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_user_phone, "field 'userPhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_user_address, "field 'userAddress'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_detail_number, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'orderTime'", TextView.class);
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_type, "field 'orderPayType'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderSendType = Utils.findRequiredViewAsType(source, R.id.order_detail_send_type, "field 'orderSendType'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_detail_total, "field 'orderTotal'", TextView.class);
    target.orderSendPrcie = Utils.findRequiredViewAsType(source, R.id.order_detail_send_price, "field 'orderSendPrcie'", TextView.class);
    // orderShifu and orderSendPrcie are kept with those exact spellings, since the activity
    // declares its fields under these names.
    target.orderShifu = Utils.findRequiredViewAsType(source, R.id.order_detail_price_shifu, "field 'orderShifu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'recyclerView'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_title_bg, "field 'headLayout'", RelativeLayout.class);
    // The profit layout and its price text are separate fields, so the activity can change the
    // layout's visibility apart from setting the text.
    target.profitLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_price_profit_layout, "field 'profitLayout'", RelativeLayout.class);
    target.profitPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_price_profit, "field 'profitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreOrderDetailActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here; a new bound field needs a matching
    // line in both places.
    target.backImg = null;
    target.remarks = null;
    target.copyBtn = null;
    target.titleStatus = null;
    target.titleTag = null;
    target.titleMsg = null;
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderPayType = null;
    target.orderPayTime = null;
    target.orderSendType = null;
    target.orderTotal = null;
    target.orderSendPrcie = null;
    target.orderShifu = null;
    target.recyclerView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.headLayout = null;
    target.profitLayout = null;
    target.profitPrice = null;
  }
}
