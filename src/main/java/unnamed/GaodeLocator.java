/*
 * Gets a single location fix from the AMap client and reports it through a LocationCallback.
 * requestLocation2 clears the previous state, picks a location mode from GPS and network
 * availability, records that choice in SharedPrefs, starts the client and posts a timeout task.
 * Two volatile flags are shared by the timeout task and onLocationChanged: whichever runs first
 * decides the outcome. If the timeout wins, the callback gets fallbackToBaidu and any later fix is
 * dropped. If the fix wins, the callback gets either a success with a LocationCityInfo or a
 * fallback on error. destroy cancels the timeout and releases the client.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.galnenix.weather.R;
import com.quatatec.locationservice.bean.LocationCityInfo;

/**
 * 函数说明：
 * 1. 高德 Android 定位
 */
public class GaodeLocator implements AMapLocationListener {

    public static final String TAG = "GaodeLocation";
    public static final String LOG_TAG = "GaodeLocation";

    public final Context context;
    /**
     * Overwritten by each requestLocation2 call with the message for the branch it takes, and
     * returned by getStatusMessage.
     */
    public String statusMessage = "";

    //标记是否已经收到定位
    public volatile boolean locationReceived = false;
    //标记是否已经超时
    public volatile boolean timedOut = false;

    //声明定位客户端对象
    public AMapLocationClient locationClient = null;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption clientOption = null;

    /**
     * Created with the no-argument constructor, so the timeout runs on the Looper of the thread
     * that constructs this locator.
     */
    public Handler handler = new Handler();

    /**
     * Posted by requestLocation2. If no fix has arrived by the time it runs, it sets timedOut so
     * that a late fix is ignored, then asks the callback to fall back.
     */
    public Runnable timeoutTask = new Runnable() {
        public void run() {
            //已收到定位则不处理超时
            if (locationReceived) return;
            timedOut = true;
            if (callback != null) {
                callback.fallbackToBaidu();
            }
        }
    };

    /**
     * May stay null; every call through it is guarded by a null check.
     */
    public LocationCallback callback = null;

    /**
     * 构造函数
     * @param context
     */
    public GaodeLocator(Context context) {
        // Only creates the client and option and registers this object as the listener; no
        // location is requested until requestLocation2 is called.
        this.context = context;

        //初始化定位
        locationClient = new AMapLocationClient(context);

        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        clientOption = new AMapLocationClientOption();
    }

    public void destroy() {
        // The timeout is removed first so that it cannot issue a fallback after the client has
        // been destroyed.
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        //销毁定位
        if (locationClient != null){
            locationClient.onDestroy();
            locationClient = null;
            // With both references null, later calls to requestLocation2 skip every client and
            // option step.
            clientOption = null;
        }
    }

