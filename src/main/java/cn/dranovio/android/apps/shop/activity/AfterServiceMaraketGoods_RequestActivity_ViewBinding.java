/*
 * Connects an AfterServiceMaraketGoods_RequestActivity to the views of its layout. The constructor
 * looks up four views by id, stores them in the activity's fields and sends clicks on iv_back and
 * tv_submit to the activity's onViewClicked. The two clicked views are also kept here, so unbind
 * can detach their listeners after it nulls the activity's fields.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AfterServiceMaraketGoods_RequestActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private AfterServiceMaraketGoods_RequestActivity target;

  private View view7f0901d0;

  private View view7f0907bb;

  @UiThread
  public AfterServiceMaraketGoods_RequestActivity_ViewBinding(AfterServiceMaraketGoods_RequestActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterServiceMaraketGoods_RequestActivity_ViewBinding(
      final AfterServiceMaraketGoods_RequestActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks iv_back;
    // castView then throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle_goods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycle_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterServiceMaraketGoods_RequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recycle_goods = null;
    target.tv_submit = null;
    target.rl_top = null;

    // Removing the listeners drops the hold the anonymous listeners keep on the activity.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
  }
}
