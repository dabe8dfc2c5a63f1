/*
 * Binds the tab bar, pager, title text and status strip of a ClassMarketPurchaseActivity to its
 * fields, and routes clicks on iv_back to its OnClick method through a debouncing listener. The
 * back view is kept in view2131296720 so unbind can remove that listener after clearing the four
 * fields.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class ClassMarketPurchaseActivity_ViewBinding implements Unbinder {
  private ClassMarketPurchaseActivity target;

  private View view2131296720;

  @UiThread
  public ClassMarketPurchaseActivity_ViewBinding(ClassMarketPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMarketPurchaseActivity_ViewBinding(final ClassMarketPurchaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_class_market_title, "field 'mTabLayout'", TabLayout.class);
    target.vpClassMarket = Utils.findRequiredViewAsType(source, R.id.vp_class_market, "field 'vpClassMarket'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // The description names only the method because iv_back has no field in the activity; the
    // lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131296720 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession and passes
    // the rest to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMarketPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpClassMarket = null;
    target.tvTitle = null;
    target.llState = null;

    // Removing the listener lets the back view drop the reference to the activity held by the
    // anonymous listener.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
  }
}
