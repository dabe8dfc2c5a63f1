/*
 * Binds the views of AfterServiceMaraketGoodsActivity to its fields and sends clicks on the back
 * icon and the confirm text to its onViewClicked. unbind undoes all of this. Each lookup is
 * required, so the layout must already hold every id before the constructor runs. unbind may be
 * called only once: it clears the target's fields and both click listeners.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AfterServiceMaraketGoodsActivity_ViewBinding implements Unbinder {
  private AfterServiceMaraketGoodsActivity target;

  private View ivBackView;

  private View tvSureView;

  @UiThread
  public AfterServiceMaraketGoodsActivity_ViewBinding(AfterServiceMaraketGoodsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterServiceMaraketGoodsActivity_ViewBinding(final AfterServiceMaraketGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Both clickable views forward to the same handler, which tells them apart by view id; the
    // debouncing listener drops repeated clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle_goods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycle_goods'", RecyclerView.class);
    target.checkbox_all = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkbox_all'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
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
    AfterServiceMaraketGoodsActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recycle_goods = null;
    target.checkbox_all = null;
    target.tv_sure = null;

    // Listeners are removed through the saved views, because the target's fields were cleared just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
