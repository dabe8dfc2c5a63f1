/*
 * Links StoreAfterFragment's three annotated view fields to views found by id under a root view,
 * and clears them again in unbind.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreAfterFragment_ViewBinding implements Unbinder {
  private StoreAfterFragment target;

  public StoreAfterFragment_ViewBinding(StoreAfterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field in the quoted text.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.store_order_afer, "field 'magicIndicator'", MagicIndicator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_after_all_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.after_all_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreAfterFragment target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
