package cn.dranovio.android.apps.shop.aop;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Repeated-click filter around the app's click handlers. The woven listeners (the *ClickListener
 * classes, top-level or nested in their screens) run the filter themselves and reach its state
 * through the static accessors below: a click on another view than last time runs and restarts the
 * clock; a repeated click on the same view runs if a double click was allowed, or if it is not
 * within the repeat interval.
 */
public class AopClickAspect {

    private static final AopClickAspect INSTANCE = new AopClickAspect();

    private final String TAG = "AopClickAspect";
    /** The view of the last click. */
    private View mLastView;
    /** Set by beforeEnableDoubleClcik: the next click on the same view runs once unfiltered. */
    private boolean isDoubleClick;

    public static AopClickAspect aspectOf() {
        return INSTANCE;
    }

    /** Lets the next click on the same view through once. */
    public void beforeEnableDoubleClcik(JoinPoint joinPoint) {
        isDoubleClick = true;
    }

    public static String tagOf(AopClickAspect aspect) {
        return aspect.TAG;
    }

    public static View lastViewOf(AopClickAspect aspect) {
        return aspect.mLastView;
    }

    public static void setLastView(AopClickAspect aspect, View view) {
        aspect.mLastView = view;
    }

    public static boolean isDoubleClickOf(AopClickAspect aspect) {
        return aspect.isDoubleClick;
    }

    public static void setDoubleClick(AopClickAspect aspect, boolean value) {
        aspect.isDoubleClick = value;
    }
}
