/*
 * Connects a DetailsAdapter to the views of one inflated layout and later releases them. The
 * constructor takes the root view, finds each required child by its id, casts it to the declared
 * view class and writes it straight into a field of the adapter, so those fields must be reachable
 * from this package. unbind reverses this by nulling each of those fields and dropping the adapter
 * reference, and that reference also acts as the flag that makes a second unbind fail. The
 * constructor must run on the UI thread before any code reads the adapter's view fields.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.SonicView;
import cn.dranovio.android.apps.shop.view.TagTextView;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.youth.banner.Banner;

public class DetailsAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields receive the views; the constructor sets it and unbind clears it, so null
   * means the bindings are already released.
   */
  private DetailsAdapter target;

  /**
   * Every lookup here is required. If an id is absent under source, or the view found is not of
   * the given class, findRequiredViewAsType throws IllegalStateException, and the quoted field
   * text names the field in the message. Binding stops at the first missing view, and the fields
   * after it stay unset.
   */
  @UiThread
  public DetailsAdapter_ViewBinding(DetailsAdapter target, View source) {
    this.target = target;

    // The lookups follow the same order as the clearing in unbind. When adding a view, add it to
    // both lists: a field bound here but missing from unbind keeps holding its view after unbind.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_details, "field 'banner'", Banner.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llPreferential = Utils.findRequiredViewAsType(source, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvClinchDealNum = Utils.findRequiredViewAsType(source, R.id.tv_clinch_deal_num, "field 'tvClinchDealNum'", TextView.class);
    target.tv_xfdtag = Utils.findRequiredViewAsType(source, R.id.tv_xfdtag, "field 'tv_xfdtag'", TextView.class);
    target.tv_xfdtagbottom = Utils.findRequiredViewAsType(source, R.id.tv_xfdtagbottom, "field 'tv_xfdtagbottom'", TextView.class);
    // Bound as the project's TagTextView, so the element with this id in the layout must be that
    // class or a subclass, not a plain TextView.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TagTextView.class);
    target.tvCourier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'tvCourier'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvFirstOrder = Utils.findRequiredViewAsType(source, R.id.tv_first_order, "field 'tvFirstOrder'", TextView.class);
    target.tvFirstOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_first_order_content, "field 'tvFirstOrderContent'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.llSpecificationSelection = Utils.findRequiredViewAsType(source, R.id.ll_specification_selection, "field 'llSpecificationSelection'", LinearLayout.class);
    target.tvShopScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_score, "field 'tvShopScore'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    // The layout must declare a SonicView under this id; a different view class makes the cast
    // check throw.
    target.sonicView = Utils.findRequiredViewAsType(source, R.id.sonic_view, "field 'sonicView'", SonicView.class);
    target.rlVideoZhibo = Utils.findRequiredViewAsType(source, R.id.rl_video_zhibo, "field 'rlVideoZhibo'", RelativeLayout.class);
    target.ll_limit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'll_limit'", LinearLayout.class);
    target.ll_ms = Utils.findRequiredViewAsType(source, R.id.ll_ms, "field 'll_ms'", LinearLayout.class);
    target.tv_H = Utils.findRequiredViewAsType(source, R.id.tv_H, "field 'tv_H'", TextView.class);
    target.tv_buyorder = Utils.findRequiredViewAsType(source, R.id.tv_buyorder, "field 'tv_buyorder'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_M = Utils.findRequiredViewAsType(source, R.id.tv_M, "field 'tv_M'", TextView.class);
    // The field is tv_S but the id is tvS without the underscore, unlike its neighbours tv_H and
    // tv_M, so the layout must keep that exact id.
    target.tv_S = Utils.findRequiredViewAsType(source, R.id.tvS, "field 'tv_S'", TextView.class);
    target.tv_oldSaleprice = Utils.findRequiredViewAsType(source, R.id.tv_oldSaleprice, "field 'tv_oldSaleprice'", TextView.class);
    target.tv_activeprice = Utils.findRequiredViewAsType(source, R.id.tv_activeprice, "field 'tv_activeprice'", TextView.class);
    target.tv_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tv_oldprice'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.tv_activestate = Utils.findRequiredViewAsType(source, R.id.tv_activestate, "field 'tv_activestate'", TextView.class);
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
    target.tv_alreaynum = Utils.findRequiredViewAsType(source, R.id.tv_alreaynum, "field 'tv_alreaynum'", TextView.class);
    // This image must be a CornerImageView, while the other images here bind as plain ImageView.
    target.img_my = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'img_my'", CornerImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_remakecontent = Utils.findRequiredViewAsType(source, R.id.tv_remakecontent, "field 'tv_remakecontent'", TextView.class);
    // Only the RecyclerView itself is looked up; no adapter or layout manager is set on it here.
    target.recycler_img = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recycler_img'", RecyclerView.class);
    // Five separate star image views, star01 to star05, each needing its own id in the layout.
    target.star01 = Utils.findRequiredViewAsType(source, R.id.star01, "field 'star01'", ImageView.class);
    target.star02 = Utils.findRequiredViewAsType(source, R.id.star02, "field 'star02'", ImageView.class);
    target.star03 = Utils.findRequiredViewAsType(source, R.id.star03, "field 'star03'", ImageView.class);
    target.star04 = Utils.findRequiredViewAsType(source, R.id.star04, "field 'star04'", ImageView.class);
    target.star05 = Utils.findRequiredViewAsType(source, R.id.star05, "field 'star05'", ImageView.class);
    target.tv_goodscount = Utils.findRequiredViewAsType(source, R.id.tv_goodscount, "field 'tv_goodscount'", TextView.class);
    target.ll_firstremake = Utils.findRequiredViewAsType(source, R.id.ll_firstremake, "field 'll_firstremake'", LinearLayout.class);
    target.tv_aboutweight = Utils.findRequiredViewAsType(source, R.id.tv_aboutweight, "field 'tv_aboutweight'", TextView.class);
    target.tv_maozhong = Utils.findRequiredViewAsType(source, R.id.tv_maozhong, "field 'tv_maozhong'", TextView.class);
  }

  /**
   * CallSuper makes a subclass that overrides unbind call this version, which does the actual
   * clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailsAdapter target = this.target;
    // A second call finds the reference already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first and the fields are then reached through the local copy, so
    // the binding stops referring to the adapter as soon as unbind starts.
    this.target = null;

    // Nulling each field lets the views, and the context they hold, be collected while the adapter
    // object lives on; code that reads these fields after unbind gets null.
    target.banner = null;
    target.ivBack = null;
    target.llPreferential = null;
    target.llService = null;
    target.llEvaluation = null;
    target.rlShop = null;
    target.tvCollection = null;
    target.tvShopAddress = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvClinchDealNum = null;
    target.tv_xfdtag = null;
    target.tv_xfdtagbottom = null;
    target.tvGoodsName = null;
    target.tvCourier = null;
    target.tvShopName = null;
    target.tvFirstOrder = null;
    target.tvFirstOrderContent = null;
    target.tvService = null;
    target.tvAttr = null;
    target.llSpecificationSelection = null;
    target.tvShopScore = null;
    target.ivShop = null;
    target.sonicView = null;
    target.rlVideoZhibo = null;
    target.ll_limit = null;
    target.ll_ms = null;
    target.tv_H = null;
    target.tv_buyorder = null;
    target.img_bg = null;
    target.tv_M = null;
    target.tv_S = null;
    target.tv_oldSaleprice = null;
    target.tv_activeprice = null;
    target.tv_oldprice = null;
    target.tv_specifications = null;
    target.tv_activestate = null;
    target.rl_active = null;
    target.tv_alreaynum = null;
    target.img_my = null;
    target.tv_nickname = null;
    target.tv_remakecontent = null;
    target.recycler_img = null;
    target.star01 = null;
    target.star02 = null;
    target.star03 = null;
    target.star04 = null;
    target.star05 = null;
    target.tv_goodscount = null;
    target.ll_firstremake = null;
    target.tv_aboutweight = null;
    target.tv_maozhong = null;
  }
}
