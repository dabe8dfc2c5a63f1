/*
 * Connects SearchResultActivity to its layout: it finds each required view under a root, stores
 * eight of them in the activity's fields, and gives ten views a click listener that forwards to
 * the activity's onClick. The seven sort and filter tabs are both stored and clickable, the result
 * list is only stored, and the back button, search area and search text are only clickable. Each
 * clickable view is also kept in a field here so unbind can detach its listener, and unbind clears
 * the activity's fields too. Lookups fail at once if an id is missing from the layout or a view
 * has the wrong type.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.CheckableTextView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Holds one clickable view, named after it; these ten fields stay non-null from the constructor
   * until unbind.
   */
  private View view7f090441;

  private View view7f090225;

  private View view7f090767;

  private View view7f09076b;

  private View view7f090768;

  private View view7f090765;

  private View view7f090769;

  private View view7f09076a;

  private View view7f090766;

  private View view7f09065b;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The activity's decor view is the lookup root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method involved and appears in the exception
    // thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_search_result_comprehensive_sequencing, "field 'tvSearchResultComprehensiveSequencing' and method 'onClick'");
    // castView checks the found view against CheckableTextView and throws if it is another type.
    target.tvSearchResultComprehensiveSequencing = Utils.castView(view, R.id.tv_search_result_comprehensive_sequencing, "field 'tvSearchResultComprehensiveSequencing'", CheckableTextView.class);
    view7f090767 = view;
    // Debouncing drops a second tap that lands before the first is dispatched. The handler
    // forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_sales, "field 'tvSearchResultSales' and method 'onClick'");
    target.tvSearchResultSales = Utils.castView(view, R.id.tv_search_result_sales, "field 'tvSearchResultSales'", CheckableTextView.class);
    view7f09076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_distance, "field 'tvSearchResultDistance' and method 'onClick'");
    target.tvSearchResultDistance = Utils.castView(view, R.id.tv_search_result_distance, "field 'tvSearchResultDistance'", CheckableTextView.class);
    view7f090768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_breaks_the_freight, "field 'tvSearchResultBreaksTheFreight' and method 'onClick'");
    target.tvSearchResultBreaksTheFreight = Utils.castView(view, R.id.tv_search_result_breaks_the_freight, "field 'tvSearchResultBreaksTheFreight'", CheckableTextView.class);
    view7f090765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_high_quality_stores, "field 'tvSearchResultHighQualityStores' and method 'onClick'");
    target.tvSearchResultHighQualityStores = Utils.castView(view, R.id.tv_search_result_high_quality_stores, "field 'tvSearchResultHighQualityStores'", CheckableTextView.class);
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_members_red_envelope, "field 'tvSearchResultMembersRedEnvelope' and method 'onClick'");
    target.tvSearchResultMembersRedEnvelope = Utils.castView(view, R.id.tv_search_result_members_red_envelope, "field 'tvSearchResultMembersRedEnvelope'", CheckableTextView.class);
    view7f09076a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_result_comments_high_marks, "field 'tvSearchResultCommentsHighMarks' and method 'onClick'");
    target.tvSearchResultCommentsHighMarks = Utils.castView(view, R.id.tv_search_result_comments_high_marks, "field 'tvSearchResultCommentsHighMarks'", CheckableTextView.class);
    view7f090766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The result list takes no clicks, so it is only looked up and is not kept for unbind.
    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv_search_item_type, "field 'rvShops'", RecyclerView.class);
    // The back button, search area and search text are bound for clicks only, since the activity
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_search_result_back, "method 'onClick'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_type, "method 'onClick'");
    view7f090441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search, "method 'onClick'");
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later unbind fail at the check above.
    this.target = null;

    // After these lines the activity's eight view fields are null, so activity code that touches
    // them after unbind gets a NullPointerException.
    target.tvSearchResultComprehensiveSequencing = null;
    target.tvSearchResultSales = null;
    target.tvSearchResultDistance = null;
    target.tvSearchResultBreaksTheFreight = null;
    target.tvSearchResultHighQualityStores = null;
    target.tvSearchResultMembersRedEnvelope = null;
    target.tvSearchResultCommentsHighMarks = null;
    target.rvShops = null;

    // Removes each listener so a tap after unbind no longer reaches the activity, then drops the
    // view reference.
    view7f090767.setOnClickListener(null);
    view7f090767 = null;
    view7f09076b.setOnClickListener(null);
    view7f09076b = null;
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f09076a.setOnClickListener(null);
    view7f09076a = null;
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
  }
}
