/*
 * Binds MoreAddressMapActivity's view fields and click handlers to its layout. The constructor
 * looks up each id in the source view, fails if a required view is missing, casts the view into
 * the target's field, and wires the search bar and back button to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fields and detaching both listeners. A second
 * call to unbind throws, because target is cleared on the first.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.amap.api.maps.MapView;

public class MoreAddressMapActivity_ViewBinding implements Unbinder {
  private MoreAddressMapActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090287;

  private View view7f0901d0;

  @UiThread
  public MoreAddressMapActivity_ViewBinding(MoreAddressMapActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreAddressMapActivity_ViewBinding(final MoreAddressMapActivity target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map_confirm_address, "field 'map'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_confirm_address_search, "field 'llConfirmAddressSearch' and method 'onViewClicked'");
    target.llConfirmAddressSearch = Utils.castView(view, R.id.ll_confirm_address_search, "field 'llConfirmAddressSearch'", LinearLayout.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.mapRv = Utils.findRequiredViewAsType(source, R.id.rv_confirm_address, "field 'mapRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAddressMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.llConfirmAddressSearch = null;
    target.llState = null;
    target.mapRv = null;

    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
