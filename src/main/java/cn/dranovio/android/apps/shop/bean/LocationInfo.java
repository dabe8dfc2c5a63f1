/*
 * Holds one location as plain values: address, city, district, title, and a latitude and lonTitude
 * pair of doubles, each with a getter and a void setter.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class LocationInfo implements Serializable {
    private String address;
    private String city;
    private String district;
    /**
     * Both coordinates default to 0.0, so an object whose setters were never called reads as the
     * point 0,0 rather than as empty.
     */
    private double latitude;
    /**
     * Spelled lonTitude, and its getter and setter keep that spelling, so code refers to it by
     * that name.
     */
    private double lonTitude;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLonTitude(double lonTitude) {
        this.lonTitude = lonTitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
