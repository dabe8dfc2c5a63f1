/*
 * Binds NetErrorActivity's bt field to the Button with id unlogin_cart_btn, searching the window's
 * decor view unless another root view is passed, and clears the field again on unbind.
 */
package cn.dranovio.android.apps.shop.net;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class NetErrorActivity_ViewBinding implements Unbinder {
    private NetErrorActivity target;

    public NetErrorActivity_ViewBinding(NetErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetErrorActivity_ViewBinding(NetErrorActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or is not a Button.
        target.bt=Utils.findRequiredViewAsType(source, R.id.unlogin_cart_btn, "field 'bt'", Button.class);
    }

    @Override
    public void unbind() {
        NetErrorActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.bt = null;
    }
}
