// Plain stand-in for the Umeng share SDK's platform settings, written from the app's callers: the
// WeChat app id and secret it is given are registered nowhere.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String secret) {
    }
}
