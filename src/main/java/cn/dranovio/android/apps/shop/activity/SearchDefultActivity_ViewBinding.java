/*
 * Looks up the search screen's views under a root, stores two of them in SearchDefultActivity's
 * fields, and sends taps on three views to its onClick; unbind undoes all of this. Each lookup is
 * required, so the constructor fails at once if the layout lacks an id. Each clicked view is also
 * kept here so unbind can detach its listener.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class SearchDefultActivity_ViewBinding implements Unbinder {
  private SearchDefultActivity target;

  /**
   * Holds the clear button so unbind can remove its listener after the activity's fields are
   * nulled; the next two fields hold the back button and search text the same way.
   */
  private View view7f090224;

  private View view7f0901f5;

  private View view7f09065b;

  @UiThread
  public SearchDefultActivity_ViewBinding(SearchDefultActivity target) {
    // The window's decor view is the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDefultActivity_ViewBinding(final SearchDefultActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchDefault = Utils.findRequiredViewAsType(source, R.id.et_search_default, "field 'etSearchDefault'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_et_delete, "field 'ivHomeSearchEtDelete' and method 'onClick'");
    target.ivHomeSearchEtDelete = Utils.castView(view, R.id.iv_search_et_delete, "field 'ivHomeSearchEtDelete'", ImageView.class);
    view7f090224 = view;
    // The debouncing listener drops a second tap that arrives before the first is dispatched. It
    // then forwards the tapped view to the one shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_back, "method 'onClick'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search, "method 'onClick'");
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDefultActivity target = this.target;
    // A second unbind fails here instead of touching listener fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchDefault = null;
    target.ivHomeSearchEtDelete = null;

    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
  }
}
