/*
 * Fills the four view fields of a SearchXFDContentViewHolder from the row's root view by id, and
 * nulls them in unbind. The lookups throw if any id is missing or has the wrong class.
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
import cn.dranovio.android.apps.shop.view.TagTextView;

public class SearchItemAdapter$SearchXFDContentViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.SearchXFDContentViewHolder target;

  @UiThread
  public SearchItemAdapter$SearchXFDContentViewHolder_ViewBinding(
      SearchItemAdapter.SearchXFDContentViewHolder target, View source) {
    this.target = target;

    target.rlXfdShop = Utils.findRequiredViewAsType(source, R.id.rl_xfd_shop, "field 'rlXfdShop'", RelativeLayout.class);
    // The layout must declare ttv_shop_name as a TagTextView, or this lookup fails when the row is
    // created.
    target.ttvShopName = Utils.findRequiredViewAsType(source, R.id.ttv_shop_name, "field 'ttvShopName'", TagTextView.class);
    target.tvTheMain = Utils.findRequiredViewAsType(source, R.id.tv_the_main, "field 'tvTheMain'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemAdapter.SearchXFDContentViewHolder target = this.target;
    // Throws on a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlXfdShop = null;
    target.ttvShopName = null;
    target.tvTheMain = null;
    target.tvQu = null;
  }
}
