/*
 * Wires the edit-base-info screen's views into EditBaseInfoActivity and sends clicks on its two
 * photo images, its commit button and its back button to the activity's single onClick. Each
 * lookup goes through ButterKnife's Utils, which throws when a required id is missing or has the
 * wrong type, so the layout must hold all of them. unbind reverses the work once: it nulls the
 * activity's fields and detaches every listener.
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

public class EditBaseInfoActivity_ViewBinding implements Unbinder {
  private EditBaseInfoActivity target;

  /**
   * Each bound clickable view is kept in a field only so that unbind can later detach its
   * listener.
   */
  private View view7f0901ad;

  private View view7f0901a7;

  private View view7f0901b0;

  private View view7f0901ac;

  public EditBaseInfoActivity_ViewBinding(EditBaseInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditBaseInfoActivity_ViewBinding(final EditBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.addressNull = Utils.findRequiredViewAsType(source, R.id.address_null, "field 'addressNull'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.edti_address_info, "field 'address'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.edit_contacts_phone, "field 'userPhone'", TextView.class);
    // One lookup serves both the field and the click listener, and the description string names
    // both for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.edit_im_mentouzhao, "field 'frontImg' and method 'onClick'");
    target.frontImg = Utils.castView(view, R.id.edit_im_mentouzhao, "field 'frontImg'", ImageView.class);
    view7f0901ad = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity, which tells buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_im_diannenzhao, "field 'innerImg' and method 'onClick'");
    target.innerImg = Utils.castView(view, R.id.edit_im_diannenzhao, "field 'innerImg'", ImageView.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit and back buttons are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.edit_commit_btn, "method 'onClick'");
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_store_detail_back, "method 'onClick'");
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditBaseInfoActivity target = this.target;
    // A second call to unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNull = null;
    target.address = null;
    target.userName = null;
    target.userPhone = null;
    target.frontImg = null;
    target.innerImg = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, so the
    // views no longer reference it after unbinding.
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}
