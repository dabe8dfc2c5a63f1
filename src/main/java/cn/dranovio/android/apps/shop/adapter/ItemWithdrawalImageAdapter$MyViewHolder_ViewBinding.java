/*
 * Looks up the single iv_goods image view of a row when the holder is constructed, and clears it
 * in unbind. Lookup throws if the id is missing or the view is not an ImageView. A second unbind
 * throws IllegalStateException because target is already null.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ItemWithdrawalImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ItemWithdrawalImageAdapter.MyViewHolder target;

  @UiThread
  public ItemWithdrawalImageAdapter$MyViewHolder_ViewBinding(ItemWithdrawalImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemWithdrawalImageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
  }
}
