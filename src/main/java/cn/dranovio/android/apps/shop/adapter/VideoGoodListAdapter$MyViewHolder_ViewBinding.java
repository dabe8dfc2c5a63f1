/*
 * Links the six view fields of a room goods row holder to their views when a row is created, and
 * sets them back to null on unbind. The target is held between the two calls.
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

public class VideoGoodListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoGoodListAdapter.MyViewHolder target;

  @UiThread
  public VideoGoodListAdapter$MyViewHolder_ViewBinding(VideoGoodListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view is
    // not of the expected type.
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvJiang = Utils.findRequiredViewAsType(source, R.id.tv_jiang, "field 'tvJiang'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGoodListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvStock = null;
    target.tvGoodPrice = null;
    target.tvJiang = null;
    target.tvEdit = null;
  }
}
