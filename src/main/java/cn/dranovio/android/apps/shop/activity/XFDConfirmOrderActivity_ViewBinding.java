/*
 * Connects XFDConfirmOrderActivity to its layout. Twenty-three views are looked up by id, twenty
 * of them are stored in the activity's fields, and nine get click listeners. All nine listeners
 * call the activity's single OnClick method, which must tell the views apart by id. Six of the
 * clickable views are also stored as fields, while the submit button, the back button and the
 * delivery-time row are only listened to. unbind nulls every field it set and detaches every
 * listener.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class XFDConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private XFDConfirmOrderActivity target;

  /**
   * Each of these nine fields keeps one clickable view so unbind can detach its listener. The
   * views stay reachable from this object until unbind runs.
   */
  private View view2131296995;

  private View view2131297382;

  private View view2131296692;

  private View view2131297820;

  private View view2131297865;

  private View view2131296790;

  private View view2131298237;

  private View view2131296720;

  private View view2131296916;

  @UiThread
  public XFDConfirmOrderActivity_ViewBinding(XFDConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDConfirmOrderActivity_ViewBinding(final XFDConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once as a plain View, then castView checks that it is a LinearLayout. A
    // missing id or a type mismatch throws IllegalStateException naming the field, and the same
    // pattern repeats for each clickable field below.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'OnClick'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    view2131296995 = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so a fast double tap reaches OnClick only once. Its enabled flag is
    // shared by all debouncing listeners, so during that short span a click on any other bound
    // view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the view that was clicked. Every listener in this class passes its own
        // view, so the view id is how OnClick tells the nine sources apart.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_address, "field 'rlUserAddress' and method 'OnClick'");
    target.rlUserAddress = Utils.castView(view, R.id.rl_user_address, "field 'rlUserAddress'", RelativeLayout.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views are fetched with findRequiredViewAsType, which does the lookup and the
    // type check in one call, and they get no listener.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_total_freight, "field 'tvTotalFreight'", TextView.class);
    target.tvPayTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'", TextView.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tvAddressTag'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvImmediatelyTime = Utils.findRequiredViewAsType(source, R.id.tv_immediately_time, "field 'tvImmediatelyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_timedes, "field 'img_timedes' and method 'OnClick'");
    target.img_timedes = Utils.castView(view, R.id.img_timedes, "field 'img_timedes'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freightdes, "field 'tv_freightdes' and method 'OnClick'");
    target.tv_freightdes = Utils.castView(view, R.id.tv_freightdes, "field 'tv_freightdes'", TextView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goruzhu, "field 'tv_goruzhu' and method 'OnClick'");
    target.tv_goruzhu = Utils.castView(view, R.id.tv_goruzhu, "field 'tv_goruzhu'", TextView.class);
    view2131297865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_goruzhu = Utils.findRequiredViewAsType(source, R.id.ll_goruzhu, "field 'll_goruzhu'", LinearLayout.class);
    target.tv_total_freight_old = Utils.findRequiredViewAsType(source, R.id.tv_total_freight_old, "field 'tv_total_freight_old'", TextView.class);
    target.tv_freetimes = Utils.findRequiredViewAsType(source, R.id.tv_freetimes, "field 'tv_freetimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_number_privacy_bg, "field 'ivNumberPrivacyBg' and method 'OnClick'");
    target.ivNumberPrivacyBg = Utils.castView(view, R.id.iv_number_privacy_bg, "field 'ivNumberPrivacyBg'", ImageView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivNumberPrivacyLeft = Utils.findRequiredViewAsType(source, R.id.iv_number_privacy_left, "field 'ivNumberPrivacyLeft'", ImageView.class);
    target.ivNumberPrivacyRight = Utils.findRequiredViewAsType(source, R.id.iv_number_privacy_right, "field 'ivNumberPrivacyRight'", ImageView.class);
    // Like the back button and the delivery-time row below it, the submit button has no field in
    // the activity, so the View reference kept here is the only one this class holds.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'OnClick'");
    view2131298237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_time, "method 'OnClick'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so the null check and the nulling below use
    // the same instance.
    XFDConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views. Any use of these fields in the
    // activity after unbind throws NullPointerException.
    target.llSelectAddress = null;
    target.rlUserAddress = null;
    target.llState = null;
    target.rvOrder = null;
    target.tvTotalMoney = null;
    target.tvTotalFreight = null;
    target.tvPayTotalMoney = null;
    target.tvAddressTag = null;
    target.tvAddressInfo = null;
    target.tvUserInfo = null;
    target.tvImmediatelyTime = null;
    target.img_timedes = null;
    target.tv_freightdes = null;
    target.tv_goruzhu = null;
    target.ll_goruzhu = null;
    target.tv_total_freight_old = null;
    target.tv_freetimes = null;
    target.ivNumberPrivacyBg = null;
    target.ivNumberPrivacyLeft = null;
    target.ivNumberPrivacyRight = null;

    // Removing each listener stops a view that is still attached from calling OnClick on the
    // activity after unbind.
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131297865.setOnClickListener(null);
    view2131297865 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131298237.setOnClickListener(null);
    view2131298237 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
  }
}
