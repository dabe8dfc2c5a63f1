/*
 * Wires the store-detail screen's views into a StoreDetailActivity and routes their clicks back to
 * it, using ButterKnife's lookup helpers. The constructor runs once. It finds each required view
 * under the source root and casts it into the activity's field. For clickable views it also
 * attaches a listener that calls the activity's single onClick(View) method, which must tell the
 * views apart by id. Each clickable view is also kept in a private field so that unbind() can
 * later detach its listener. unbind() clears both sides and may be called only once per instance.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. It is set in the constructor and reset to null by
   * unbind(), which uses that null as its marker that the bindings are already cleared.
   */
  private StoreDetailActivity target;

  /**
   * Each View field below holds one clickable view whose listener must be removed in unbind().
   * Views bound only into activity fields carry no listener, so they get no field here.
   */
  private View view7f09054e;

  private View view7f09025a;

  private View view7f090259;

  private View view7f0902f6;

  private View view7f090557;

  private View view7f09010f;

  private View view7f090111;

  private View view7f090574;

  private View view7f090577;

  private View view7f090553;

  /**
   * Binds an activity using the window's decor view as the lookup root. The activity's content
   * view must already be set, otherwise the required lookups fail.
   */
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids are searched under source in the order listed. The first missing or wrongly typed view
   * throws, and any fields bound before it stay set.
   */
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // If this id is absent, the description string goes into the exception message, naming the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.store_detail_back, "field 'back' and method 'onClick'");
    // castView turns a type mismatch, such as a layout that puts a TextView at this id, into an
    // exception naming the field instead of a bare ClassCastException.
    target.back = Utils.castView(view, R.id.store_detail_back, "field 'back'", ImageView.class);
    view7f09054e = view;
    // The debouncing listener drops clicks that arrive in quick succession after an accepted one,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick must branch on p0's id. All ten
        // listeners in this constructor share that one method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_mentouzhao, "field 'storeDoorHeadPhoto' and method 'onClick'");
    target.storeDoorHeadPhoto = Utils.castView(view, R.id.im_mentouzhao, "field 'storeDoorHeadPhoto'", ImageView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_diannenzhao, "field 'storePhoto' and method 'onClick'");
    target.storePhoto = Utils.castView(view, R.id.im_diannenzhao, "field 'storePhoto'", ImageView.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain text fields are looked up and typed in one step because they have no listener to keep.
    // They are typed as TextView, so any TextView subclass at these ids satisfies the cast.
    target.storePeroidCount = Utils.findRequiredViewAsType(source, R.id.ett_peroid_count, "field 'storePeroidCount'", TextView.class);
    target.storeInvitationCode = Utils.findRequiredViewAsType(source, R.id.ett_invite_number, "field 'storeInvitationCode'", TextView.class);
    target.storeLiaisonPhone = Utils.findRequiredViewAsType(source, R.id.ett_contacts_phone, "field 'storeLiaisonPhone'", TextView.class);
    target.storeLiaisonMan = Utils.findRequiredViewAsType(source, R.id.ett_contacts_name, "field 'storeLiaisonMan'", TextView.class);
    target.storeaddressInfo = Utils.findRequiredViewAsType(source, R.id.ett_address_info, "field 'storeaddressInfo'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.ett_retail_shop_name, "field 'storeName'", TextView.class);
    target.storeCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_select_cooperation_term, "field 'storeCooperationTime'", TextView.class);
    target.hintChangeType = Utils.findRequiredViewAsType(source, R.id.hint_change_type, "field 'hintChangeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.license_img, "field 'licenseImg' and method 'onClick'");
    target.licenseImg = Utils.castView(view, R.id.license_img, "field 'licenseImg'", ImageView.class);
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.licenseCode = Utils.findRequiredViewAsType(source, R.id.license_code, "field 'licenseCode'", TextView.class);
    target.licenseName = Utils.findRequiredViewAsType(source, R.id.license_name, "field 'licenseName'", TextView.class);
    target.licenseAddress = Utils.findRequiredViewAsType(source, R.id.license_address, "field 'licenseAddress'", TextView.class);
    target.legalPerson = Utils.findRequiredViewAsType(source, R.id.license_legal_person, "field 'legalPerson'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.stire_detail_date_time, "field 'dateTime'", TextView.class);
    target.typePersonal = Utils.findRequiredViewAsType(source, R.id.type_personal_layout, "field 'typePersonal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.store_detail_update, "field 'updateData' and method 'onClick'");
    target.updateData = Utils.castView(view, R.id.store_detail_update, "field 'updateData'", ImageView.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front_side, "field 'cardFrontSide' and method 'onClick'");
    target.cardFrontSide = Utils.castView(view, R.id.card_front_side, "field 'cardFrontSide'", ImageView.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_reverse_side, "field 'cardReverseSide' and method 'onClick'");
    target.cardReverseSide = Utils.castView(view, R.id.card_reverse_side, "field 'cardReverseSide'", ImageView.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_visor_front_side, "field 'superCardFrontSide' and method 'onClick'");
    target.superCardFrontSide = Utils.castView(view, R.id.super_visor_front_side, "field 'superCardFrontSide'", ImageView.class);
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_visor_reverse_side, "field 'superCardReverseSide' and method 'onClick'");
    target.superCardReverseSide = Utils.castView(view, R.id.super_visor_reverse_side, "field 'superCardReverseSide'", ImageView.class);
    view7f090577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'name'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.id_card_date_time, "field 'cardTime'", TextView.class);
    target.superCardNo = Utils.findRequiredViewAsType(source, R.id.super_visor_cardNo, "field 'superCardNo'", TextView.class);
    target.superName = Utils.findRequiredViewAsType(source, R.id.super_visor_name, "field 'superName'", TextView.class);
    target.superPhone = Utils.findRequiredViewAsType(source, R.id.super_visor_mobile, "field 'superPhone'", TextView.class);
    target.bankPhone = Utils.findRequiredViewAsType(source, R.id.store_detail_bank_phone, "field 'bankPhone'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.store_detail_bank_num, "field 'bankNum'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.store_detail_bank_name, "field 'bankName'", TextView.class);
    target.idCardExpire = Utils.findRequiredViewAsType(source, R.id.id_card_expire, "field 'idCardExpire'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.store_detail_licenseAddition, "field 'recyclerView'", RecyclerView.class);
    target.licenseAdditionLayout = Utils.findRequiredViewAsType(source, R.id.licenseAddition_layout, "field 'licenseAdditionLayout'", LinearLayout.class);
    // This view is bound for its click only. No activity field receives it, so the private field
    // is its only reference here, and unbind() still detaches its listener.
    view = Utils.findRequiredView(source, R.id.store_detail_licence_update, "method 'onClick'");
    view7f090553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener attached in the constructor. This
   * breaks the reference chain from the views back to the activity through the anonymous
   * listeners. A second call throws.
   */
  @Override
  public void unbind() {
    // Reading target into a local first lets the check and the field clears below use one value
    // after this.target has been reset.
    StoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on. Any activity code that touches them after unbind will see null.
    target.back = null;
    target.storeDoorHeadPhoto = null;
    target.storePhoto = null;
    target.storePeroidCount = null;
    target.storeInvitationCode = null;
    target.storeLiaisonPhone = null;
    target.storeLiaisonMan = null;
    target.storeaddressInfo = null;
    target.storeName = null;
    target.storeCooperationTime = null;
    target.hintChangeType = null;
    target.licenseImg = null;
    target.licenseCode = null;
    target.licenseName = null;
    target.licenseAddress = null;
    target.legalPerson = null;
    target.dateTime = null;
    target.typePersonal = null;
    target.updateData = null;
    target.cardFrontSide = null;
    target.cardReverseSide = null;
    target.superCardFrontSide = null;
    target.superCardReverseSide = null;
    target.name = null;
    target.cardNo = null;
    target.cardTime = null;
    target.superCardNo = null;
    target.superName = null;
    target.superPhone = null;
    target.bankPhone = null;
    target.bankNum = null;
    target.bankName = null;
    target.idCardExpire = null;
    target.recyclerView = null;
    target.licenseAdditionLayout = null;

    // Each listener captures target, so it is removed before the reference is dropped. Without
    // this, the view would keep holding the activity through its listener.
    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090577.setOnClickListener(null);
    view7f090577 = null;
    view7f090553.setOnClickListener(null);
    view7f090553 = null;
  }
}
