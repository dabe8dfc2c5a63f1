/*
 * Binds the eight views of a followed-goods row (image, name, level, monthly sales, open button,
 * price, delete button and time) into a MyFollow_XFDAdapter.MyViewHolder. The constructor resolves
 * each field by id from the row view, and ButterKnife throws if a required view is absent. unbind
 * drops the target first and then nulls every field, so the holder keeps no view references. A
 * later call to unbind throws.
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

public class MyFollow_XFDAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and is null afterwards; unbind uses that null to detect a
   * repeat call.
   */
  private MyFollow_XFDAdapter.MyViewHolder target;

  @UiThread
  public MyFollow_XFDAdapter$MyViewHolder_ViewBinding(MyFollow_XFDAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The description string is used only in ButterKnife's error message when the id is not found
    // in this row layout.
    target.iv_home_shop_list = Utils.findRequiredViewAsType(source, R.id.iv_home_shop_list, "field 'iv_home_shop_list'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_shop_level = Utils.findRequiredViewAsType(source, R.id.tv_shop_level, "field 'tv_shop_level'", TextView.class);
    target.tv_shop_month_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_month_sales, "field 'tv_shop_month_sales'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollow_XFDAdapter.MyViewHolder target = this.target;
    // Clearing the target before the fields means a second unbind fails at once instead of nulling
    // already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same set as the constructor filled them, so the holder keeps no
    // view from the detached row.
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
