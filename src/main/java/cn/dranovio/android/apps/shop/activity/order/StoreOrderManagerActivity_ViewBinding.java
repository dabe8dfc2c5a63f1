/*
 * Finds the activity's views by id and fills its fields. It attaches debounced click listeners to
 * both radio buttons and the back button, and each one forwards to target.onClick, which branches
 * on the view id. The clicked views are kept so that unbind can remove their listeners as well as
 * clear the fields.
 */
package cn.dranovio.android.apps.shop.activity.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class StoreOrderManagerActivity_ViewBinding implements Unbinder {
  private StoreOrderManagerActivity target;

  /**
   * Kept only so that unbind can detach the click listeners. The back view has no field on the
   * activity.
   */
  private View afterBtnView;
  private View orderBtnView;
  private View backView;

  public StoreOrderManagerActivity_ViewBinding(StoreOrderManagerActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreOrderManagerActivity_ViewBinding(final StoreOrderManagerActivity target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment_store_order, "field 'mViewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.store_order_radio, "field 'radioGroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.store_after_btn, "field 'afterBtn' and method 'onClick'");
    target.afterBtn = Utils.castView(view, R.id.store_after_btn, "field 'afterBtn'", RadioButton.class);
    afterBtnView = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // has been re-enabled, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_order_btn, "field 'orderBtn' and method 'onClick'");
    target.orderBtn = Utils.castView(view, R.id.store_order_btn, "field 'orderBtn'", RadioButton.class);
    orderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click, so its message names the method and no field is
    // set.
    view = Utils.findRequiredView(source, R.id.store_order_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreOrderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.radioGroup = null;
    target.afterBtn = null;
    target.orderBtn = null;

    // Removing each listener stops the views from keeping a reference to the released activity
    // through target.
    afterBtnView.setOnClickListener(null);
    afterBtnView = null;
    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
