/*
 * Binds the three views of a confirm-order store row holder by resource id, and later clears them.
 * The constructor looks up the store name, the nested goods list and the note field, then writes
 * them into the holder. unbind releases them and can succeed only once.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class XFDConfirmOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XFDConfirmOrderAdapter.MyViewHolder target;

  @UiThread
  public XFDConfirmOrderAdapter$MyViewHolder_ViewBinding(XFDConfirmOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderShop = Utils.findRequiredViewAsType(source, R.id.tv_order_shop, "field 'tvOrderShop'", TextView.class);
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText; the
    // quoted field name goes into that message.
    target.ettNote = Utils.findRequiredViewAsType(source, R.id.ett_note, "field 'ettNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDConfirmOrderAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderShop = null;
    target.rvOrderGoods = null;
    target.ettNote = null;
  }
}
