/*
 * Wires a ProcurementListingItemAdapter.MyViewHolder to its row layout. The constructor finds each
 * required view in source by resource id and stores it in the matching holder field, and unbind
 * later nulls those same fields. ButterKnife's findRequiredViewAsType throws if a view is absent
 * or of another type, so the layout must hold all eight ids.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ProcurementListingItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProcurementListingItemAdapter.MyViewHolder target;

  @UiThread
  public ProcurementListingItemAdapter$MyViewHolder_ViewBinding(
      ProcurementListingItemAdapter.MyViewHolder target, View source) {
    // Kept so unbind can clear the holder's fields; it also serves as the already-unbound marker.
    this.target = target;

    target.tvPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_pinzhong, "field 'tvPinzhong'", TextView.class);
    target.etPinzhong = Utils.findRequiredViewAsType(source, R.id.et_pinzhong, "field 'etPinzhong'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tvXuqiu'", TextView.class);
    target.etXuqiu = Utils.findRequiredViewAsType(source, R.id.et_xuqiu, "field 'etXuqiu'", EditText.class);
    target.tvChandi = Utils.findRequiredViewAsType(source, R.id.tv_chandi, "field 'tvChandi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementListingItemAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, so the holder no longer refers to
    // these eight views.
    target.tvPinzhong = null;
    target.etPinzhong = null;
    target.etPrice = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvXuqiu = null;
    target.etXuqiu = null;
    target.tvChandi = null;
  }
}
