/*
 * Binds the two views of a date header row, the time label and the divider line, into a
 * MyFollow_XFDAdapter.MyViewHolder2. The constructor looks each view up by id in the inflated row,
 * and ButterKnife throws if one is missing. unbind later nulls both fields and may run only once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class MyFollow_XFDAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  private MyFollow_XFDAdapter.MyViewHolder2 target;

  @UiThread
  public MyFollow_XFDAdapter$MyViewHolder2_ViewBinding(MyFollow_XFDAdapter.MyViewHolder2 target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollow_XFDAdapter.MyViewHolder2 target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.view_line = null;
  }
}
