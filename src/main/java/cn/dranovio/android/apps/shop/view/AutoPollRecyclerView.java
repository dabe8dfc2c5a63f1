/*
 * Scrolls the list by 2 pixels on each axis about every 16 ms through a runnable that posts itself
 * again. It keeps going only while start() has been called and no finger is down. start() removes
 * any pending post before posting, so calling it twice still leaves one chain. stop() and
 * ACTION_DOWN remove the pending post, and ACTION_UP or ACTION_CANCEL posts again only if running
 * is still set.
 */
package cn.dranovio.android.apps.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly and endlessly once started (the adapter repeats its rows). A
 * finger on the list pauses it, and lifting the finger lets it go on.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Delay between steps in milliseconds, about one step per frame on a 60 Hz display.
     */
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;
    private boolean touching;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Both flags are checked again on each run, so a task already queued when the state
            // changed ends the chain instead of scrolling once more.
            if (running && !touching) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(pollTask);
        running = true;
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    public boolean isStart() {
        return running;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                removeCallbacks(pollTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (running) {
                    postDelayed(pollTask, TIME_AUTO_POLL);
                }
                break;
        }
        return super.onTouchEvent(e);
    }
}
