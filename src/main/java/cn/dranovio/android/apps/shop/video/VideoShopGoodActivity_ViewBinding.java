/*
 * Butter Knife binding for the activity. The constructor looks up each view by id under a root
 * view, stores it in the activity's fields, and routes clicks on the cancel, confirm and back
 * views to onclick through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package cn.dranovio.android.apps.shop.video;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoShopGoodActivity_ViewBinding implements Unbinder {
  private VideoShopGoodActivity target;

  private View tvCancelView;

  private View tvConfirmAddView;

  private View ivBackView;

  @UiThread
  public VideoShopGoodActivity_ViewBinding(VideoShopGoodActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoShopGoodActivity_ViewBinding(final VideoShopGoodActivity target, View source) {
    this.target = target;

    // The required-view lookups throw when an id is missing from the layout, and the quoted
    // description names the field or method in the error.
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onclick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Click views are kept in fields so unbind can detach their listeners later.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rvSelectGood = Utils.findRequiredViewAsType(source, R.id.rv_select_good, "field 'rvSelectGood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_add, "field 'tvConfirmAdd' and method 'onclick'");
    target.tvConfirmAdd = Utils.castView(view, R.id.tv_confirm_add, "field 'tvConfirmAdd'", TextView.class);
    tvConfirmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // The back view has no field in the activity and only its click is bound, so ivBackView is the
    // one reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShopGoodActivity target = this.target;
    // The first call nulls target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomeSearch = null;
    target.tvCancel = null;
    target.rvSelectGood = null;
    target.tvConfirmAdd = null;
    target.mRefreshLayout = null;
    target.llHint = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmAddView.setOnClickListener(null);
    tvConfirmAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
