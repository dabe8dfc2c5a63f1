/*
 * Caches child views of one list item by resource id so each id is searched in the layout only
 * once per holder.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：实现View的复用
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * The first request for an id runs findViewById and stores the result, and later requests
     * return the stored view. The cast is unchecked, so asking for the wrong view type fails with
     * ClassCastException at the caller.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
