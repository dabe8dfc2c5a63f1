/*
 * Binds ProcurementTypeListActivity's list and total label to its fields and sends clicks on the
 * back and submit views to onViewClicked. unbind clears all of this once and throws on a second
 * call.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ProcurementTypeListActivity_ViewBinding implements Unbinder {
  private ProcurementTypeListActivity target;

  /**
   * iv_back and tv_go_dinggou have no target fields, so these two references are what unbind uses
   * to detach their listeners.
   */
  private View viewIvBack;

  private View viewTvGoDinggou;

  @UiThread
  public ProcurementTypeListActivity_ViewBinding(ProcurementTypeListActivity target) {
    // The decor view root requires the content view to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcurementTypeListActivity_ViewBinding(final ProcurementTypeListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.rvProcurementTypeList = Utils.findRequiredViewAsType(source, R.id.rv_procurement_type_list, "field 'rvProcurementTypeList'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_dinggou, "method 'onViewClicked'");
    viewTvGoDinggou = view;
    // This debounced listener forwards to the same handler as iv_back; the activity tells the two
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest, so a repeat call hits the guard above.
    this.target = null;

    target.rvProcurementTypeList = null;
    target.tvTotal = null;

    // Removing the listeners releases their captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGoDinggou.setOnClickListener(null);
    viewTvGoDinggou = null;
  }
}
