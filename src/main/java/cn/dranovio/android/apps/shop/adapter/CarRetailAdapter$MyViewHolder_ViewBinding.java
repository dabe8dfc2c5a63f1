/*
 * Connects the view fields of a CarRetailAdapter.MyViewHolder to the views in its row layout, and
 * later clears them. The constructor looks up each field by id in the source view and keeps the
 * holder. unbind drops that holder and sets every field to null, and it may run only once for each
 * binding.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class CarRetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarRetailAdapter.MyViewHolder target;

  @UiThread
  public CarRetailAdapter$MyViewHolder_ViewBinding(CarRetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRemoveGood = Utils.findRequiredViewAsType(source, R.id.tv_remove_good, "field 'tvRemoveGood'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind call hits the check above and throws.
    this.target = null;

    target.rvGoods = null;
    target.tvShopName = null;
    target.ivShopSelect = null;
    target.rlTitle = null;
    target.tvRemoveGood = null;
    target.tvSettlement = null;
    target.tvMoney = null;
  }
}
