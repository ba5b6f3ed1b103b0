// Stand-in for the Baidu location SDK (com.baidu.location, not served by Maven Central): a location result: the position from
// Android's LocationManager (GPS or network), the address parts from Android's Geocoder when one answers,
// or a failure type.
package com.baidu.location;

import android.location.Address;
import android.location.Location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    /** No provider of the asked mode is enabled, or the location may not be read. */
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private double latitude;
    private double longitude;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String addrStr = "";

    BDLocation(int locType) {
        this.locType = locType;
    }

    BDLocation(Location location) {
        this(android.location.LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation);
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    void setAddress(Address a) {
        country = text(a.getCountryName());
        province = text(a.getAdminArea());
        city = text(a.getLocality());
        district = text(a.getSubLocality());
        street = text(a.getThoroughfare());
        addrStr = a.getMaxAddressLineIndex() >= 0 ? text(a.getAddressLine(0)) : "";
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", addr=" + addrStr + "}";
    }
}
