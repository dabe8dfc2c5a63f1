package cn.dranovio.android.apps.shop.util;

/**
 * Settings of the one-tap login page: its style (2 is portrait) and whether the extra
 * bot check runs.
 */
public class Holder {

    private static final Holder INSTANCE = new Holder();

    private int oneLoginStyle = 2;
    private boolean enableSenseBot;

    public static Holder with() {
        return INSTANCE;
    }

    public int getOneLoginStyle() {
        return oneLoginStyle;
    }

    public boolean isEnableSenseBot() {
        return enableSenseBot;
    }
}
