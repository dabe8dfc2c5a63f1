/*
 * Connects HomeSearchActivity's fields to views in a source tree and sends every bound tap to its
 * single onClick handler. The constructor looks up each view by id; the required-view helpers
 * throw when an id is absent or the view has the wrong type, naming the field or method from the
 * description string. Eleven views get a DebouncingOnClickListener and are kept in private fields.
 * unbind clears the activity's fields and then those listeners, and it may run only once per
 * binding.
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

/**
 * Butter Knife binding for HomeSearchActivity: finds each bound view by id and assigns the field;
 * clicks go to onClick. unbind undoes all of it.
 */
public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and throws if it is already null.
   */
  private HomeSearchActivity target;

  /**
   * This and the following View fields are kept only so unbind can detach their click listeners.
   */
  private View ivHomeBackView;

  private View ivHomeSearchEtDeleteView;

  private View tvHomeSearchView;

  private View tvSearchResultComprehensiveSequencingView;

  private View tvSearchResultSalesView;

  private View tvSearchResultDistanceView;

  private View tvSearchResultBreaksTheFreightView;

  private View tvSearchResultHighQualityStoresView;

  private View tvSearchResultMembersRedEnvelopeView;

  private View tvSearchResultCommentsHighMarksView;

  private View ivHomeSearchDeleteView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through source, so all ids must be present in that tree when the binding is
   * built.
   */
  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View so the same instance serves as the typed field and
    // as the listener host.
    view = Utils.findRequiredView(source, R.id.iv_home_back, "field 'ivHomeBack' and method 'onClick'");
    target.ivHomeBack = Utils.castView(view, R.id.iv_home_back, "field 'ivHomeBack'", ImageView.class);
    ivHomeBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one; its flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_home_search_et_delete, "field 'ivHomeSearchEtDelete' and method 'onClick'");
    target.ivHomeSearchEtDelete = Utils.castView(view, R.id.iv_home_search_et_delete, "field 'ivHomeSearchEtDelete'", ImageView.class);
    ivHomeSearchEtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wwViewResou = Utils.findRequiredViewAsType(source, R.id.wwv_view_resou, "field 'wwViewResou'", WordWrapView.class);
    target.wordWrapView = Utils.findRequiredViewAsType(source, R.id.wwv_view, "field 'wordWrapView'", WordWrapView.class);
    // The field name and the view id differ here; the private holder is named after the id.
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearchCancel' and method 'onClick'");
    target.tvHomeSearchCancel = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearchCancel'", TextView.class);
    tvHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the next six sort and filter views are cast to CheckableTextView, and all of them
    // go to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_search_result_comprehensive_sequencing, "field 'tvSearchResultComprehensiveSequencing' and method 'onClick'");
    target.tvSearchResultComprehensiveSequencing = Utils.castView(view, R.id.tv_search_result_comprehensive_sequencing, "field 'tvSearchResultComprehensiveSequencing'", CheckableTextView.class);
    tvSearchResultComprehensiveSequencingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_sales, "field 'tvSearchResultSales' and method 'onClick'");
    target.tvSearchResultSales = Utils.castView(view, R.id.tv_search_result_sales, "field 'tvSearchResultSales'", CheckableTextView.class);
    tvSearchResultSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_distance, "field 'tvSearchResultDistance' and method 'onClick'");
    target.tvSearchResultDistance = Utils.castView(view, R.id.tv_search_result_distance, "field 'tvSearchResultDistance'", CheckableTextView.class);
    tvSearchResultDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_breaks_the_freight, "field 'tvSearchResultBreaksTheFreight' and method 'onClick'");
    target.tvSearchResultBreaksTheFreight = Utils.castView(view, R.id.tv_search_result_breaks_the_freight, "field 'tvSearchResultBreaksTheFreight'", CheckableTextView.class);
    tvSearchResultBreaksTheFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_high_quality_stores, "field 'tvSearchResultHighQualityStores' and method 'onClick'");
    target.tvSearchResultHighQualityStores = Utils.castView(view, R.id.tv_search_result_high_quality_stores, "field 'tvSearchResultHighQualityStores'", CheckableTextView.class);
    tvSearchResultHighQualityStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_members_red_envelope, "field 'tvSearchResultMembersRedEnvelope' and method 'onClick'");
    target.tvSearchResultMembersRedEnvelope = Utils.castView(view, R.id.tv_search_result_members_red_envelope, "field 'tvSearchResultMembersRedEnvelope'", CheckableTextView.class);
    tvSearchResultMembersRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_comments_high_marks, "field 'tvSearchResultCommentsHighMarks' and method 'onClick'");
    target.tvSearchResultCommentsHighMarks = Utils.castView(view, R.id.tv_search_result_comments_high_marks, "field 'tvSearchResultCommentsHighMarks'", CheckableTextView.class);
    tvSearchResultCommentsHighMarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are layout and list containers bound without click handling.
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.rlHotSearchGoods = Utils.findRequiredViewAsType(source, R.id.rl_hot_search_goods, "field 'rlHotSearchGoods'", RelativeLayout.class);
    target.rlSearchType = Utils.findRequiredViewAsType(source, R.id.rl_search_type, "field 'rlSearchType'", RelativeLayout.class);
    target.rvSearchItemType = Utils.findRequiredViewAsType(source, R.id.rv_search_item_type, "field 'rvSearchItemType'", RecyclerView.class);
    target.rvSearchShops = Utils.findRequiredViewAsType(source, R.id.rv_search_shops, "field 'rvSearchShops'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // This id only routes clicks and has no field on the activity; its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_home_search_delete, "method 'onClick'");
    ivHomeSearchDeleteView = view;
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
    HomeSearchActivity target = this.target;
    // A second unbind fails here instead of dereferencing null holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields lets the activity release its views after unbinding.
    target.ivHomeBack = null;
    target.etHomeSearch = null;
    target.ivHomeSearchEtDelete = null;
    target.wwViewResou = null;
    target.wordWrapView = null;
    target.tvHomeSearchCancel = null;
    target.tvSearchResultComprehensiveSequencing = null;
    target.tvSearchResultSales = null;
    target.tvSearchResultDistance = null;
    target.tvSearchResultBreaksTheFreight = null;
    target.tvSearchResultHighQualityStores = null;
    target.tvSearchResultMembersRedEnvelope = null;
    target.tvSearchResultCommentsHighMarks = null;
    target.rlSearchHistory = null;
    target.rlHotSearchGoods = null;
    target.rlSearchType = null;
    target.rvSearchItemType = null;
    target.rvSearchShops = null;
    target.mRefreshLayout = null;
    target.tvHint = null;
    target.llHint = null;
    target.llState = null;

    // Each listener captures the target, so removing it stops the views from keeping the activity
    // alive.
    ivHomeBackView.setOnClickListener(null);
    ivHomeBackView = null;
    ivHomeSearchEtDeleteView.setOnClickListener(null);
    ivHomeSearchEtDeleteView = null;
    tvHomeSearchView.setOnClickListener(null);
    tvHomeSearchView = null;
    tvSearchResultComprehensiveSequencingView.setOnClickListener(null);
    tvSearchResultComprehensiveSequencingView = null;
    tvSearchResultSalesView.setOnClickListener(null);
    tvSearchResultSalesView = null;
    tvSearchResultDistanceView.setOnClickListener(null);
    tvSearchResultDistanceView = null;
    tvSearchResultBreaksTheFreightView.setOnClickListener(null);
    tvSearchResultBreaksTheFreightView = null;
    tvSearchResultHighQualityStoresView.setOnClickListener(null);
    tvSearchResultHighQualityStoresView = null;
    tvSearchResultMembersRedEnvelopeView.setOnClickListener(null);
    tvSearchResultMembersRedEnvelopeView = null;
    tvSearchResultCommentsHighMarksView.setOnClickListener(null);
    tvSearchResultCommentsHighMarksView = null;
    ivHomeSearchDeleteView.setOnClickListener(null);
    ivHomeSearchDeleteView = null;
  }
}
