/*
 * Fills the carousel, category grid and activity image fields of a HomeBannerViewHolder by looking
 * up their ids in the row view, with type checks, and sets them back to null on unbind. unbind
 * clears its target reference first, so calling it twice throws IllegalStateException.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.MyGridView;

import com.youth.banner.Banner;

public class HomeBannerViewHolder_ViewBinding implements Unbinder {
  private HomeBannerViewHolder target;

  @UiThread
  public HomeBannerViewHolder_ViewBinding(HomeBannerViewHolder target, View source) {
    this.target = target;

    // Each lookup names the field in its error when the id is missing or the view has the wrong
    // type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'banner'", Banner.class);
    target.gvHomeClass = Utils.findRequiredViewAsType(source, R.id.gv_home_class, "field 'gvHomeClass'", MyGridView.class);
    target.ivHomeActivity = Utils.findRequiredViewAsType(source, R.id.iv_home_activity, "field 'ivHomeActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.gvHomeClass = null;
    target.ivHomeActivity = null;
  }
}
