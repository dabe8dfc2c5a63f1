/*
 * Looks up the views of an activity's layout by resource id, stores them in the activity's fields
 * and routes nineteen clickable views to the activity's single onViewClicked handler. The
 * constructor does all the lookups and listener wiring in one pass, and unbind later reverses it
 * by nulling the activity's fields and detaching every listener. Only the activity and the
 * clickable views are kept as state between the two calls. The constructor must run after the
 * layout is in place, because each lookup fails hard on a missing id, and unbind may run only once
 * per binding.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.View;
import android.widget.EditText;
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

/**
 * Implements Unbinder so the activity can hold this object and call unbind when its views should
 * no longer be referenced.
 */
public class OrderRemakeRetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here marks a binding that has already
   * been released.
   */
  private OrderRemakeRetailActivity target;

  /**
   * Each view field below keeps the exact view that received a click listener, so unbind can
   * detach it even after the activity's own field has been nulled.
   */
  private View viewIvBack;

  /**
   * The five plain star views share one handler with every other clickable view, so the activity
   * tells them apart only by the clicked view's id.
   */
  private View viewStar01;

  private View viewStar02;

  /**
   * Held only to remove its listener on unbind; the activity keeps its own typed reference in
   * tv_dissatisfied.
   */
  private View viewTvDissatisfied;

  private View viewTvSatisfied;

  private View viewStar03;

  private View viewStar04;

  private View viewStar05;

  /**
   * Second row of five star views, bound the same way as the plain stars and kept here for
   * listener removal.
   */
  private View viewStar01Zl;

  private View viewStar02Zl;

  private View viewStar03Zl;

  private View viewStar04Zl;

  private View viewStar05Zl;

  /**
   * Third row of five star views, again only retained so unbind can clear their listeners.
   */
  private View viewStar01Bz;

  private View viewStar02Bz;

  private View viewStar03Bz;

  private View viewStar04Bz;

  private View viewStar05Bz;

  /**
   * Last clickable view bound; its listener goes to the same onViewClicked as the stars.
   */
  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the search root, so every id is resolved against the whole
   * window hierarchy; calling it before the content view is set makes the first lookup throw.
   */
  @UiThread
  public OrderRemakeRetailActivity_ViewBinding(OrderRemakeRetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order, one id at a time, so a failure stops partway with earlier fields
   * already assigned and no way to unbind them through this object.
   */
  @UiThread
  public OrderRemakeRetailActivity_ViewBinding(final OrderRemakeRetailActivity target, View source) {
    // Stored before any lookup so the anonymous listeners and unbind share the same target.
    this.target = target;

    View view;
    // Throws if the id is absent under source; the description names both the field and the method
    // so the error points at what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Casts the already found view, failing with the field name when the layout declares a
    // different view type than ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved before the listener is set so the same view object is the one unbind later clears.
    viewIvBack = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // activity reachable; DebouncingOnClickListener also drops further clicks until the main
    // thread re-enables it, so two quick taps usually reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling use a single typed lookup and are not kept in this
    // binding.
    target.rl_qishou = Utils.findRequiredViewAsType(source, R.id.rl_qishou, "field 'rl_qishou'", RelativeLayout.class);
    target.tv_qishouname = Utils.findRequiredViewAsType(source, R.id.tv_qishouname, "field 'tv_qishouname'", TextView.class);
    target.tv_qishoutime = Utils.findRequiredViewAsType(source, R.id.tv_qishoutime, "field 'tv_qishoutime'", TextView.class);
    // The dissatisfied and satisfied views are both fields and click sources; the activity
    // receives the view itself and must compare ids to react differently.
    view = Utils.findRequiredView(source, R.id.tv_dissatisfied, "field 'tv_dissatisfied' and method 'onViewClicked'");
    target.tv_dissatisfied = Utils.castView(view, R.id.tv_dissatisfied, "field 'tv_dissatisfied'", TextView.class);
    viewTvDissatisfied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_satisfied, "field 'tv_satisfied' and method 'onViewClicked'");
    target.tv_satisfied = Utils.castView(view, R.id.tv_satisfied, "field 'tv_satisfied'", TextView.class);
    viewTvSatisfied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These non-clickable lookups fail the same way as the clickable ones when an id is missing,
    // so the layout must contain all of them.
    target.recycle_service = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycle_service'", RecyclerView.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", ImageView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // Star lookups follow a fixed pattern of find, cast, remember and attach; adding a star means
    // repeating all four steps and a matching pair in unbind.
    view = Utils.findRequiredView(source, R.id.star01, "field 'star01' and method 'onViewClicked'");
    target.star01 = Utils.castView(view, R.id.star01, "field 'star01'", ImageView.class);
    viewStar01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star02, "field 'star02' and method 'onViewClicked'");
    target.star02 = Utils.castView(view, R.id.star02, "field 'star02'", ImageView.class);
    viewStar02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star03, "field 'star03' and method 'onViewClicked'");
    target.star03 = Utils.castView(view, R.id.star03, "field 'star03'", ImageView.class);
    viewStar03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star04, "field 'star04' and method 'onViewClicked'");
    target.star04 = Utils.castView(view, R.id.star04, "field 'star04'", ImageView.class);
    viewStar04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star05, "field 'star05' and method 'onViewClicked'");
    target.star05 = Utils.castView(view, R.id.star05, "field 'star05'", ImageView.class);
    viewStar05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stars with the _zl suffix live under separate ids, so each row can be tracked independently
    // by the activity.
    view = Utils.findRequiredView(source, R.id.star01_zl, "field 'star01_zl' and method 'onViewClicked'");
    target.star01_zl = Utils.castView(view, R.id.star01_zl, "field 'star01_zl'", ImageView.class);
    viewStar01Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star02_zl, "field 'star02_zl' and method 'onViewClicked'");
    target.star02_zl = Utils.castView(view, R.id.star02_zl, "field 'star02_zl'", ImageView.class);
    viewStar02Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star03_zl, "field 'star03_zl' and method 'onViewClicked'");
    target.star03_zl = Utils.castView(view, R.id.star03_zl, "field 'star03_zl'", ImageView.class);
    viewStar03Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star04_zl, "field 'star04_zl' and method 'onViewClicked'");
    target.star04_zl = Utils.castView(view, R.id.star04_zl, "field 'star04_zl'", ImageView.class);
    viewStar04Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star05_zl, "field 'star05_zl' and method 'onViewClicked'");
    target.star05_zl = Utils.castView(view, R.id.star05_zl, "field 'star05_zl'", ImageView.class);
    viewStar05Zl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stars with the _bz suffix repeat the same pattern; a missing id in any row aborts the whole
    // binding.
    view = Utils.findRequiredView(source, R.id.star01_bz, "field 'star01_bz' and method 'onViewClicked'");
    target.star01_bz = Utils.castView(view, R.id.star01_bz, "field 'star01_bz'", ImageView.class);
    viewStar01Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star02_bz, "field 'star02_bz' and method 'onViewClicked'");
    target.star02_bz = Utils.castView(view, R.id.star02_bz, "field 'star02_bz'", ImageView.class);
    viewStar02Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star03_bz, "field 'star03_bz' and method 'onViewClicked'");
    target.star03_bz = Utils.castView(view, R.id.star03_bz, "field 'star03_bz'", ImageView.class);
    viewStar03Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star04_bz, "field 'star04_bz' and method 'onViewClicked'");
    target.star04_bz = Utils.castView(view, R.id.star04_bz, "field 'star04_bz'", ImageView.class);
    viewStar04Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.star05_bz, "field 'star05_bz' and method 'onViewClicked'");
    target.star05_bz = Utils.castView(view, R.id.star05_bz, "field 'star05_bz'", ImageView.class);
    viewStar05Bz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both RecyclerViews are only looked up here; adapters and layout managers are left to the
    // activity.
    target.recycler_img = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recycler_img'", RecyclerView.class);
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    // The EditText is bound as a plain field with no listener, so any text handling stays in the
    // activity.
    target.ed_des = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'ed_des'", EditText.class);
    target.tv_zt_state = Utils.findRequiredViewAsType(source, R.id.tv_zt_state, "field 'tv_zt_state'", TextView.class);
    target.tv_zt_state_zl = Utils.findRequiredViewAsType(source, R.id.tv_zt_state_zl, "field 'tv_zt_state_zl'", TextView.class);
    target.tv_zt_state_bz = Utils.findRequiredViewAsType(source, R.id.tv_zt_state_bz, "field 'tv_zt_state_bz'", TextView.class);
    // Bound last among the clickable views, after the other fields the handler may read, though
    // every lookup finishes before any click can be delivered.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final lookup; once the constructor returns, every field the activity declares for this
    // layout is non-null.
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version so the listeners are
   * still detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the fields can be cleared through it after this.target is set
    // to null.
    OrderRemakeRetailActivity target = this.target;
    // A second call finds target null and throws, which makes double unbinding a visible error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a call that fails partway still leaves this binding marked as
    // released.
    this.target = null;

    // Nulling the activity's fields means any later access to them, such as in a pending callback,
    // sees null rather than a detached view.
    target.ivBack = null;
    target.rl_qishou = null;
    target.tv_qishouname = null;
    target.tv_qishoutime = null;
    target.tv_dissatisfied = null;
    target.tv_satisfied = null;
    target.recycle_service = null;
    target.img_store = null;
    target.tv_shopname = null;
    target.llState = null;
    target.star01 = null;
    target.star02 = null;
    target.star03 = null;
    target.star04 = null;
    target.star05 = null;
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
    target.recycler_img = null;
    target.recycler_goods = null;
    target.ed_des = null;
    target.tv_zt_state = null;
    target.tv_zt_state_zl = null;
    target.tv_zt_state_bz = null;
    target.tv_submit = null;
    target.ll_other = null;

    // Removing each listener breaks the view-to-activity reference held by the captured target;
    // nulling only the activity's fields would not do that.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDissatisfied.setOnClickListener(null);
    viewTvDissatisfied = null;
    viewTvSatisfied.setOnClickListener(null);
    viewTvSatisfied = null;
    viewStar01.setOnClickListener(null);
    viewStar01 = null;
    viewStar02.setOnClickListener(null);
    viewStar02 = null;
    viewStar03.setOnClickListener(null);
    viewStar03 = null;
    viewStar04.setOnClickListener(null);
    viewStar04 = null;
    viewStar05.setOnClickListener(null);
    viewStar05 = null;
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
    // The submit view is released last; after this the binding holds no views and only the
    // already-null target remains.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
