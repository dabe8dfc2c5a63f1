// Stand-in for the AMap map SDK's custom style settings, written from the app's callers: the stand-in
// map draws no styled tiles, so they change nothing.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleId(String styleId) {
        return this;
    }
}
