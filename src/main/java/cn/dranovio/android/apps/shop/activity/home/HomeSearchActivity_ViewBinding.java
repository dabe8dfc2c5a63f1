/*
 * Binds the views of a HomeSearchActivity layout into its fields and clears them again. The
 * one-argument constructor takes the activity window's decor view as the root and delegates to the
 * two-argument constructor, which looks up each id under source and casts the result to the
 * field's type. The bound views include an EditText with its clear and back icons, two
 * WordWrapView areas, two RecyclerViews, a SmartRefreshLayout and four CheckedTextView options.
 * unbind sets each field and the stored target to null and may run only once.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * The decor view holds the whole window, so the lookups reach every view the activity has
   * inflated. The content view must already be set, or the required lookups fail.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws, so the layout must
   * define all twenty ids with matching types.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    target.deleBtn = Utils.findRequiredViewAsType(source, R.id.iv_home_search_delete, "field 'deleBtn'", ImageView.class);
    target.ivHomeBack = Utils.findRequiredViewAsType(source, R.id.iv_home_back, "field 'ivHomeBack'", ImageView.class);
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
    target.ivHomeSearchEtDelete = Utils.findRequiredViewAsType(source, R.id.iv_home_search_et_delete, "field 'ivHomeSearchEtDelete'", ImageView.class);
    target.tvHomeSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tvHomeSearchCancel'", TextView.class);
    target.wordWrapView = Utils.findRequiredViewAsType(source, R.id.wwv_view, "field 'wordWrapView'", WordWrapView.class);
    target.wwViewResou = Utils.findRequiredViewAsType(source, R.id.wwv_view_resou, "field 'wwViewResou'", WordWrapView.class);
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.rlHotSearchGoods = Utils.findRequiredViewAsType(source, R.id.rl_hot_search_goods, "field 'rlHotSearchGoods'", RelativeLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rlSearchType = Utils.findRequiredViewAsType(source, R.id.rl_search_type, "field 'rlSearchType'", RelativeLayout.class);
    target.rvSearchItemType = Utils.findRequiredViewAsType(source, R.id.rv_search_item_type, "field 'rvSearchItemType'", RecyclerView.class);
    target.rvSearchShops = Utils.findRequiredViewAsType(source, R.id.rv_search_shops, "field 'rvSearchShops'", RecyclerView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // These four are bound as CheckedTextView, a type that carries a checked state in addition to
    // its text.
    target.searchStore = Utils.findRequiredViewAsType(source, R.id.search_store, "field 'searchStore'", CheckedTextView.class);
    target.searchPrice = Utils.findRequiredViewAsType(source, R.id.search_price, "field 'searchPrice'", CheckedTextView.class);
    target.searchSale = Utils.findRequiredViewAsType(source, R.id.search_sale, "field 'searchSale'", CheckedTextView.class);
    target.searchComprehensive = Utils.findRequiredViewAsType(source, R.id.search_comprehensive, "field 'searchComprehensive'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // Calling unbind a second time finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they are no longer
    // reachable through it after unbinding.
    target.deleBtn = null;
    target.ivHomeBack = null;
    target.etHomeSearch = null;
    target.ivHomeSearchEtDelete = null;
    target.tvHomeSearchCancel = null;
    target.wordWrapView = null;
    target.wwViewResou = null;
    target.rlSearchHistory = null;
    target.rlHotSearchGoods = null;
    target.llState = null;
    target.rlSearchType = null;
    target.rvSearchItemType = null;
    target.rvSearchShops = null;
    target.llHint = null;
    target.tvHint = null;
    target.mRefreshLayout = null;
    target.searchStore = null;
    target.searchPrice = null;
    target.searchSale = null;
    target.searchComprehensive = null;
  }
}
