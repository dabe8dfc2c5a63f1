/*
 * Binds the nine view fields of ProcurementTypeListItemAdapter.MyViewHolder to the views of an
 * inflated goods item, and clears them again on unbind. The constructor looks up each id under the
 * source view; unbind nulls the same fields and can run only once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ProcurementTypeListItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. After unbind it is null, which marks the binding as cleared.
   */
  private ProcurementTypeListItemAdapter.MyViewHolder target;

  @UiThread
  public ProcurementTypeListItemAdapter$MyViewHolder_ViewBinding(ProcurementTypeListItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // viewBg is looked up as a plain View with no cast. The other fields are cast to their
    // declared types, and a missing id or wrong type throws an exception naming the field.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_pinzhong, "field 'tvPinzhong'", TextView.class);
    target.etPinzhong = Utils.findRequiredViewAsType(source, R.id.et_pinzhong, "field 'etPinzhong'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etXuqiu = Utils.findRequiredViewAsType(source, R.id.et_xuqiu, "field 'etXuqiu'", EditText.class);
    target.tvChandi = Utils.findRequiredViewAsType(source, R.id.tv_chandi, "field 'tvChandi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementTypeListItemAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.ivSelect = null;
    target.tvPinzhong = null;
    target.etPinzhong = null;
    target.etPrice = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.etXuqiu = null;
    target.tvChandi = null;
  }
}
