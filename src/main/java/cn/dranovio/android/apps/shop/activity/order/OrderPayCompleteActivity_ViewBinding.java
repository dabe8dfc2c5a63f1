/*
 * Fills the four view fields that OrderPayCompleteActivity reads in initView and onClick, and
 * nulls them in unbind. No listeners are set here, because the activity attaches itself as the
 * click listener in initView, so binding has to finish before initView touches these fields.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderPayCompleteActivity_ViewBinding implements Unbinder {
  private OrderPayCompleteActivity target;

  public OrderPayCompleteActivity_ViewBinding(OrderPayCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayCompleteActivity_ViewBinding(OrderPayCompleteActivity target, View source) {
    this.target = target;

    target.goOrder = Utils.findRequiredViewAsType(source, R.id.order_pay_list, "field 'goOrder'", TextView.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.order_pay_home, "field 'goHome'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.order_pay_price, "field 'price'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.pay_complete_title_back_img, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderPayCompleteActivity target = this.target;
    // A second call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goOrder = null;
    target.goHome = null;
    target.price = null;
    target.back = null;
  }
}
