// Stand-in for the Umeng share SDK's platform list, written from the app's callers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("weixin");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
