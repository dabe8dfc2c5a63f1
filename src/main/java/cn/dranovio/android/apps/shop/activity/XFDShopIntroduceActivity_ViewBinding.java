/*
 * Attaches a debouncing click listener to iv_back that forwards to the activity's onClick, and
 * removes it again in unbind.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class XFDShopIntroduceActivity_ViewBinding implements Unbinder {
  private XFDShopIntroduceActivity target;

  private View view7f0901d0;

  @UiThread
  public XFDShopIntroduceActivity_ViewBinding(XFDShopIntroduceActivity target) {
    // Searches from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDShopIntroduceActivity_ViewBinding(final XFDShopIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if iv_back is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks the field itself, and a second call throws. After this line the anonymous listener
    // still holds the activity until setOnClickListener(null) below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
