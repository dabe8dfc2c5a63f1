/*
 * Stand-in for CommonNavigator of the MagicIndicator library, written from this app's callers:
 * lays out the adapter's title views in a row (stretched to equal widths in adjust mode, else
 * scrollable) with the indicator over them, and tells titles and indicator which page is
 * selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private HorizontalScrollView mScroll;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private int mSelected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) {
            build();
        }
    }

    /** Titles share the whole width equally instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Where (0..1 of the width) the selected title is scrolled to. */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /** (Re)creates the title views and the indicator from the adapter. */
    public void build() {
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        mSelected = -1;
        if (mAdapter == null) {
            return;
        }
        mScroll = new HorizontalScrollView(getContext());
        mScroll.setHorizontalScrollBarEnabled(false);
        mScroll.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        List<View> views = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            View view = (View) title;
            views.add(view);
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView(view, params);
        }
        content.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicator.setTitleViews(views);
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mScroll.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, count);
            } else if (i == mSelected || mSelected < 0) {
                mTitles.get(i).onDeselected(i, count);
            }
        }
        mSelected = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (!mAdjustMode && position >= 0 && position < count) {
            View title = (View) mTitles.get(position);
            int x = title.getLeft() + title.getWidth() / 2 - (int) (mScroll.getWidth() * mScrollPivotX);
            // The strip moves only here, when a page is selected. The library's CommonNavigator
            // follows touch by default, so it scrolls the strip along with onPageScrolled and
            // re-centres on selection only when that option is off.
            mScroll.smoothScrollTo(Math.max(0, x), 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (position >= 0 && position < count) {
            // In this stub the leftToRight flag is always true, while the library passes the
            // actual scroll direction to onLeave and onEnter.
            mTitles.get(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count && positionOffset > 0) {
                mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
