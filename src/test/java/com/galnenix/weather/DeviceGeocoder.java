package com.galnenix.weather;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder on the Robolectric host (which has none): a position's address names the
 * nearest area of the weather-server replacement's area table (TestHost.server()), its address line
 * down to the township where the table names one. Runs name it in
 * @Config(shadows = DeviceGeocoder.class).
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<String> names = TestHost.server().place(longitude, latitude);
        List<Address> found = new ArrayList<>();
        if (!names.isEmpty()) {
            Address address = new Address(Locale.CHINA);
            address.setCountryName("中国");
            address.setAdminArea(names.get(0));
            address.setLocality(names.get(Math.max(0, names.size() - 2)));
            address.setSubLocality(names.get(names.size() - 1));
            String township = TestHost.server().township(longitude, latitude);
            address.setAddressLine(0, String.join("", names) + (township == null ? "" : township));
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            found.add(address);
        }
        return found;
    }
}
