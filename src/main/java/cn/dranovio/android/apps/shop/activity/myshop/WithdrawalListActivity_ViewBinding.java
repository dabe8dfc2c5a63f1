/*
 * Connects WithdrawalListActivity's annotated fields to views in the activity's window and routes
 * clicks on the all-select, submit and back views to its onViewClicked. The constructor looks up
 * each view, failing if one is missing or of the wrong type, and keeps the clickable views in
 * fields so unbind can later remove their listeners and clear the activity's references.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalListActivity_ViewBinding implements Unbinder {
  private WithdrawalListActivity target;

  private View view7f090591;

  private View view7f0907bb;

  private View view7f0901d0;

  @UiThread
  public WithdrawalListActivity_ViewBinding(WithdrawalListActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be in
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalListActivity_ViewBinding(final WithdrawalListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mHint'", LinearLayout.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    // tv_all_select is both a field and a click target, so it is found once as a plain view, cast,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    view7f090591 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one before
    // passing the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; only its view reference is kept so its listener can be removed.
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
    WithdrawalListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvList = null;
    target.mHint = null;
    target.llNum = null;
    target.tvAllSelect = null;
    target.tvNum = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
