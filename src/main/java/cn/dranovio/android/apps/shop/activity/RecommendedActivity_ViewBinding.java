/*
 * Binds RecommendedActivity's back button and title view from its layout and sends back-button
 * clicks through a debouncing listener to onViewClicked. unbind clears both fields and the
 * listener, and throws if called a second time.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class RecommendedActivity_ViewBinding implements Unbinder {
  private RecommendedActivity target;

  private View ivBackView;

  @UiThread
  public RecommendedActivity_ViewBinding(RecommendedActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedActivity_ViewBinding(final RecommendedActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click source, so it is looked up once and then cast to
    // ImageView; a missing id throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedActivity target = this.target;
    // target is nulled first, so a second unbind fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;

    // Removing the listener stops the view from holding the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
