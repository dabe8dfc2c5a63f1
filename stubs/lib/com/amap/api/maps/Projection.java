// Stand-in for the AMap map SDK's projection, written from the app's callers: Web Mercator with
// 256-pixel tiles, the camera target at the centre of the map view.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final View view;

    Projection(CameraPosition camera, View view) {
        this.camera = camera;
        this.view = view;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = 256 * Math.pow(2, camera.zoom);
        double[] p = world(point, scale);
        double[] c = world(camera.target, scale);
        return new Point((int) Math.round(view.getWidth() / 2.0 + p[0] - c[0]),
                (int) Math.round(view.getHeight() / 2.0 + p[1] - c[1]));
    }

    private static double[] world(LatLng point, double scale) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, point.latitude)));
        double x = (point.longitude + 180) / 360 * scale;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * scale;
        return new double[]{x, y};
    }
}
