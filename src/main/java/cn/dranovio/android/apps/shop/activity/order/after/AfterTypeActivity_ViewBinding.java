/*
 * Binds sixteen views from the window's layout into package-visible fields of an
 * AfterTypeActivity, and later releases them. A constructor looks up each view by id under a root
 * view, checks its class and stores it in the matching activity field. unbind then sets those same
 * fields to null. The binding holds the activity in target between the two steps, so unbind works
 * once, and only after construction.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class AfterTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private AfterTypeActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. It must
   * run after the activity's content view is set, or the required lookups below fail.
   */
  public AfterTypeActivity_ViewBinding(AfterTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found under source or the view is not of the requested
   * class. The quoted field name goes into that error. Binding stops at the first failure, so
   * fields bound before it stay set.
   */
  public AfterTypeActivity_ViewBinding(AfterTypeActivity target, View source) {
    this.target = target;

    target.afterExplain = Utils.findRequiredViewAsType(source, R.id.input_explain, "field 'afterExplain'", EditText.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.after_type_address, "field 'addressRl'", RelativeLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.after_type_commit_bt, "field 'submit'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.after_type_back, "field 'back'", ImageView.class);
    target.btnReason = Utils.findRequiredViewAsType(source, R.id.checked_reason_btn, "field 'btnReason'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.after_type_price, "field 'price'", TextView.class);
    target.afterTypeReason = Utils.findRequiredViewAsType(source, R.id.after_type_reason, "field 'afterTypeReason'", TextView.class);
    target.afterTypeText = Utils.findRequiredViewAsType(source, R.id.after_type, "field 'afterTypeText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.after_type_title, "field 'title'", TextView.class);
    target.addressUserName = Utils.findRequiredViewAsType(source, R.id.after_type_user_name, "field 'addressUserName'", TextView.class);
    target.addressUserPhone = Utils.findRequiredViewAsType(source, R.id.after_type_user_phone, "field 'addressUserPhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.after_type_user_address, "field 'userAddress'", TextView.class);
    // afterTypeList takes the after_type_text view, while afterTypeText above takes after_type.
    // Keep these pairs as written when renaming ids or fields.
    target.afterTypeList = Utils.findRequiredViewAsType(source, R.id.after_type_text, "field 'afterTypeList'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.recyclerImg = Utils.findRequiredViewAsType(source, R.id.after_type_add_img, "field 'recyclerImg'", RecyclerView.class);
    target.recyclerAfter = Utils.findRequiredViewAsType(source, R.id.after_type_recyclerView, "field 'recyclerAfter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running again.
    AfterTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no views from this binding.
    target.afterExplain = null;
    target.addressRl = null;
    target.submit = null;
    target.back = null;
    target.btnReason = null;
    target.price = null;
    target.afterTypeReason = null;
    target.afterTypeText = null;
    target.title = null;
    target.addressUserName = null;
    target.addressUserPhone = null;
    target.userAddress = null;
    target.afterTypeList = null;
    target.goodsNum = null;
    target.recyclerImg = null;
    target.recyclerAfter = null;
  }
}
