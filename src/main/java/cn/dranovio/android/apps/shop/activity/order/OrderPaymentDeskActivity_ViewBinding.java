/*
 * Binds the activity's five annotated view fields by looking up each required view by id under a
 * given root, which defaults to the window's decor view, and sets them back to null on unbind.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderPaymentDeskActivity_ViewBinding implements Unbinder {
  private OrderPaymentDeskActivity target;

  public OrderPaymentDeskActivity_ViewBinding(OrderPaymentDeskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentDeskActivity_ViewBinding(OrderPaymentDeskActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of another type; the quoted field name only
    // labels that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'money'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'payBtn'", Button.class);
    target.wxCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_weixin_pay, "field 'wxCheckBox'", CheckBox.class);
    target.zfbCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_zhifubao_pay, "field 'zfbCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderPaymentDeskActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.money = null;
    target.payBtn = null;
    target.wxCheckBox = null;
    target.zfbCheckBox = null;
  }
}
