/*
 * Connects MyRemakeActivity's annotated fields and click handler to views in a layout and later
 * releases them. The constructor looks up each required view by id, casts it, stores it on the
 * target, and puts a debouncing click listener on the back view that calls onViewClicked. unbind
 * nulls those fields and removes the listener, and may run only once per binding.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRemakeActivity_ViewBinding implements Unbinder {
  private MyRemakeActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivBackView;

  @UiThread
  public MyRemakeActivity_ViewBinding(MyRemakeActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRemakeActivity_ViewBinding(final MyRemakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the message text names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps on back call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycle_remake = Utils.findRequiredViewAsType(source, R.id.recycle_remake, "field 'recycle_remake'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRemakeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycle_remake = null;
    target.mRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
