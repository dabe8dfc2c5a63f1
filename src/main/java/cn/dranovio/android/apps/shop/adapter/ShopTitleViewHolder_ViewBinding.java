/*
 * Finds the single text view field of ShopTitleViewHolder under a row view and nulls it in unbind.
 * The lookup throws if the id is missing or is not a TextView, and a second unbind also throws.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopTitleViewHolder_ViewBinding implements Unbinder {
  private ShopTitleViewHolder target;

  @UiThread
  public ShopTitleViewHolder_ViewBinding(ShopTitleViewHolder target, View source) {
    this.target = target;

    target.tvGoodsTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_right, "field 'tvGoodsTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTitleViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsTitleRight = null;
  }
}
