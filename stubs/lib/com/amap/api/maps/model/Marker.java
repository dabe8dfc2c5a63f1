// Stand-in for the AMap map SDK's marker, written from the app's callers: it keeps its position (on the
// map, or fixed to screen pixels), anchor and icon; the stand-in map view draws it from these.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Point;

public class Marker {
    private final Runnable onChange;
    private LatLng position;
    private Point pixels;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.position;
        this.icon = options.icon;
        this.onChange = onChange;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
        onChange.run();
    }

    /** Fixes the marker to a point of the screen, whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        onChange.run();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        onChange.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public Point getPixels() {
        return pixels;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public Bitmap getIcon() {
        return icon == null ? null : icon.bitmap;
    }
}
