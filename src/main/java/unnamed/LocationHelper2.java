/*
 * Combines two location sources behind one LocationListener. Locating starts on amapLocator, and
 * when fallbackToBaidu is invoked the request moves to baiduLocator. A success from either source
 * reaches the listener through the same onLocationSuccess call, while each error path goes to
 * onLocationError with its own message. loadLocationInfo separately rebuilds the last saved
 * location from three SharedPrefs strings.
 */
package unnamed;

import android.content.Context;

import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.locationservice.bean.LocationInfoBean;

public class LocationHelper2 implements LocationCallback, CityLocationCallback {
    public static int LOCATION_TIMEOUT = 3000;

    public GaodeLocator amapLocator = null;
    public BaiduLocationManager baiduLocator = null;
    /**
     * Set through setCallback; while it is null, every success and error is dropped without
     * notice.
     */
    public LocationListener callback = null;

    public LocationInfoBean locationInfo;

    /**
     * The helper registers itself on both locators, so their results come back through the
     * interface methods below.
     */
    public LocationHelper2(Context context) {
        amapLocator = new GaodeLocator(context);
        amapLocator.setCallback(this);

        baiduLocator = new BaiduLocationManager(context);
        baiduLocator.setListener(this);
    }

    @Override
    public void notifyLocationError(String errStr) {
        if (callback != null) {
            callback.onLocationError(errStr);
        }
    }

    @Override
    public void fallbackToBaidu() {
        // Without a baiduLocator the fallback ends as an error.
        if (baiduLocator == null) {
            notifyLocationError("高德定位失败");
            return;
        }
        Logger.i("dkk", "高德定位失败...");
        baiduLocator.startLocation();
    }

    @Override
    public void notifyAmapError(String tips) {
        if (callback != null) {
            callback.onLocationError(tips);
        }
    }

    @Override
    public void notifyBaiduError() {
        if (callback != null) {
            callback.onLocationError("百度定位失败");
        }
    }

    @Override
    public void notifyAmapSuccess(LocationCityInfo info) {
        if (callback != null) {
            callback.onLocationSuccess(info);
        }
    }

    @Override
    public void notifyBaiduSuccess(LocationCityInfo info) {
        if (callback != null) {
            callback.onLocationSuccess(info);
        }
    }

    public void startAmapLocate() {
        if (amapLocator != null) {
            amapLocator.requestLocation2();
        }
    }

    /**
     * 获取存储的定位信息
     */
    public LocationInfoBean loadLocationInfo() {
        String locationNetKey = SharedPrefs.getInstance().
                getString("LOCATION_NETWORK_KEY", "");
        String locationNetKey2 = SharedPrefs.getInstance().
                getString("LOCATION_TYPE_KEY", "");
        String locationNetKey3 = SharedPrefs.getInstance().
                getString("LOCATION_PATTERN_KEY", "");
        // Values are passed in the reverse of the order they were read: pattern key, then type
        // key, then network key. A missing key gives an empty string.
        locationInfo = new LocationInfoBean(locationNetKey3, locationNetKey2, locationNetKey);
        return locationInfo;
    }

    public boolean isSupported() {
        return true;
    }

    public void setCallback(LocationListener callback) {
        this.callback = callback;
    }

    /**
     * Unlike startAmapLocate, a missing amapLocator here is reported to the listener as an error.
     */
    public void refreshLocation() {
        if (amapLocator != null) {
            amapLocator.requestLocation2();
        } else {
            notifyLocationError("高德定位失败");
        }
    }
}
