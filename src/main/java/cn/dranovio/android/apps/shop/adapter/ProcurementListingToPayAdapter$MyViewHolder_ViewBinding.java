/*
 * Wires a ProcurementListingToPayAdapter.MyViewHolder to its row layout. The constructor finds
 * seven required views in source by id, including the nested RecyclerView that holds the goods
 * rows, and unbind nulls them. findRequiredViewAsType throws when an id is absent or the view has
 * another type.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ProcurementListingToPayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProcurementListingToPayAdapter.MyViewHolder target;

  @UiThread
  public ProcurementListingToPayAdapter$MyViewHolder_ViewBinding(
      ProcurementListingToPayAdapter.MyViewHolder target, View source) {
    // Held so unbind knows which holder to clear and can detect a repeated call.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // Typed as RecyclerView because the outer adapter installs a layout manager and an inner
    // adapter on it at each bind.
    target.rvProcurementList = Utils.findRequiredViewAsType(source, R.id.rv_procurement_list, "field 'rvProcurementList'", RecyclerView.class);
    target.tvSelectTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_select_type_num, "field 'tvSelectTypeNum'", TextView.class);
    target.tvSelectJianNum = Utils.findRequiredViewAsType(source, R.id.tv_select_jian_num, "field 'tvSelectJianNum'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementListingToPayAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvDelete = null;
    target.rvProcurementList = null;
    target.tvSelectTypeNum = null;
    target.tvSelectJianNum = null;
    target.tvUpdate = null;
    target.tvSave = null;
  }
}
