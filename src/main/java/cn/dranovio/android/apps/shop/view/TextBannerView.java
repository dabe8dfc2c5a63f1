/*
 * Rebuilds its children from a list on each setDatas call: one single-line TextView per item. Each
 * item's String.valueOf text is also kept in datas, so a tap can report it by the index of the
 * child on screen. ViewFlipper drives the rolling, with a 3000 ms interval and 300 ms slide-up
 * animations. startViewAnimator and stopViewAnimator set the started flag, and setDatas restarts
 * flipping only when that flag is set, so data and start can be given in either order. Fewer than
 * two entries never flip.
 */
package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.dranovio.android.apps.shop.util.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that rolls up to the next entry every three seconds, round and round (search
 * hints, recent buyers). A tap reports the text shown and its position.
 */
public class TextBannerView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    /**
     * Texts in the same order as the children, so index i in datas matches child i.
     */
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener listener;
    /** Set by startViewAnimator, so texts that arrive later start rolling too. */
    private boolean started;

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // New text comes in from one full height below, and the old text leaves one full height
        // upward, each measured against its own view.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                // The size check stops a tap on an empty banner from reading past the end of
                // datas.
                if (listener != null && position < datas.size()) {
                    listener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    public void setDatas(List<?> list) {
        setDatasWithDrawableIcon(list, 0, Gravity.LEFT);
    }

    /**
     * Like setDatas, with a round mark of iconSize dp before (Gravity.LEFT) or after each text.
     */
    public void setDatasWithDrawableIcon(List<?> list, int iconSize, int iconGravity) {
        // Flipping stops before the children are removed and restarts at the end only if started
        // is set, so the flipper never runs over a half-built list.
        stopFlipping();
        removeAllViews();
        datas.clear();
        // A null list leaves the banner empty and stopped but keeps started set, so a later
        // non-null list starts rolling again.
        if (list == null) {
            return;
        }
        // Converts dp to pixels; an iconSize of 0 gives 0 and so no mark. At density 3, iconSize 6
        // gives an 18 px dot with 6 px of spacing.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, getResources().getDisplayMetrics());
        for (Object item : list) {
            // A null item becomes the text "null"; any other object shows its toString.
            String text = String.valueOf(item);
            datas.add(text);
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL);
            if (px > 0) {
                GradientDrawable icon = new GradientDrawable();
                icon.setShape(GradientDrawable.OVAL);
                icon.setColor(0xFFFB9129);
                // setCompoundDrawables uses the drawable's bounds as given, so they must be set
                // here.
                icon.setBounds(0, 0, px, px);
                view.setCompoundDrawablePadding(px / 3);
                // Any gravity other than Gravity.RIGHT puts the mark on the left.
                if (iconGravity == Gravity.RIGHT) {
                    view.setCompoundDrawables(null, null, icon, null);
                } else {
                    view.setCompoundDrawables(icon, null, null, null);
                }
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (started) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        started = true;
        // With one entry or none there is nothing to roll to, so flipping is not started, but
        // started stays set for a later setDatas.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        started = false;
        stopFlipping();
    }
}
