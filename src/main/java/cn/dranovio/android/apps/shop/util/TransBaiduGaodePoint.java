/*
 * Converts a point with a polar transform: the radius and angle of (longitude, latitude) get small
 * corrections, and then fixed offsets are added to both axes.
 */
package cn.dranovio.android.apps.shop.util;

import com.amap.api.maps.model.LatLng;

/**
 * Converts a Gaode (GCJ-02) point to Baidu's BD-09 coordinates.
 */
public class TransBaiduGaodePoint {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static LatLng gaode_to_baidu(LatLng point) {
        double x = point.longitude;
        double y = point.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
