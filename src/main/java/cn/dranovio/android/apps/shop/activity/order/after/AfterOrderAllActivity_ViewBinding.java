/*
 * Binds the list and the refresh layout of AfterOrderAllActivity to its fields, and routes taps on
 * the back button to the activity's onClick. The back view is kept so unbind can detach its
 * listener as well as null the fields.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterOrderAllActivity_ViewBinding implements Unbinder {
  private AfterOrderAllActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View afterAllBackView;

  @UiThread
  public AfterOrderAllActivity_ViewBinding(AfterOrderAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterOrderAllActivity_ViewBinding(final AfterOrderAllActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.after_all_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.after_all_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain required view: only its click is needed, not a field.
    view = Utils.findRequiredView(source, R.id.after_all_back, "method 'onClick'");
    afterAllBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after a
    // handled click, so rapid taps reach onClick a single time.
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
    AfterOrderAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the view calling back into the activity once the bindings are
    // cleared.
    afterAllBackView.setOnClickListener(null);
    afterAllBackView = null;
  }
}
