/*
 * Connects the four view fields of AddressManagementActivity to the views in its layout, and sets
 * them back to null on unbind. The constructors fill the fields, and unbind may be called only
 * once after that.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagementActivity_ViewBinding implements Unbinder {
  private AddressManagementActivity target;

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
    // Searching the window's decor view means this constructor only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing or the
    // view has a different type, so a layout change fails on the spot.
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.tv_bottom_add_address, "field 'addAddress'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.address_list_back, "field 'backImg'", ImageView.class);
    target.addressRe = Utils.findRequiredViewAsType(source, R.id.address_recyer, "field 'addressRe'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressManagementActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call is caught here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddress = null;
    target.backImg = null;
    target.addressRe = null;
    target.mRefreshLayout = null;
  }
}
