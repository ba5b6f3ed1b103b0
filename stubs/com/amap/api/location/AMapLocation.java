// Stand-in for the Amap (AutoNavi) location SDK (com.amap.api.location; the served com.amap.api:location
// talks to Amap's servers):
// a location result: the position from Android's LocationManager, the address parts from Android's
// Geocoder when one answers (else empty), or an error code.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No provider of the asked mode is enabled. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    /** The app may not read the location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String poiName = "";
    private String aoiName = "";
    private String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    void setAddress(Address a) {
        country = text(a.getCountryName());
        province = text(a.getAdminArea());
        city = text(a.getLocality());
        district = text(a.getSubLocality());
        street = text(a.getThoroughfare());
        poiName = text(a.getFeatureName());
        address = a.getMaxAddressLineIndex() >= 0 ? text(a.getAddressLine(0)) : "";
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        switch (errorCode) {
            case LOCATION_SUCCESS:
                return "success";
            case ERROR_CODE_FAILURE_LOCATION_PERMISSION:
                return "no permission to read the location";
            default:
                return "no location provider of the asked mode is enabled";
        }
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

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAddress() {
        return address;
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province
                + "#city=" + city + "#district=" + district + "#address=" + address + "#errorCode=" + errorCode;
    }
}