    public void warmUp(Context context) {
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void requestLocation2() {
        if (handler != null) {
            // Clearing the pending timeout and both flags lets a repeated call start fresh instead
            // of inheriting the result of the previous request.
            handler.removeCallbacks(timeoutTask);
        }
        locationReceived = false;
        timedOut = false;

        if(locationClient != null){
            //重置定位参数
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A default option is set and the client stopped, so a request still in progress does
            // not carry over into this one.
            locationClient.setLocationOption(option);
            //停止定位
            locationClient.stopLocation();
        }
        // Mode choice: GPS on and a network gives Hight_Accuracy; GPS only gives Device_Sensors;
        // a network only gives Battery_Saving; neither gives the error branch.
        if (GpsUtils.isGpsEnabled(context)) {
            if (XNNetworkUtils.isNetworkAvailable(context)) {
                Logger.debug(TAG, "GaodeLocation->zhangsan->requestLocation()->高德高精度定位模式");
                //设置定位模式
                if (clientOption != null) clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                statusMessage = context.getResources().getString(R.string.location_gps_network_error);
                // Each branch records the chosen mode, the provider and the value from
                // XNNetworkUtils.getInstance().getNetworkType().
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY","high_precision_mode");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY","gaode_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());

            } else {
                //设置为仅设备传感器（GPS）定位模式
                Logger.debug(TAG, "GaodeLocation->zhangsan->requestLocation()->高德设备定位模式");
                if (clientOption != null) clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                statusMessage = context.getResources().getString(R.string.location_network_error);
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY","facility_location_mode");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY","gaode_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
            }
        } else {
            if (XNNetworkUtils.isNetworkAvailable(context)) {
                //设置为低功耗定位模式
                Logger.debug(TAG, "GaodeLocation->zhangsan->requestLocation()->高德低功耗定位模式");
                if (clientOption != null) clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                statusMessage = context.getResources().getString(R.string.location_gps_error);
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY","low_power_mode");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY","gaode_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
            } else {
                statusMessage = context.getResources().getString(R.string.location_gps_network_error);
                // With neither GPS nor network, the error is reported at once and the method
                // returns before starting the client or posting the timeout, so this call produces
                // no fallback.
                if (callback != null) callback.notifyAmapError(statusMessage);
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY","location_defeated");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
                return;
            }
        }
        if (clientOption != null){
            //设置只定位一次
            clientOption.setOnceLocation(true);
            // Asks for one fix, preferring the most recent result, with address fields filled in
            // so the getters used in onLocationChanged can return province, city and street.
            clientOption.setOnceLocationLatest(true);
            clientOption.setNeedAddress(true);
        }
        if (locationClient != null){
            //给定位客户端对象设置定位参数
            if (clientOption != null) {
                locationClient.setLocationOption(clientOption);
            }
            //启动定位
            locationClient.startLocation();
        }
        // Posted only after startLocation, so the timeout races the listener from that moment on.
        handler.postDelayed(timeoutTask, LocationHelper2.LOCATION_TIMEOUT);
    }

    /** 定位回调 */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //标记定位已返回
        locationReceived = true;
        // A result that arrives after the timeout is dropped, because the callback has already
        // been told to fall back. locationReceived is set before this check, so a timeout that
        // runs afterwards also does nothing.
        if (timedOut) return;
        if (handler != null){
            handler.removeCallbacks(timeoutTask);
        }

        if (aMapLocation == null) {
            if (this.callback != null) {
                this.callback.fallbackToBaidu();
            }
            return;
        }
        // A non-zero error code is handled like a missing result: the error is logged and the
        // callback falls back.
        if (aMapLocation.getErrorCode() != 0) {
            Logger.error(TAG,"GaodeLocation高德定位失败 ErrCode:" + aMapLocation.getErrorCode());

            if (this.callback != null) {
                this.callback.fallbackToBaidu();
            }
            return;
        }
        Logger.info(TAG,"GaodeLocation高德定位成功..." + aMapLocation.toStr());
        //停止高德定位
        locationClient.stopLocation();
        //回调数据给主程
        String province = aMapLocation.getProvince();
        String city = aMapLocation.getCity();
        String district = aMapLocation.getDistrict();
        String latitude = String.valueOf(aMapLocation.getLatitude());
        // Latitude and longitude become strings via String.valueOf, for example 39.9 becomes
        // "39.9".
        String longitude = String.valueOf(aMapLocation.getLongitude());
        Logger.debug(TAG, "GaodeLocation高德定位 latitude:" + latitude + ",longitude:" + longitude);
        Logger.debug(TAG, "GaodeLocation高德定位信息:" + aMapLocation.toStr());
        String country = aMapLocation.getCountry();
        String street = aMapLocation.getStreet();
        String poiName = aMapLocation.getPoiName();
        String aoiName = aMapLocation.getAoiName();
        String address = aMapLocation.getAddress();
        // The constructor takes longitude before latitude, which is the reverse of the order in
        // which they were read above.
        LocationCityInfo locationCityInfo = new LocationCityInfo(longitude, latitude, country, province, city, district, street,poiName,aoiName, address);
        if (this.callback != null) {
            this.callback.notifyAmapSuccess(locationCityInfo);
        }
    }

}
