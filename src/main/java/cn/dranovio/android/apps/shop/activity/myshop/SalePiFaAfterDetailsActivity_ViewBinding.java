/*
 * Connects SalePiFaAfterDetailsActivity to its layout. The constructor looks up each view by id
 * under a root view, casts it and stores it in the activity's fields. Four clickable views get
 * listeners that forward to onViewClicked, and each of those views is also kept here. unbind then
 * nulls the activity's fields, removes those listeners and refuses to run a second time.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class SalePiFaAfterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind, which uses null to mark the bindings as already cleared.
   */
  private SalePiFaAfterDetailsActivity target;

  /**
   * These four fields hold the views that received click listeners, so that unbind can detach the
   * listeners later.
   */
  private View view7f0901d0;

  private View view7f090580;

  private View view7f0906ef;

  private View view7f09071c;

  @UiThread
  public SalePiFaAfterDetailsActivity_ViewBinding(SalePiFaAfterDetailsActivity target) {
    // Searching from the window's decor view lets the lookup reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalePiFaAfterDetailsActivity_ViewBinding(final SalePiFaAfterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException when an id is missing or has the wrong type. The
    // quoted text names the field in that message.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShengTime = Utils.findRequiredViewAsType(source, R.id.tv_sheng_time, "field 'tvShengTime'", TextView.class);
    target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvSaleAfterWhy = Utils.findRequiredViewAsType(source, R.id.tv_sale_after_why, "field 'tvSaleAfterWhy'", TextView.class);
    target.tvRefundShuoming = Utils.findRequiredViewAsType(source, R.id.tv_refund_shuoming, "field 'tvRefundShuoming'", TextView.class);
    target.rvWhyImage = Utils.findRequiredViewAsType(source, R.id.rv_why_image, "field 'rvWhyImage'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserState = Utils.findRequiredViewAsType(source, R.id.tv_user_state, "field 'tvUserState'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "field 'tvOrderCopy' and method 'onViewClicked'");
    target.tvOrderCopy = Utils.castView(view, R.id.tv_order_copy, "field 'tvOrderCopy'", TextView.class);
    view7f0906ef = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run its
    // posted reset, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
    // The back button, address-copy and phone views only take clicks and are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_copy, "method 'onViewClicked'");
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    view7f09071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalePiFaAfterDetailsActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity stops holding views from a layout that is being
    // released.
    target.llState = null;
    target.ivState = null;
    target.tvState = null;
    target.tvShengTime = null;
    target.tvWhy = null;
    target.tvApplyTime = null;
    target.tvRefundMoney = null;
    target.tvSaleAfterWhy = null;
    target.tvRefundShuoming = null;
    target.rvWhyImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserState = null;
    target.rvGoods = null;
    target.tvOrderNum = null;
    target.tvOrderCopy = null;
    target.tvXiadanTime = null;
    target.tvPayType = null;
    target.tvPeisongType = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep a
    // listener that still points at the activity.
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090580.setOnClickListener(null);
    view7f090580 = null;
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
  }
}
