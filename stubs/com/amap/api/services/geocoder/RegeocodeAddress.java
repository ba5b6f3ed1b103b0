// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services; the served com.amap.api:search asks Amap's servers): the address found for a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String district;
    private final String township;
    private final StreetNumber streetNumber;
    private final List<PoiItem> pois;
    private final List<AoiItem> aois;

    public RegeocodeAddress(String formatAddress, String district, String township, StreetNumber streetNumber,
                            List<PoiItem> pois, List<AoiItem> aois) {
        this.formatAddress = formatAddress;
        this.district = district;
        this.township = township;
        this.streetNumber = streetNumber;
        this.pois = pois;
        this.aois = aois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public List<AoiItem> getAois() {
        return aois;
    }
}
