/*
 * Connects ManagementAddressActivity's annotated view fields and click handler to views found by
 * id under a root view, and disconnects them in unbind. The one-argument constructor uses the
 * window's decor view as the root. The add-address text and the back icon both forward clicks to
 * target.OnClick through DebouncingOnClickListener, which ignores quick repeat clicks.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.SlideRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagementAddressActivity_ViewBinding implements Unbinder {
  private ManagementAddressActivity target;

  /**
   * Holds the tv_bottom_add_address view so unbind can remove its click listener.
   */
  private View view7f080204;

  /**
   * Holds the iv_location_back view, which has no field on the activity and is kept only so its
   * listener can be removed later.
   */
  private View view7f080122;

  @UiThread
  public ManagementAddressActivity_ViewBinding(ManagementAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAddressActivity_ViewBinding(final ManagementAddressActivity target, View source) {
    this.target = target;

    View view;
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", SlideRecyclerView.class);
    // The view is looked up once and used both as the tvAddAddress field and as the click target.
    // findRequiredView throws if the id is missing, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.tv_bottom_add_address, "field 'tvAddAddress' and method 'OnClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_bottom_add_address, "field 'tvAddAddress'", TextView.class);
    view7f080204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // The back icon is bound for clicks only, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_location_back, "method 'OnClick'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners stops
   * these views from holding references to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagementAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.rvAddressList = null;
    target.tvAddAddress = null;
    target.mRefreshLayout = null;
    target.llHint = null;

    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
