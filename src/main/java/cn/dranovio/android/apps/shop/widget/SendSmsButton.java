package cn.dranovio.android.apps.shop.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button of the SMS login. A tap asks the listener to send the code; once the code
 * is sent, startTickWork disables the button and counts mDisableTime seconds down on it, calling
 * onTick each second, then shows the original text again and accepts taps.
 */
public class SendSmsButton extends AppCompatTextView implements View.OnClickListener {
    private int mDisableTime = 60;
    private SDSendValidateButtonListener mListener;
    private CountDownTimer timer;
    private CharSequence normalText;

    public SendSmsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setmDisableTime(int mDisableTime) {
        this.mDisableTime = mDisableTime;
    }

    public void setmListener(SDSendValidateButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        if (timer == null && mListener != null) {
            mListener.onClickSendValidateButton();
        }
    }

    public void startTickWork() {
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        setText(mDisableTime + "s");
        timer = new CountDownTimer(mDisableTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
                if (mListener != null) {
                    mListener.onTick();
                }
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
            setText(normalText);
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }

    public interface SDSendValidateButtonListener {
        void onClickSendValidateButton();

        void onTick();
    }
}
