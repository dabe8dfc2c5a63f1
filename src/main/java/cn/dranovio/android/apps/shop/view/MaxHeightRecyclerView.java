/*
 * RecyclerView whose measured height is capped by a maximum read from its layout attributes.
 */
package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

/**
 * 自定义recycleView
 * 设置最大高度后，测量高度不超过该值
 */

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Cap in pixels. It stays 0, meaning no cap, when the one-argument constructor is used or the
     * attribute is absent.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle)  {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // getLayoutDimension can also return the negative MATCH_PARENT or WRAP_CONTENT constants,
        // and the positive check in onMeasure treats those as no cap.
        mMaxHeight = styledAttrs.getLayoutDimension(0, mMaxHeight);

        styledAttrs.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // AT_MOST lets the list measure shorter than the cap when its content needs less,
            // while the cap replaces whatever height spec the parent passed.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
