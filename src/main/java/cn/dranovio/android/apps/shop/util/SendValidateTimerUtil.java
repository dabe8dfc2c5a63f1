package cn.dranovio.android.apps.shop.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Repeating ticker: after delay ms and then every period ms, onWork() runs on the timer thread and
 * onWorkMain() on the main thread, until stopWork().
 */
public class SendValidateTimerUtil {

    public interface SDTimerListener {
        void onWork();

        void onWorkMain();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;

    public void startWork(long delay, long period, final SDTimerListener listener) {
        stopWork();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                listener.onWork();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onWorkMain();
                    }
                });
            }
        }, delay, period);
    }

    public void stopWork() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
