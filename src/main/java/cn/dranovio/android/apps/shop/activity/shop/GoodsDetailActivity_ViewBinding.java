/*
 * Looks up the views of a goods detail screen by resource id, stores them in fields of
 * GoodsDetailActivity, and later clears those fields again. Either constructor fills all 34 view
 * fields at once. A single call to unbind nulls the same fields and detaches the binding from its
 * activity. The activity's layout must contain every listed id with a matching view type, since
 * every lookup is required and none is optional.
 */
package cn.dranovio.android.apps.shop.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.FloatRatingBar;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all the view references through one
 * call when the screen is torn down.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set in the constructor and cleared by unbind, which
   * treats null here as a sign of a repeated call.
   */
  private GoodsDetailActivity target;

  /**
   * Convenience entry point that searches the whole window rather than a chosen parent view.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the root of the window, so the activity's content view must already be set
    // before this runs, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view found is not of the given
   * class; the quoted text names the field in that error message. Because the assignments happen
   * one by one, a failure partway through leaves the earlier fields set on the target.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.goods_detail_back_img, "field 'back'", ImageView.class);
    target.netErroe = Utils.findRequiredViewAsType(source, R.id.goods_detail_network, "field 'netErroe'", NestedScrollView.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'addCar'", TextView.class);
    target.detailBuy = Utils.findRequiredViewAsType(source, R.id.tv_detail_buy, "field 'detailBuy'", TextView.class);
    target.detailCar = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_cart_text, "field 'detailCar'", TextView.class);
    target.detailPhone = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_phone, "field 'detailPhone'", TextView.class);
    target.entryStore = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shop, "field 'entryStore'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.goods_detail_comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.dteail_comment_nickname, "field 'commentName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.goods_detail_comment_time, "field 'commentTime'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.dteail_comment_content, "field 'commentContent'", TextView.class);
    target.commentImg = Utils.findRequiredViewAsType(source, R.id.dteail_comment_img, "field 'commentImg'", ImageView.class);
    // The view under this id must be the app's FloatRatingBar or a subclass of it.
    target.starCount = Utils.findRequiredViewAsType(source, R.id.goods_detail_star_count, "field 'starCount'", FloatRatingBar.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_detail_recycler_img, "field 'imgRecyclerView'", RecyclerView.class);
    target.detailImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_detail_img, "field 'detailImgRecyclerView'", RecyclerView.class);
    target.commentBtn = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'commentBtn'", LinearLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'goodsName'", TextView.class);
    target.relationBtn = Utils.findRequiredViewAsType(source, R.id.tv_detail_relation_allremake, "field 'relationBtn'", TextView.class);
    target.detailDiscuss = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss, "field 'detailDiscuss'", TextView.class);
    // The view under banner_details must be a Banner from the com.youth.banner library.
    target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.banner_details, "field 'goodsBanner'", Banner.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'goodsPrice'", TextView.class);
    target.goodspUnit = Utils.findRequiredViewAsType(source, R.id.goods_detail_unit, "field 'goodspUnit'", TextView.class);
    target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail_introduce, "field 'goodsDetail'", TextView.class);
    target.goodsSales = Utils.findRequiredViewAsType(source, R.id.goods_detail_sales, "field 'goodsSales'", TextView.class);
    target.goodsDetailSpecifications = Utils.findRequiredViewAsType(source, R.id.goods_detail_specifications, "field 'goodsDetailSpecifications'", TextView.class);
    target.goodsDetailShopImg = Utils.findRequiredViewAsType(source, R.id.iv_detail_relation_shop_img, "field 'goodsDetailShopImg'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_relation_shop_name, "field 'tv_shop_name'", TextView.class);
    target.goodsDetailEntryShop = Utils.findRequiredViewAsType(source, R.id.detail_relation_entry_shop, "field 'goodsDetailEntryShop'", TextView.class);
    target.goodsCartnum = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_cart_num, "field 'goodsCartnum'", TextView.class);
    target.relationRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_detail_relation_recyclerView, "field 'relationRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.goods_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_tag, "field 'title'", TextView.class);
    target.goodsDetailText = Utils.findRequiredViewAsType(source, R.id.goods_detail_text, "field 'goodsDetailText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    GoodsDetailActivity target = this.target;
    // A second unbind fails here loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means the check above fails on any later call.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order, so the
    // activity holds no view references after unbinding. A field added to the binding needs a
    // matching line in both places.
    target.back = null;
    target.netErroe = null;
    target.addCar = null;
    target.detailBuy = null;
    target.detailCar = null;
    target.detailPhone = null;
    target.entryStore = null;
    target.commentLayout = null;
    target.commentName = null;
    target.commentTime = null;
    target.commentContent = null;
    target.commentImg = null;
    target.starCount = null;
    target.imgRecyclerView = null;
    target.detailImgRecyclerView = null;
    target.commentBtn = null;
    target.goodsName = null;
    target.relationBtn = null;
    target.detailDiscuss = null;
    target.goodsBanner = null;
    target.goodsPrice = null;
    target.goodspUnit = null;
    target.goodsDetail = null;
    target.goodsSales = null;
    target.goodsDetailSpecifications = null;
    target.goodsDetailShopImg = null;
    target.tv_shop_name = null;
    target.goodsDetailEntryShop = null;
    target.goodsCartnum = null;
    target.relationRecyclerView = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.title = null;
    target.goodsDetailText = null;
  }
}
