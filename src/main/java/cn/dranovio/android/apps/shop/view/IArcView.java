package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The arc header background of the home tabs. It draws like IArcMyView and also takes the colour
 * as an int, which is what the tab-scroll colour blend produces. It starts in the retail orange of
 * the first home page, so it can be drawn before a colour is set.
 */
public class IArcView extends IArcMyView {

    private static final String FIRST_PAGE_COLOR = "#fb9129";

    public IArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setToColor(FIRST_PAGE_COLOR);
    }

    public void setToColor(int color) {
        setToColor(String.format("#%08X", color));
    }

    public void setStringColor(String color) {
        setToColor(color);
    }
}
