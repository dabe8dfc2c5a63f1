/*
 * Binds CreateZhiBoActivity's views and clicks in ButterKnife's generated style. The constructor
 * looks up each id under source and assigns the target's fields. For the four clickable ids it
 * installs a DebouncingOnClickListener that forwards to target.OnClick. unbind reverses all of
 * this once, and a second call throws.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class CreateZhiBoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; being null afterwards is what marks the bindings as cleared.
   */
  private CreateZhiBoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; iv_back has no field
   * on the target, so this is its only reference.
   */
  private View tvCreateView;

  private View tvYijianView;

  private View tvCopyView;

  private View ivBackView;

  @UiThread
  public CreateZhiBoActivity_ViewBinding(CreateZhiBoActivity target) {
    // Using the window's decor view as the root finds views anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateZhiBoActivity_ViewBinding(final CreateZhiBoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or of another type, and the quoted description names
    // the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'OnClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not start two
    // pushes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yijian, "field 'tvYijian' and method 'OnClick'");
    target.tvYijian = Utils.castView(view, R.id.tv_yijian, "field 'tvYijian'", TextView.class);
    tvYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvZhiboId = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_id, "field 'tvZhiboId'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'OnClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_back is bound only to the click method, with no field to assign.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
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
    CreateZhiBoActivity target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvCreate = null;
    target.tvYijian = null;
    target.tvShopName = null;
    target.tvZhiboId = null;
    target.llState = null;
    target.rvList = null;
    target.tvCopy = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvYijianView.setOnClickListener(null);
    tvYijianView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
