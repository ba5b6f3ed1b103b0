/*
 * Wraps one Baidu LocationClient, created in the constructor, together with its option objects and
 * listener registration. Callers build or fetch an option, apply it with setLocationOption,
 * register a listener, then call start. start and stop synchronize on the shared lock object, so
 * those two calls never interleave.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduLocationHelper {

	// 百度定位对象
	public LocationClient client = null;
	/**
	 * Built once by buildLocationOption and reused afterwards. Later calls only change its mode,
	 * so every holder of the returned object sees the new mode.
	 */
	public LocationClientOption defaultOption;
	/**
	 * Holds either the empty option handed out by getCustomOption or the last option passed to
	 * setLocationOption.
	 */
	public LocationClientOption customOption;
	public static final String LOG_TAG = "BaiduLocationService";
	public Object lock;

	public BaiduLocationHelper(Context context) {
		lock = new Object();
		synchronized (lock) {
			if (client == null) {
				// 声明LocationClient类
				client = new LocationClient(context);
			}
		}
	}

	/**
	 * 创建Loction默认参数
	 */
	public LocationClientOption buildLocationOption(LocationClientOption.LocationMode locationMode) {
		// The first call fills in every setting. The result does not reach the client until it is
		// passed to setLocationOption.
		if (defaultOption == null) {
			defaultOption = new LocationClientOption();
			defaultOption.setLocationMode(locationMode);// 设置定位模式
			defaultOption.setCoorType("gcj02");// 设置返回的定位结果坐标系
			defaultOption.setScanSpan(0);// 仅定位一次
			defaultOption.setIsNeedAddress(true);// 设置需要地址信息
			defaultOption.setIsNeedLocationDescribe(true);// 设置需要地址描述
			defaultOption.setNeedDeviceDirect(false);// 设置不需要设备方向结果
			defaultOption.setLocationNotify(false);// 设置GPS有效时不按固定频率输出GPS结果
			defaultOption.setIgnoreKillProcess(true);// 设置stop的时候不杀死定位进程
			defaultOption.setIsNeedLocationDescribe(true);// 设置需要位置语义化结果
			defaultOption.setIsNeedLocationPoiList(true);// 设置需要POI结果
			defaultOption.SetIgnoreCacheException(false);// 设置不忽略缓存异常
			defaultOption.setOpenGps(true);// 设置开启Gps定位
			defaultOption.setIsNeedAltitude(false);// 设置定位时不需要海拔信息
		} else {
			defaultOption.setLocationMode(locationMode);
		}
		return defaultOption;
	}

	public LocationClientOption getCustomOption() {
		if (customOption == null)
			customOption = new LocationClientOption();
		return customOption;
	}

	/**
	 * baidu locate service isStarted
	 */
	public boolean isStarted() {
		return client.isStarted();
	}

	/**
	 * Returns true only when a non-null listener was registered; a null listener leaves the client
	 * untouched and returns false.
	 */
	public boolean registerListener2(BDAbstractLocationListener bdAbstractLocationListener) {
		Logger.log(LOG_TAG, "BaiduLocationService->zhangsan->registerListener()->百度定位注册");
		boolean isSuccess = false;
		if (bdAbstractLocationListener != null) {
			client.registerLocationListener(bdAbstractLocationListener);
			isSuccess = true;
		}
		return isSuccess;
	}

	public boolean requestHotSpotState() {
		return client.requestHotSpotState();
	}

	/**
	 * set Location Option, ignored if null
	 * 
	 * @param option
	 * @return always false
	 */
	public boolean setLocationOption(LocationClientOption option) {
		boolean isSuccess = false;
		if (option != null) {
			// A running client is stopped before the new option is applied and is not restarted
			// here, so start must be called again afterwards.
			if (client.isStarted()) {
				client.stop();
			}
			customOption = option;
			client.setLocOption(option);
		}
		return isSuccess;
	}

	public void start() {
		synchronized (lock) {
			// Skipped when the client is already started, so repeated calls don't restart it.
			if (client != null && !client.isStarted()) {
				client.start();
			}
		}
	}

	public void stop() {
		synchronized (lock) {
			if (client != null) {
				client.stop();
			}
		}
	}

	public void unregisterListener(BDAbstractLocationListener bdAbstractLocationListener) {
		if (bdAbstractLocationListener != null) {
			client.unRegisterLocationListener(bdAbstractLocationListener);
		}
	}
}
