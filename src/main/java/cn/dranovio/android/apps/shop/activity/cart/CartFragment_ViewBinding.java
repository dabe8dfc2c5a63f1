/*
 * Binds CartFragment's views for Butter Knife. The constructor looks up each bound id in the given
 * root view and assigns the matching field, and unbind clears those fields. A binding can be
 * cleared only once.
 */
package cn.dranovio.android.apps.shop.activity.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, with the quoted field name in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_market, "field 'mRecyclerView'", RecyclerView.class);
    target.mSettlement = Utils.findRequiredViewAsType(source, R.id.car_settlement, "field 'mSettlement'", TextView.class);
    target.mCartDelete = Utils.findRequiredViewAsType(source, R.id.cart_delete, "field 'mCartDelete'", TextView.class);
    target.mTotalMonry = Utils.findRequiredViewAsType(source, R.id.car_total_monry, "field 'mTotalMonry'", TextView.class);
    target.cartText = Utils.findRequiredViewAsType(source, R.id.car_title, "field 'cartText'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.cart_bottom, "field 'bottomView'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.for_shop_select, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above reject a second unbind; nulling
    // the fields stops the fragment from holding views after its view is gone.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSettlement = null;
    target.mCartDelete = null;
    target.mTotalMonry = null;
    target.cartText = null;
    target.bottomView = null;
    target.checkBox = null;
  }
}
