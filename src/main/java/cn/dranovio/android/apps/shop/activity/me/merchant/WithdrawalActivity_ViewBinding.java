/*
 * Connects WithdrawalActivity to its layout. The constructor looks up the amount input and a text
 * view and stores them in the activity's fields. It routes clicks from the back image, the
 * balance-all control and the withdrawal button to the activity's single onClick, which has to
 * tell them apart by view id. The three clickable views are kept here only so unbind can detach
 * their listeners, and unbind leaves the activity's bound fields null.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Held after construction so unbind can remove this view's listener; balanceAllView and
   * withdrawalBtnView serve the same role for their views.
   */
  private View backImgView;

  private View balanceAllView;

  private View withdrawalBtnView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawalPrice = Utils.findRequiredViewAsType(source, R.id.withdrawal_price, "field 'withdrawalPrice'", EditText.class);
    target.withdrawalNullTag = Utils.findRequiredViewAsType(source, R.id.withdrawal_null_tag, "field 'withdrawalNullTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_back_img, "method 'onClick'");
    backImgView = view;
    // The debouncing wrapper drops taps that arrive before the main thread resets its shared
    // enabled flag, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_balance_all, "method 'onClick'");
    balanceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "method 'onClick'");
    withdrawalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalPrice = null;
    target.withdrawalNullTag = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    balanceAllView.setOnClickListener(null);
    balanceAllView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
  }
}
