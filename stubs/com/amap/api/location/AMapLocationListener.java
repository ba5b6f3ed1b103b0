// Stand-in for the Amap (AutoNavi) location SDK (com.amap.api.location; the served com.amap.api:location
// talks to Amap's servers):
// told of each location result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
