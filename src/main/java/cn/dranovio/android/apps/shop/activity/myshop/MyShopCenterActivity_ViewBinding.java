/*
 * Attaches the annotated fields of a MyShopCenterActivity to views found by id under a source
 * view, and forwards check changes of both tab buttons to checkRadioBtn. unbind clears the fields
 * and removes both listeners. Binding happens once, and a second unbind throws.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class MyShopCenterActivity_ViewBinding implements Unbinder {
  private MyShopCenterActivity target;

  /**
   * References to the two buttons, kept so their listeners can be removed after the target's
   * fields are cleared.
   */
  private View rbShop1View;

  private View rbShop2View;

  @UiThread
  public MyShopCenterActivity_ViewBinding(MyShopCenterActivity target) {
    // Uses the decor view, so the content layout must be set first or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopCenterActivity_ViewBinding(final MyShopCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_shop_1, "field 'rbShop_1' and method 'checkRadioBtn'");
    target.rbShop_1 = Utils.castView(view, R.id.rb_shop_1, "field 'rbShop_1'", RadioButton.class);
    rbShop1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkRadioBtn(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop_2, "field 'rbShop_2' and method 'checkRadioBtn'");
    target.rbShop_2 = Utils.castView(view, R.id.rb_shop_2, "field 'rbShop_2'", RadioButton.class);
    rbShop2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkRadioBtn(button, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopCenterActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, and then the listeners come off the kept views, so a late
    // check change cannot reach the released activity.
    target.ivBack = null;
    target.llState = null;
    target.rlTitle = null;
    target.rbShop_1 = null;
    target.rbShop_2 = null;

    ((CompoundButton) rbShop1View).setOnCheckedChangeListener(null);
    rbShop1View = null;
    ((CompoundButton) rbShop2View).setOnCheckedChangeListener(null);
    rbShop2View = null;
  }
}
