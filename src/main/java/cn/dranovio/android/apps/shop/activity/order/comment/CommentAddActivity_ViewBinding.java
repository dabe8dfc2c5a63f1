/*
 * Binds seventeen views from the window's layout into fields of a CommentAddActivity, and unbinds
 * them later. The constructor resolves each id under a root view, checks its type and assigns the
 * activity field. unbind clears the same fields and may run only once. Between the two, the
 * binding keeps the activity in target.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class CommentAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null signals that the bindings are gone.
   */
  private CommentAddActivity target;

  /**
   * Resolves views under the decor view, so the activity's content must already be set or the
   * lookups throw.
   */
  public CommentAddActivity_ViewBinding(CommentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and stop at the first missing or mistyped view, which throws with
   * the quoted field name in its message.
   */
  public CommentAddActivity_ViewBinding(CommentAddActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_comment, "field 'ivBack'", ImageView.class);
    // The star0N_zl fields take ids named star0N_service, not star0N_zl. Keep these pairs as
    // written when renaming.
    target.star01_zl = Utils.findRequiredViewAsType(source, R.id.star01_service, "field 'star01_zl'", ImageView.class);
    target.star02_zl = Utils.findRequiredViewAsType(source, R.id.star02_service, "field 'star02_zl'", ImageView.class);
    target.star03_zl = Utils.findRequiredViewAsType(source, R.id.star03_service, "field 'star03_zl'", ImageView.class);
    target.star04_zl = Utils.findRequiredViewAsType(source, R.id.star04_service, "field 'star04_zl'", ImageView.class);
    target.star05_zl = Utils.findRequiredViewAsType(source, R.id.star05_service, "field 'star05_zl'", ImageView.class);
    // A second row of five star images, bound by matching id names one to five.
    target.star01_bz = Utils.findRequiredViewAsType(source, R.id.star01_bz, "field 'star01_bz'", ImageView.class);
    target.star02_bz = Utils.findRequiredViewAsType(source, R.id.star02_bz, "field 'star02_bz'", ImageView.class);
    target.star03_bz = Utils.findRequiredViewAsType(source, R.id.star03_bz, "field 'star03_bz'", ImageView.class);
    target.star04_bz = Utils.findRequiredViewAsType(source, R.id.star04_bz, "field 'star04_bz'", ImageView.class);
    target.star05_bz = Utils.findRequiredViewAsType(source, R.id.star05_bz, "field 'star05_bz'", ImageView.class);
    target.tv_zt_state_zl = Utils.findRequiredViewAsType(source, R.id.tv_zt_state_zl, "field 'tv_zt_state_zl'", TextView.class);
    target.tv_zt_state_bz = Utils.findRequiredViewAsType(source, R.id.tv_zt_state_bz, "field 'tv_zt_state_bz'", TextView.class);
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_comment_submit, "field 'tv_submit'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call throw IllegalStateException.
    CommentAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields set in the constructor are nulled here, in the same order.
    target.ivBack = null;
    target.star01_zl = null;
    target.star02_zl = null;
    target.star03_zl = null;
    target.star04_zl = null;
    target.star05_zl = null;
    target.star01_bz = null;
    target.star02_bz = null;
    target.star03_bz = null;
    target.star04_bz = null;
    target.star05_bz = null;
    target.tv_zt_state_zl = null;
    target.tv_zt_state_bz = null;
    target.recycler_goods = null;
    target.tv_submit = null;
    target.rl_top = null;
    target.tv_goodsnum = null;
  }
}
