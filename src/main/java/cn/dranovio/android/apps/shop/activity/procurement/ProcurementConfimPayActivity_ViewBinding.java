/*
 * Binds the views of ProcurementConfimPayActivity's layout to its fields and sends clicks on five
 * views to its single onViewClicked method. The two-argument constructor looks up every view under
 * source, assigns the target's fields and keeps its own references to the clickable views. unbind
 * later clears both sets of references. The view hierarchy must already be inflated when the
 * constructor runs, and unbind may run only once per instance.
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

public class ProcurementConfimPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings have already
   * been released.
   */
  private ProcurementConfimPayActivity target;

  private View viewTvDelete;

  private View viewTvUpdate;

  private View viewTvSave;

  /**
   * iv_back and tv_go_pay have no field in the target, so viewIvBack and viewTvGoPay are the only
   * references through which unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTvGoPay;

  @UiThread
  public ProcurementConfimPayActivity_ViewBinding(ProcurementConfimPayActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcurementConfimPayActivity_ViewBinding(final ProcurementConfimPayActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message names the field when the id is absent or the view is
    // not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    // Each listener captures target, so a click would still reach the activity unless unbind
    // removes the listener. The debouncing base ignores a second click delivered in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_select_type_num, "field 'tvSelectTypeNum'", TextView.class);
    target.tvSelectJianNum = Utils.findRequiredViewAsType(source, R.id.tv_select_jian_num, "field 'tvSelectJianNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvProcurementList = Utils.findRequiredViewAsType(source, R.id.rv_procurement_list, "field 'rvProcurementList'", RecyclerView.class);
    // Only the click is bound here; no field is assigned for iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onViewClicked'");
    viewTvGoPay = view;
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
    ProcurementConfimPayActivity target = this.target;
    // A second call fails fast here instead of dereferencing the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure part-way through still leaves this binder marked as
    // released.
    this.target = null;

    target.tvDate = null;
    target.tvDelete = null;
    target.tvSelectTypeNum = null;
    target.tvSelectJianNum = null;
    target.tvUpdate = null;
    target.tvSave = null;
    target.tvTotal = null;
    target.rvProcurementList = null;

    // Removing each listener drops the anonymous class that holds the activity, and only then is
    // the view reference released.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGoPay.setOnClickListener(null);
    viewTvGoPay = null;
  }
}
