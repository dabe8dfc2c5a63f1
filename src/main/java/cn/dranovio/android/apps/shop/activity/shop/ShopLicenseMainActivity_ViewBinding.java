/*
 * Binds the activity's three view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set. unbind nulls the stored target first, so a second call throws.
 */
package cn.dranovio.android.apps.shop.activity.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopLicenseMainActivity_ViewBinding implements Unbinder {
  private ShopLicenseMainActivity target;

  @UiThread
  public ShopLicenseMainActivity_ViewBinding(ShopLicenseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopLicenseMainActivity_ViewBinding(ShopLicenseMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.store_detail_licenseAddition, "field 'recyclerView'", RecyclerView.class);
    target.licenseImg = Utils.findRequiredViewAsType(source, R.id.im_mentouzhao, "field 'licenseImg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.store_license_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLicenseMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.licenseImg = null;
    target.back = null;
  }
}
