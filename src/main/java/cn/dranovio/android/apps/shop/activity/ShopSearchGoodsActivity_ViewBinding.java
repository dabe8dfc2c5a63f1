/*
 * Connects ShopSearchGoodsActivity's fields and click handlers to its layout. The constructor
 * looks up each view by id, assigns it to the activity's field and, for clickable views, sets a
 * debouncing listener that calls the activity's onclick or OnClick. The clickable views are also
 * kept in private fields, so that unbind can remove their listeners after clearing every activity
 * field. The constructor must run once the activity's layout exists, and unbind may be called only
 * once.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Butter Knife binding for ShopSearchGoodsActivity: finds each bound view by id and assigns the
 * field; clicks go to OnClick and onclick. unbind undoes all of it.
 */
public class ShopSearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ShopSearchGoodsActivity target;

  /**
   * Each ...View field keeps a clickable view only so unbind can detach its listener; views
   * without a handler are not kept.
   */
  private View llCarView;

  private View rlShopCarView;

  private View tvToSettleAccountsView;

  private View tvClearAllView;

  private View tvSearchView;

  private View viewBgBlackView;

  private View ivBackView;

  @UiThread
  public ShopSearchGoodsActivity_ViewBinding(ShopSearchGoodsActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing from
   * source, and the AsType forms also throw when the view has another class.
   */
  @UiThread
  public ShopSearchGoodsActivity_ViewBinding(final ShopSearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
    target.rvShopGoods = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvShopGoods'", RecyclerView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // Clickable views are looked up untyped first so the same reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onclick'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    // Butter Knife's debouncing listener ignores further clicks, on this or any other bound view,
    // until a runnable it posts to the main thread has run, so a fast double tap makes one call.
    // The listener captures target and keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ll_car, rl_shop_car and view_bg_black go to onclick; the settle, clear-all and search
        // views go to OnClick.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rlShopCar' and method 'onclick'");
    target.rlShopCar = Utils.castView(view, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    rlShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvShopCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_price, "field 'tvShopCarPrice'", TextView.class);
    target.tvTotalGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'tvTotalGoodsNum'", TextView.class);
    // Bound as a plain View with no cast, as view_bg_black is below.
    target.viewShopCarBg = Utils.findRequiredView(source, R.id.view_shop_car_bg, "field 'viewShopCarBg'");
    view = Utils.findRequiredView(source, R.id.tv_to_settle_accounts, "field 'tvToSettleAccounts' and method 'OnClick'");
    target.tvToSettleAccounts = Utils.castView(view, R.id.tv_to_settle_accounts, "field 'tvToSettleAccounts'", TextView.class);
    tvToSettleAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvCarTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_car_total_num, "field 'tvCarTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'OnClick'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    tvClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The type check requires a MaxHeightRecyclerView, so a plain RecyclerView under this id fails
    // the binding.
    target.maxHeightRv = Utils.findRequiredViewAsType(source, R.id.max_height_rv, "field 'maxHeightRv'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg_black, "field 'viewBgBlack' and method 'onclick'");
    target.viewBgBlack = view;
    viewBgBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvActivityManJian = Utils.findRequiredViewAsType(source, R.id.tv_activity_man_jian, "field 'tvActivityManJian'", TextView.class);
    // The back arrow has no field, only a listener, and it calls OnClick and then onclick, so both
    // handlers see every back tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick' and method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchGoodsActivity target = this.target;
    // A second unbind throws here; target is cleared first so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object outlives its window.
    target.etHomeSearch = null;
    target.rvShopGoods = null;
    target.llHint = null;
    target.llCar = null;
    target.rlShopCar = null;
    target.tvShopCarPrice = null;
    target.tvTotalGoodsNum = null;
    target.viewShopCarBg = null;
    target.tvToSettleAccounts = null;
    target.ivShopCar = null;
    target.tvCarTotalNum = null;
    target.tvClearAll = null;
    target.maxHeightRv = null;
    target.tvSearch = null;
    target.viewBgBlack = null;
    target.tvActivityManJian = null;

    // Removing the listeners drops their captured reference to the activity.
    llCarView.setOnClickListener(null);
    llCarView = null;
    rlShopCarView.setOnClickListener(null);
    rlShopCarView = null;
    tvToSettleAccountsView.setOnClickListener(null);
    tvToSettleAccountsView.setOnClickListener(null);
    tvToSettleAccountsView = null;
    tvClearAllView.setOnClickListener(null);
    tvClearAllView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    viewBgBlackView.setOnClickListener(null);
    viewBgBlackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
