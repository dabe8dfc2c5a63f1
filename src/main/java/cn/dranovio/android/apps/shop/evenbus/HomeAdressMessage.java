/*
 * Immutable message carrying a text value plus latitude and longitude, all three kept as strings
 * exactly as passed, with no parsing, format or range check.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class HomeAdressMessage {
    private final String message;
    private final String lat;
    private final String lng;

    public HomeAdressMessage(String message, String lat, String lng) {
        this.message = message;
        this.lat = lat;
        this.lng = lng;
    }

    public String getMessage() {
        return message;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
