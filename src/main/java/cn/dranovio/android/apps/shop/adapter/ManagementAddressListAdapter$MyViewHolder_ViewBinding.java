/*
 * Looks up the seven views of an address row by id when the holder is constructed, and sets each
 * back to null in unbind. Any id that is missing or of the wrong class makes the constructor
 * throw, naming the field. Target is cleared first, so a second unbind throws
 * IllegalStateException instead of running again.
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

public class ManagementAddressListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ManagementAddressListAdapter.MyViewHolder target;

  @UiThread
  public ManagementAddressListAdapter$MyViewHolder_ViewBinding(
      ManagementAddressListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.iv_update = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'iv_update'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAddressListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTag = null;
    target.tvAddress = null;
    target.tvDelete = null;
    target.iv_update = null;
  }
}
