/*
 * Binds the four views of a goods row holder by resource id, and later clears them. The
 * constructor looks up each view in the row and writes it into the holder's fields. unbind
 * releases the holder and can succeed only once per binding.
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

public class VideoUserGoodListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoUserGoodListAdapter.MyViewHolder target;

  @UiThread
  public VideoUserGoodListAdapter$MyViewHolder_ViewBinding(VideoUserGoodListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted field name is used in that error message.
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoUserGoodListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a second unbind call reaches the null check above and
    // throws instead of clearing fields again.
    this.target = null;

    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.ivCar = null;
    target.tvGoodPrice = null;
  }
}
