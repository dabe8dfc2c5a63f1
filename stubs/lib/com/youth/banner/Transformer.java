/*
 * Stand-in for Transformer of the Banner 1.4.x library (com.youth.banner), written from this
 * app's callers: page animations by name. Default is the pager's plain slide.
 */
package com.youth.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = Slide.class;

    private Transformer() {
    }

    /** Leaves every page where the pager puts it. */
    public static final class Slide implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
        }
    }
}
