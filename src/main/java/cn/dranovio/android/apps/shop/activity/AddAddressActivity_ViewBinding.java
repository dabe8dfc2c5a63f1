/*
 * Wires AddAddressActivity's bound fields and click handler to its layout. The constructor finds
 * each id under a source view and assigns the form fields. It attaches debounced listeners that
 * forward to onViewClicked for the save button, the back icon and the location row; only the save
 * button is also stored in a field on the activity. unbind clears the fields and listeners and may
 * run only once.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddAddressActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View saveButtonView;

  private View locationBackView;

  private View addressLocationView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class.
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.et_add_address_house_number, "field 'tvnumber'", EditText.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'tvname'", EditText.class);
    target.tvnphone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone_number, "field 'tvnphone'", EditText.class);
    target.address_rg = Utils.findRequiredViewAsType(source, R.id.rg_add_address, "field 'address_rg'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_add_address_home, "field 'rb_home'", RadioButton.class);
    target.rb_compay = Utils.findRequiredViewAsType(source, R.id.rb_add_address_compay, "field 'rb_compay'", RadioButton.class);
    target.rb_school = Utils.findRequiredViewAsType(source, R.id.rb_add_address_school, "field 'rb_school'", RadioButton.class);
    // The save button is both a field and a click source, so it is looked up once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.address_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.address_save, "field 'bt_save'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvAddAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_address_title, "field 'tvAddAddressTitle'", TextView.class);
    // The back icon and location row exist only as click sources, so the description names just
    // the method and no field is set.
    view = Utils.findRequiredView(source, R.id.iv_location_back, "method 'onViewClicked'");
    locationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address_location, "method 'onViewClicked'");
    addressLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call throws instead of repeating the cleanup on nulled references.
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
    target.tvAddressName = null;
    target.llState = null;
    target.tvAddAddressTitle = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    locationBackView.setOnClickListener(null);
    locationBackView = null;
    addressLocationView.setOnClickListener(null);
    addressLocationView = null;
  }
}
