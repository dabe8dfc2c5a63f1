/*
 * Binds the views of an OrderRemakeMarketActivity layout to that activity's fields and sends
 * clicks from twelve views to its one onViewClicked method. Those twelve are the back image, two
 * rows of five star images (_zl and _bz) and tv_submit. The constructor finds each required view
 * by id under a root view, checks its type and stores it on the target. It also keeps a private
 * reference to each clickable view. unbind uses those references to clear the target's fields and
 * remove every listener, and may run only once.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class OrderRemakeMarketActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a second unbind is caught
   * by that null.
   */
  private OrderRemakeMarketActivity target;

  /**
   * Kept so unbind can remove the back view's listener after the target's ivBack field has been
   * cleared.
   */
  private View viewIvBack;

  /**
   * The ten references from here to viewStar05Bz, five per star row, exist only so unbind can
   * remove each star's click listener.
   */
  private View viewStar01Zl;

  private View viewStar02Zl;

  private View viewStar03Zl;

  private View viewStar04Zl;

  private View viewStar05Zl;

  private View viewStar01Bz;

  private View viewStar02Bz;

  private View viewStar03Bz;

  private View viewStar04Bz;

  private View viewStar05Bz;

  /**
   * Submit view reference, held for the same listener removal in unbind.
   */
  private View viewTvSubmit;

  @UiThread
  public OrderRemakeMarketActivity_ViewBinding(OrderRemakeMarketActivity target) {
    // Searches under the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRemakeMarketActivity_ViewBinding(final OrderRemakeMarketActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in the message, if iv_back is missing under source or is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debounced listener ignores further clicks on any debounced view until a re-enable task
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llState is looked up and type-checked in one call because it has no click handler.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // Every _zl star sends its click to the same onViewClicked. A tap on star03_zl arrives with
    // clickedView.getId() equal to R.id.star03_zl, and the activity must branch on that id.
    view = Utils.findRequiredView(source, R.id.star01_zl, "field 'star01_zl' and method 'onViewClicked'");
    target.star01_zl = Utils.castView(view, R.id.star01_zl, "field 'star01_zl'", ImageView.class);
    viewStar01Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star02_zl, "field 'star02_zl' and method 'onViewClicked'");
    target.star02_zl = Utils.castView(view, R.id.star02_zl, "field 'star02_zl'", ImageView.class);
    viewStar02Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star03_zl, "field 'star03_zl' and method 'onViewClicked'");
    target.star03_zl = Utils.castView(view, R.id.star03_zl, "field 'star03_zl'", ImageView.class);
    viewStar03Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star04_zl, "field 'star04_zl' and method 'onViewClicked'");
    target.star04_zl = Utils.castView(view, R.id.star04_zl, "field 'star04_zl'", ImageView.class);
    viewStar04Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star05_zl, "field 'star05_zl' and method 'onViewClicked'");
    target.star05_zl = Utils.castView(view, R.id.star05_zl, "field 'star05_zl'", ImageView.class);
    viewStar05Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The _bz row is bound the same way as the _zl row. Its five ids need distinct cases in
    // onViewClicked, or a tap would be handled as a _zl star.
    view = Utils.findRequiredView(source, R.id.star01_bz, "field 'star01_bz' and method 'onViewClicked'");
    target.star01_bz = Utils.castView(view, R.id.star01_bz, "field 'star01_bz'", ImageView.class);
    viewStar01Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star02_bz, "field 'star02_bz' and method 'onViewClicked'");
    target.star02_bz = Utils.castView(view, R.id.star02_bz, "field 'star02_bz'", ImageView.class);
    viewStar02Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star03_bz, "field 'star03_bz' and method 'onViewClicked'");
    target.star03_bz = Utils.castView(view, R.id.star03_bz, "field 'star03_bz'", ImageView.class);
    viewStar03Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star04_bz, "field 'star04_bz' and method 'onViewClicked'");
    target.star04_bz = Utils.castView(view, R.id.star04_bz, "field 'star04_bz'", ImageView.class);
    viewStar04Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.star05_bz, "field 'star05_bz' and method 'onViewClicked'");
    target.star05_bz = Utils.castView(view, R.id.star05_bz, "field 'star05_bz'", ImageView.class);
    viewStar05Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Status texts for the two star rows are bound for display only and get no listener.
    target.tv_zt_state_zl = Utils.findRequiredViewAsType(source, R.id.tv_zt_state_zl, "field 'tv_zt_state_zl'", TextView.class);
    target.tv_zt_state_bz = Utils.findRequiredViewAsType(source, R.id.tv_zt_state_bz, "field 'tv_zt_state_bz'", TextView.class);
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set on it.
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    // tv_submit also goes through onViewClicked. Debouncing means a quick double tap inside one
    // main-thread cycle triggers the handler once.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_top and tv_goodsnum are bound without listeners, like the other display-only views.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_goodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tv_goodsnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRemakeMarketActivity target = this.target;
    // Throws on a repeated call instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above, even if a step
    // below throws.
    this.target = null;

    // Every bound field on the activity is set to null so the activity no longer holds the views
    // after unbinding.
    target.ivBack = null;
    target.llState = null;
    target.star01_zl = null;
    target.star02_zl = null;
    target.star03_zl = null;
    target.star04_zl = null;
    target.star05_zl = null;
    target.star01_bz = null;
    target.star02_bz = null;
    target.star03_bz = null;
    target.star04_bz = null;
    target.star05_bz = null;
    target.tv_zt_state_zl = null;
    target.tv_zt_state_bz = null;
    target.recycler_goods = null;
    target.tv_submit = null;
    target.rl_top = null;
    target.tv_goodsnum = null;

    // Listeners are removed through this class's own references, because the target fields were
    // cleared just above. Each reference is then dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewStar01Zl.setOnClickListener(null);
    viewStar01Zl = null;
    viewStar02Zl.setOnClickListener(null);
    viewStar02Zl = null;
    viewStar03Zl.setOnClickListener(null);
    viewStar03Zl = null;
    viewStar04Zl.setOnClickListener(null);
    viewStar04Zl = null;
    viewStar05Zl.setOnClickListener(null);
    viewStar05Zl = null;
    viewStar01Bz.setOnClickListener(null);
    viewStar01Bz = null;
    viewStar02Bz.setOnClickListener(null);
    viewStar02Bz = null;
    viewStar03Bz.setOnClickListener(null);
    viewStar03Bz = null;
    viewStar04Bz.setOnClickListener(null);
    viewStar04Bz = null;
    viewStar05Bz.setOnClickListener(null);
    viewStar05Bz = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
