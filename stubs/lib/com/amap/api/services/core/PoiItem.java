// Stand-in for the AMap search SDK's place (POI), written from the app's callers.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint point;
    private final String cityName;
    private final String adName;

    public PoiItem(String title, String snippet, LatLonPoint point, String cityName, String adName) {
        this.title = title;
        this.snippet = snippet;
        this.point = point;
        this.cityName = cityName;
        this.adName = adName;
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getCityName() {
        return cityName;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }
}
