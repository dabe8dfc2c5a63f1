/*
 * Binds views for OrderFeightDesActivity. The constructor looks up each required view by id under
 * the given root, casts it and stores it in the activity's fields. It also sends back-button
 * clicks to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and works only once.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderFeightDesActivity_ViewBinding implements Unbinder {
  private OrderFeightDesActivity target;

  private View ivBackView;

  @UiThread
  public OrderFeightDesActivity_ViewBinding(OrderFeightDesActivity target) {
    // The single-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFeightDesActivity_ViewBinding(final OrderFeightDesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFeightDesActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tvAgreement = null;
    target.llState = null;

    // Removing the listener drops the reference from the view back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
