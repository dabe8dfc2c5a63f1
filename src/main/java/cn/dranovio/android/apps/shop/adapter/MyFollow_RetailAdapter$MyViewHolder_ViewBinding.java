/*
 * Binds the eight views of a followed-goods row holder by id from a row view and releases them on
 * unbind.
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

public class MyFollow_RetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyFollow_RetailAdapter.MyViewHolder target;

  @UiThread
  public MyFollow_RetailAdapter$MyViewHolder_ViewBinding(MyFollow_RetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails during binding if the id is absent from the layout or the view is not of
    // the requested class, and the quoted field name identifies which one.
    target.iv_home_shop_list = Utils.findRequiredViewAsType(source, R.id.iv_home_shop_list, "field 'iv_home_shop_list'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_shop_level = Utils.findRequiredViewAsType(source, R.id.tv_shop_level, "field 'tv_shop_level'", TextView.class);
    target.tv_shop_month_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_month_sales, "field 'tv_shop_month_sales'", TextView.class);
    // tv_open is bound as a TextView here, so the layout used for this holder must declare that id
    // on a TextView.
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollow_RetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.iv_home_shop_list = null;
    target.tv_goods_name = null;
    target.tv_shop_level = null;
    target.tv_shop_month_sales = null;
    target.tv_open = null;
    target.tv_price = null;
    target.tv_delete = null;
    target.tv_time = null;
  }
}
