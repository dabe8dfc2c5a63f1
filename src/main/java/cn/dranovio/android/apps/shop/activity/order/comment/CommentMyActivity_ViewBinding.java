/*
 * Links CommentMyActivity to its layout by finding the back image, the list and the refresh layout
 * by id and storing them in the activity's fields; unbind clears them once. No click listener is
 * wired here, because the activity sets its own in initView.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentMyActivity_ViewBinding implements Unbinder {
  private CommentMyActivity target;

  @UiThread
  public CommentMyActivity_ViewBinding(CommentMyActivity target) {
    // Looks up views in the whole window through the decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentMyActivity_ViewBinding(CommentMyActivity target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has a different class, and names the field in the
    // message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.iv_comment_back, "field 'backImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_my_recyer, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_my_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMyActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
