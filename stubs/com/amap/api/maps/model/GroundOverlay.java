// Stand-in for the Amap (AutoNavi) 3D map SDK (com.amap.api.maps; the served com.amap.api:3dmap needs its
// native renderer): a map renderer is not rebuilt; an image overlay on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<Object> owner;
    private final GroundOverlayOptions options;

    public GroundOverlay(List<Object> owner, GroundOverlayOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.bounds;
    }

    public void remove() {
        owner.remove(this);
    }

    public void destroy() {
        remove();
        options.image = null;
    }
}
