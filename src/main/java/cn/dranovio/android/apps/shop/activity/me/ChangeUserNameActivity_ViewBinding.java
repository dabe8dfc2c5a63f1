/*
 * Connects the back, clear, input and commit views of ChangeUserNameActivity to its fields, and
 * nulls them on unbind. The fields are ready once a constructor has run, and a second unbind
 * throws.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ChangeUserNameActivity_ViewBinding implements Unbinder {
  private ChangeUserNameActivity target;

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target) {
    // Searches the decor view, so this constructor needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back_change_name, "field 'back'", ImageView.class);
    target.deleName = Utils.findRequiredViewAsType(source, R.id.user_name_delete, "field 'deleName'", ImageView.class);
    // Throws, naming 'inputName', if the id is missing or the view is not an EditText.
    target.inputName = Utils.findRequiredViewAsType(source, R.id.change_user_name, "field 'inputName'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.change_commit, "field 'commit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeUserNameActivity target = this.target;
    // The target reference is cleared first, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deleName = null;
    target.inputName = null;
    target.commit = null;
  }
}
