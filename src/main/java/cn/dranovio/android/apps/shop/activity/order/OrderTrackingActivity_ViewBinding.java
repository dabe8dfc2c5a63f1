/*
 * Binds OrderTrackingActivity's five view fields by id and clears them again on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, and its description
 * string names the field in that error. The one-argument constructor searches the activity's decor
 * view, so it must run after the layout has been set.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderTrackingActivity_ViewBinding implements Unbinder {

  private OrderTrackingActivity target;

  public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.express_information_recyclerView,
            "field 'mRecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.order_tracking_back, "field 'back'",
        ImageView.class);
    target.expressName = Utils
        .findRequiredViewAsType(source, R.id.courier_services_company_text, "field 'expressName'",
            TextView.class);
    target.expressNo = Utils
        .findRequiredViewAsType(source, R.id.waybill_no_text, "field 'expressNo'", TextView.class);
    target.copy = Utils
        .findRequiredViewAsType(source, R.id.order_tracking_copy, "field 'copy'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled before the views are, so a second unbind
    // throws instead of passing unnoticed.
    OrderTrackingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.back = null;
    target.expressName = null;
    target.expressNo = null;
    target.copy = null;
  }
}
