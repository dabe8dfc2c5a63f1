/*
 * Looks up each view of a hot-video row by its resource id and stores it in the matching field of
 * the given holder; unbind later nulls those same eight fields. If a required id is missing from
 * the layout, or its view has another type, findRequiredViewAsType throws during construction, so
 * the holder is never partly bound.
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

public class HotVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; afterwards null marks the bindings as
   * cleared.
   */
  private HotVideoAdapter.MyViewHolder target;

  @UiThread
  public HotVideoAdapter$MyViewHolder_ViewBinding(HotVideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivGoodImage1 = Utils.findRequiredViewAsType(source, R.id.iv_good_image1, "field 'ivGoodImage1'", ImageView.class);
    target.ivGoodImage2 = Utils.findRequiredViewAsType(source, R.id.iv_good_image2, "field 'ivGoodImage2'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVideoAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing. The holder is copied to a local first so
    // its fields can still be cleared after the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eight fields the constructor filled, so the holder no longer keeps
    // references to the row's views.
    target.tvTitle = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvNickname = null;
    target.ivGoodImage1 = null;
    target.ivGoodImage2 = null;
    target.ivLogo = null;
    target.ivImage = null;
  }
}
