/*
 * Links the two view fields of a main-category row holder to their views when a row is created,
 * and clears them again on unbind. The binding object holds the target between those two calls.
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

public class TypeMainItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TypeMainItemAdapter.MyViewHolder target;

  @UiThread
  public TypeMainItemAdapter$MyViewHolder_ViewBinding(TypeMainItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.ivMainType = Utils.findRequiredViewAsType(source, R.id.iv_main_type, "field 'ivMainType'", ImageView.class);
    target.tvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeMainItemAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainType = null;
    target.tvMainType = null;
  }
}
