/*
 * Wires the views of HomeMarketPurchaseFragment's layout into the fragment's fields and routes
 * clicks on four of them to the fragment's onViewClicked. The constructor looks up each view in
 * source by resource id and assigns it to the target. unbind later nulls those fields and detaches
 * the click listeners. The binding is therefore built once per view hierarchy and unbound once
 * when that hierarchy goes away.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.CheckableTextView;
import cn.dranovio.android.apps.shop.view.RoundRelativeLayout;

public class HomeMarketPurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private HomeMarketPurchaseFragment target;

  /**
   * Kept only so unbind can remove the listener; each of the four *Click fields holds one view
   * that received a click listener.
   */
  private View rlNearShopClick;

  private View rlFoundGoodClick;

  private View tvComprehensiveSequencingClick;

  private View tvHomeShopSalesClick;

  @UiThread
  public HomeMarketPurchaseFragment_ViewBinding(final HomeMarketPurchaseFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout change fails at bind time instead of leaving a null
    // field.
    target.tvNearShop = Utils.findRequiredViewAsType(source, R.id.tv_near_shop, "field 'tvNearShop'", TextView.class);
    target.viewNearShop = Utils.findRequiredView(source, R.id.view_near_shop, "field 'viewNearShop'");
    View view;
    // One lookup serves both the field and the click handler, and castView then checks the type;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_near_shop, "field 'rlNearShop' and method 'onViewClicked'");
    target.rlNearShop = Utils.castView(view, R.id.rl_near_shop, "field 'rlNearShop'", RelativeLayout.class);
    rlNearShopClick = view;
    // All four clickable views call the same target.onViewClicked, which must tell them apart by
    // the id of the view passed in. The debouncing listener drops quick repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFoundGood = Utils.findRequiredViewAsType(source, R.id.tv_found_good, "field 'tvFoundGood'", TextView.class);
    target.viewFoundGood = Utils.findRequiredView(source, R.id.view_found_good, "field 'viewFoundGood'");
    view = Utils.findRequiredView(source, R.id.rl_found_good, "field 'rlFoundGood' and method 'onViewClicked'");
    target.rlFoundGood = Utils.castView(view, R.id.rl_found_good, "field 'rlFoundGood'", RelativeLayout.class);
    rlFoundGoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvFoundGoodTitle = Utils.findRequiredViewAsType(source, R.id.rv_found_good_title, "field 'rvFoundGoodTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_shop_comprehensive_sequencing, "field 'tvHomeShopComprehensiveSequencing' and method 'onViewClicked'");
    target.tvHomeShopComprehensiveSequencing = Utils.castView(view, R.id.tv_home_shop_comprehensive_sequencing, "field 'tvHomeShopComprehensiveSequencing'", CheckableTextView.class);
    tvComprehensiveSequencingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_shop_sales, "field 'tvHomeShopSales' and method 'onViewClicked'");
    target.tvHomeShopSales = Utils.castView(view, R.id.tv_home_shop_sales, "field 'tvHomeShopSales'", CheckableTextView.class);
    tvHomeShopSalesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNearTitle = Utils.findRequiredViewAsType(source, R.id.rl_near_title, "field 'rlNearTitle'", RelativeLayout.class);
    target.rvXfdGoodsSelect = Utils.findRequiredViewAsType(source, R.id.rv_xfd_goods_select, "field 'rvXfdGoodsSelect'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RoundRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMarketPurchaseFragment target = this.target;
    // Clearing this.target first makes a second unbind fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNearShop = null;
    target.viewNearShop = null;
    target.rlNearShop = null;
    target.tvFoundGood = null;
    target.viewFoundGood = null;
    target.rlFoundGood = null;
    target.rvFoundGoodTitle = null;
    target.tvHomeShopComprehensiveSequencing = null;
    target.tvHomeShopSales = null;
    target.rlNearTitle = null;
    target.rvXfdGoodsSelect = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the fragment is
    // no longer reachable from its former views.
    rlNearShopClick.setOnClickListener(null);
    rlNearShopClick = null;
    rlFoundGoodClick.setOnClickListener(null);
    rlFoundGoodClick = null;
    tvComprehensiveSequencingClick.setOnClickListener(null);
    tvComprehensiveSequencingClick = null;
    tvHomeShopSalesClick.setOnClickListener(null);
    tvHomeShopSalesClick = null;
  }
}
