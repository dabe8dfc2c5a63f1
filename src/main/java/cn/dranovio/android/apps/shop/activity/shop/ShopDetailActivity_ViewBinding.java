/*
 * Binds ShopDetailActivity's annotated view fields by id and clears them again on unbind. The
 * constructor looks up all fourteen views and casts each one to its field's type; unbind nulls the
 * same fields and can succeed only once.
 */
package cn.dranovio.android.apps.shop.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ShopDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, naming the quoted field in the message.
    target.storeCart = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'storeCart'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.tv_store_detail_search, "field 'search'", EditText.class);
    target.intentImg = Utils.findRequiredViewAsType(source, R.id.shop_intent_img, "field 'intentImg'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.title_bg_layout, "field 'layoutTitle'", RelativeLayout.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'shopImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_back, "field 'backImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopName'", TextView.class);
    target.goodsCartnum = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_num, "field 'goodsCartnum'", TextView.class);
    target.shopFen = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'shopFen'", TextView.class);
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollow'", TextView.class);
    target.viewShopBg = Utils.findRequiredViewAsType(source, R.id.view_shop_bg, "field 'viewShopBg'", ImageView.class);
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_categories_recyclerView, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.shopGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_xfd_shop_goods, "field 'shopGoodsRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds a reference to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.storeCart = null;
    target.search = null;
    target.intentImg = null;
    target.layoutTitle = null;
    target.shopImg = null;
    target.backImg = null;
    target.shopName = null;
    target.goodsCartnum = null;
    target.shopFen = null;
    target.mFollow = null;
    target.viewShopBg = null;
    target.categoriesRecyclerView = null;
    target.shopGoodsRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
