/*
 * Binds UserDataActivity's six views from its layout with ButterKnife, with no click handlers, and
 * clears them on unbind. Each lookup throws, naming the field, if the id is missing or the widget
 * has another type.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class UserDataActivity_ViewBinding implements Unbinder {
    private UserDataActivity target;

    /**
     * Binds against the decor view, so the content view must be set before this constructor runs.
     */
    public UserDataActivity_ViewBinding(UserDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
        this.target = target;

        target.unbound = Utils.findRequiredViewAsType(source, R.id.user_unbound, "field 'unbound'", RelativeLayout.class);
        target.userDate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'userDate'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back_user_date, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserDataActivity target = this.target;
        // Only one unbind is allowed: afterwards target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six fields are nulled so the activity keeps no reference to the bound views.
        target.unbound = null;
        target.userDate = null;
        target.userName = null;
        target.userGender = null;
        target.userImg = null;
        target.back = null;
    }
}
