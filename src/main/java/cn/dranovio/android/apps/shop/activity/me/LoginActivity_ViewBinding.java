/*
 * Looks up each view of LoginActivity's layout by id, assigns it to the matching field, and clears
 * those fields again on unbind. The one-argument constructor searches from the activity's window
 * decor view. unbind works once, and a second call throws because target is already null.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.CountdownView;

/**
 * @Description: 登录界面的控件绑定
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null to mark the binding as
   * cleared.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.loginPasswordBtn = Utils.findRequiredViewAsType(source, R.id.tv_mobile_password, "field 'loginPasswordBtn'", TextView.class);
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login_text, "field 'loginTitle'", TextView.class);
    target.loginAgree = Utils.findRequiredViewAsType(source, R.id.ll_mobile_login_agree, "field 'loginAgree'", LinearLayout.class);
    target.loginType = Utils.findRequiredViewAsType(source, R.id.type_login_layout, "field 'loginType'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.login_back, "field 'imgBack'", ImageView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_find_countdown, "field 'mCountdownView'", CountdownView.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'mobilePhone'", EditText.class);
    target.mobileCode = Utils.findRequiredViewAsType(source, R.id.mobile_code, "field 'mobileCode'", EditText.class);
    target.mobileAgreement = Utils.findRequiredViewAsType(source, R.id.mobile_agreement, "field 'mobileAgreement'", TextView.class);
    target.mobilePrivacy = Utils.findRequiredViewAsType(source, R.id.mobile_privacy, "field 'mobilePrivacy'", TextView.class);
    target.mobileLogin = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login, "field 'mobileLogin'", TextView.class);
    target.mobileWxLogin = Utils.findRequiredViewAsType(source, R.id.tv_mobile_wx_login, "field 'mobileWxLogin'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null, so LoginActivity code that runs after unbind sees null
    // views.
    target.loginPasswordBtn = null;
    target.loginTitle = null;
    target.loginAgree = null;
    target.loginType = null;
    target.imgBack = null;
    target.mCountdownView = null;
    target.mobilePhone = null;
    target.mobileCode = null;
    target.mobileAgreement = null;
    target.mobilePrivacy = null;
    target.mobileLogin = null;
    target.mobileWxLogin = null;
    target.checkBox = null;
  }
}
