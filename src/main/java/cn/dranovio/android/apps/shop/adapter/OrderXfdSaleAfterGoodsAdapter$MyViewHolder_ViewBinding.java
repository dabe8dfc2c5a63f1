/*
 * Binds the four views of one after-sale goods row to OrderXfdSaleAfterGoodsAdapter.MyViewHolder
 * and releases them again; unbind nulls the same fields it filled and can run only once.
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

public class OrderXfdSaleAfterGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderXfdSaleAfterGoodsAdapter.MyViewHolder target;

  @UiThread
  public OrderXfdSaleAfterGoodsAdapter$MyViewHolder_ViewBinding(OrderXfdSaleAfterGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.ivShopGoods = Utils.findRequiredViewAsType(source, R.id.iv_shop_goods, "field 'ivShopGoods'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderXfdSaleAfterGoodsAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a repeated call throws here instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopGoods = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
