/*
 * Links CommentGoodsActivity to its layout. It looks up each annotated view by id, stores it in
 * the matching field, and wires the back button to the activity's onClick. unbind reverses this
 * once, clearing the fields and the click listener.
 */
package cn.dranovio.android.apps.shop.activity.order.comment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.FloatRatingBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentGoodsActivity_ViewBinding implements Unbinder {
  private CommentGoodsActivity target;

  private View backView;

  @UiThread
  public CommentGoodsActivity_ViewBinding(CommentGoodsActivity target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentGoodsActivity_ViewBinding(final CommentGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_goods_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rankRate = Utils.findRequiredViewAsType(source, R.id.goods_comment_rankRate, "field 'rankRate'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.goods_comment_count, "field 'commentCount'", TextView.class);
    target.showStart = Utils.findRequiredViewAsType(source, R.id.rating_bar_count, "field 'showStart'", FloatRatingBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_goods_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.comment_goods_radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_order_all_back, "method 'onClick'");
    backView = view;
    // Taps that come in quick succession are filtered before they reach onClick, which closes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGoodsActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rankRate = null;
    target.commentCount = null;
    target.showStart = null;
    target.mRecyclerView = null;
    target.mRadioGroup = null;

    // Removing the listener drops the anonymous class that holds the captured activity, so the
    // view no longer refers back to it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
