/*
 * Binds the three views of a GuessLikeAdapter row holder by looking each one up by id in the row
 * and checking its type, then clears them on unbind. The constructor fills the holder's fields.
 * unbind drops the stored target before nulling those fields, so a second call throws
 * IllegalStateException.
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
import cn.dranovio.android.apps.shop.view.TagTextView;

public class GuessLikeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GuessLikeAdapter.MyViewHolder target;

  @UiThread
  public GuessLikeAdapter$MyViewHolder_ViewBinding(GuessLikeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, it fails with
    // the quoted field name.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TagTextView.class);
    target.ivFineSelect = Utils.findRequiredViewAsType(source, R.id.iv_fine_select, "field 'ivFineSelect'", ImageView.class);
    target.tvPriceBox = Utils.findRequiredViewAsType(source, R.id.tv_price_box, "field 'tvPriceBox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessLikeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivFineSelect = null;
    target.tvPriceBox = null;
  }
}
