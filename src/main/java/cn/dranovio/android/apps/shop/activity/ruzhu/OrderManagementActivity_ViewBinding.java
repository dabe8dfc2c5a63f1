/*
 * Fills the activity's seven view fields from a root view and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root, so the layout must already
 * be set. Each lookup throws if the id is missing or the view has another type, naming the field
 * in the message.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.google.android.material.tabs.TabLayout;

public class OrderManagementActivity_ViewBinding implements Unbinder {
    private OrderManagementActivity target;

    @UiThread
    public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderManagementActivity_ViewBinding(OrderManagementActivity target, View source) {
        this.target = target;

        target.tvGoodsSearch = Utils.findRequiredViewAsType(source, R.id.tv_goods_search, "field 'tvGoodsSearch'", TextView.class);
        target.iv_search_delete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'iv_search_delete'", ImageView.class);
        target.et_goods_search = Utils.findRequiredViewAsType(source, R.id.et_goods_search, "field 'et_goods_search'", EditText.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_fragment_all, "field 'mTabLayout'", TabLayout.class);
        target.vpFragmentAll = Utils.findRequiredViewAsType(source, R.id.vp_fragment_all, "field 'vpFragmentAll'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderManagementActivity target = this.target;
        // A second unbind fails here instead of clearing an already released activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding keeps no reference to the activity afterwards.
        this.target = null;

        target.tvGoodsSearch = null;
        target.iv_search_delete = null;
        target.et_goods_search = null;
        target.llState = null;
        target.mTabLayout = null;
        target.vpFragmentAll = null;
        target.ivBack = null;
    }
}
