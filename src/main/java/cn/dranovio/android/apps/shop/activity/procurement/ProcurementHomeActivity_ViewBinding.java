/*
 * Connects ProcurementHomeActivity to its layout. It looks up six views into the activity's fields
 * and sends clicks on four views to its onViewClicked, which switches on the view id. unbind
 * reverses this by clearing fields and listeners, and it throws if called again.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ProcurementHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; it serves as the already-unbound marker.
   */
  private ProcurementHomeActivity target;

  private View viewTvDinggou;

  private View viewTvQingdan;

  private View viewTvPhone;

  /**
   * iv_back is bound only for clicks, so this reference is the sole way to reach it during unbind.
   */
  private View viewIvBack;

  @UiThread
  public ProcurementHomeActivity_ViewBinding(ProcurementHomeActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcurementHomeActivity_ViewBinding(final ProcurementHomeActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both field and click source, so it is looked up once and then cast
    // to TextView with a check that names the field on mismatch.
    view = Utils.findRequiredView(source, R.id.tv_dinggou, "field 'tvDinggou' and method 'onViewClicked'");
    target.tvDinggou = Utils.castView(view, R.id.tv_dinggou, "field 'tvDinggou'", TextView.class);
    viewTvDinggou = view;
    // The listener holds target; unbind must remove it, or the view keeps the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingdan, "field 'tvQingdan' and method 'onViewClicked'");
    target.tvQingdan = Utils.castView(view, R.id.tv_qingdan, "field 'tvQingdan'", TextView.class);
    viewTvQingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_shuoming and tv_name are fields only, with no click handling.
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // A missing iv_back fails binding just like a missing field, because findRequiredView throws
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ProcurementHomeActivity target = this.target;
    // Guards against a double unbind. target is read into a local first because the field is
    // nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDinggou = null;
    target.tvQingdan = null;
    target.tvShuoming = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivBanner = null;

    // Each listener is detached before its reference is dropped; clearing only the field would
    // leave the listener, and with it the activity, attached to the view.
    viewTvDinggou.setOnClickListener(null);
    viewTvDinggou = null;
    viewTvQingdan.setOnClickListener(null);
    viewTvQingdan = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
