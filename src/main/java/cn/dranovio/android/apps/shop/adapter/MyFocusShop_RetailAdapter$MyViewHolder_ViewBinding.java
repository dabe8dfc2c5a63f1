/*
 * Binds the view fields of MyFocusShop_RetailAdapter.MyViewHolder to the views in its row, and
 * clears them again on unbind. The constructor looks up each id in the given source view and
 * assigns the result after a type check. unbind nulls the same nine fields and may run only once
 * per binding.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class MyFocusShop_RetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyFocusShop_RetailAdapter.MyViewHolder target;

  @UiThread
  public MyFocusShop_RetailAdapter$MyViewHolder_ViewBinding(MyFocusShop_RetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // so the row layout must hold all nine ids with these types; tv_open must be an ImageView.
    target.iv_home_shop_list = Utils.findRequiredViewAsType(source, R.id.iv_home_shop_list, "field 'iv_home_shop_list'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_level = Utils.findRequiredViewAsType(source, R.id.tv_shop_level, "field 'tv_shop_level'", TextView.class);
    target.tv_shop_month_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_month_sales, "field 'tv_shop_month_sales'", TextView.class);
    target.tv_home_shop_list_up_send = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_list_up_send, "field 'tv_home_shop_list_up_send'", TextView.class);
    target.tv_home_shop_list_basis = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_list_basis, "field 'tv_home_shop_list_basis'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", ImageView.class);
    target.tv_zuansong = Utils.findRequiredViewAsType(source, R.id.tv_zuansong, "field 'tv_zuansong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusShop_RetailAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, which stops one binding from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home_shop_list = null;
    target.tv_shop_name = null;
    target.tv_shop_level = null;
    target.tv_shop_month_sales = null;
    target.tv_home_shop_list_up_send = null;
    target.tv_home_shop_list_basis = null;
    target.tvDelete = null;
    target.tv_open = null;
    target.tv_zuansong = null;
  }
}
