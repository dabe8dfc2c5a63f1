/*
 * Binds the business licence screen's views to BusinessLicenseActivity's fields and routes clicks
 * from five views to its single onClick(View). Those five views are also kept in private fields,
 * only so that unbind can detach their listeners. Every click passes through
 * DebouncingOnClickListener, which ignores further clicks until the previous one has been handled.
 * target.onClick receives the clicked view and must tell the buttons apart by it. unbind may run
 * once; it nulls every bound field and every kept view.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class BusinessLicenseActivity_ViewBinding implements Unbinder {
  private BusinessLicenseActivity target;

  /**
   * Like the other private View fields, this holds a clicked view only so unbind can remove its
   * listener.
   */
  private View btnNextView;

  private View licenseImgView;

  private View startTimeView;

  private View endTimeView;

  private View backView;

  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
    // The search root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public BusinessLicenseActivity_ViewBinding(final BusinessLicenseActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found once, cast into its field, kept for unbind, and
    // then given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.licence_add_img_list, "field 'recyclerView'", RecyclerView.class);
    target.timeTerm = Utils.findRequiredViewAsType(source, R.id.ll_term, "field 'timeTerm'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'line'", TextView.class);
    // If the id is missing, the lookup fails with an error that names both the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.business_conmit, "field 'btnNext' and method 'onClick'");
    // castView checks the type, so this fails unless business_conmit is a TextView.
    target.btnNext = Utils.castView(view, R.id.business_conmit, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // doClick forwards the clicked view p0 so target.onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three checkbox pairs here and below are bound without listeners; any checked-state
    // handling belongs to the activity.
    target.fixedTime = Utils.findRequiredViewAsType(source, R.id.fixed_time, "field 'fixedTime'", CheckBox.class);
    target.longTime = Utils.findRequiredViewAsType(source, R.id.long_time, "field 'longTime'", CheckBox.class);
    target.personalBtn = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personalBtn'", CheckBox.class);
    target.enterpriseBtn = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterpriseBtn'", CheckBox.class);
    target.merchantBtn = Utils.findRequiredViewAsType(source, R.id.merchant, "field 'merchantBtn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.license_img, "field 'licenseImg' and method 'onClick'");
    target.licenseImg = Utils.castView(view, R.id.license_img, "field 'licenseImg'", ImageView.class);
    licenseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.licenseCode = Utils.findRequiredViewAsType(source, R.id.license_code, "field 'licenseCode'", EditText.class);
    target.licenseName = Utils.findRequiredViewAsType(source, R.id.license_name, "field 'licenseName'", EditText.class);
    target.licenseAddress = Utils.findRequiredViewAsType(source, R.id.license_address, "field 'licenseAddress'", EditText.class);
    target.legalPerson = Utils.findRequiredViewAsType(source, R.id.license_legal_person, "field 'legalPerson'", EditText.class);
    target.ettSupplement = Utils.findRequiredViewAsType(source, R.id.ett_supplement, "field 'ettSupplement'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeLayout'", LinearLayout.class);
    target.controlPerson = Utils.findRequiredViewAsType(source, R.id.ll_state_control_person, "field 'controlPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hintChangeType = Utils.findRequiredViewAsType(source, R.id.hint_change_type, "field 'hintChangeType'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.ll_supplement, "field 'explain'", LinearLayout.class);
    target.licenceLayout = Utils.findRequiredViewAsType(source, R.id.licence_add_img_layout, "field 'licenceLayout'", LinearLayout.class);
    // The back button has no field in the activity, so backView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.business_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessLicenseActivity target = this.target;
    // The first call clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null.
    target.recyclerView = null;
    target.timeTerm = null;
    target.line = null;
    target.btnNext = null;
    target.fixedTime = null;
    target.longTime = null;
    target.personalBtn = null;
    target.enterpriseBtn = null;
    target.merchantBtn = null;
    target.licenseImg = null;
    target.licenseCode = null;
    target.licenseName = null;
    target.licenseAddress = null;
    target.legalPerson = null;
    target.ettSupplement = null;
    target.timeLayout = null;
    target.controlPerson = null;
    target.startTime = null;
    target.endTime = null;
    target.hintChangeType = null;
    target.explain = null;
    target.licenceLayout = null;

    // Each listener holds target, so detaching them stops the views from calling into the activity
    // after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    licenseImgView.setOnClickListener(null);
    licenseImgView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
