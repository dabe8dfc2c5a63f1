// Plain stand-in for the Umeng share SDK's platform settings, written from the app's callers: it keeps
// the WeChat app id and secret it is given; nothing is registered anywhere.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId;
    static String weixinSecret;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }
}
