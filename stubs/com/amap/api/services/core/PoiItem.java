// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services; the served com.amap.api:search asks Amap's servers): a place of interest near an address.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;

    public PoiItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
