/*
 * Binds the views of a search screen's layout into fields of HomeSearch_NewRetailActivity and
 * routes their clicks to that activity. The constructor looks up each view by id under a root
 * view, stores it on the target and, for twelve of them, keeps a private reference and attaches a
 * listener that calls the target's single onClick. The unbind method reverses this: it nulls every
 * view field on the target, detaches each listener and drops the kept references. Binding must
 * happen once the layout exists, and unbind may run only once per instance.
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
import cn.dranovio.android.apps.shop.view.CheckableTextView;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearch_NewRetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private HomeSearch_NewRetailActivity target;

  /**
   * The view fields from here on hold only the views that received a click listener, so unbind can
   * detach those listeners without looking the views up again.
   */
  private View view2131165354;

  private View view2131165359;

  private View view2131165403;

  private View view2131165410;

  private View view2131165412;

  private View view2131165408;

  private View view2131165411;

  private View view2131165496;

  private View view2131165463;

  private View view2131165510;

  private View view2131165363;

  private View view2131296761;

  /**
   * Uses the activity's window decor view as the search root, so every id is found anywhere in the
   * window's hierarchy.
   */
  @UiThread
  public HomeSearch_NewRetailActivity_ViewBinding(HomeSearch_NewRetailActivity target) {
    // The layout must already be set on the activity (setContentView called), or the first
    // required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains every id listed below; the lookups throw as soon as one is
   * absent, leaving the target only partly bound.
   */
  @UiThread
  public HomeSearch_NewRetailActivity_ViewBinding(final HomeSearch_NewRetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the same variable can be passed on to castView, stored in
    // its field and given its listener.
    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method only for that error message.
    view = Utils.findRequiredView(source, R.id.iv_home_back, "field 'ivHomeBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // not.
    target.ivHomeBack = Utils.castView(view, R.id.iv_home_back, "field 'ivHomeBack'", ImageView.class);
    view2131165354 = view;
    // All twelve listeners forward to the same target.onClick, so the activity has to tell the
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view needed as a field but with no click handler is found and cast in one call and is not
    // kept in this class.
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_home_search_et_delete, "field 'ivHomeSearchEtDelete' and method 'onClick'");
    target.ivHomeSearchEtDelete = Utils.castView(view, R.id.iv_home_search_et_delete, "field 'ivHomeSearchEtDelete'", ImageView.class);
    view2131165359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tv_home_search is stored in the field tvHomeSearchCancel; the field name
    // and the id differ.
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearchCancel' and method 'onClick'");
    target.tvHomeSearchCancel = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearchCancel'", TextView.class);
    view2131165403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wordWrapView = Utils.findRequiredViewAsType(source, R.id.wwv_view, "field 'wordWrapView'", WordWrapView.class);
    target.wwViewResou = Utils.findRequiredViewAsType(source, R.id.wwv_view_resou, "field 'wwViewResou'", WordWrapView.class);
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.rlHotSearchGoods = Utils.findRequiredViewAsType(source, R.id.rl_hot_search_goods, "field 'rlHotSearchGoods'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_result_comprehensive_sequencing, "field 'tvSearchResultComprehensiveSequencing' and method 'onClick'");
    // The four sort tabs are CheckableTextView instances, so a layout that puts a plain TextView
    // at any of these ids makes the cast throw.
    target.tvSearchResultComprehensiveSequencing = Utils.castView(view, R.id.tv_search_result_comprehensive_sequencing, "field 'tvSearchResultComprehensiveSequencing'", CheckableTextView.class);
    view2131165410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_sales, "field 'tvSearchResultSales' and method 'onClick'");
    target.tvSearchResultSales = Utils.castView(view, R.id.tv_search_result_sales, "field 'tvSearchResultSales'", CheckableTextView.class);
    view2131165412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_distance, "field 'tvSearchResultDistance' and method 'onClick'");
    target.tvSearchResultDistance = Utils.castView(view, R.id.tv_search_result_distance, "field 'tvSearchResultDistance'", CheckableTextView.class);
    view2131165408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tv_search_result_breaks_the_freight is stored in tvSearchResultPrice.
    view = Utils.findRequiredView(source, R.id.tv_search_result_breaks_the_freight, "field 'tvSearchResultPrice' and method 'onClick'");
    target.tvSearchResultPrice = Utils.castView(view, R.id.tv_search_result_breaks_the_freight, "field 'tvSearchResultPrice'", CheckableTextView.class);
    view2131165411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rlSearchType = Utils.findRequiredViewAsType(source, R.id.rl_search_type, "field 'rlSearchType'", RelativeLayout.class);
    target.rvSearchItemType = Utils.findRequiredViewAsType(source, R.id.rv_search_item_type, "field 'rvSearchItemType'", RecyclerView.class);
    target.rvSearchShops = Utils.findRequiredViewAsType(source, R.id.rv_search_shops, "field 'rvSearchShops'", RecyclerView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The refresh layout comes from the SmartRefreshLayout library, so the layout file must
    // declare that class at this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    view2131165496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycle_shop = Utils.findRequiredViewAsType(source, R.id.recycle_shop, "field 'recycle_shop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_openallshop, "field 'img_openallshop' and method 'onClick'");
    target.img_openallshop = Utils.castView(view, R.id.img_openallshop, "field 'img_openallshop'", ImageView.class);
    view2131165463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_allshop = Utils.findRequiredViewAsType(source, R.id.rv_allshop, "field 'rv_allshop'", RecyclerView.class);
    target.rl_openall = Utils.findRequiredViewAsType(source, R.id.rl_openall, "field 'rl_openall'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rl_title' and method 'onClick'");
    target.rl_title = Utils.castView(view, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view2131165510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_shopcount = Utils.findRequiredViewAsType(source, R.id.tv_shopcount, "field 'tv_shopcount'", TextView.class);
    target.tv_shopabout = Utils.findRequiredViewAsType(source, R.id.tv_shopabout, "field 'tv_shopabout'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rl_cart' and method 'onClick'");
    target.rl_cart = Utils.castView(view, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    view2131165363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_allgoodscount = Utils.findRequiredViewAsType(source, R.id.tv_allgoodscount, "field 'tv_allgoodscount'", TextView.class);
    target.recycle_hotsearch = Utils.findRequiredViewAsType(source, R.id.recycle_hotsearch, "field 'recycle_hotsearch'", RecyclerView.class);
    // This view only gets a click handler, with no field on the target, so unbind clears its
    // listener but nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.iv_home_search_delete, "method 'onClick'");
    view2131296761 = view;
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
    // Reads the target into a local so the field can be cleared first, while the views are still
    // reachable through the local copy.
    HomeSearch_NewRetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-one view fields lets the activity outlive its views without holding on to
    // them.
    target.ivHomeBack = null;
    target.etHomeSearch = null;
    target.ivHomeSearchEtDelete = null;
    target.tvHomeSearchCancel = null;
    target.wordWrapView = null;
    target.wwViewResou = null;
    target.rlSearchHistory = null;
    target.rlHotSearchGoods = null;
    target.tvSearchResultComprehensiveSequencing = null;
    target.tvSearchResultSales = null;
    target.tvSearchResultDistance = null;
    target.tvSearchResultPrice = null;
    target.llState = null;
    target.rlSearchType = null;
    target.rvSearchItemType = null;
    target.rvSearchShops = null;
    target.llHint = null;
    target.tvHint = null;
    target.mRefreshLayout = null;
    target.tv_all = null;
    target.recycle_shop = null;
    target.img_openallshop = null;
    target.rv_allshop = null;
    target.rl_openall = null;
    target.rl_title = null;
    target.tv_shopcount = null;
    target.tv_shopabout = null;
    target.tv_line = null;
    target.rl_cart = null;
    target.tv_allgoodscount = null;
    target.recycle_hotsearch = null;

    // Each anonymous listener captures the target, so clearing it on the view breaks the
    // view-to-activity reference; the view field is nulled afterwards so this instance releases
    // the view too.
    view2131165354.setOnClickListener(null);
    view2131165354 = null;
    view2131165359.setOnClickListener(null);
    view2131165359 = null;
    view2131165403.setOnClickListener(null);
    view2131165403 = null;
    view2131165410.setOnClickListener(null);
    view2131165410 = null;
    view2131165412.setOnClickListener(null);
    view2131165412 = null;
    view2131165408.setOnClickListener(null);
    view2131165408 = null;
    view2131165411.setOnClickListener(null);
    view2131165411 = null;
    view2131165496.setOnClickListener(null);
    view2131165496 = null;
    view2131165463.setOnClickListener(null);
    view2131165463 = null;
    view2131165510.setOnClickListener(null);
    view2131165510 = null;
    view2131165363.setOnClickListener(null);
    view2131165363 = null;
    // Last of the twelve detachments; if any of these views were null here, unbind would throw
    // before reaching it.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
