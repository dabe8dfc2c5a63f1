/*
 * Connects SelectImageActivity's annotated fields and its click handler to views in the layout,
 * and undoes those links on unbind. The constructor looks up each required view under the given
 * root and casts it to the field's type. It routes clicks on the upload, first-breadcrumb,
 * second-breadcrumb and back views to the shared Onclick, which tells them apart by id. Clickable
 * views are also kept here so unbind can detach their listeners.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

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

public class SelectImageActivity_ViewBinding implements Unbinder {
  private SelectImageActivity target;

  private View tvUploadView;
  private View tvOneTypeView;
  private View tvTwoTypeView;
  private View ivBackView;

  @UiThread
  public SelectImageActivity_ViewBinding(SelectImageActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImageActivity_ViewBinding(final SelectImageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'Onclick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    // The debouncing listener drops repeat clicks until the next frame, so a fast double tap
    // cannot run Onclick twice, for example finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_type, "field 'tvOneType' and method 'Onclick'");
    target.tvOneType = Utils.castView(view, R.id.tv_one_type, "field 'tvOneType'", TextView.class);
    tvOneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvOneTypeLine = Utils.findRequiredViewAsType(source, R.id.tv_one_type_line, "field 'tvOneTypeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_two_type, "field 'tvTwoType' and method 'Onclick'");
    target.tvTwoType = Utils.castView(view, R.id.tv_two_type, "field 'tvTwoType'", TextView.class);
    tvTwoTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvTwoTypeLine = Utils.findRequiredViewAsType(source, R.id.tv_two_type_line, "field 'tvTwoTypeLine'", TextView.class);
    target.tvThreeType = Utils.findRequiredViewAsType(source, R.id.tv_three_type, "field 'tvThreeType'", TextView.class);
    target.tvThreeTypeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_type_line, "field 'tvThreeTypeLine'", TextView.class);
    // The back arrow has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.rvView = null;
    target.rvImage = null;
    target.tvUpload = null;
    target.tvOneType = null;
    target.tvOneTypeLine = null;
    target.tvTwoType = null;
    target.tvTwoTypeLine = null;
    target.tvThreeType = null;
    target.tvThreeTypeLine = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click classes.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvOneTypeView.setOnClickListener(null);
    tvOneTypeView = null;
    tvTwoTypeView.setOnClickListener(null);
    tvTwoTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
