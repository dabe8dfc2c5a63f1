/*
 * Fills XFDAllCommentsActivity's tab layout and view pager fields from the layout by id and clears
 * them again in unbind. No click handlers are wired here.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class XFDAllCommentsActivity_ViewBinding implements Unbinder {
  private XFDAllCommentsActivity target;

  @UiThread
  public XFDAllCommentsActivity_ViewBinding(XFDAllCommentsActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDAllCommentsActivity_ViewBinding(XFDAllCommentsActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_all_title, "field 'mTabLayout'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDAllCommentsActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpFragment = null;
  }
}
