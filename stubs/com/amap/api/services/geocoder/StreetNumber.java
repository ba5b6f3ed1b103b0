// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services; the served com.amap.api:search asks Amap's servers): the street and house number of an address.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String street;
    private final String number;

    public StreetNumber(String street, String number) {
        this.street = street == null ? "" : street;
        this.number = number == null ? "" : number;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }
}
