/*
 * Looks up each view of a SearchContentViewHolder row by id inside the row's root view and stores
 * it in the holder's matching field. unbind later clears those fields. The constructor must run on
 * the UI thread, and unbind may run only once per binding.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class SearchItemAdapter$SearchContentViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.SearchContentViewHolder target;

  @UiThread
  public SearchItemAdapter$SearchContentViewHolder_ViewBinding(
      SearchItemAdapter.SearchContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // stated class. The quoted field name is used only in that error message.
    target.rlItemSearchShop = Utils.findRequiredViewAsType(source, R.id.rl_item_search_shop, "field 'rlItemSearchShop'", RelativeLayout.class);
    target.ivSearchShop = Utils.findRequiredViewAsType(source, R.id.iv_search_shop, "field 'ivSearchShop'", ImageView.class);
    target.tvSearchShopName = Utils.findRequiredViewAsType(source, R.id.tv_search_shop_name, "field 'tvSearchShopName'", TextView.class);
    target.tvSearchStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_search_start_money, "field 'tvSearchStartMoney'", TextView.class);
    target.tv_search_basis_money = Utils.findRequiredViewAsType(source, R.id.tv_search_basis_money, "field 'tv_search_basis_money'", TextView.class);
    target.tv_search_distance_money = Utils.findRequiredViewAsType(source, R.id.tv_search_distance_money, "field 'tv_search_distance_money'", TextView.class);
    target.tvDayang = Utils.findRequiredViewAsType(source, R.id.tv_dayang, "field 'tvDayang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemAdapter.SearchContentViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.rlItemSearchShop = null;
    target.ivSearchShop = null;
    target.tvSearchShopName = null;
    target.tvSearchStartMoney = null;
    target.tv_search_basis_money = null;
    target.tv_search_distance_money = null;
    target.tvDayang = null;
  }
}
