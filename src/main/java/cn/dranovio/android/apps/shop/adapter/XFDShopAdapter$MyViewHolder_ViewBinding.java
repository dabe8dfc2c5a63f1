/*
 * Binds the four views of a shop row onto the XFDShopAdapter holder and nulls them on unbind;
 * these include a TagTextView for the shop name and a MyGridView for its goods. A second unbind
 * throws, because the first one clears the target.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.MyGridView;
import cn.dranovio.android.apps.shop.view.TagTextView;

public class XFDShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XFDShopAdapter.MyViewHolder target;

  @UiThread
  public XFDShopAdapter$MyViewHolder_ViewBinding(XFDShopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view type differs.
    target.ttvShop = Utils.findRequiredViewAsType(source, R.id.ttv_shop, "field 'ttvShop'", TagTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.mgvXfdShop = Utils.findRequiredViewAsType(source, R.id.mgv_xfd_shop, "field 'mgvXfdShop'", MyGridView.class);
    target.tvTheMain = Utils.findRequiredViewAsType(source, R.id.tv_the_main, "field 'tvTheMain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDShopAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttvShop = null;
    target.tvAddress = null;
    target.mgvXfdShop = null;
    target.tvTheMain = null;
  }
}
