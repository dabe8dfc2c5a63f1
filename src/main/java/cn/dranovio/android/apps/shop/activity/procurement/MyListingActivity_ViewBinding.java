/*
 * Finds the tab strip and the pager of MyListingActivity by id and assigns them to its fields. By
 * default it looks them up in the activity window's decor view, and unbind clears both fields
 * again.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class MyListingActivity_ViewBinding implements Unbinder {
  private MyListingActivity target;

  @UiThread
  public MyListingActivity_ViewBinding(MyListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyListingActivity_ViewBinding(MyListingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_listing_two_title, "field 'mTabLayout'", TabLayout.class);
    target.vpListingTwo = Utils.findRequiredViewAsType(source, R.id.vp_listing_two, "field 'vpListingTwo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingActivity target = this.target;
    // Unbind works once; calling it again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpListingTwo = null;
  }
}
