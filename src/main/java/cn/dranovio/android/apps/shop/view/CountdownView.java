package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.dranovio.android.apps.shop.widget.SendSmsButton;

/**
 * The "get code" text of the login screen. start() disables it and counts 60 seconds down on it;
 * at the end it shows its original text and can be tapped again. The count is SendSmsButton's;
 * the login screen sets its own click listener.
 */
public class CountdownView extends SendSmsButton {

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        startTickWork();
    }
}
