/*
 * Wires a ShopActivity to its layout. The constructor looks up each required child view by
 * resource id and stores it in the matching activity field, cast to the declared widget type where
 * one is given. On twenty of those views it also installs a debounced click listener that passes
 * the clicked view to target.onclick, and it keeps those views in this object's own fields.
 * unbind() reverses this work once: it clears the activity's view fields, then detaches and drops
 * every listener. Construction needs the activity's content to exist already, because every lookup
 * is required and fails if an id is absent.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.MaxHeightRecyclerView;
import cn.dranovio.android.apps.shop.view.SonicView;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.google.android.material.appbar.AppBarLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set in the constructor and nulled at the
   * start of unbind(), and that null is how a second unbind() call is detected.
   */
  private ShopActivity target;

  /**
   * Each of these twenty fields holds a view that received a click listener, so unbind() can clear
   * that listener. Four of the clickable views, at iv_shop_back, tv_onclick_look, view_shop_info_1
   * and view_shop_info_2, have no activity field, so these private fields are their only
   * references here.
   */
  private View llOnclickPackUpView;
  private View rlShopCarView;
  private View llCarView;
  private View viewBgBlackView;
  private View tvToSettleAccountsView;
  private View rlShopSearchView;
  private View tvShopPhoneView;
  private View llLedSecuritiesView;
  private View tvClearAllView;
  private View ivShopShareView;
  private View tvFocusshopView;
  private View ivShopBackblackView;
  private View tvFocusshopblackView;
  private View ivShopShareblackView;
  private View rlShopSearchblackView;
  private View llAllEvaluationView;
  private View ivShopBackView;
  private View tvOnclickLookView;
  private View viewShopInfo1View;
  private View viewShopInfo2View;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window
    // hierarchy can be found. Calling this before the content is inflated makes the first required
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below. A root narrower than the decor view works only
   * if all of these ids live under it, because each lookup throws rather than returning null.
   */
  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Reused for every clickable binding. It carries the found view through the cast, the saved
    // private field and setOnClickListener, then the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is not under source. The
    // description string names both the field and the method, so the message points at the binding
    // that failed.
    view = Utils.findRequiredView(source, R.id.ll_onclick_pack_up, "field 'llOnclickPackUp' and method 'onclick'");
    // castView checks that the found view is a LinearLayout and throws IllegalStateException
    // naming the field if it is not. A changed element type in the layout therefore fails here,
    // not later with a ClassCastException.
    target.llOnclickPackUp = Utils.castView(view, R.id.ll_onclick_pack_up, "field 'llOnclickPackUp'", LinearLayout.class);
    // unbind() nulls target.llOnclickPackUp before it removes listeners, so it needs this private
    // reference to reach the view.
    llOnclickPackUpView = view;
    // A debounced click is dropped while an earlier debounced click, from this view or any other,
    // is still pending; clicks are re-enabled on the next main-thread turn. Two quick taps across
    // the views below therefore reach onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onclick, so the activity has to
        // tell clicks apart by the id of the view it is passed.
        target.onclick(v);
      }
    });
    // findRequiredViewAsType does the required lookup and the type check in one call. It is used
    // for views that need a field but no click handling.
    target.svOnclickPackUp = Utils.findRequiredViewAsType(source, R.id.sv_shop_information, "field 'svOnclickPackUp'", ScrollView.class);
    target.lvMenuLeft = Utils.findRequiredViewAsType(source, R.id.lv_menu_left, "field 'lvMenuLeft'", ListView.class);
    target.rvShopGoods = Utils.findRequiredViewAsType(source, R.id.rv_shop_goods, "field 'rvShopGoods'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvBusinessHoursTime = Utils.findRequiredViewAsType(source, R.id.tv_business_hours_time, "field 'tvBusinessHoursTime'", TextView.class);
    target.tvMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDayang = Utils.findRequiredViewAsType(source, R.id.tv_dayang, "field 'tvDayang'", TextView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    // This and each later clickable binding repeat the four steps used for ll_onclick_pack_up:
    // lookup, cast into the activity field, save in a private field, attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rlShopCar' and method 'onclick'");
    target.rlShopCar = Utils.castView(view, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    rlShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rlShopBottom = Utils.findRequiredViewAsType(source, R.id.rl_shop_bottom, "field 'rlShopBottom'", RelativeLayout.class);
    target.tvTotalGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'tvTotalGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onclick'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // view_bg_black gets a listener but no cast, because the activity field is a plain View; any
    // widget type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_bg_black, "field 'viewBgBlack' and method 'onclick'");
    target.viewBgBlack = view;
    viewBgBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The cast target is the project's MaxHeightRecyclerView, so the layout must declare that
    // class or a subclass at max_height_rv; a plain RecyclerView fails the cast.
    target.maxHeightRv = Utils.findRequiredViewAsType(source, R.id.max_height_rv, "field 'maxHeightRv'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_settle_accounts, "field 'tvToSettleAccounts' and method 'onclick'");
    target.tvToSettleAccounts = Utils.castView(view, R.id.tv_to_settle_accounts, "field 'tvToSettleAccounts'", TextView.class);
    tvToSettleAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_search, "field 'rlShopSearch' and method 'onclick'");
    target.rlShopSearch = Utils.castView(view, R.id.rl_shop_search, "field 'rlShopSearch'", RelativeLayout.class);
    rlShopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "field 'tvShopPhone' and method 'onclick'");
    target.tvShopPhone = Utils.castView(view, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    tvShopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_led_securities, "field 'llLedSecurities' and method 'onclick'");
    target.llLedSecurities = Utils.castView(view, R.id.ll_led_securities, "field 'llLedSecurities'", LinearLayout.class);
    llLedSecuritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // findRequiredView without a type leaves viewShopCarBg as a plain View, so only its presence
    // is checked.
    target.viewShopCarBg = Utils.findRequiredView(source, R.id.view_shop_car_bg, "field 'viewShopCarBg'");
    target.tvShopCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_price, "field 'tvShopCarPrice'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.ll_stateblack = Utils.findRequiredViewAsType(source, R.id.ll_stateblack, "field 'll_stateblack'", LinearLayout.class);
    target.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCarTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_car_total_num, "field 'tvCarTotalNum'", TextView.class);
    target.tvShopCarHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_hint, "field 'tvShopCarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onclick'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    tvClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvActivityManJian = Utils.findRequiredViewAsType(source, R.id.tv_activity_man_jian, "field 'tvActivityManJian'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvYouhuiNum = Utils.findRequiredViewAsType(source, R.id.tv_youhui_num, "field 'tvYouhuiNum'", TextView.class);
    target.viewTitleBg = Utils.findRequiredView(source, R.id.view_title_bg, "field 'viewTitleBg'");
    view = Utils.findRequiredView(source, R.id.iv_shop_share, "field 'iv_shop_share' and method 'onclick'");
    target.iv_shop_share = Utils.castView(view, R.id.iv_shop_share, "field 'iv_shop_share'", ImageView.class);
    ivShopShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    // SonicView here, and CornerImageView at img_my further down, are project view classes. The
    // layout must use them or subclasses at these ids, or castView throws.
    target.sonicView = Utils.findRequiredViewAsType(source, R.id.sonic_view, "field 'sonicView'", SonicView.class);
    target.rlVideoZhibo = Utils.findRequiredViewAsType(source, R.id.rl_video_zhibo, "field 'rlVideoZhibo'", RelativeLayout.class);
    // tv_focusshop and tv_focusshopblack, like iv_shop_share and iv_shop_shareblack, are distinct
    // ids, each with its own field and listener. Both ids of each pair must be present in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_focusshop, "field 'tv_focusshop' and method 'onclick'");
    target.tv_focusshop = Utils.castView(view, R.id.tv_focusshop, "field 'tv_focusshop'", TextView.class);
    tvFocusshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // AppBarLayout comes from the Material Components library, so the element at appbar_layout
    // must be that class or a subclass.
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.view_titlebg = Utils.findRequiredView(source, R.id.view_titlebg, "field 'view_titlebg'");
    view = Utils.findRequiredView(source, R.id.iv_shop_backblack, "field 'iv_shop_backblack' and method 'onclick'");
    target.iv_shop_backblack = Utils.castView(view, R.id.iv_shop_backblack, "field 'iv_shop_backblack'", ImageView.class);
    ivShopBackblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focusshopblack, "field 'tv_focusshopblack' and method 'onclick'");
    target.tv_focusshopblack = Utils.castView(view, R.id.tv_focusshopblack, "field 'tv_focusshopblack'", TextView.class);
    tvFocusshopblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_shareblack, "field 'iv_shop_shareblack' and method 'onclick'");
    target.iv_shop_shareblack = Utils.castView(view, R.id.iv_shop_shareblack, "field 'iv_shop_shareblack'", ImageView.class);
    ivShopShareblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_searchblack, "field 'rl_shop_searchblack' and method 'onclick'");
    target.rl_shop_searchblack = Utils.castView(view, R.id.rl_shop_searchblack, "field 'rl_shop_searchblack'", RelativeLayout.class);
    rlShopSearchblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.img_my = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'img_my'", CornerImageView.class);
    target.tv_mynickname = Utils.findRequiredViewAsType(source, R.id.tv_mynickname, "field 'tv_mynickname'", TextView.class);
    // The five star images are bound one at a time as separate required fields, so all five ids
    // must exist under source.
    target.star01 = Utils.findRequiredViewAsType(source, R.id.star01, "field 'star01'", ImageView.class);
    target.star02 = Utils.findRequiredViewAsType(source, R.id.star02, "field 'star02'", ImageView.class);
    target.star03 = Utils.findRequiredViewAsType(source, R.id.star03, "field 'star03'", ImageView.class);
    target.star04 = Utils.findRequiredViewAsType(source, R.id.star04, "field 'star04'", ImageView.class);
    target.star05 = Utils.findRequiredViewAsType(source, R.id.star05, "field 'star05'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remakecontent = Utils.findRequiredViewAsType(source, R.id.tv_remakecontent, "field 'tv_remakecontent'", TextView.class);
    target.recycler_img = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recycler_img'", RecyclerView.class);
    // tv_goodszan is cast to RadioButton despite its tv prefix, so the element at that id must be
    // a RadioButton or a subclass.
    target.tv_goodszan = Utils.findRequiredViewAsType(source, R.id.tv_goodszan, "field 'tv_goodszan'", RadioButton.class);
    target.rl_remake = Utils.findRequiredViewAsType(source, R.id.rl_remake, "field 'rl_remake'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all_evaluation, "field 'll_all_evaluation' and method 'onclick'");
    target.ll_all_evaluation = Utils.castView(view, R.id.ll_all_evaluation, "field 'll_all_evaluation'", LinearLayout.class);
    llAllEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_allstar = Utils.findRequiredViewAsType(source, R.id.tv_allstar, "field 'tv_allstar'", TextView.class);
    target.tv_remakecount = Utils.findRequiredViewAsType(source, R.id.tv_remakecount, "field 'tv_remakecount'", TextView.class);
    // The description has no field part because iv_shop_back only gets a click listener. The same
    // holds for the three bindings after it; for each, the saved private field is the only
    // reference unbind() can use.
    view = Utils.findRequiredView(source, R.id.iv_shop_back, "method 'onclick'");
    ivShopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Even a listener-only binding is required: a missing tv_onclick_look makes the constructor
    // throw.
    view = Utils.findRequiredView(source, R.id.tv_onclick_look, "method 'onclick'");
    tvOnclickLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shop_info_1, "method 'onclick'");
    viewShopInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shop_info_2, "method 'onclick'");
    viewShopInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    ShopActivity target = this.target;
    // A second unbind() finds target already null and throws IllegalStateException, so each
    // binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; this null marks the binding as spent for the check above.
    this.target = null;

    // Nulls each activity field the constructor set, in the same order. Activity code that reads
    // these fields after unbind() gets null.
    target.llOnclickPackUp = null;
    target.svOnclickPackUp = null;
    target.lvMenuLeft = null;
    target.rvShopGoods = null;
    target.tvTitleRight = null;
    target.tvBusinessHoursTime = null;
    target.tvMonthSales = null;
    target.tvInfo = null;
    target.tvDayang = null;
    target.ivShopCar = null;
    target.rlShopCar = null;
    target.rlShopBottom = null;
    target.tvTotalGoodsNum = null;
    target.llCar = null;
    target.viewBgBlack = null;
    target.maxHeightRv = null;
    target.tvToSettleAccounts = null;
    target.rlShopSearch = null;
    target.tvShopPhone = null;
    target.llLedSecurities = null;
    target.viewShopCarBg = null;
    target.tvShopCarPrice = null;
    target.llState = null;
    target.ll_stateblack = null;
    target.ivShopHead = null;
    target.tvShopName = null;
    target.tvIntroduce = null;
    target.tvAddress = null;
    target.tvCarTotalNum = null;
    target.tvShopCarHint = null;
    target.tvClearAll = null;
    target.tvActivityManJian = null;
    target.tvActivity = null;
    target.tvYouhuiNum = null;
    target.viewTitleBg = null;
    target.iv_shop_share = null;
    target.ivActivity = null;
    target.rvActivity = null;
    target.rlActivity = null;
    target.sonicView = null;
    target.rlVideoZhibo = null;
    target.tv_focusshop = null;
    target.appbar_layout = null;
    target.view_titlebg = null;
    target.iv_shop_backblack = null;
    target.tv_focusshopblack = null;
    target.iv_shop_shareblack = null;
    target.rl_shop_searchblack = null;
    target.img_my = null;
    target.tv_mynickname = null;
    target.star01 = null;
    target.star02 = null;
    target.star03 = null;
    target.star04 = null;
    target.star05 = null;
    target.tv_time = null;
    target.tv_remakecontent = null;
    target.recycler_img = null;
    target.tv_goodszan = null;
    target.rl_remake = null;
    target.ll_all_evaluation = null;
    target.tv_allstar = null;
    target.tv_remakecount = null;

    // Listener removal goes through the private view fields, because the activity fields were just
    // cleared and four clickable views never had one. Setting the listener to null stops later
    // clicks from reaching target.onclick.
    llOnclickPackUpView.setOnClickListener(null);
    llOnclickPackUpView = null;
    rlShopCarView.setOnClickListener(null);
    rlShopCarView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    viewBgBlackView.setOnClickListener(null);
    viewBgBlackView = null;
    tvToSettleAccountsView.setOnClickListener(null);
    tvToSettleAccountsView = null;
    rlShopSearchView.setOnClickListener(null);
    rlShopSearchView = null;
    tvShopPhoneView.setOnClickListener(null);
    tvShopPhoneView = null;
    llLedSecuritiesView.setOnClickListener(null);
    llLedSecuritiesView = null;
    tvClearAllView.setOnClickListener(null);
    tvClearAllView = null;
    ivShopShareView.setOnClickListener(null);
    ivShopShareView = null;
    tvFocusshopView.setOnClickListener(null);
    tvFocusshopView = null;
    ivShopBackblackView.setOnClickListener(null);
    ivShopBackblackView = null;
    tvFocusshopblackView.setOnClickListener(null);
    tvFocusshopblackView = null;
    ivShopShareblackView.setOnClickListener(null);
    ivShopShareblackView = null;
    rlShopSearchblackView.setOnClickListener(null);
    rlShopSearchblackView = null;
    llAllEvaluationView.setOnClickListener(null);
    llAllEvaluationView = null;
    // The last four pairs are the listener-only views, whose private fields are their only
    // references in this class.
    ivShopBackView.setOnClickListener(null);
    ivShopBackView = null;
    tvOnclickLookView.setOnClickListener(null);
    tvOnclickLookView = null;
    viewShopInfo1View.setOnClickListener(null);
    viewShopInfo1View = null;
    viewShopInfo2View.setOnClickListener(null);
    // After this final clear the binding holds no views and no activity. It cannot be reused,
    // since nothing restores target.
    viewShopInfo2View = null;
  }
}
