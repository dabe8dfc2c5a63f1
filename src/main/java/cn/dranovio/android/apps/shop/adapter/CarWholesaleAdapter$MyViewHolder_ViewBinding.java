/*
 * Fills the five view fields of a CarWholesaleAdapter.MyViewHolder from views found under a root
 * view, and clears them again on unbind. The constructor looks up each id and casts it to the
 * field's type, so a layout that lacks any of these ids fails at construction. unbind may run only
 * once: it clears target first, so a second call hits the null check and throws.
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

public class CarWholesaleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarWholesaleAdapter.MyViewHolder target;

  @UiThread
  public CarWholesaleAdapter$MyViewHolder_ViewBinding(CarWholesaleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the id is missing or has the
    // wrong view type.
    target.rvCarWholesaleGoods = Utils.findRequiredViewAsType(source, R.id.rv_car_wholesale_goods, "field 'rvCarWholesaleGoods'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRemoveGood = Utils.findRequiredViewAsType(source, R.id.tv_remove_good, "field 'tvRemoveGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarWholesaleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of silently
    // succeeding.
    this.target = null;

    target.rvCarWholesaleGoods = null;
    target.tvShopName = null;
    target.ivShopSelect = null;
    target.rlTitle = null;
    target.tvRemoveGood = null;
  }
}
