package cn.dranovio.android.apps.shop.widget.recyclemanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel: items sit itemSpace pixels apart (negative values overlap them), and the
 * farther an item is from the middle, the smaller it is drawn, down to 80%. getCurrentPosition is
 * the adapter position of the item nearest the middle.
 */
public class ScaleLayoutManager extends LinearLayoutManager {
    private static final float MIN_SCALE = 0.8f;
    private final int leftSpace;
    private final int rightSpace;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        leftSpace = itemSpace / 2;
        rightSpace = itemSpace - leftSpace;
    }

    // The item space is handled as part of each item's decoration, split over both sides.
    @Override
    public int getDecoratedMeasuredWidth(View child) {
        return super.getDecoratedMeasuredWidth(child) + leftSpace + rightSpace;
    }

    @Override
    public int getDecoratedLeft(View child) {
        return super.getDecoratedLeft(child) - leftSpace;
    }

    @Override
    public int getDecoratedRight(View child) {
        return super.getDecoratedRight(child) + rightSpace;
    }

    @Override
    public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        super.layoutDecoratedWithMargins(child, left + leftSpace, top, right - rightSpace, bottom);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private float distanceToCenter(View child) {
        float center = getWidth() / 2f;
        return Math.abs((child.getLeft() + child.getRight()) / 2f - center);
    }

    private void scaleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float fraction = Math.min(1f, distanceToCenter(child) / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    public int getCurrentPosition() {
        View nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (nearest == null || distanceToCenter(child) < distanceToCenter(nearest)) {
                nearest = child;
            }
        }
        return nearest == null ? 0 : getPosition(nearest);
    }
}
