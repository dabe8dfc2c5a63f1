/*
 * Binds the five views of a followed-shop row holder from a row view and clears them again on
 * unbind. The constructor looks up each id inside the given source view and stores the result in
 * the holder's field, so the fields are usable as soon as construction returns. unbind drops both
 * the holder reference and every view reference.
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

public class MyFocusShop_XFDAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyFocusShop_XFDAdapter.MyViewHolder target;

  @UiThread
  public MyFocusShop_XFDAdapter$MyViewHolder_ViewBinding(MyFocusShop_XFDAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_xfd_good = Utils.findRequiredViewAsType(source, R.id.iv_xfd_good, "field 'iv_xfd_good'", ImageView.class);
    target.tv_xfd_name = Utils.findRequiredViewAsType(source, R.id.tv_xfd_name, "field 'tv_xfd_name'", TextView.class);
    target.tv_xfd_des = Utils.findRequiredViewAsType(source, R.id.tv_xfd_des, "field 'tv_xfd_des'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // tv_open is bound as an ImageView here, so the row layout must declare that id on an
    // ImageView or the lookup fails.
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusShop_XFDAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_xfd_good = null;
    target.tv_xfd_name = null;
    target.tv_xfd_des = null;
    target.tvDelete = null;
    target.tv_open = null;
  }
}
