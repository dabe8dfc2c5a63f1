/*
 * Fills the six view fields of a confirm-order goods row holder from the row's root view, and
 * clears them again on unbind. The constructor looks up each view by id and type and stores it on
 * the target holder. unbind drops the holder reference before nulling every field, so it can run
 * only once per binding.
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

public class XFDConfirmOrderGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XFDConfirmOrderGoodsAdapter.MyViewHolder target;

  @UiThread
  public XFDConfirmOrderGoodsAdapter$MyViewHolder_ViewBinding(XFDConfirmOrderGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name into that error message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDConfirmOrderGoodsAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvNum = null;
    target.tvGoodName = null;
  }
}
