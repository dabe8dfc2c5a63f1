/*
 * Finds FeedbackActivity's four annotated views in the source view and stores them into its
 * fields. It also attaches debounced click listeners to the submit and back views, which both call
 * onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The submit view, kept so unbind can remove its listener.
   */
  private View view7f0907bc;

  /**
   * The back view, kept for the same reason.
   */
  private View view7f0901d0;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // tv_submit_feed is both a field and a click target, so it is looked up once, cast to TextView
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit_feed, "field 'tvSubmitFeed' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvSubmitFeed = Utils.castView(view, R.id.tv_submit_feed, "field 'tvSubmitFeed'", TextView.class);
    view7f0907bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ettFeed = Utils.findRequiredViewAsType(source, R.id.ett_feed, "field 'ettFeed'", EditText.class);
    target.ettPhone = Utils.findRequiredViewAsType(source, R.id.ett_phone, "field 'ettPhone'", EditText.class);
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
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    FeedbackActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.tvSubmitFeed = null;
    target.ettFeed = null;
    target.ettPhone = null;

    view7f0907bc.setOnClickListener(null);
    view7f0907bc = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
