/*
 * Wires XFDShopInBankNumActivity's views and click handlers, and releases them. The constructor
 * finds each required view under source, stores it in the activity's field, and sends clicks on
 * submit, the image and back to the activity's Onclick. unbind clears those fields and listeners,
 * and a second call throws.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class XFDShopInBankNumActivity_ViewBinding implements Unbinder {
  private XFDShopInBankNumActivity target;

  /**
   * These views are kept here so unbind can detach their listeners; iv_back has no field on the
   * activity.
   */
  private View tvSubmitView;
  private View ivAddLogoView;
  private View ivBackView;

  @UiThread
  public XFDShopInBankNumActivity_ViewBinding(XFDShopInBankNumActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDShopInBankNumActivity_ViewBinding(final XFDShopInBankNumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'Onclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores further clicks until the first has been handled, which keeps
    // a double tap from starting two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_logo, "field 'ivAddLogo' and method 'Onclick'");
    target.ivAddLogo = Utils.castView(view, R.id.iv_add_logo, "field 'ivAddLogo'", ImageView.class);
    ivAddLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.ettCardNum = Utils.findRequiredViewAsType(source, R.id.ett_card_num, "field 'ettCardNum'", EditText.class);
    target.ettCardName = Utils.findRequiredViewAsType(source, R.id.ett_card_name, "field 'ettCardName'", EditText.class);
    target.ettCardFromBank = Utils.findRequiredViewAsType(source, R.id.ett_card_from_bank, "field 'ettCardFromBank'", EditText.class);
    target.ettCardZhiBank = Utils.findRequiredViewAsType(source, R.id.ett_card_zhi_bank, "field 'ettCardZhiBank'", EditText.class);
    target.cbIsSelect = Utils.findRequiredViewAsType(source, R.id.cb_is_select, "field 'cbIsSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    ivBackView = view;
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
    XFDShopInBankNumActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.tvSubmit = null;
    target.rlTitle = null;
    target.ivAddLogo = null;
    target.ettCardNum = null;
    target.ettCardName = null;
    target.ettCardFromBank = null;
    target.ettCardZhiBank = null;
    target.cbIsSelect = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivAddLogoView.setOnClickListener(null);
    ivAddLogoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
