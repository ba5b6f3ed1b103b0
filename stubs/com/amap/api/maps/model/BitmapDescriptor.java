// Stand-in for the Amap (AutoNavi) 3D map SDK (com.amap.api.maps; the served com.amap.api:3dmap needs its
// native renderer): a map renderer is not rebuilt; an icon image.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
