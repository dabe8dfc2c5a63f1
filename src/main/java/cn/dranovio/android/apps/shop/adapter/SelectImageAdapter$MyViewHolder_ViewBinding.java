/*
 * Binds the product-name text and the nested picture list of a select-image row into its holder
 * and clears both on unbind. unbind drops the holder reference first and throws if it is already
 * gone.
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

public class SelectImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectImageAdapter.MyViewHolder target;

  @UiThread
  public SelectImageAdapter$MyViewHolder_ViewBinding(SelectImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    // The nested list is cast to RecyclerView, so the layout must hold one under this id.
    target.rvGoodImage = Utils.findRequiredViewAsType(source, R.id.rv_good_image, "field 'rvGoodImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodName = null;
    target.rvGoodImage = null;
  }
}
