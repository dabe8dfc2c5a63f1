/*
 * Wires the shop list and refresh layout of the fragment from a root view. The constructor looks
 * both up and stores them in the fragment's fields, and unbind nulls them again. Each binding
 * instance can be unbound only once.
 */
package cn.dranovio.android.apps.shop.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for MarketNearShopFagment: finds each bound view by id and assigns the
 * field. unbind undoes all of it.
 */
public class MarketNearShopFagment_ViewBinding implements Unbinder {
  private MarketNearShopFagment target;

  @UiThread
  public MarketNearShopFagment_ViewBinding(MarketNearShopFagment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails here.
    target.recycleShop = Utils.findRequiredViewAsType(source, R.id.recycle_shop, "field 'recycleShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketNearShopFagment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleShop = null;
    target.refreshLayout = null;
  }
}
