/*
 * Looks up the activity's back button, RecyclerView and refresh layout under a root view, failing
 * if any is missing. Back-button clicks go to onViewClicked through a debouncing listener. unbind
 * reverses this once: it clears the target's fields and the click listener, and a second call
 * throws IllegalStateException.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopRemake_MarketActivity_ViewBinding implements Unbinder {
    private ShopRemake_MarketActivity target;

    /**
     * Held so unbind can remove the click listener from the back button.
     */
    private View view7f0901d0;

    @UiThread
    public ShopRemake_MarketActivity_ViewBinding(ShopRemake_MarketActivity target) {
        // With only the activity given, its window's decor view is the root searched for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopRemake_MarketActivity_ViewBinding(final ShopRemake_MarketActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycle_remake = Utils.findRequiredViewAsType(source, R.id.recycle_remake, "field 'recycle_remake'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks that unbind has already run, which makes the second call fail.
        ShopRemake_MarketActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.recycle_remake = null;
        target.mRefreshLayout = null;

        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
    }
}
