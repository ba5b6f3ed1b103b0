// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services; the served com.amap.api:search asks Amap's servers): an area of interest around an address.
package com.amap.api.services.geocoder;

public class AoiItem {
    private final String aoiName;

    public AoiItem(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
