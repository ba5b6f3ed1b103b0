// Stand-in for the Amap (AutoNavi) location SDK (com.amap.api.location; the served com.amap.api:location
// talks to Amap's servers):
// how to locate: which providers (mode), once or repeatedly, with or without an address.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** GPS and network. */
        Hight_Accuracy,
        /** GPS only. */
        Device_Sensors,
        /** Network only. */
        Battery_Saving
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** One location, the freshest one at hand. */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        this.onceLocationLatest = latest;
        return this;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
