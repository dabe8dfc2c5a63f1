/*
 * RecyclerView decoration that reads one dimension resource once, as whole pixels, and insets
 * every item by it on all four sides.
 */
package cn.dranovio.android.apps.shop.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same gap, a dimension resource, on every side of each item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ItemOffsetDecoration(Context context, int offsetDimenRes) {
        this.offset = context.getResources().getDimensionPixelSize(offsetDimenRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own offset, so the gap between two items is twice the
        // offset and the gap at the list's edge is the offset once.
        outRect.set(offset, offset, offset, offset);
    }
}
