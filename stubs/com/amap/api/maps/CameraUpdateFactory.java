// Stand-in for the Amap (AutoNavi) 3D map SDK (com.amap.api.maps; the served com.amap.api:3dmap needs its
// native renderer): a map renderer is not rebuilt; makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, 0f, null);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, 1f, null);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, -1f, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, 0f, zoom);
    }
}
