package cn.dranovio.android.apps.shop;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.dranovio.android.apps.shop";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean LOG_DEBUG = true;
    public static final int VERSION_CODE = 210;
    public static final String VERSION_NAME = "2.1.0";
}
