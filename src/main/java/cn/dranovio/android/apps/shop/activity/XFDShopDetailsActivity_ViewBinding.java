/*
 * Binds the views of the shop details screen into fields of an XFDShopDetailsActivity and routes
 * clicks on nine views to its single onClick method, then undoes both in unbind. The constructor
 * looks up each view by id under a root view and assigns it to the activity's field. For clickable
 * views it also keeps the view in a private field, so unbind can later remove the listener. unbind
 * may run only once: a second call throws, and after the first call the activity's bound fields
 * are null.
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
import cn.dranovio.android.apps.shop.view.SonicView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XFDShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private XFDShopDetailsActivity target;

  /**
   * Each of the nine View fields from here down keeps one clickable view only so unbind can detach
   * its listener. They are non-null from construction until unbind.
   */
  private View view7f090612;

  private View view7f0905d2;

  private View view7f0906c9;

  private View view7f09075d;

  private View view7f090725;

  private View view7f09044e;

  private View view7f0901d0;

  private View view7f09089b;

  private View view7f090440;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The layout must already be set on the window, or the first required lookup throws.
   */
  @UiThread
  public XFDShopDetailsActivity_ViewBinding(XFDShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found under source makes Butter Knife's Utils throw an IllegalStateException whose
   * message includes the quoted description. A layout missing one of these ids therefore fails
   * here, not later with a null field.
   */
  @UiThread
  public XFDShopDetailsActivity_ViewBinding(final XFDShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.viewShopBg = Utils.findRequiredView(source, R.id.view_shop_bg, "field 'viewShopBg'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    // Each clickable view that also has a field is fetched once as a plain View, cast for the
    // field, and kept untyped for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_focus_on, "field 'tvFocusOn' and method 'onClick'");
    target.tvFocusOn = Utils.castView(view, R.id.tv_focus_on, "field 'tvFocusOn'", TextView.class);
    view7f090612 = view;
    // The debouncing listener drops quickly repeated clicks. Every bound view forwards to the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.rvXfdShopGoods = Utils.findRequiredViewAsType(source, R.id.rv_xfd_shop_goods, "field 'rvXfdShopGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onClick'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_product, "field 'tvNewProduct' and method 'onClick'");
    target.tvNewProduct = Utils.castView(view, R.id.tv_new_product, "field 'tvNewProduct'", TextView.class);
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    view7f09075d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f090725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to rlVideoZhibo are bound to fields only and get no click listener.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.viewShopCarBg = Utils.findRequiredView(source, R.id.view_shop_car_bg, "field 'viewShopCarBg'");
    target.tvTotalGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'tvTotalGoodsNum'", TextView.class);
    target.sonicView = Utils.findRequiredViewAsType(source, R.id.sonic_view, "field 'sonicView'", SonicView.class);
    target.rlVideoZhibo = Utils.findRequiredViewAsType(source, R.id.rl_video_zhibo, "field 'rlVideoZhibo'", RelativeLayout.class);
    // rl_shop_car and the three views after it get a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "method 'onClick'");
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shop_details, "method 'onClick'");
    view7f09089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_shop_goods, "method 'onClick'");
    view7f090440 = view;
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
    // A local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    XFDShopDetailsActivity target = this.target;
    // Second and later calls fail fast here, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.llHint = null;
    target.llState = null;
    target.viewShopBg = null;
    target.tvShopName = null;
    target.tvStar = null;
    target.tvFocusOn = null;
    target.ivShopLogo = null;
    target.rvXfdShopGoods = null;
    target.tvComprehensive = null;
    target.tvNewProduct = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.mRefreshLayout = null;
    target.tvSearch = null;
    target.viewShopCarBg = null;
    target.tvTotalGoodsNum = null;
    target.sonicView = null;
    target.rlVideoZhibo = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners is
    // what drops the views' references to the activity. Clearing the view fields then releases the
    // views from this binder.
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
    view7f090725.setOnClickListener(null);
    view7f090725 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f09089b.setOnClickListener(null);
    view7f09089b = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
  }
}
