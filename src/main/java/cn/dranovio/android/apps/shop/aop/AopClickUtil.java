package cn.dranovio.android.apps.shop.aop;

/**
 * Repeated-click clock of the click aspect.
 */
public class AopClickUtil {

    /** A second click on the same view within this many ms is a repeat. */
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /** Time of the last click that ran. */
    public static long lastClickTime;

    /**
     * @return true when this click comes within MIN_CLICK_DELAY_TIME of the last one that ran;
     * otherwise the click runs and restarts the clock.
     */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
