// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services, not served by Maven Central): a place of interest near an address.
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
