/*
 * Binds the date header row's holder: the time text and the divider are looked up by id in the row
 * view, and unbind clears them.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class MyFollow_RetailAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  private MyFollow_RetailAdapter.MyViewHolder2 target;

  @UiThread
  public MyFollow_RetailAdapter$MyViewHolder2_ViewBinding(MyFollow_RetailAdapter.MyViewHolder2 target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its class.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollow_RetailAdapter.MyViewHolder2 target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.view_line = null;
  }
}
