// Stand-in for the AMap map SDK's location source, written from the app's callers: the map activates it
// when its my-location layer is enabled and shows the fixes handed to the listener.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
