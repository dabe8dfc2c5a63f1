/*
 * Binds SearchAddressActivity's five view fields from a root view and wires three clickable views
 * to target.onViewClicked. These are the delete icon, which is also a field, the back icon and the
 * cancel text. Each clicked view is stored so unbind can later detach its listener, and the
 * activity reference is cleared so a second unbind fails. The one-argument constructor binds
 * against the activity's decor view, which must already hold the content layout.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    private SearchAddressActivity target;

    /**
     * Holds the delete icon, the back icon and the cancel text, in the order they are bound below.
     */
    private View view2131296719;
    private View view2131296775;
    private View view2131297669;

    @UiThread
    public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws at this point, so the layout must
        // contain every id.
        target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
        // The delete icon is looked up once as a plain View, then cast for the field, and the same
        // view also gets the click listener.
        view = Utils.findRequiredView(source, R.id.iv_address_search_delete, "field 'ivAddressSearchDelete' and method 'onViewClicked'");
        target.ivAddressSearchDelete = Utils.castView(view, R.id.iv_address_search_delete, "field 'ivAddressSearchDelete'", ImageView.class);
        view2131296719 = view;
        // Each listener is a DebouncingOnClickListener that forwards to the same onViewClicked,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSearchKey = Utils.findRequiredViewAsType(source, R.id.rv_search_key, "field 'rvSearchKey'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        // The back icon and the cancel text have no fields, only listeners, so only their views
        // are stored.
        view = Utils.findRequiredView(source, R.id.iv_location_back, "method 'onViewClicked'");
        view2131296775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_search_cancel, "method 'onViewClicked'");
        view2131297669 = view;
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
        SearchAddressActivity target = this.target;
        // Unbinding twice throws IllegalStateException. The target is cleared before the fields so
        // that this check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity must not touch these views after unbind.
        target.etAddressSearch = null;
        target.ivAddressSearchDelete = null;
        target.rvSearchKey = null;
        target.tvNoRecord = null;
        target.llState = null;

        // Detaching each listener drops the views' references back to the activity.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131297669.setOnClickListener(null);
        view2131297669 = null;
    }
}
