/*
 * Wires the adapter's row holder to the views of its layout and later releases them. The
 * constructor looks up eight child views of the row by id and assigns each to the matching holder
 * field. unbind clears those same fields and can succeed only once for each binding.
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

public class ProcurementConfimListItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and then uses that null to detect a second call.
   */
  private ProcurementConfimListItemAdapter.MyViewHolder target;

  @UiThread
  public ProcurementConfimListItemAdapter$MyViewHolder_ViewBinding(
      ProcurementConfimListItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row or the view has another type, so a layout change shows up at bind time.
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
    ProcurementConfimListItemAdapter.MyViewHolder target = this.target;
    // A second unbind call stops here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
