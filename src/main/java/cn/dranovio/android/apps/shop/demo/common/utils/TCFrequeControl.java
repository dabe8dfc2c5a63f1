package cn.dranovio.android.apps.shop.demo.common.utils;

/**
 * Lets an action through at most counts times within any window of seconds seconds.
 */
public class TCFrequeControl {
    private int counts = 1;
    private long windowMillis = 1000;
    private long[] times = new long[1];
    private int next;

    public void init(int counts, int seconds) {
        this.counts = Math.max(1, counts);
        this.windowMillis = seconds * 1000L;
        this.times = new long[this.counts];
        this.next = 0;
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        // times[next] is the oldest of the last counts triggers (0 while unused).
        if (times[next] != 0 && now - times[next] < windowMillis) {
            return false;
        }
        times[next] = now;
        next = (next + 1) % counts;
        return true;
    }
}
