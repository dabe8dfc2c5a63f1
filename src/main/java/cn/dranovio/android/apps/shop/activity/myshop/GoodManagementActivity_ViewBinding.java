/*
 * Attaches the views of the goods management layout to the fields of a GoodManagementActivity, and
 * sends clicks on three of those views to the activity's onClick. The constructor looks up each
 * view by id under a source view, casts it and assigns it to the target. For each clickable view
 * it also keeps a private reference, so that unbind can remove the listener after the target's
 * field has been cleared. Binding happens once. The first unbind releases everything, and a second
 * call throws.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class GoodManagementActivity_ViewBinding implements Unbinder {
  private GoodManagementActivity target;

  /**
   * Kept apart from target.iv_back so unbind can still reach the view to remove its listener after
   * the target's fields are set to null.
   */
  private View ivBackView;

  private View ivSearchDeleteView;

  private View tvGoodsSearchView;

  @UiThread
  public GoodManagementActivity_ViewBinding(GoodManagementActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodManagementActivity_ViewBinding(final GoodManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after another, so several fast taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers need no kept reference, because unbind only has to null their
    // target fields.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_fragment_all, "field 'mTabLayout'", TabLayout.class);
    target.vpFragmentAll = Utils.findRequiredViewAsType(source, R.id.vp_fragment_all, "field 'vpFragmentAll'", ViewPager.class);
    target.et_goods_search = Utils.findRequiredViewAsType(source, R.id.et_goods_search, "field 'et_goods_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'iv_search_delete' and method 'onClick'");
    target.iv_search_delete = Utils.castView(view, R.id.iv_search_delete, "field 'iv_search_delete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_search, "field 'tv_goods_search' and method 'onClick'");
    target.tv_goods_search = Utils.castView(view, R.id.tv_goods_search, "field 'tv_goods_search'", TextView.class);
    tvGoodsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodManagementActivity target = this.target;
    // A null target marks the binding as already released, which makes repeated unbinds fail
    // loudly instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.llState = null;
    target.mTabLayout = null;
    target.vpFragmentAll = null;
    target.et_goods_search = null;
    target.iv_search_delete = null;
    target.tv_goods_search = null;

    // Removing the listeners stops a late click from calling onClick on an activity whose view
    // fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    tvGoodsSearchView.setOnClickListener(null);
    tvGoodsSearchView = null;
  }
}
