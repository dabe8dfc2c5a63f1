/*
 * Looks up four views of an AllOrderActivity by id in the given root and assigns them to its
 * fields; unbind nulls the same four fields.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  @UiThread
  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    // Searches the decor view, so this constructor works only after the order layout is set as the
    // window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
    this.target = target;

    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_fragment_all_order, "field 'mTabLayout'", TabLayout.class);
    target.vpFragmentAllOrder = Utils.findRequiredViewAsType(source, R.id.vp_fragment_all_order, "field 'vpFragmentAllOrder'", ViewPager.class);
    target.iv_location_back = Utils.findRequiredViewAsType(source, R.id.iv_location_back, "field 'iv_location_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw
    // IllegalStateException instead of silently doing nothing.
    AllOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.mTabLayout = null;
    target.vpFragmentAllOrder = null;
    target.iv_location_back = null;
  }
}
