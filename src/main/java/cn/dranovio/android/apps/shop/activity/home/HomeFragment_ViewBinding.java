/*
 * Binds the views of a HomeFragment layout into its fields and clears them again. The constructor
 * looks up each id under the given source view and casts the result to the field's type. unbind
 * sets every field and the stored target to null and may be called only once per binding.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.RoundRelativeLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, so
   * the layout must contain all nine views.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tvNearShop = Utils.findRequiredViewAsType(source, R.id.tv_near_shop, "field 'tvNearShop'", TextView.class);
    target.imgGoodsUpdate = Utils.findRequiredViewAsType(source, R.id.goods_update, "field 'imgGoodsUpdate'", ImageView.class);
    target.viewNearShop = Utils.findRequiredView(source, R.id.view_near_shop, "field 'viewNearShop'");
    target.rlNearShop = Utils.findRequiredViewAsType(source, R.id.rl_near_shop, "field 'rlNearShop'", RelativeLayout.class);
    target.tvFoundGood = Utils.findRequiredViewAsType(source, R.id.tv_found_good, "field 'tvFoundGood'", TextView.class);
    target.viewFoundGood = Utils.findRequiredView(source, R.id.view_found_good, "field 'viewFoundGood'");
    target.rlFoundGood = Utils.findRequiredViewAsType(source, R.id.rl_found_good, "field 'rlFoundGood'", RelativeLayout.class);
    target.rvXfdGoodsSelect = Utils.findRequiredViewAsType(source, R.id.rv_xfd_goods_select, "field 'rvXfdGoodsSelect'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RoundRelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNearShop = null;
    target.imgGoodsUpdate = null;
    target.viewNearShop = null;
    target.rlNearShop = null;
    target.tvFoundGood = null;
    target.viewFoundGood = null;
    target.rlFoundGood = null;
    target.rvXfdGoodsSelect = null;
    target.llBottom = null;
  }
}
