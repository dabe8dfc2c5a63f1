/*
 * Binds four fields of XFDOrderWuliuActivity to views under a root view and routes clicks on
 * iv_back to the activity's OnClick, implementing ButterKnife's Unbinder. unbind reverses both and
 * may run only once.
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

public class XFDOrderWuliuActivity_ViewBinding implements Unbinder {
  private XFDOrderWuliuActivity target;

  /**
   * iv_back has no field on the activity; this reference exists so unbind can remove its listener.
   */
  private View view2131296720;

  @UiThread
  public XFDOrderWuliuActivity_ViewBinding(XFDOrderWuliuActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDOrderWuliuActivity_ViewBinding(final XFDOrderWuliuActivity target, View source) {
    this.target = target;

    View view;
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvWuliu = Utils.findRequiredViewAsType(source, R.id.rv_wuliu, "field 'rvWuliu'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // tvFuzhi is bound without a listener; the activity sets one itself after a successful route
    // query.
    target.tvFuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a repeated unbind throw; removing the listener drops the anonymous
   * class's reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    XFDOrderWuliuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.rvWuliu = null;
    target.tvOrderNum = null;
    target.tvFuzhi = null;

    view2131296720.setOnClickListener(null);
    view2131296720 = null;
  }
}
