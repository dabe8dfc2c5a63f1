/*
 * Looks up AgreementActivity's four views under a root view, assigns them to its fields, and nulls
 * them again on unbind.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.CustomScrollview;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The window's decor view is used as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has another type; the quoted text names the
    // field in that error.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.agreement_back, "field 'back'", ImageView.class);
    target.btnConmit = Utils.findRequiredViewAsType(source, R.id.agreement_conmit_btn, "field 'btnConmit'", TextView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", CustomScrollview.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreement = null;
    target.back = null;
    target.btnConmit = null;
    target.svView = null;
  }
}
