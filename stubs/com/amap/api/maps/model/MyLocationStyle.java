// Stand-in for the Amap (AutoNavi) 3D map SDK (com.amap.api.maps; the served com.amap.api:3dmap needs its
// native renderer): a map renderer is not rebuilt; how the own position is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    BitmapDescriptor icon;
    int strokeColor;
    float strokeWidth;
    int radiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
