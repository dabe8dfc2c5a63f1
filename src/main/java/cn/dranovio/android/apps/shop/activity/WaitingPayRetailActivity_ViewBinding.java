/*
 * Wires WaitingPayRetailActivity's fields to the views in its layout and routes the clicks of ten
 * views to the activity's single OnClick handler. Construction looks up every id at once, so a
 * missing or mistyped view fails immediately rather than on first use. The View fields here keep
 * each clickable view so unbind can detach its listener; two of them, iv_lianxi and tv_fuzhi, have
 * no field on the activity at all. unbind must run once; afterwards the activity holds no view
 * references and no view holds the activity.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.amap.api.maps.MapView;

/**
 * Butter Knife binding for WaitingPayRetailActivity: finds each bound view by id and assigns the
 * field; clicks go to OnClick. unbind undoes all of it.
 */
public class WaitingPayRetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, and used there to detect a second call.
   */
  private WaitingPayRetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for each View field
   * below.
   */
  private View tvCancelOrderView;

  private View tvToPayView;

  private View tvShopNameView;

  private View mapBgView;

  private View tvMorePackUpView;

  private View tvContactShopView;

  private View ivBackView;

  private View tvRefundView;

  private View ivLianxiView;

  private View tvFuzhiView;

  @UiThread
  public WaitingPayRetailActivity_ViewBinding(WaitingPayRetailActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: an id absent from source, or a view of the wrong class, throws
   * IllegalStateException naming the field, so the constructor either binds everything or fails.
   */
  @UiThread
  public WaitingPayRetailActivity_ViewBinding(final WaitingPayRetailActivity target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map_ziti_view, "field 'map'", MapView.class);
    // Views bound to both a field and a click handler are found once as a plain View and then
    // cast, so the same instance goes to the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'OnClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    // The debouncing listener ignores further clicks until the main thread has run a task posted
    // after the previous click, so a fast double tap fires OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so OnClick must tell the views apart by
        // id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'OnClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views: bound to fields but given no listener.
    target.tvYiPreferential = Utils.findRequiredViewAsType(source, R.id.tv_yi_preferential, "field 'tvYiPreferential'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'OnClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // The field name and the id differ here: tvTotalFreight is the view with id
    // tv_distribution_price.
    target.tvTotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_distribution_price, "field 'tvTotalFreight'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_bg, "field 'map_bg' and method 'OnClick'");
    // map_bg is kept as a plain View, so no cast is made.
    target.map_bg = view;
    mapBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_note, "field 'tvOrderNote'", TextView.class);
    target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
    // Like the other clickable TextViews, tv_more_pack_up must be a TextView or the cast throws.
    view = Utils.findRequiredView(source, R.id.tv_more_pack_up, "field 'tvMorePackUp' and method 'OnClick'");
    target.tvMorePackUp = Utils.castView(view, R.id.tv_more_pack_up, "field 'tvMorePackUp'", TextView.class);
    tvMorePackUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_shop, "field 'tvContactShop' and method 'OnClick'");
    target.tvContactShop = Utils.castView(view, R.id.tv_contact_shop, "field 'tvContactShop'", TextView.class);
    tvContactShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow goes through OnClick like every other click; nothing here finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The fee and weight text views from here to tv_desweight are display-only.
    target.tv_basefee = Utils.findRequiredViewAsType(source, R.id.tv_basefee, "field 'tv_basefee'", TextView.class);
    target.tv_deslogic = Utils.findRequiredViewAsType(source, R.id.tv_deslogic, "field 'tv_deslogic'", TextView.class);
    // rl_desover and rlDistributionPrice are bound as RelativeLayout, and
    // llDistributionInformation and llState as LinearLayout; the layout must use those classes.
    target.rl_desover = Utils.findRequiredViewAsType(source, R.id.rl_desover, "field 'rl_desover'", RelativeLayout.class);
    target.tv_desorerweight = Utils.findRequiredViewAsType(source, R.id.tv_desorerweight, "field 'tv_desorerweight'", TextView.class);
    target.tv_orerweight_fee = Utils.findRequiredViewAsType(source, R.id.tv_orerweight_fee, "field 'tv_orerweight_fee'", TextView.class);
    target.tv_desweight = Utils.findRequiredViewAsType(source, R.id.tv_desweight, "field 'tv_desweight'", TextView.class);
    target.llDistributionInformation = Utils.findRequiredViewAsType(source, R.id.ll_distribution_information, "field 'llDistributionInformation'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rlDistributionPrice = Utils.findRequiredViewAsType(source, R.id.rl_distribution_price, "field 'rlDistributionPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tv_refund' and method 'OnClick'");
    target.tv_refund = Utils.castView(view, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound for its click only: the activity has no field for it, so ivLianxiView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.iv_lianxi, "method 'OnClick'");
    ivLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same as above: click only, no activity field.
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'OnClick'");
    tvFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingPayRetailActivity target = this.target;
    // A second call throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind reaches the guard above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity lives on;
    // iv_lianxi and tv_fuzhi have no field to clear.
    target.map = null;
    target.tvCancelOrder = null;
    target.tvToPay = null;
    target.tvYiPreferential = null;
    target.tvRealPay = null;
    target.tvOrderTitle = null;
    target.tvOrderHint = null;
    target.tvExpect = null;
    target.tvShopName = null;
    target.rvGoods = null;
    target.tvTotalFreight = null;
    target.tvShopAddress = null;
    target.map_bg = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvOrderPhone = null;
    target.tvOrderTime = null;
    target.tvOrderNote = null;
    target.tvPeisongType = null;
    target.tvMorePackUp = null;
    target.tvContactShop = null;
    target.iv_back = null;
    target.tv_basefee = null;
    target.tv_deslogic = null;
    target.rl_desover = null;
    target.tv_desorerweight = null;
    target.tv_orerweight_fee = null;
    target.tv_desweight = null;
    target.llDistributionInformation = null;
    target.llState = null;
    target.rlDistributionPrice = null;
    target.tv_refund = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity reference;
    // the saved View fields are then dropped too.
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    mapBgView.setOnClickListener(null);
    mapBgView = null;
    tvMorePackUpView.setOnClickListener(null);
    tvMorePackUpView = null;
    tvContactShopView.setOnClickListener(null);
    tvContactShopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    ivLianxiView.setOnClickListener(null);
    ivLianxiView = null;
    tvFuzhiView.setOnClickListener(null);
    tvFuzhiView = null;
  }
}
