/*
 * Does ButterKnife's view binding for `XFDShopInZhengActivity`: it finds each required view in the
 * decor view, assigns the activity's fields, and attaches debounced click listeners that all call
 * `Onclick`. It keeps the clickable views so that `unbind` can remove their listeners and clear
 * every field.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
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

/**
 * One instance binds one activity; `unbind` can be called only once.
 */
public class XFDShopInZhengActivity_ViewBinding implements Unbinder {
  private XFDShopInZhengActivity target;

  /**
   * These hold the clickable views only so `unbind` can remove their listeners; `iv_back` has no
   * activity field and is tracked here alone.
   */
  private View view7f0801a1;

  private View view7f0801a2;

  private View view7f0801a3;

  private View view7f0803bc;

  private View view7f08033b;

  @UiThread
  public XFDShopInZhengActivity_ViewBinding(XFDShopInZhengActivity target) {
    // The window's decor view is the root used for the lookups, so every id must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XFDShopInZhengActivity_ViewBinding(final XFDShopInZhengActivity target, View source) {
    this.target = target;

    View view;
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    // A missing required view makes the lookup throw, naming the field or method in its message,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'Onclick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f08033b = view;
    // `DebouncingOnClickListener` drops a second click arriving before the first one has been
    // handled, so one tap cannot open the picker or the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'Onclick'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'Onclick'");
    target.ivIdCard2 = Utils.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'Onclick'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    view7f0801a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.ettShopName = Utils.findRequiredViewAsType(source, R.id.ett_shop_name, "field 'ettShopName'", EditText.class);
    target.ettIdCard = Utils.findRequiredViewAsType(source, R.id.ett_id_card, "field 'ettIdCard'", EditText.class);
    target.ettPhone = Utils.findRequiredViewAsType(source, R.id.ett_phone, "field 'ettPhone'", EditText.class);
    // The back button is bound for its click only and never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Onclick'");
    view7f0803bc = view;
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
    XFDShopInZhengActivity target = this.target;
    // A second call throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llState = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.ivSaomiao = null;
    target.ettShopName = null;
    target.ettIdCard = null;
    target.ettPhone = null;

    // Removing the listeners means the views no longer hold callbacks that reach the activity.
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f0803bc.setOnClickListener(null);
    view7f0803bc = null;
  }
}
