/*
 * Binds OrderDetailActivity's thirty view fields, covering the header and collapsing app bar,
 * recipient and order details, prices and the item list, from the activity's layout. unbind nulls
 * all thirty again. Only fields are assigned here and no listeners are set. Each lookup is
 * required and typed, so a missing id or a view of another class aborts construction with an
 * IllegalStateException naming the field.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Binds against the whole window, so the activity's layout must be set before this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each line below performs an id lookup under source followed by a checked cast; the quoted
   * string only feeds the exception message when the lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // goods_detail_back_img is also the id OrderConfirmActivity binds for its back image, so both
    // layouts rely on it.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_back_img, "field 'backImg'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
    target.qianshouNumberCopy = Utils.findRequiredViewAsType(source, R.id.qianshou_number_copy, "field 'qianshouNumberCopy'", TextView.class);
    target.rlSendTime = Utils.findRequiredViewAsType(source, R.id.send_time_rl, "field 'rlSendTime'", RelativeLayout.class);
    // sendTime comes from R.id.send_tmie, and rlSendTime is the RelativeLayout send_time_rl; any
    // layout change must keep these ids exactly as written.
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_tmie, "field 'sendTime'", TextView.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.order_detail_copy, "field 'copyBtn'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_detail_confirm_pay, "field 'orderPay'", TextView.class);
    target.orderCancel = Utils.findRequiredViewAsType(source, R.id.order_detail_cancel_text, "field 'orderCancel'", TextView.class);
    // orderSignedImg is bound as a TextView despite its name, so code using it can only treat it
    // as a TextView.
    target.orderSignedImg = Utils.findRequiredViewAsType(source, R.id.order_detail_qianshou, "field 'orderSignedImg'", TextView.class);
    target.orderSignedType = Utils.findRequiredViewAsType(source, R.id.qianshou_type, "field 'orderSignedType'", TextView.class);
    target.orderSignedNumber = Utils.findRequiredViewAsType(source, R.id.qianshou_number, "field 'orderSignedNumber'", TextView.class);
    target.orderSignedText = Utils.findRequiredViewAsType(source, R.id.qianshou_text, "field 'orderSignedText'", TextView.class);
    // Names and ids cross here: titleStatus reads R.id.title_tag, while titleTag reads
    // R.id.order_detail_pending_payment, so check the id before changing either field by its name.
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
    target.orderShifu = Utils.findRequiredViewAsType(source, R.id.order_detail_price_shifu, "field 'orderShifu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'recyclerView'", RecyclerView.class);
    // Both app bar views are typed to the Material components classes, so a layout that swaps
    // either one for another class fails its lookup.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_title_bg, "field 'headLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references, so code that runs after
    // unbind must expect these fields to be null.
    target.backImg = null;
    target.phone = null;
    target.qianshouNumberCopy = null;
    target.rlSendTime = null;
    target.sendTime = null;
    target.copyBtn = null;
    target.orderPay = null;
    target.orderCancel = null;
    target.orderSignedImg = null;
    target.orderSignedType = null;
    target.orderSignedNumber = null;
    target.orderSignedText = null;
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
  }
}
