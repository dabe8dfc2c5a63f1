/*
 * Connects GoodsDetailsActivity's fields to views in a source tree and sends taps to its two
 * separate handlers, Onclick and onClick. The constructor looks up each view by id; the
 * required-view helpers throw when an id is absent or the view has the wrong type, using the
 * description string in the message. Each clickable view gets a DebouncingOnClickListener and is
 * also kept in a private field. unbind nulls the activity's fields, then detaches those listeners,
 * and it may run only once per binding.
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
import cn.dranovio.android.apps.shop.view.MaxHeightRecyclerView;
import cn.dranovio.android.apps.shop.view.MyGridView;
import cn.dranovio.android.apps.shop.view.SonicView;

import com.youth.banner.Banner;

/**
 * Butter Knife binding for GoodsDetailsActivity: finds each bound view by id and assigns the field;
 * clicks go to Onclick and onClick. unbind undoes all of it.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and throws if it is already null.
   */
  private GoodsDetailsActivity target;

  /**
   * This and the following View fields exist only so unbind can remove their click listeners.
   */
  private View tvAddCarView;

  private View tvGoodsAddView;

  private View tvGoodsMinusView;

  private View ivBackView;

  private View viewBgBlackView;

  private View rlShopCarView;

  private View tvClearCarView;

  private View tvToSettleAccountsView;

  private View llCouponRedemptionView;

  private View llLedSecuritiesView;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through source, so all ids must be present in that tree when the binding is
   * built.
   */
  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_details, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.gvGoodsJuan = Utils.findRequiredViewAsType(source, R.id.gv_goods_juan, "field 'gvGoodsJuan'", MyGridView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_sale, "field 'tvMonthSale'", TextView.class);
    // The view is found once as a plain View so the same instance can be both the typed field and
    // the listener host.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'Onclick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one; its flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Case matters: add-to-cart, plus, minus, the black backdrop and clear-cart go to Onclick;
        // back, the cart, settle, coupon redemption and ll_led_securities go to onClick.
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_add, "field 'tvGoodsAdd' and method 'Onclick'");
    target.tvGoodsAdd = Utils.castView(view, R.id.tv_goods_add, "field 'tvGoodsAdd'", TextView.class);
    tvGoodsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_minus, "field 'tvGoodsMinus' and method 'Onclick'");
    target.tvGoodsMinus = Utils.castView(view, R.id.tv_goods_minus, "field 'tvGoodsMinus'", TextView.class);
    tvGoodsMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.sonicView = Utils.findRequiredViewAsType(source, R.id.sonic_view, "field 'sonicView'", SonicView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvCarTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_car_total_num, "field 'tvCarTotalNum'", TextView.class);
    target.tvTotalGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'tvTotalGoodsNum'", TextView.class);
    target.tvShopCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_price, "field 'tvShopCarPrice'", TextView.class);
    // Bound as a plain View, so no type cast is checked.
    target.viewShopCarBg = Utils.findRequiredView(source, R.id.view_shop_car_bg, "field 'viewShopCarBg'");
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg_black, "field 'viewBgBlack' and method 'Onclick'");
    // viewBgBlack is a plain View field, so no castView step is needed.
    target.viewBgBlack = view;
    viewBgBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rlShopCar' and method 'onClick'");
    target.rlShopCar = Utils.castView(view, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    rlShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_car, "field 'tvClearCar' and method 'Onclick'");
    target.tvClearCar = Utils.castView(view, R.id.tv_clear_car, "field 'tvClearCar'", TextView.class);
    tvClearCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.maxHeightRv = Utils.findRequiredViewAsType(source, R.id.max_height_rv, "field 'maxHeightRv'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_settle_accounts, "field 'tvToSettleAccounts' and method 'onClick'");
    target.tvToSettleAccounts = Utils.castView(view, R.id.tv_to_settle_accounts, "field 'tvToSettleAccounts'", TextView.class);
    tvToSettleAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_redemption, "field 'llCouponRedemption' and method 'onClick'");
    target.llCouponRedemption = Utils.castView(view, R.id.ll_coupon_redemption, "field 'llCouponRedemption'", LinearLayout.class);
    llCouponRedemptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVideoZhibo = Utils.findRequiredViewAsType(source, R.id.rl_video_zhibo, "field 'rlVideoZhibo'", RelativeLayout.class);
    // This id only routes clicks and has no field on the activity; its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_led_securities, "method 'onClick'");
    llLedSecuritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind fails here instead of dereferencing null holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields lets the activity release its views after unbinding.
    target.banner = null;
    target.tvGoodsName = null;
    target.gvGoodsJuan = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOldPrice = null;
    target.tvMonthSale = null;
    target.tvAddCar = null;
    target.tvGoodsAdd = null;
    target.tvGoodsNum = null;
    target.tvGoodsMinus = null;
    target.rvGoods = null;
    target.ivBack = null;
    target.tvJian = null;
    target.tvContent = null;
    target.sonicView = null;
    target.ivShopCar = null;
    target.tvCarTotalNum = null;
    target.tvTotalGoodsNum = null;
    target.tvShopCarPrice = null;
    target.viewShopCarBg = null;
    target.llCar = null;
    target.viewBgBlack = null;
    target.rlShopCar = null;
    target.tvClearCar = null;
    target.maxHeightRv = null;
    target.tvToSettleAccounts = null;
    target.llCouponRedemption = null;
    target.rlVideoZhibo = null;

    // Each listener captures the target, so removing it stops the views from keeping the activity
    // alive.
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvGoodsAddView.setOnClickListener(null);
    tvGoodsAddView = null;
    tvGoodsMinusView.setOnClickListener(null);
    tvGoodsMinusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    viewBgBlackView.setOnClickListener(null);
    viewBgBlackView = null;
    rlShopCarView.setOnClickListener(null);
    rlShopCarView = null;
    tvClearCarView.setOnClickListener(null);
    tvClearCarView = null;
    tvToSettleAccountsView.setOnClickListener(null);
    tvToSettleAccountsView = null;
    llCouponRedemptionView.setOnClickListener(null);
    llCouponRedemptionView = null;
    llLedSecuritiesView.setOnClickListener(null);
    llLedSecuritiesView = null;
  }
}
