// Stand-in for the Amap (AutoNavi) 3D map SDK (com.amap.api.maps; the served com.amap.api:3dmap needs its
// native renderer): a map renderer is not rebuilt; one change of the camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoomDelta;
    private final Float zoom;

    CameraUpdate(LatLng target, float zoomDelta, Float zoom) {
        this.target = target;
        this.zoomDelta = zoomDelta;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition position) {
        float z = zoom != null ? zoom : position.zoom + zoomDelta;
        z = Math.max(3f, Math.min(20f, z));
        return new CameraPosition(target != null ? target : position.target, z);
    }
}
