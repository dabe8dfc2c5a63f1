/*
 * Looks up the four views OrderAllActivity declares, namely the tab indicator, the order list, the
 * refresh layout and the back image, and assigns them directly into the activity's fields. unbind
 * clears those fields again. No listeners are attached here, so the activity has to wire any
 * clicks itself.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderAllActivity_ViewBinding implements Unbinder {
  private OrderAllActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set or each
   * required lookup throws.
   */
  public OrderAllActivity_ViewBinding(OrderAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAllActivity_ViewBinding(OrderAllActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tl_fragment_all_order, "field 'magicIndicator'", MagicIndicator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_all_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_all_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_order_all_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.back = null;
  }
}
