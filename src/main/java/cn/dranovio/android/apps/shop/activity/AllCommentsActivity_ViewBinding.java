/*
 * Finds wordWrapView and rvComment by id for an AllCommentsActivity and stores them in its fields;
 * unbind clears those fields and refuses a second call.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.view.WordWrapView;

public class AllCommentsActivity_ViewBinding implements Unbinder {
    private AllCommentsActivity target;

    @UiThread
    public AllCommentsActivity_ViewBinding(AllCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCommentsActivity_ViewBinding(AllCommentsActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent or the view is not of
        // the stated type, so a layout change shows up here rather than as a later
        // NullPointerException.
        target.wordWrapView = Utils.findRequiredViewAsType(source, R.id.wwv_view_type, "field 'wordWrapView'", WordWrapView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wordWrapView = null;
        target.rvComment = null;
    }
}
