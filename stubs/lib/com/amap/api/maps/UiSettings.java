// Stand-in for the AMap map SDK's control and gesture settings, written from the app's callers: it
// keeps them; the stand-in map draws no controls and takes no gestures.
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButton;
    boolean zoomControls = true;
    boolean zoomGestures = true;
    boolean scrollGestures = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }
}
