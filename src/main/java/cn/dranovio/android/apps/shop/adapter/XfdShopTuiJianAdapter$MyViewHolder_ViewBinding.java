/*
 * Connects the image, name and price-box view fields of the recommended goods row holder to views
 * in the row, and clears them on unbind. Each lookup uses ButterKnife's required-view helper,
 * which throws naming the field if the id is missing or of another type. unbind may run once, and
 * a second call throws because target is already null.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class XfdShopTuiJianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XfdShopTuiJianAdapter.MyViewHolder target;

  @UiThread
  public XfdShopTuiJianAdapter$MyViewHolder_ViewBinding(XfdShopTuiJianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivShopTuijian = Utils.findRequiredViewAsType(source, R.id.iv_shop_tuijian, "field 'ivShopTuijian'", ImageView.class);
    target.tvShopTuijianName = Utils.findRequiredViewAsType(source, R.id.tv_shop_tuijian_name, "field 'tvShopTuijianName'", TextView.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfdShopTuiJianAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopTuijian = null;
    target.tvShopTuijianName = null;
    target.tvBox = null;
  }
}
