/*
 * Stand-in for VerticalTextview of the AutoVerticalTextview library
 * (com.paradoxie.autoscrolltextview), written from this app's callers, which only bind it: a
 * TextSwitcher whose text slides in vertically.
 */
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

public class VerticalTextview extends TextSwitcher {
    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub has no text list or timed auto scroll, unlike the library's view, which cycles
        // through a list on its own.
        setFactory(() -> {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setMaxLines(1);
            return text;
        });
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
