/*
 * Connects PaymentDeskOrderActivity's annotated fields and its Onclick handler to the views of its
 * layout, and undoes that on unbind. The two-argument constructor looks up each view by id in
 * source, casting it where a field needs a concrete type. It gives each of the five clickable
 * views a debouncing listener that forwards to Onclick; the one-argument form uses the window's
 * decor view as source. unbind may run only once and clears everything the constructor set.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class PaymentDeskOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PaymentDeskOrderActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; views without listeners are not
   * stored here.
   */
  private View btPayView;

  private View ivBackView;

  private View llWeixinPayView;

  private View llZhifubaoPayView;

  private View llNonghangPayView;

  @UiThread
  public PaymentDeskOrderActivity_ViewBinding(PaymentDeskOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDeskOrderActivity_ViewBinding(final PaymentDeskOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string is used in that error message.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    View view;
    // bt_pay is both a field and a click source, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'Onclick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    // Butterknife's debouncing listener collapses rapid repeated taps before forwarding the click
    // to Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.ivSelectZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_select_zhifubao, "field 'ivSelectZhifubao'", ImageView.class);
    target.ivSelectWeixin = Utils.findRequiredViewAsType(source, R.id.iv_select_weixin, "field 'ivSelectWeixin'", ImageView.class);
    target.ivSelectNonghang = Utils.findRequiredViewAsType(source, R.id.iv_select_nonghang, "field 'ivSelectNonghang'", ImageView.class);
    // iv_back, ll_weixin_pay, ll_zhifubao_pay and ll_nonghang_pay only take clicks, so they are
    // stored here but not on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_pay, "method 'Onclick'");
    llWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "method 'Onclick'");
    llZhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nonghang_pay, "method 'Onclick'");
    llNonghangPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDeskOrderActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.tvTotalMoney = null;
    target.btPay = null;
    target.tvRemainingTime = null;
    target.ivSelectZhifubao = null;
    target.ivSelectWeixin = null;
    target.ivSelectNonghang = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    btPayView.setOnClickListener(null);
    btPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llWeixinPayView.setOnClickListener(null);
    llWeixinPayView = null;
    llZhifubaoPayView.setOnClickListener(null);
    llZhifubaoPayView = null;
    llNonghangPayView.setOnClickListener(null);
    llNonghangPayView = null;
  }
}
