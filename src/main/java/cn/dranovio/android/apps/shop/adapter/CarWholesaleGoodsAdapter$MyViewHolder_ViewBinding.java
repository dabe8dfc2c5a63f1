/*
 * Wires each widget of a cart goods row into the matching field of
 * CarWholesaleGoodsAdapter.MyViewHolder, then clears those fields again on request. The
 * constructor looks up every id once under the given row view; unbind drops the references and can
 * succeed only once per binding.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

/**
 * Keeps the holder it filled so unbind can reach the same fields; a null value marks the binding
 * as already cleared.
 */
public class CarWholesaleGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarWholesaleGoodsAdapter.MyViewHolder target;

  @UiThread
  public CarWholesaleGoodsAdapter$MyViewHolder_ViewBinding(CarWholesaleGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row's view tree for the id and casts the view to the given class; a
    // missing id or a wrong widget type stops binding with an error that quotes the field
    // description.
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    target.ivShopCarGood = Utils.findRequiredViewAsType(source, R.id.iv_shop_car_good, "field 'ivShopCarGood'", ImageView.class);
    target.tvShopGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_shop_goods_name, "field 'tvShopGoodsName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.rlGoodsTitle = Utils.findRequiredViewAsType(source, R.id.rl_goods_title, "field 'rlGoodsTitle'", RelativeLayout.class);
    target.tvImageHint = Utils.findRequiredViewAsType(source, R.id.tv_image_hint, "field 'tvImageHint'", TextView.class);
    // viewImageBg is declared as a plain View, so no cast class is passed.
    target.viewImageBg = Utils.findRequiredView(source, R.id.view_image_bg, "field 'viewImageBg'");
    target.tvYuNum = Utils.findRequiredViewAsType(source, R.id.tv_yu_num, "field 'tvYuNum'", TextView.class);
    target.tv_aboutweight = Utils.findRequiredViewAsType(source, R.id.tv_aboutweight, "field 'tv_aboutweight'", TextView.class);
    target.tv_maozhong = Utils.findRequiredViewAsType(source, R.id.tv_maozhong, "field 'tv_maozhong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the widgets are nulled, so a
    // second unbind call finds null and throws.
    CarWholesaleGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every widget field means the holder no longer keeps this row's views reachable
    // through these fields.
    target.ivShopSelect = null;
    target.ivShopCarGood = null;
    target.tvShopGoodsName = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tvJian = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.llNum = null;
    target.rlGoodsTitle = null;
    target.tvImageHint = null;
    target.viewImageBg = null;
    target.tvYuNum = null;
    target.tv_aboutweight = null;
    target.tv_maozhong = null;
  }
}
