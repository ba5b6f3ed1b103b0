/*
 * Runs one Baidu location request per call to startLocation and reports its outcome to a
 * CityLocationCallback. The constructor registers this object as the helper's listener.
 * startLocation picks a location mode from the GPS and network state, records that choice in
 * SharedPrefs, starts the client and posts a timeout. onReceiveLocation cancels that timeout,
 * stops the client and reports either a city result or an error. The volatile locationSuccess flag
 * is shared by the timeout runnable and the result callback, so set the listener before calling
 * startLocation or early errors go nowhere.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.galnenix.weather.R;
import com.quatatec.locationservice.bean.LocationCityInfo;

/**
 * @description: 百度定位管理器
 *
 */
public class BaiduLocationManager extends BDAbstractLocationListener {

    public static final String LOG_TAG = "BaiduLocation";// log的默认tag标记
    public static final String TAG = "BaiduLocation";
    /**
     * Reset to false at each start and set to true when a non-null result arrives; the timeout
     * runnable reads it to decide whether to report.
     */
    public volatile boolean locationSuccess = false;
    /**
     * Chosen in startLocation to match the mode being tried, so a result of an unaccepted type in
     * onReceiveLocation reports the message for that mode.
     */
    public String errorMessage = "";
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the manager must
     * be created on a thread that has one.
     */
    public Handler handler = new Handler();
    /**
     * Posted by startLocation with a delay of LocationHelper2.LOCATION_TIMEOUT; if no result has
     * arrived by then it reports notifyBaiduError.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug("BaiduLocation", "百度定位失败... isLocationSuccess " + locationSuccess);
            if (locationSuccess) {
                return;
            }
            if (listener != null) {
                listener.notifyBaiduError();
            }
        }
    };


    public BaiduLocationHelper locationClient;
    public final Context context;
    public CityLocationCallback listener = null;// 定位结果回调方法

    public BaiduLocationManager(Context context) {
        this.context = context;
        // One helper per manager, with this object registered once as its listener for the
        // manager's whole life.
        locationClient = new BaiduLocationHelper(context);
        locationClient.registerListener2(this); //注册百度定位监听器
    }

    public void stop() {
        if (locationClient != null) {
            // Detaches this listener, so later results from the helper no longer reach
            // onReceiveLocation.
            locationClient.unregisterListener(this);
        }
    }

    public void setListener(CityLocationCallback listener) {
        this.listener = listener;
    }

    /**
     * @dese 开启定位，定位结果通过回调通知调用方
     */
    public void startLocation() {
        Logger.info(LOG_TAG, "BaiduLocation百度定位开始...");
        if (handler != null) {
            // Drops any timeout left from an earlier call, so that it cannot fire in the middle of
            // this new attempt.
            handler.removeCallbacks(timeoutRunnable);
        }
        BaiduLocationHelper baiduLocationHelper = locationClient;
        if (baiduLocationHelper == null) {
            if (listener != null) {
                listener.notifyBaiduError();
            }
            return;
        }
        // Cleared before starting, so a success from a previous attempt cannot suppress this
        // attempt's timeout.
        locationSuccess = false;
        LocationClientOption.LocationMode baiduMode = LocationClientOption.LocationMode.Hight_Accuracy;
        // Mode choice: GPS on without network gives Device_Sensors, GPS on with network gives
        // Hight_Accuracy, GPS off with network gives Battery_Saving, and GPS off without network
        // aborts.
        if (GpsUtils.isGpsEnabled(context)) {//GPS可用
            if (!XNNetworkUtils.isNetworkConnected(context)) {
                Logger.debug(LOG_TAG, "BaiduLocation->zhangsan->requestBaiduLocation()->百度设备定位模式");
                baiduMode = LocationClientOption.LocationMode.Device_Sensors;
                errorMessage = context.getResources().getString(R.string.location_network_error);
                // Every branch stores the mode label, the provider label and the current network
                // type under the same three keys.
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY", "facility_location_mode");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY", "baidu_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
            } else {
                Logger.debug(LOG_TAG, "BaiduLocation->zhangsan->requestBaiduLocation()->百度高精度定位模式");
                baiduMode = LocationClientOption.LocationMode.Hight_Accuracy;
                errorMessage = context.getResources().getString(R.string.location_gps_network_error);
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY", "high_precision_mode");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY", "baidu_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
            }
        } else {
            // With neither GPS nor network nothing is started and no timeout is posted, so the
            // only report is this immediate notifyLocationError.
            if (!XNNetworkUtils.isNetworkConnected(context)) {
                errorMessage = context.getResources().getString(R.string.location_gps_network_error);
                if (listener != null) {
                    listener.notifyLocationError(errorMessage);
                }
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY", "location_defeated");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY", "baidu_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
                return;
            } else {
                Logger.debug(LOG_TAG, "BaiduLocation->zhangsan->requestBaiduLocation()->百度低功耗定位模式");
                baiduMode = LocationClientOption.LocationMode.Battery_Saving;
                errorMessage = context.getResources().getString(R.string.location_gps_error);
                SharedPrefs.getInstance().putString("LOCATION_PATTERN_KEY", "low_power_mode");
                SharedPrefs.getInstance().putString("LOCATION_TYPE_KEY", "baidu_map");
                SharedPrefs.getInstance().putString("LOCATION_NETWORK_KEY", XNNetworkUtils.getInstance().getNetworkType());
            }
        }
        // The option is applied before start so that the client runs in the chosen mode.
        LocationClientOption locationOption = baiduLocationHelper.buildLocationOption(baiduMode);
        locationClient.setLocationOption(locationOption);
        locationClient.start();
        // The timeout is posted only after start; results that arrive earlier are still handled,
        // because onReceiveLocation removes the callback.
        handler.postDelayed(timeoutRunnable, LocationHelper2.LOCATION_TIMEOUT);
    }


