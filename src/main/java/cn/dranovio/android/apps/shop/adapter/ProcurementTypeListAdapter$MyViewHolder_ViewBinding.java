/*
 * Binds the seven view fields of ProcurementTypeListAdapter.MyViewHolder to the views of an
 * inflated item layout, and clears them again on unbind. The constructor looks up each id under
 * the source view and casts it to the field's type. unbind nulls the same fields and works only
 * once per binding.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ProcurementTypeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set to null by unbind, and that null marks
   * the binding as cleared.
   */
  private ProcurementTypeListAdapter.MyViewHolder target;

  @UiThread
  public ProcurementTypeListAdapter$MyViewHolder_ViewBinding(ProcurementTypeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type, so the item layout must contain all seven ids.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_is_open, "field 'ivIsOpen'", ImageView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvDetailsList = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'rvDetailsList'", RecyclerView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tvTypeNum'", TextView.class);
    target.tvSelectTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_select_type_num, "field 'tvSelectTypeNum'", TextView.class);
    target.tvSelectJianNum = Utils.findRequiredViewAsType(source, R.id.tv_select_jian_num, "field 'tvSelectJianNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementTypeListAdapter.MyViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.ivIsOpen = null;
    target.llHint = null;
    target.rvDetailsList = null;
    target.tvTypeNum = null;
    target.tvSelectTypeNum = null;
    target.tvSelectJianNum = null;
  }
}
