package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" text of the login screen. start() disables it and counts 60 seconds down on it;
 * at the end it shows its original text and can be tapped again.
 */
public class CountdownView extends AppCompatTextView {
    private static final int TOTAL_SECONDS = 60;
    private CountDownTimer timer;
    private CharSequence normalText;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        setText(TOTAL_SECONDS + "s");
        timer = new CountDownTimer(TOTAL_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
