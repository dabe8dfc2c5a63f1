/*
 * Connects MeFragment's annotated view fields to the inflated layout and releases them. The
 * constructor looks up each view by ID in the given root and stores it on the fragment. unbind
 * nulls every one of those fields and forgets the fragment, and it can run only once per binding.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each lookup is required: if an ID is missing from source, or the view is not of the requested
   * class, ButterKnife throws and names the field in the message, so layout and field types must
   * match.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.btnAfter = Utils.findRequiredViewAsType(source, R.id.ll_shou_hou, "field 'btnAfter'", RelativeLayout.class);
    target.btnUnpaid = Utils.findRequiredViewAsType(source, R.id.ll_dai_zhi, "field 'btnUnpaid'", RelativeLayout.class);
    target.btnPingjia = Utils.findRequiredViewAsType(source, R.id.ll_dai_ping, "field 'btnPingjia'", RelativeLayout.class);
    target.btnShouhuo = Utils.findRequiredViewAsType(source, R.id.ll_dai_shou, "field 'btnShouhuo'", RelativeLayout.class);
    target.btnAddress = Utils.findRequiredViewAsType(source, R.id.rela_address, "field 'btnAddress'", RelativeLayout.class);
    target.btnSettlement = Utils.findRequiredViewAsType(source, R.id.me_merchant_settlement, "field 'btnSettlement'", RelativeLayout.class);
    target.btnSeting = Utils.findRequiredViewAsType(source, R.id.me_setting, "field 'btnSeting'", RelativeLayout.class);
    target.btnPromoter = Utils.findRequiredViewAsType(source, R.id.me_merchant_promoter, "field 'btnPromoter'", RelativeLayout.class);
    target.btnService = Utils.findRequiredViewAsType(source, R.id.me_contact_service, "field 'btnService'", RelativeLayout.class);
    // promoterLine is declared as a plain View, so it is fetched without a type check.
    target.promoterLine = Utils.findRequiredView(source, R.id.me_merchant_promoter_line, "field 'promoterLine'");
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.orderAll = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'orderAll'", TextView.class);
    target.followCount = Utils.findRequiredViewAsType(source, R.id.user_concern, "field 'followCount'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.me_smartrefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.orderMy = Utils.findRequiredViewAsType(source, R.id.me_evaluation, "field 'orderMy'", RelativeLayout.class);
    target.getOrderUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_order_unpaid, "field 'getOrderUnpaid'", TextView.class);
    target.orderDelivery = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery, "field 'orderDelivery'", TextView.class);
    target.orderDone = Utils.findRequiredViewAsType(source, R.id.tv_order_done, "field 'orderDone'", TextView.class);
    target.afterSaleAndRefund = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_refund, "field 'afterSaleAndRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind call fail with "Bindings already
    // cleared." rather than silently running twice.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after they are released, and any
    // later use of these fields hits a NullPointerException.
    target.btnAfter = null;
    target.btnUnpaid = null;
    target.btnPingjia = null;
    target.btnShouhuo = null;
    target.btnAddress = null;
    target.btnSettlement = null;
    target.btnSeting = null;
    target.btnPromoter = null;
    target.btnService = null;
    target.promoterLine = null;
    target.userImg = null;
    target.orderAll = null;
    target.followCount = null;
    target.userName = null;
    target.smartRefreshLayout = null;
    target.orderMy = null;
    target.getOrderUnpaid = null;
    target.orderDelivery = null;
    target.orderDone = null;
    target.afterSaleAndRefund = null;
  }
}
