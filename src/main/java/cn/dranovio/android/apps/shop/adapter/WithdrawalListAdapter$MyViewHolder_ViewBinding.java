/*
 * Binds the seven views of a withdrawal-order row holder by resource id, and later clears them.
 * The constructor looks up each view in the row, checks its class and writes it into the holder's
 * fields. unbind releases the holder and all seven references, and can succeed only once per
 * binding.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class WithdrawalListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WithdrawalListAdapter.MyViewHolder target;

  @UiThread
  public WithdrawalListAdapter$MyViewHolder_ViewBinding(WithdrawalListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted field name appears in that error message.
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The nested goods list is bound like any other view; the row adapter gives it its own layout
    // manager and adapter.
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalListAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws, so the fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first lets the holder and its views be released even while
    // this binding object is still held.
    this.target = null;

    target.tvOrderPhone = null;
    target.tvState = null;
    target.rvOrderGoods = null;
    target.tvTotalNum = null;
    target.tvOrderTime = null;
    target.tvOrderTotalPrice = null;
    target.ivShopSelect = null;
  }
}
