/*
 * Copies the views of an after-sale detail screen into fields of AfterDetailActivity by resource
 * id, and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any root view it is given. Each lookup fails at
 * once if the id is missing or, for typed lookups, if the view has a different class. The quoted
 * string names the field in that failure. unbind works once: it drops the target, nulls every
 * bound field, and throws on a second call.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AfterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind, so null here means the bindings are
   * already cleared.
   */
  private AfterDetailActivity target;

  @UiThread
  public AfterDetailActivity_ViewBinding(AfterDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterDetailActivity_ViewBinding(AfterDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup checks the found view against the given class, so a layout change to
    // another widget type fails here rather than later at a cast in the activity.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.after_detail_copy, "field 'copy'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.after_detail_user_phone, "field 'userPhone'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.after_detail_user_name, "field 'userName'", TextView.class);
    // This id carries a different prefix from its neighbours. The id, not the field name, decides
    // which view ends up in the field.
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_user_address, "field 'userAddress'", TextView.class);
    target.copyOrder = Utils.findRequiredViewAsType(source, R.id.after_order_copy, "field 'copyOrder'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.after_order_number, "field 'orderNumber'", TextView.class);
    target.OrderText = Utils.findRequiredViewAsType(source, R.id.after_order_number_taxt, "field 'OrderText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.after_detail_back, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.after_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.after_detail_img_recyclerView, "field 'recyclerViewImg'", RecyclerView.class);
    target.detailRefundTypeText = Utils.findRequiredViewAsType(source, R.id.after_detail_refund_type_text, "field 'detailRefundTypeText'", TextView.class);
    target.detailRefundType = Utils.findRequiredViewAsType(source, R.id.after_detail_refund_type, "field 'detailRefundType'", TextView.class);
    target.detailMsg = Utils.findRequiredViewAsType(source, R.id.after_detail_msg, "field 'detailMsg'", TextView.class);
    target.detailLog = Utils.findRequiredViewAsType(source, R.id.after_detail_log, "field 'detailLog'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.after_detail_goods_price, "field 'goodsPrice'", TextView.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.after_detail_price, "field 'detailPrice'", TextView.class);
    target.afterNum = Utils.findRequiredViewAsType(source, R.id.after_detail_number, "field 'afterNum'", TextView.class);
    target.afterReason = Utils.findRequiredViewAsType(source, R.id.after_detail_reason_text, "field 'afterReason'", TextView.class);
    target.afterType = Utils.findRequiredViewAsType(source, R.id.after_detail_type, "field 'afterType'", TextView.class);
    target.afterTime = Utils.findRequiredViewAsType(source, R.id.after_detail_apply_time, "field 'afterTime'", TextView.class);
    target.afterTitle = Utils.findRequiredViewAsType(source, R.id.after_detail_title, "field 'afterTitle'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.after_detail_cancel_text, "field 'cancelBtn'", TextView.class);
    target.againBtn = Utils.findRequiredViewAsType(source, R.id.after_detail_again_text, "field 'againBtn'", TextView.class);
    target.detailCancelReason = Utils.findRequiredViewAsType(source, R.id.after_detail_cancel_reason, "field 'detailCancelReason'", TextView.class);
    target.detailStatus = Utils.findRequiredViewAsType(source, R.id.after_detail_status_text, "field 'detailStatus'", TextView.class);
    target.combineOrderId = Utils.findRequiredViewAsType(source, R.id.after_detail_combineOrder_id, "field 'combineOrderId'", TextView.class);
    // This is bound as a plain View with no type check, so any widget class at this id is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line_s, "field 'line'");
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", RelativeLayout.class);
    target.priceInfo = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the statements below can
    // still reach the activity.
    AfterDetailActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree. After this, any code
    // in the activity that touches these fields sees null.
    target.btnLayout = null;
    target.copy = null;
    target.userPhone = null;
    target.userName = null;
    target.userAddress = null;
    target.copyOrder = null;
    target.orderNumber = null;
    target.OrderText = null;
    target.back = null;
    target.recyclerView = null;
    target.recyclerViewImg = null;
    target.detailRefundTypeText = null;
    target.detailRefundType = null;
    target.detailMsg = null;
    target.detailLog = null;
    target.goodsPrice = null;
    target.detailPrice = null;
    target.afterNum = null;
    target.afterReason = null;
    target.afterType = null;
    target.afterTime = null;
    target.afterTitle = null;
    target.cancelBtn = null;
    target.againBtn = null;
    target.detailCancelReason = null;
    target.detailStatus = null;
    target.combineOrderId = null;
    target.line = null;
    target.addressInfo = null;
    target.priceInfo = null;
  }
}
