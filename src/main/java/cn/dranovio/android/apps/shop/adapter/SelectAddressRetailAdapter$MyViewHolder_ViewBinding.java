/*
 * Wires the eight view fields of an address-row holder to their child views and clears them again.
 * The constructor looks up each id under the given source view, checks that it is the expected
 * widget type and stores it in the holder. unbind drops the holder reference first and then nulls
 * each field, so a second call finds the reference gone and throws.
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

public class SelectAddressRetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectAddressRetailAdapter.MyViewHolder target;

  @UiThread
  public SelectAddressRetailAdapter$MyViewHolder_ViewBinding(
      SelectAddressRetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name only labels that error.
    target.ivDefaultSelect = Utils.findRequiredViewAsType(source, R.id.iv_default_select, "field 'ivDefaultSelect'", ImageView.class);
    target.tvChaochu = Utils.findRequiredViewAsType(source, R.id.tv_chaochu, "field 'tvChaochu'", TextView.class);
    target.tvTypeAddress = Utils.findRequiredViewAsType(source, R.id.tv_type_address, "field 'tvTypeAddress'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressRetailAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefaultSelect = null;
    target.tvChaochu = null;
    target.tvTypeAddress = null;
    target.tv_address = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDelete = null;
    target.ivModify = null;
  }
}
