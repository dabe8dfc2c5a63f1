/*
 * Binds the two image views of a goods-picture cell and releases them again: the constructor finds
 * the product image and the selection tick under the source view and stores them in the holder.
 * unbind clears the holder reference and then both fields.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class SelectGoodsImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsImageAdapter.MyViewHolder target;

  @UiThread
  public SelectGoodsImageAdapter$MyViewHolder_ViewBinding(
      SelectGoodsImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsImageAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.ivSelectImage = null;
  }
}
