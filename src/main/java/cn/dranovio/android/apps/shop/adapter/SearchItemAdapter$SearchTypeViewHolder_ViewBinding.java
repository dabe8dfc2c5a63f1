/*
 * Binds the two views of a SearchTypeViewHolder row from its root view by id, and clears them
 * again on unbind.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class SearchItemAdapter$SearchTypeViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.SearchTypeViewHolder target;

  @UiThread
  public SearchItemAdapter$SearchTypeViewHolder_ViewBinding(SearchItemAdapter.SearchTypeViewHolder target,
      View source) {
    this.target = target;

    target.tvSearchTypeText = Utils.findRequiredViewAsType(source, R.id.tv_search_type_text, "field 'tvSearchTypeText'", TextView.class);
    // The field rlItemType is filled from the id rl_search_type. The names differ, so renaming
    // either side must keep this pairing.
    target.rlItemType = Utils.findRequiredViewAsType(source, R.id.rl_search_type, "field 'rlItemType'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemAdapter.SearchTypeViewHolder target = this.target;
    // The binding can be cleared only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTypeText = null;
    target.rlItemType = null;
  }
}
