/*
 * Binds views into fields of a ForgetPasswordActivity and sends clicks on iv_back, forget_get_code
 * and forget_sign to its onViewClicked, which must tell them apart by id. All lookups happen once
 * in the constructor. unbind nulls the seven fields and detaches the three listeners, and may be
 * called only once.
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

/**
 * Describe: 忘记密码
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f0901d0;

  private View view7f090125;

  private View view7f090129;

  /**
   * The decor view as root means any view in the window's content can be found.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException naming the field in
   * quotes, so the layout must contain all seven ids.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The three clickable views are each looked up once as a View, cast for their field, and kept
    // untyped in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // forget_phone is bound as a TextView, while the code and password inputs are EditText. A
    // widget of another type fails the cast with an IllegalStateException.
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", TextView.class);
    target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_get_code, "field 'forgetGetCode' and method 'onViewClicked'");
    target.forgetGetCode = Utils.castView(view, R.id.forget_get_code, "field 'forgetGetCode'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", EditText.class);
    target.forgetInfo = Utils.findRequiredViewAsType(source, R.id.forget_info, "field 'forgetInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_sign, "field 'forgetSign' and method 'onViewClicked'");
    target.forgetSign = Utils.castView(view, R.id.forget_sign, "field 'forgetSign'", TextView.class);
    view7f090129 = view;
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
    // The copy lets the activity fields be nulled after the binding drops its reference. A repeat
    // call throws.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.forgetPhone = null;
    target.forgetCode = null;
    target.forgetGetCode = null;
    target.forgetPassword = null;
    target.forgetInfo = null;
    target.forgetSign = null;

    // Detaching the listeners removes their captured reference to the activity.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
  }
}
