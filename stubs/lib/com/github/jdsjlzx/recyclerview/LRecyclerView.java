/*
 * Stand-in for LRecyclerView of the LRecyclerView library (com.github.jdsjlzx.recyclerview),
 * written from this app's callers: a RecyclerView with a pull-to-refresh switch. The app turns
 * pull refresh off, and this stand-in offers no pull gesture, so the switch changes nothing.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LRecyclerView extends RecyclerView {
    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }
}
