// Stand-in for the AMap map SDK's control and gesture settings, written from the app's callers: the
// stand-in map draws no controls and takes no gestures, so they change nothing.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
