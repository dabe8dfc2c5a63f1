/*
 * Binds ShopAddGoodsActivity's form views to its layout: the name, weight, price, preferential and
 * inventory inputs, the category texts and the image list. It also wires the clickable views to
 * the one Onclick method, which receives the clicked view and can branch on its id. Views that
 * only display or take input are found and cast. Clickable ones are found, cast when the activity
 * has a field for them, given a debouncing listener, and remembered here. unbind reverses all of
 * this: it clears every field, detaches every stored listener, and may run only once.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopAddGoodsActivity_ViewBinding implements Unbinder {
  private ShopAddGoodsActivity target;

  private View tvTypeView;
  private View tvUnitView;
  private View tvNextView;
  private View tvNextShangjiaView;
  private View tvShopTypeView;
  private View ivBackView;
  private View llSelectImageView;

  @UiThread
  public ShopAddGoodsActivity_ViewBinding(ShopAddGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddGoodsActivity_ViewBinding(final ShopAddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws with the quoted field name if the layout lacks the id or the view is of
    // another class.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // For views that are both fields and click targets, the view is found once and then cast, so
    // the same object can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'Onclick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener ignores further clicks until the next frame, so a double tap on a
    // submit-style button reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ettGoodName = Utils.findRequiredViewAsType(source, R.id.ett_good_name, "field 'ettGoodName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'Onclick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.ettGrossWeight = Utils.findRequiredViewAsType(source, R.id.ett_gross_weight, "field 'ettGrossWeight'", EditText.class);
    target.ettPrice = Utils.findRequiredViewAsType(source, R.id.ett_price, "field 'ettPrice'", EditText.class);
    target.ettPreferential = Utils.findRequiredViewAsType(source, R.id.ett_preferential, "field 'ettPreferential'", EditText.class);
    target.ettInventory = Utils.findRequiredViewAsType(source, R.id.ett_inventory, "field 'ettInventory'", EditText.class);
    target.tvOneItem = Utils.findRequiredViewAsType(source, R.id.tv_one_item, "field 'tvOneItem'", TextView.class);
    target.tvTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_two_item, "field 'tvTwoItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'Onclick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_shangjia, "field 'tvNextShangjia' and method 'Onclick'");
    target.tvNextShangjia = Utils.castView(view, R.id.tv_next_shangjia, "field 'tvNextShangjia'", TextView.class);
    tvNextShangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType' and method 'Onclick'");
    target.tvShopType = Utils.castView(view, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    tvShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rlShopType = Utils.findRequiredViewAsType(source, R.id.rl_shop_type, "field 'rlShopType'", RelativeLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    // iv_back and ll_select_image are bound for clicks only; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_image, "method 'Onclick'");
    llSelectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddGoodsActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views even if the activity object
    // lives on.
    target.llState = null;
    target.tvType = null;
    target.tvTitle = null;
    target.ettGoodName = null;
    target.tvUnit = null;
    target.ettGrossWeight = null;
    target.ettPrice = null;
    target.ettPreferential = null;
    target.ettInventory = null;
    target.tvOneItem = null;
    target.tvTwoItem = null;
    target.tvNext = null;
    target.tvNextShangjia = null;
    target.rvImage = null;
    target.tvShopType = null;
    target.rlShopType = null;
    target.tvGoodWeight = null;

    // Each stored view loses its listener, which breaks the link from the view back to the
    // activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvNextShangjiaView.setOnClickListener(null);
    tvNextShangjiaView = null;
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectImageView.setOnClickListener(null);
    llSelectImageView = null;
  }
}
