/*
 * Assigns MeStoreFollowActivity's three view fields from views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. unbind may run only once per binding.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeStoreFollowActivity_ViewBinding implements Unbinder {
  private MeStoreFollowActivity target;

  public MeStoreFollowActivity_ViewBinding(MeStoreFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeStoreFollowActivity_ViewBinding(MeStoreFollowActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails here, and the quoted
    // field name appears in the error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.me_follow_back, "field 'backImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.me_follow_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.me_follow_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeStoreFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the null check and
    // throws.
    this.target = null;

    target.backImg = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
