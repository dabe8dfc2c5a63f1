/*
 * Connects Store_informationActivity's fields to the views of its form layout and sends clicks
 * from six views to the activity's onClick: back, tv_yi_du, tv_found_address,
 * tv_select_cooperation_term, im_mentouzhao and im_diannenzhao. Every id is looked up in the
 * constructor, so a missing or mistyped view fails at bind time. Each clickable view is also kept
 * in a View field here so unbind can remove its listener. unbind may run once; it nulls every
 * bound field and then detaches the six listeners.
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
 * Butter Knife binding for Store_informationActivity: finds each bound view by id and assigns the
 * field; clicks go to onClick. unbind undoes all of it.
 */
public class Store_informationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here marks the binding as spent.
   */
  private Store_informationActivity target;

  /**
   * Kept only for unbind; each of the six View fields pairs with one clickable view.
   */
  private View ivBackView;

  private View tvYiDuView;

  private View tvFoundAddressView;

  private View tvSelectCooperationTermView;

  private View imMentouzhaoView;

  private View imDiannenzhaoView;

  @UiThread
  public Store_informationActivity_ViewBinding(Store_informationActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view class throws IllegalStateException
   * naming the field, so binding is all or nothing.
   */
  @UiThread
  public Store_informationActivity_ViewBinding(final Store_informationActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View and then cast, so the same instance gets the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores clicks until the main thread has handled the previous one, so a fast
    // double tap on back runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick must branch on its id.
        target.onClick(p0);
      }
    });
    // Views from here on that get no listener are for display or input only.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tv_yi_du is both a field and clickable; its clicks reach onClick with this view.
    view = Utils.findRequiredView(source, R.id.tv_yi_du, "field 'tvYiDu' and method 'onClick'");
    target.tvYiDu = Utils.castView(view, R.id.tv_yi_du, "field 'tvYiDu'", TextView.class);
    tvYiDuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llState is bound as a LinearLayout; a layout that uses another container class makes the
    // cast throw.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.llAddressShopName = Utils.findRequiredViewAsType(source, R.id.ll_address_shop_name, "field 'llAddressShopName'", LinearLayout.class);
    target.hintRetailShopName = Utils.findRequiredViewAsType(source, R.id.hint_retail_shop_name, "field 'hintRetailShopName'", TextView.class);
    target.llRetailShopName = Utils.findRequiredViewAsType(source, R.id.ll_retail_shop_name, "field 'llRetailShopName'", LinearLayout.class);
    // Bound as EditText; the layout must use EditText or a subclass, or the cast throws.
    target.ettRetailShopName = Utils.findRequiredViewAsType(source, R.id.ett_retail_shop_name, "field 'ettRetailShopName'", EditText.class);
    target.tvRetailQualificationsName = Utils.findRequiredViewAsType(source, R.id.tv_retail_qualifications_name, "field 'tvRetailQualificationsName'", TextView.class);
    // tv_found_address follows the same pattern: field, saved View, debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_found_address, "field 'tvFoundAddress' and method 'onClick'");
    target.tvFoundAddress = Utils.castView(view, R.id.tv_found_address, "field 'tvFoundAddress'", TextView.class);
    tvFoundAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ettXiangxiAddress = Utils.findRequiredViewAsType(source, R.id.ett_xiangxi_address, "field 'ettXiangxiAddress'", EditText.class);
    target.llShopPhoto = Utils.findRequiredViewAsType(source, R.id.ll_shop_photo, "field 'llShopPhoto'", LinearLayout.class);
    // tvTitleName and tvTitle, which is bound further down, are separate views with the ids
    // tv_title_name and tv_title.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llShopPhotoInside = Utils.findRequiredViewAsType(source, R.id.ll_shop_photo_inside, "field 'llShopPhotoInside'", LinearLayout.class);
    target.rlShopPhoto = Utils.findRequiredViewAsType(source, R.id.rl_shop_photo, "field 'rlShopPhoto'", RelativeLayout.class);
    target.rlShopPhotoInside = Utils.findRequiredViewAsType(source, R.id.rl_shop_photo_inside, "field 'rlShopPhotoInside'", RelativeLayout.class);
    target.hintContactsName = Utils.findRequiredViewAsType(source, R.id.hint_contacts_name, "field 'hintContactsName'", TextView.class);
    target.llContactsName = Utils.findRequiredViewAsType(source, R.id.ll_contacts_name, "field 'llContactsName'", LinearLayout.class);
    target.ettContactsName = Utils.findRequiredViewAsType(source, R.id.ett_contacts_name, "field 'ettContactsName'", EditText.class);
    target.hintContactsPhone = Utils.findRequiredViewAsType(source, R.id.hint_contacts_phone, "field 'hintContactsPhone'", TextView.class);
    target.llContactsPhone = Utils.findRequiredViewAsType(source, R.id.ll_contacts_phone, "field 'llContactsPhone'", LinearLayout.class);
    target.ettContactsPhone = Utils.findRequiredViewAsType(source, R.id.ett_contacts_phone, "field 'ettContactsPhone'", EditText.class);
    target.hintShopCount = Utils.findRequiredViewAsType(source, R.id.hint_shop_count, "field 'hintShopCount'", TextView.class);
    target.llBranchCount = Utils.findRequiredViewAsType(source, R.id.ll_branch_count, "field 'llBranchCount'", LinearLayout.class);
    target.ettPeroidCount = Utils.findRequiredViewAsType(source, R.id.ett_peroid_count, "field 'ettPeroidCount'", EditText.class);
    target.llPeroidCount = Utils.findRequiredViewAsType(source, R.id.ll_peroid_count, "field 'llPeroidCount'", LinearLayout.class);
    // tv_select_cooperation_term is both clickable and kept as a field, so the activity can reach
    // it outside onClick too.
    view = Utils.findRequiredView(source, R.id.tv_select_cooperation_term, "field 'tvSelectCooperationTerm' and method 'onClick'");
    target.tvSelectCooperationTerm = Utils.castView(view, R.id.tv_select_cooperation_term, "field 'tvSelectCooperationTerm'", TextView.class);
    tvSelectCooperationTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInviteNumber = Utils.findRequiredViewAsType(source, R.id.ll_invite_number, "field 'llInviteNumber'", LinearLayout.class);
    target.ettInviteNumber = Utils.findRequiredViewAsType(source, R.id.ett_invite_number, "field 'ettInviteNumber'", EditText.class);
    // tvTitle is display-only here; it gets no listener, unlike the back button.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both image views are clickable as well as bound, so each needs its listener removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.im_mentouzhao, "field 'imMentouzhao' and method 'onClick'");
    target.imMentouzhao = Utils.castView(view, R.id.im_mentouzhao, "field 'imMentouzhao'", ImageView.class);
    imMentouzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Handled like im_mentouzhao above.
    view = Utils.findRequiredView(source, R.id.im_diannenzhao, "field 'imDiannenzhao' and method 'onClick'");
    target.imDiannenzhao = Utils.castView(view, R.id.im_diannenzhao, "field 'imDiannenzhao'", ImageView.class);
    imDiannenzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Store_informationActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the guard.
    this.target = null;

    // Nulling releases the activity's references to the views, in the order they were bound.
    target.ivBack = null;
    target.rlTitle = null;
    target.tvYiDu = null;
    target.llState = null;
    target.llAddressShopName = null;
    target.hintRetailShopName = null;
    target.llRetailShopName = null;
    target.ettRetailShopName = null;
    target.tvRetailQualificationsName = null;
    target.tvFoundAddress = null;
    target.ettXiangxiAddress = null;
    target.llShopPhoto = null;
    target.tvTitleName = null;
    target.llShopPhotoInside = null;
    target.rlShopPhoto = null;
    target.rlShopPhotoInside = null;
    target.hintContactsName = null;
    target.llContactsName = null;
    target.ettContactsName = null;
    target.hintContactsPhone = null;
    target.llContactsPhone = null;
    target.ettContactsPhone = null;
    target.hintShopCount = null;
    target.llBranchCount = null;
    target.ettPeroidCount = null;
    target.llPeroidCount = null;
    target.tvSelectCooperationTerm = null;
    target.llInviteNumber = null;
    target.ettInviteNumber = null;
    target.tvTitle = null;
    target.imMentouzhao = null;
    target.imDiannenzhao = null;

    // Each listener captures the activity, so removing the listeners breaks the references from
    // the views back to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYiDuView.setOnClickListener(null);
    tvYiDuView = null;
    tvFoundAddressView.setOnClickListener(null);
    tvFoundAddressView = null;
    tvSelectCooperationTermView.setOnClickListener(null);
    tvSelectCooperationTermView = null;
    imMentouzhaoView.setOnClickListener(null);
    imMentouzhaoView = null;
    imDiannenzhaoView.setOnClickListener(null);
    imDiannenzhaoView = null;
  }
}
