// Stand-in for the AMap map SDK's custom style settings, written from the app's callers: it keeps them;
// the stand-in map draws no styled tiles.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    boolean enable;
    String styleId;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }
}
