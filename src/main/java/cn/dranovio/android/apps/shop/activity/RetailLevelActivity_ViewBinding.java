/*
 * Binds RetailLevelActivity's view fields from a root view and routes clicks on the category icon
 * and the back icon to target.onClick. It keeps the activity and both clicked views so that unbind
 * can clear the fields and detach the listeners. The one-argument constructor uses the activity's
 * decor view as the root.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class RetailLevelActivity_ViewBinding implements Unbinder {
    private RetailLevelActivity target;

    /**
     * The two views that carry click listeners, held so unbind can remove those listeners.
     */
    private View view2131296764;
    private View view2131296765;

    @UiThread
    public RetailLevelActivity_ViewBinding(RetailLevelActivity target) {
        // Delegates with the window's decor view as the root, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RetailLevelActivity_ViewBinding(final RetailLevelActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout change fails at bind time rather than later.
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.tlHomeType = Utils.findRequiredViewAsType(source, R.id.tl_home_type, "field 'tlHomeType'", TabLayout.class);
        target.tvHomeTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_type_title, "field 'tvHomeTypeTitle'", TextView.class);
        // iv_home_type is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_home_type, "field 'iv_home_type' and method 'onClick'");
        target.iv_home_type = Utils.castView(view, R.id.iv_home_type, "field 'iv_home_type'", ImageView.class);
        view2131296764 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        // The back icon has a click handler but no field, so only its listener reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_home_type_back, "method 'onClick'");
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RetailLevelActivity target = this.target;
        // A second unbind throws. The target is nulled first so that no partial state survives.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llState = null;
        target.tlHomeType = null;
        target.tvHomeTypeTitle = null;
        target.iv_home_type = null;
        target.vpFragment = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view2131296764.setOnClickListener(null);
        view2131296764 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
    }
}
