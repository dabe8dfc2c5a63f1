/*
 * Connects LocationActivity's layout views to its fields and routes clicks on seven views to
 * onViewClicked. The constructor looks up each view by id, casts it to the field's type and, for
 * clickable ones, attaches a debouncing listener and keeps the view in a field. unbind reverses
 * this: it clears the activity's fields, removes each listener and drops the kept views. Binding
 * happens once and unbinding once; a second unbind throws.
 */
package cn.dranovio.android.apps.shop.activity;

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

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; none is read
   * for anything else.
   */
  private View view7f0902b7;

  private View view7f0902b4;

  private View view7f0902cb;

  private View view7f090285;

  private View view7f090207;

  private View view7f090697;

  private View view7f0902b5;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_location_search, "field 'locationSearch' and method 'onViewClicked'");
    target.locationSearch = Utils.castView(view, R.id.ll_location_search, "field 'locationSearch'", LinearLayout.class);
    view7f0902b7 = view;
    // The debouncing listener forwards to onViewClicked, which tells the views apart by id, and
    // drops further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location_again, "field 'locationAgain' and method 'onViewClicked'");
    target.locationAgain = Utils.castView(view, R.id.ll_location_again, "field 'locationAgain'", LinearLayout.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationRvNearyBy = Utils.findRequiredViewAsType(source, R.id.location_rv_nearyby, "field 'locationRvNearyBy'", RecyclerView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rv_my_address = Utils.findRequiredViewAsType(source, R.id.rv_my_address, "field 'rv_my_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'll_open' and method 'onViewClicked'");
    target.ll_open = Utils.castView(view, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'onViewClicked'");
    target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_send_to_address = Utils.findRequiredViewAsType(source, R.id.tv_send_to_address, "field 'tv_send_to_address'", TextView.class);
    // The back, add-address and more-address views have no field in the activity; they are kept
    // here only for their listener.
    view = Utils.findRequiredView(source, R.id.iv_location_back, "method 'onViewClicked'");
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_add_address, "method 'onViewClicked'");
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location_more_address, "method 'onViewClicked'");
    view7f0902b5 = view;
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
    LocationActivity target = this.target;
    // A null target means unbind already ran, so a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationSearch = null;
    target.locationTv = null;
    target.locationAgain = null;
    target.locationRvNearyBy = null;
    target.llState = null;
    target.rv_my_address = null;
    target.ll_open = null;
    target.ll_close = null;
    target.tv_send_to_address = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through target.
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
  }
}
