/*
 * Connects StoreOrderFragment's three view fields to views looked up by id in the given root. Each
 * lookup throws if the id is missing or the view has the wrong type, and unbind sets the fields
 * back to null.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreOrderFragment_ViewBinding implements Unbinder {
  private StoreOrderFragment target;

  public StoreOrderFragment_ViewBinding(StoreOrderFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.store_order_order, "field 'magicIndicator'", MagicIndicator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_all_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_all_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
