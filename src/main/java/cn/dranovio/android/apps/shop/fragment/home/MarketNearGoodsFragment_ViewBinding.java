/*
 * Wires two views of the fragment from a root view. The constructor looks both up and stores them
 * in the fragment's fields, and unbind nulls them again. Each binding instance can be unbound only
 * once.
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
 * Butter Knife binding for MarketNearGoodsFragment: finds each bound view by id and assigns the
 * field. unbind undoes all of it.
 */
public class MarketNearGoodsFragment_ViewBinding implements Unbinder {
  private MarketNearGoodsFragment target;

  @UiThread
  public MarketNearGoodsFragment_ViewBinding(MarketNearGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails here rather than later.
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycleGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketNearGoodsFragment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any repeat call.
    this.target = null;

    target.recycleGoods = null;
    target.refreshLayout = null;
  }
}
