/*
 * Binds the PasswordLoginActivity layout to its activity. Nine views are looked up by resource id
 * and stored in the activity's fields, and six of those also get debounced click listeners that
 * all call onViewClicked. The constructor does all the binding at once. unbind reverses it a
 * single time by nulling the fields and detaching the listeners; after that the instance cannot be
 * reused.
 */
package cn.dranovio.android.apps.shop.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect that it has already
   * run.
   */
  private PasswordLoginActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View ivBackClick;
  private View passwordAgreementClick;
  private View passwordPrivacyClick;
  private View passwordLoginClick;
  private View passwordForgetClick;
  private View passwordWxLoginClick;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Searches from the window's decor view, so this only works after the activity's content view
    // is set; before that every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the quoted
    // description appears only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops a click that arrives before the library re-enables clicks on
    // the main thread, so a fast double tap reaches the handler once. All six listeners call the
    // same method, which has to tell views apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are stored but never clicked, so only findRequiredViewAsType is needed and
    // unbind keeps nothing else about them.
    target.passwordPhone = Utils.findRequiredViewAsType(source, R.id.password_phone, "field 'passwordPhone'", EditText.class);
    target.passwordPassword = Utils.findRequiredViewAsType(source, R.id.password_password, "field 'passwordPassword'", EditText.class);
    target.passwordInfo = Utils.findRequiredViewAsType(source, R.id.password_info, "field 'passwordInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_agreement, "field 'passwordAgreement' and method 'onViewClicked'");
    target.passwordAgreement = Utils.castView(view, R.id.password_agreement, "field 'passwordAgreement'", TextView.class);
    passwordAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_privacy, "field 'passwordPrivacy' and method 'onViewClicked'");
    target.passwordPrivacy = Utils.castView(view, R.id.password_privacy, "field 'passwordPrivacy'", TextView.class);
    passwordPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login, "field 'passwordLogin' and method 'onViewClicked'");
    target.passwordLogin = Utils.castView(view, R.id.password_login, "field 'passwordLogin'", TextView.class);
    passwordLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_forget, "field 'passwordForget' and method 'onViewClicked'");
    target.passwordForget = Utils.castView(view, R.id.password_forget, "field 'passwordForget'", TextView.class);
    passwordForgetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_wx_login, "field 'passwordWxLogin' and method 'onViewClicked'");
    target.passwordWxLogin = Utils.castView(view, R.id.tv_password_wx_login, "field 'passwordWxLogin'", ImageView.class);
    passwordWxLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Checked before anything is cleared, so a second call fails here instead of at the null
    // click-view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null rather than a view from the
    // unbound layout.
    target.ivBack = null;
    target.passwordPhone = null;
    target.passwordPassword = null;
    target.passwordInfo = null;
    target.passwordAgreement = null;
    target.passwordPrivacy = null;
    target.passwordLogin = null;
    target.passwordForget = null;
    target.passwordWxLogin = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // keeping the activity reachable.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    passwordAgreementClick.setOnClickListener(null);
    passwordAgreementClick = null;
    passwordPrivacyClick.setOnClickListener(null);
    passwordPrivacyClick = null;
    passwordLoginClick.setOnClickListener(null);
    passwordLoginClick = null;
    passwordForgetClick.setOnClickListener(null);
    passwordForgetClick = null;
    passwordWxLoginClick.setOnClickListener(null);
    passwordWxLoginClick = null;
  }
}
