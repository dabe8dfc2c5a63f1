/*
 * Binds the fragment's two views, the shop list and its pull-to-refresh container, from a root
 * view the caller passes in. There is no window-based constructor and no click handling, so unbind
 * just nulls the two fields.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for HomeRecommendFragment: finds each bound view by id and assigns the
 * field. unbind undoes all of it.
 */
public class HomeRecommendFragment_ViewBinding implements Unbinder {
  private HomeRecommendFragment target;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is of another class.
    target.recycleShop = Utils.findRequiredViewAsType(source, R.id.recycle_shop, "field 'recycleShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleShop = null;
    target.refreshLayout = null;
  }
}
