/*
 * Binds the views of an OrderRemakeFinishActivity layout to that activity's fields and sends
 * clicks on the back image and on tv_lookremake to the activity's one onViewClicked method. The
 * constructor finds each required view by id under a root view, checks its type and stores it on
 * the target. unbind later clears the same fields and removes both click listeners. unbind may run
 * only once per instance.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderRemakeFinishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is caught.
   */
  private OrderRemakeFinishActivity target;

  /**
   * Own reference to the back view, so unbind can still remove its listener after the target's
   * ivBack field is cleared.
   */
  private View viewIvBack;

  private View viewTvLookremake;

  @UiThread
  public OrderRemakeFinishActivity_ViewBinding(OrderRemakeFinishActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRemakeFinishActivity_ViewBinding(final OrderRemakeFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with a similar message if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both clickable views share one handler, so onViewClicked must tell them apart by the clicked
    // view's id. After a debounced click, further clicks are ignored until a re-enable task posted
    // to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookremake, "field 'tv_lookremake' and method 'onViewClicked'");
    target.tv_lookremake = Utils.castView(view, R.id.tv_lookremake, "field 'tv_lookremake'", TextView.class);
    viewTvLookremake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.rl_remake_retail = Utils.findRequiredViewAsType(source, R.id.rl_remake_retail, "field 'rl_remake_retail'", RelativeLayout.class);
    target.rl_remake_market = Utils.findRequiredViewAsType(source, R.id.rl_remake_market, "field 'rl_remake_market'", RelativeLayout.class);
    target.rl_remake_ps = Utils.findRequiredViewAsType(source, R.id.rl_remake_ps, "field 'rl_remake_ps'", RelativeLayout.class);
    target.rl_remake_zt = Utils.findRequiredViewAsType(source, R.id.rl_remake_zt, "field 'rl_remake_zt'", RelativeLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", ImageView.class);
    target.tv_qishouremake = Utils.findRequiredViewAsType(source, R.id.tv_qishouremake, "field 'tv_qishouremake'", TextView.class);
    target.star01 = Utils.findRequiredViewAsType(source, R.id.star01, "field 'star01'", ImageView.class);
    target.star02 = Utils.findRequiredViewAsType(source, R.id.star02, "field 'star02'", ImageView.class);
    target.star03 = Utils.findRequiredViewAsType(source, R.id.star03, "field 'star03'", ImageView.class);
    target.star04 = Utils.findRequiredViewAsType(source, R.id.star04, "field 'star04'", ImageView.class);
    target.star05 = Utils.findRequiredViewAsType(source, R.id.star05, "field 'star05'", ImageView.class);
    target.star01_zt = Utils.findRequiredViewAsType(source, R.id.star01_zt, "field 'star01_zt'", ImageView.class);
    target.star02_zt = Utils.findRequiredViewAsType(source, R.id.star02_zt, "field 'star02_zt'", ImageView.class);
    target.star03_zt = Utils.findRequiredViewAsType(source, R.id.star03_zt, "field 'star03_zt'", ImageView.class);
    target.star04_zt = Utils.findRequiredViewAsType(source, R.id.star04_zt, "field 'star04_zt'", ImageView.class);
    target.star05_zt = Utils.findRequiredViewAsType(source, R.id.star05_zt, "field 'star05_zt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRemakeFinishActivity target = this.target;
    // A second call finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are not held after unbinding.
    target.ivBack = null;
    target.tv_lookremake = null;
    target.rl_remake_retail = null;
    target.rl_remake_market = null;
    target.rl_remake_ps = null;
    target.rl_remake_zt = null;
    target.llState = null;
    target.img_store = null;
    target.tv_qishouremake = null;
    target.star01 = null;
    target.star02 = null;
    target.star03 = null;
    target.star04 = null;
    target.star05 = null;
    target.star01_zt = null;
    target.star02_zt = null;
    target.star03_zt = null;
    target.star04_zt = null;
    target.star05_zt = null;

    // Listeners are removed through the kept references because the target's fields were cleared
    // just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLookremake.setOnClickListener(null);
    viewTvLookremake = null;
  }
}
