package cn.dranovio.android.apps.shop.app;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Constants of the EasyHttp screens. It extends {@link cn.dranovio.android.apps.shop.apps.Constants}, so
 * its APP_TOKEN is the same field that the MVP screens read as their login gate.
 */
public class Constants extends cn.dranovio.android.apps.shop.apps.Constants {

    /** The WeChat API the app registered at start. */
    public static IWXAPI wx_api;
}
