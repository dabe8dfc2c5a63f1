/*
 * Connects PaySuccessfulNewActivity to its layout: each annotated field is looked up by id under a
 * root view and cast to its declared type, and three clickable views get listeners that forward to
 * the activity's OnClick. Those views are kept in fields so unbind can detach their listeners and
 * clear every bound field, which may happen only once per binding.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaySuccessfulNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PaySuccessfulNewActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for the two fields
   * below.
   */
  private View view7f0901d0;

  private View view7f0905a0;

  private View view7f0906f6;

  @UiThread
  public PaySuccessfulNewActivity_ViewBinding(PaySuccessfulNewActivity target) {
    // With only the activity given, lookups start from its window's decor view, so its content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessfulNewActivity_ViewBinding(final PaySuccessfulNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.rvListLike = Utils.findRequiredViewAsType(source, R.id.rv_list_like, "field 'rvListLike'", RecyclerView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.view_green_back = Utils.findRequiredView(source, R.id.view_green_back, "field 'view_green_back'");
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_time, "field 'tvExpectTime'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view7f0901d0 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // processed, so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'OnClick'");
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_look, "method 'OnClick'");
    view7f0906f6 = view;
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
    PaySuccessfulNewActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListLike = null;
    target.llState = null;
    target.rlTitle = null;
    target.view_green_back = null;
    target.tvTotalMoney = null;
    target.tvExpectTime = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops them calling OnClick once the activity's views are no longer
    // bound.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
  }
}
