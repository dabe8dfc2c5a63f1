/*
 * Binds the views of AddAddressActivity's layout to its annotated fields and clears those fields
 * again. The constructor looks up each view by id and checks its type, storing it directly on the
 * activity. unbind drops the activity reference and nulls every bound field, and a second call
 * fails.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Uses the window's decor view as the root when searching for the views.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type, naming the field in its message.
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.et_add_address_house_number, "field 'tvnumber'", EditText.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'tvname'", EditText.class);
    target.tvnphone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone_number, "field 'tvnphone'", EditText.class);
    target.address_rg = Utils.findRequiredViewAsType(source, R.id.rg_add_address, "field 'address_rg'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_add_address_home, "field 'rb_home'", RadioButton.class);
    target.rb_compay = Utils.findRequiredViewAsType(source, R.id.rb_add_address_compay, "field 'rb_compay'", RadioButton.class);
    target.rb_school = Utils.findRequiredViewAsType(source, R.id.rb_add_address_school, "field 'rb_school'", RadioButton.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.address_save, "field 'bt_save'", TextView.class);
    target.addtrssCity = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'addtrssCity'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.ll_add_address_location, "field 'city'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_location_back, "field 'back'", ImageView.class);
    target.defaultCheck = Utils.findRequiredViewAsType(source, R.id.checked_moren, "field 'defaultCheck'", Switch.class);
    target.tvAddAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_address_title, "field 'tvAddAddressTitle'", TextView.class);
    target.delAddress = Utils.findRequiredViewAsType(source, R.id.dele_address, "field 'delAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is set to null below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvnumber = null;
    target.tvname = null;
    target.tvnphone = null;
    target.address_rg = null;
    target.rb_home = null;
    target.rb_compay = null;
    target.rb_school = null;
    target.bt_save = null;
    target.addtrssCity = null;
    target.city = null;
    target.back = null;
    target.defaultCheck = null;
    target.tvAddAddressTitle = null;
    target.delAddress = null;
  }
}