    /**
     * 定位结果回调
     */
    @Override
    public void onReceiveLocation(BDLocation remoteData) {
        // A null result reports an error without touching locationSuccess or the pending timeout.
        if (remoteData == null) {
            Logger.error(LOG_TAG, "BaiduLocation百度定位失败");
            if (listener != null) {
                listener.notifyBaiduError();
            }
            return;
        }
        // The flag is set and the timeout removed before reporting, so the runnable cannot send a
        // second outcome for this attempt.
        locationSuccess = true;
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        // Stopping here limits each startLocation call to a single delivered fix.
        locationClient.stop();
        // Accepts GPS, network and offline fixes plus one further numeric type code; any other
        // type goes to the error branch.
        if (remoteData.getLocType() == BDLocation.TypeGpsLocation || remoteData.getLocType() == BDLocation.TypeNetWorkLocation || remoteData.getLocType() == BDLocation.TypeOffLineLocation || remoteData.getLocType() == 65) {
            Logger.info(LOG_TAG, "BaiduLocation百度定位成功...");
            String province = remoteData.getProvince();//省份
            String cityName = remoteData.getCity();//城市
            String countyName = remoteData.getDistrict();//区县
            String latitude = String.valueOf(remoteData.getLatitude());//纬度
            String longitude = String.valueOf(remoteData.getLongitude());//经度

            Logger.info(LOG_TAG, "BaiduLocation百度定位信息:" + remoteData.toString());
            Logger.info(LOG_TAG, "BaiduLocation百度定位 latitude:" + latitude + ", longitude:" + longitude);
            // Longitude comes before latitude, and both are passed as strings; the two empty
            // strings fill slots that this code does not supply.
            LocationCityInfo cityInfo = new LocationCityInfo(longitude, latitude, remoteData.getCountry(), province, cityName, countyName, remoteData.getStreet(), "", "", remoteData.getAddrStr());
            if (listener != null) {
                listener.notifyBaiduSuccess(cityInfo);
            }
        } else {
            Logger.error(LOG_TAG, "BaiduLocation百度定位失败");
            if (listener != null) {
                // Reports the mode-specific message chosen in startLocation, for example the GPS
                // error text when Battery_Saving mode was used.
                listener.notifyLocationError(errorMessage);
            }
        }
    }

}
