/*
 * Connects XFDGoodsDeatailsActivity to its layout. Thirteen views are looked up by id, twelve are
 * stored in the activity's fields, and five get click listeners. Clicks on tv_add_car_bg,
 * iv_details_share and tv_add_car go to onClick, while iv_shop_car and iv_good_back go to Onclick,
 * a separate method whose name differs only in case. unbind clears all twelve fields and removes
 * the five listeners.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class XFDGoodsDeatailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call is detected and rejected.
   */
  private XFDGoodsDeatailsActivity target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners.
   */
  private View view2131297660;

  private View view2131296737;

  private View view2131297659;

  private View view2131296822;

  private View view2131296749;

  @UiThread
  public XFDGoodsDeatailsActivity_ViewBinding(XFDGoodsDeatailsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDGoodsDeatailsActivity_ViewBinding(final XFDGoodsDeatailsActivity target, View source) {
    this.target = target;

    View view;
    // The type check requires an LRecyclerView. A plain RecyclerView under this id fails with
    // IllegalStateException.
    target.rvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rv_goods_details, "field 'rvGoodsDetails'", LRecyclerView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car_bg, "field 'tvAddCarBg' and method 'onClick'");
    target.tvAddCarBg = Utils.castView(view, R.id.tv_add_car_bg, "field 'tvAddCarBg'", TextView.class);
    view2131297660 = view;
    // Clicks are debounced, so a second tap before the main thread re-enables clicks is dropped,
    // on this view or on any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_details_share, "field 'ivDetailsShare' and method 'onClick'");
    target.ivDetailsShare = Utils.castView(view, R.id.iv_details_share, "field 'ivDetailsShare'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    view2131297659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the target method switches from onClick to Onclick. Renaming either method in the
    // activity means changing the matching calls here.
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'Onclick'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The back arrow has no field in the activity and only gets a listener, which this class keeps
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_good_back, "method 'Onclick'");
    view2131296749 = view;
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
    XFDGoodsDeatailsActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these view fields in the activity throws NullPointerException.
    target.rvGoodsDetails = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.rlTitle = null;
    target.tvAddCarBg = null;
    target.tvCarNum = null;
    target.llState = null;
    target.ivDetailsShare = null;
    target.tvAddCar = null;
    target.ivShopCar = null;
    target.tvShop = null;
    target.tvPhone = null;

    // Detaching the listeners stops views that are still attached from calling onClick or Onclick
    // on the activity after unbind.
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
  }
}
