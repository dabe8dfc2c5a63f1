/*
 * Connects MapDistributionActivity's view fields to views found by id under a root view, and
 * routes clicks from eight views to target.OnClick. Five clickable views are also stored in
 * fields. iv_lianxi, tv_contact_shop and tv_fuzhi are click-only and have no field. unbind clears
 * all 26 fields and removes the eight listeners, in the order they were added.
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
import com.google.android.material.appbar.AppBarLayout;

public class MapDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private MapDistributionActivity target;

  /**
   * This and the fields below each hold one clickable view, so unbind can remove its listener
   * without looking up the id again.
   */
  private View view7f0800ff;

  private View view7f080248;

  private View view7f080245;

  private View view7f080243;

  private View view7f080236;

  private View view7f0801c6;

  private View view7f080258;

  private View view7f080260;

  @UiThread
  public MapDistributionActivity_ViewBinding(MapDistributionActivity target) {
    // With no root given, lookups search the activity window's decor view, which includes the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDistributionActivity_ViewBinding(final MapDistributionActivity target, View source) {
    this.target = target;

    View view;
    // Lookup followed by castView lets one view serve as both the typed field and the click
    // source. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0800ff = view;
    // Each listener is a DebouncingOnClickListener, so quick repeat taps on any bound view are
    // ignored before OnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which both finds and casts. It throws if the id is
    // missing or the type does not match.
    target.ablLayout = Utils.findRequiredViewAsType(source, R.id.abl_layout, "field 'ablLayout'", AppBarLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivBackBlack = Utils.findRequiredViewAsType(source, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // viewBg is kept as a plain View, so no cast is done.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvSongdaTime = Utils.findRequiredViewAsType(source, R.id.tv_songda_time, "field 'tvSongdaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lianxi_peisong, "field 'tvLianxiPeisong' and method 'OnClick'");
    target.tvLianxiPeisong = Utils.castView(view, R.id.tv_lianxi_peisong, "field 'tvLianxiPeisong'", TextView.class);
    view7f080248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'OnClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view7f080245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rvGoods is only bound here; its adapter and layout manager must be set by the activity.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_pack_up, "field 'tvMorePackUp' and method 'OnClick'");
    target.tvMorePackUp = Utils.castView(view, R.id.tv_more_pack_up, "field 'tvMorePackUp'", TextView.class);
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Field name and id differ here: tvTotalFreight points at tv_distribution_price, so renaming
    // that id in the layout breaks this lookup.
    target.tvTotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_distribution_price, "field 'tvTotalFreight'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_note, "field 'tvOrderNote'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
    target.tvTitleState = Utils.findRequiredViewAsType(source, R.id.tv_title_state, "field 'tvTitleState'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // tv_cancleorder is both a field and a click source, like the other combined bindings above.
    view = Utils.findRequiredView(source, R.id.tv_cancleorder, "field 'tv_cancleorder' and method 'OnClick'");
    target.tv_cancleorder = Utils.castView(view, R.id.tv_cancleorder, "field 'tv_cancleorder'", TextView.class);
    view7f080236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvYiPreferential = Utils.findRequiredViewAsType(source, R.id.tv_yi_preferential, "field 'tvYiPreferential'", TextView.class);
    // The map field points at map_ziti_view and must be a MapView, or the cast throws.
    target.map = Utils.findRequiredViewAsType(source, R.id.map_ziti_view, "field 'map'", MapView.class);
    // From here on, views are bound for clicks only. Their references live only in the view7f
    // fields until unbind.
    view = Utils.findRequiredView(source, R.id.iv_lianxi, "method 'OnClick'");
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_shop, "method 'OnClick'");
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'OnClick'");
    view7f080260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Works like the other unbinds: it checks target, clears it, sets all 26 activity fields to
   * null, and then removes the eight listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MapDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ablLayout = null;
    target.rlTitle = null;
    target.ivBackBlack = null;
    target.llState = null;
    target.viewBg = null;
    target.tvSongdaTime = null;
    target.tvLianxiPeisong = null;
    target.tvShopName = null;
    target.rvGoods = null;
    target.tvMorePackUp = null;
    target.tvTotalFreight = null;
    target.tvRealPay = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.tvOrderPhone = null;
    target.tvOrderTime = null;
    target.tvOrderNote = null;
    target.tvAddressPhone = null;
    target.tvPeisongType = null;
    target.tvTitleState = null;
    target.tvContext = null;
    target.tv_cancleorder = null;
    target.tvYiPreferential = null;
    target.map = null;

    // Removing each listener drops the DebouncingOnClickListener that refers back to the activity.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080248.setOnClickListener(null);
    view7f080248 = null;
    view7f080245.setOnClickListener(null);
    view7f080245 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f080236.setOnClickListener(null);
    view7f080236 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f080260.setOnClickListener(null);
    view7f080260 = null;
  }
}
