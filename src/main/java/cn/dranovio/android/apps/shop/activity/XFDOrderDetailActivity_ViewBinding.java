/*
 * Binds the views of an XFDOrderDetailActivity layout to the activity's fields and routes clicks
 * on seven views to its OnClick method, implementing ButterKnife's Unbinder. The two-argument
 * constructor does the work. It looks up each view under source by id, casts it to the field's
 * type and stores it on target. Clickable views also get a DebouncingOnClickListener and are kept
 * in this class's own view fields. unbind is called once after construction to null every bound
 * field and detach the listeners, and a second call throws.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class XFDOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private XFDOrderDetailActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener, kept so unbind can
   * remove that listener later.
   */
  private View view2131296775;

  private View view2131297951;

  private View view2131297749;

  private View view2131298265;

  private View view2131297725;

  private View view2131298113;

  private View view2131297822;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * content view must already be set or the lookups fail.
   */
  @UiThread
  public XFDOrderDetailActivity_ViewBinding(XFDOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDOrderDetailActivity_ViewBinding(final XFDOrderDetailActivity target, View source) {
    this.target = target;

    // This local is reused for every view that needs both a field and a listener, because the
    // listener is attached after the cast.
    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // absent under source, and castView throws if the type differs, so a layout that drops or
    // retypes any of these ids fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_location_back, "field 'iv_location_back' and method 'OnClick'");
    target.iv_location_back = Utils.castView(view, R.id.iv_location_back, "field 'iv_location_back'", ImageView.class);
    view2131296775 = view;
    // Every listener forwards to the same target.OnClick, which must tell the views apart by their
    // id; the debouncing base class drops repeat clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call, with the same failure on a
    // missing or mistyped view.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvGoodTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_total_price, "field 'tvGoodTotalPrice'", TextView.class);
    target.tvTheFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_the_freight_price, "field 'tvTheFreightPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // rlBottom is typed LinearLayout, so the view with id rl_bottom must be a LinearLayout in the
    // layout.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_wuliu_fahuo, "field 'tvLookWuliuFahuo' and method 'OnClick'");
    target.tvLookWuliuFahuo = Utils.castView(view, R.id.tv_look_wuliu_fahuo, "field 'tvLookWuliuFahuo'", TextView.class);
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_the_goods, "field 'tvConfirmTheGoods' and method 'OnClick'");
    target.tvConfirmTheGoods = Utils.castView(view, R.id.tv_confirm_the_goods, "field 'tvConfirmTheGoods'", TextView.class);
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'OnClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancleorder, "field 'tv_cancleorder' and method 'OnClick'");
    target.tv_cancleorder = Utils.castView(view, R.id.tv_cancleorder, "field 'tv_cancleorder'", TextView.class);
    view2131297725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tv_refund' and method 'OnClick'");
    target.tv_refund = Utils.castView(view, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvDistributionTypeRight = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type_right, "field 'tvDistributionTypeRight'", TextView.class);
    target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_time_length, "field 'tvTimeLength'", TextView.class);
    // The field rvOrderGoods is bound to the id rv_goods; the description string names the field,
    // not the id.
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvOrderGoods'", RecyclerView.class);
    target.ll_note = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'll_note'", LinearLayout.class);
    // tv_fuzhi gets a click listener but no field on the activity, so view2131297822 is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'OnClick'");
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Order matters: target is cleared first so a second call throws, then each bound field is
   * nulled, then each listener is removed so the anonymous listeners, which capture target, no
   * longer tie the activity to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    XFDOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_location_back = null;
    target.llState = null;
    target.tvContentTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvShopName = null;
    target.tvNote = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvGoodTotalPrice = null;
    target.tvTheFreightPrice = null;
    target.tvPayPrice = null;
    target.rlBottom = null;
    target.tvLookWuliuFahuo = null;
    target.tvConfirmTheGoods = null;
    target.tvToPay = null;
    target.tv_cancleorder = null;
    target.tv_refund = null;
    target.tvDistributionTypeRight = null;
    target.tvTimeLength = null;
    target.rvOrderGoods = null;
    target.ll_note = null;

    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
  }
}
