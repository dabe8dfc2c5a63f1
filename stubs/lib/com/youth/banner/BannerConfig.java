/*
 * Stand-in for BannerConfig of the Banner 1.4.x library (com.youth.banner): the indicator styles
 * and positions that this app's banners use.
 */
package com.youth.banner;

public final class BannerConfig {
    /** Indicator styles. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    /** Indicator positions. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
