package cn.dranovio.android.apps.shop.app;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Generation B's constants. It extends {@link cn.dranovio.android.apps.shop.apps.Constants}, so
 * its APP_TOKEN is the same field that generation A reads as its login gate.
 */
public class Constants extends cn.dranovio.android.apps.shop.apps.Constants {

    /** The WeChat API the app registered at start. */
    public static IWXAPI wx_api;
}
