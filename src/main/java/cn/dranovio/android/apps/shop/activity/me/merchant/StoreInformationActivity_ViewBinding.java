/*
 * Binds the editable store-information form into a StoreInformationActivity. It uses the same
 * store ids as the detail binding, but the text inputs are cast to EditText here, so the layout
 * must supply editable fields at them. Six clickable views, two of them without an activity field,
 * each get a debouncing listener forwarding to the activity's onClick(View). Each is remembered
 * privately so unbind() can detach it. unbind() clears the ten view fields and the listeners, and
 * throws if called again.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class StoreInformationActivity_ViewBinding implements Unbinder {
  private StoreInformationActivity target;

  private View view7f09025a;

  private View view7f090259;

  private View view7f0905ec;

  private View view7f090644;

  private View view7f090560;

  private View view7f090561;

  /**
   * The activity's content must be set before this runs, since every lookup under the decor view
   * is required and throws when its id is missing.
   */
  public StoreInformationActivity_ViewBinding(StoreInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreInformationActivity_ViewBinding(final StoreInformationActivity target, View source) {
    this.target = target;

    View view;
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
    // The EditText casts fail if the layout puts a plain TextView here. The detail binding, by
    // contrast, accepts any TextView at these ids.
    target.storePeroidCount = Utils.findRequiredViewAsType(source, R.id.ett_peroid_count, "field 'storePeroidCount'", EditText.class);
    target.storeInvitationCode = Utils.findRequiredViewAsType(source, R.id.ett_invite_number, "field 'storeInvitationCode'", EditText.class);
    target.storeLiaisonPhone = Utils.findRequiredViewAsType(source, R.id.ett_contacts_phone, "field 'storeLiaisonPhone'", EditText.class);
    target.storeLiaisonMan = Utils.findRequiredViewAsType(source, R.id.ett_contacts_name, "field 'storeLiaisonMan'", EditText.class);
    target.storeaddressInfo = Utils.findRequiredViewAsType(source, R.id.ett_address_info, "field 'storeaddressInfo'", EditText.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.ett_retail_shop_name, "field 'storeName'", EditText.class);
    // tvFoundAddress and storeCooperationTime are both displayed text and click targets, so the
    // activity gets the field and the click from the same view.
    view = Utils.findRequiredView(source, R.id.tv_found_address, "field 'tvFoundAddress' and method 'onClick'");
    target.tvFoundAddress = Utils.castView(view, R.id.tv_found_address, "field 'tvFoundAddress'", TextView.class);
    view7f0905ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_cooperation_term, "field 'storeCooperationTime' and method 'onClick'");
    target.storeCooperationTime = Utils.castView(view, R.id.tv_select_cooperation_term, "field 'storeCooperationTime'", TextView.class);
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // store_information_back and store_information_btn exist only as click targets. Their
    // references live solely in the private fields, which unbind() uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.store_information_back, "method 'onClick'");
    view7f090560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_information_btn, "method 'onClick'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call fails fast at the check. Then the fields and
   * listeners are released, and clearing the listeners stops the views from keeping the activity
   * alive.
   */
  @Override
  public void unbind() {
    StoreInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeDoorHeadPhoto = null;
    target.storePhoto = null;
    target.storePeroidCount = null;
    target.storeInvitationCode = null;
    target.storeLiaisonPhone = null;
    target.storeLiaisonMan = null;
    target.storeaddressInfo = null;
    target.storeName = null;
    target.tvFoundAddress = null;
    target.storeCooperationTime = null;

    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
