/*
 * Connects the views of AccountActivity's inflated layout to the activity's fields and sends
 * clicks on six of them to the activity's single onClick method. The constructor looks up each
 * view by id and casts it to the field's type. For clickable views it also keeps the view, so
 * unbind can later detach the listener. unbind reverses this work once: it nulls every bound field
 * and clears each kept listener, and a second call throws.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private AccountActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove it. The account_back view
   * is held here even though the activity has no field for it.
   */
  private View startTimeClickView;
  private View endTimeClickView;
  private View conmitClickView;
  private View cardFrontSideClickView;
  private View cardReverseSideClickView;
  private View accountBackClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup fails.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error. Lookups run in order, so a failure
    // part way leaves the earlier fields already set on the activity.
    target.accountLongTime = Utils.findRequiredViewAsType(source, R.id.account_long_time, "field 'accountLongTime'", CheckBox.class);
    target.accountFixedTime = Utils.findRequiredViewAsType(source, R.id.account_fixed_time, "field 'accountFixedTime'", CheckBox.class);
    View view;
    // A view that is both a field and a click target is found once and then cast. The same
    // instance therefore goes into the field and into the kept click view.
    view = Utils.findRequiredView(source, R.id.account_validity_start, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.account_validity_start, "field 'startTime'", TextView.class);
    startTimeClickView = view;
    // Every listener forwards the clicked view to the same onClick, so the activity must tell the
    // sources apart by that view, for example by its id. The debouncing listener filters out rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_validity_end, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.account_validity_end, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountTime = Utils.findRequiredViewAsType(source, R.id.account_time, "field 'accountTime'", LinearLayout.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'nameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_conmit, "field 'conmit' and method 'onClick'");
    target.conmit = Utils.castView(view, R.id.account_conmit, "field 'conmit'", TextView.class);
    conmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'name'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_bank_name, "field 'spinner'", Spinner.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", EditText.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNo'", EditText.class);
    target.superPhone = Utils.findRequiredViewAsType(source, R.id.bank_phone, "field 'superPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_front_side, "field 'cardFrontSide' and method 'onClick'");
    target.cardFrontSide = Utils.castView(view, R.id.card_front_side, "field 'cardFrontSide'", ImageView.class);
    cardFrontSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_reverse_side, "field 'cardReverseSide' and method 'onClick'");
    target.cardReverseSide = Utils.castView(view, R.id.card_reverse_side, "field 'cardReverseSide'", ImageView.class);
    cardReverseSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onClick'");
    accountBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind fail at once
    // instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLongTime = null;
    target.accountFixedTime = null;
    target.startTime = null;
    target.endTime = null;
    target.accountTime = null;
    target.nameTitle = null;
    target.conmit = null;
    target.name = null;
    target.spinner = null;
    target.cardNo = null;
    target.bankNo = null;
    target.superPhone = null;
    target.cardFrontSide = null;
    target.cardReverseSide = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity reachable after unbind.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    conmitClickView.setOnClickListener(null);
    conmitClickView = null;
    cardFrontSideClickView.setOnClickListener(null);
    cardFrontSideClickView = null;
    cardReverseSideClickView.setOnClickListener(null);
    cardReverseSideClickView = null;
    accountBackClickView.setOnClickListener(null);
    accountBackClickView = null;
  }
}
