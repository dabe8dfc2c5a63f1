/*
 * Binds the three clickable views of the window's layout into a CommentCompleteActivity, and nulls
 * them again on unbind.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class CommentCompleteActivity_ViewBinding implements Unbinder {
  private CommentCompleteActivity target;

  /**
   * Searches the decor view, so the content view must be set first.
   */
  public CommentCompleteActivity_ViewBinding(CommentCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws on the first id that is missing or of the wrong view class.
   */
  public CommentCompleteActivity_ViewBinding(CommentCompleteActivity target, View source) {
    this.target = target;

    target.goComment = Utils.findRequiredViewAsType(source, R.id.my_comment_btn, "field 'goComment'", TextView.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.go_home_btn, "field 'goHome'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_order_all_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    CommentCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goComment = null;
    target.goHome = null;
    target.back = null;
  }
}
