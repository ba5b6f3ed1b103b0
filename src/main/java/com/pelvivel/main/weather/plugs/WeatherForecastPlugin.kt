/*
 * Forwards calls to the WeatherForecastService that ARouter supplies. These cover the home
 * fragment class, location dialogs and callbacks, back handling, the upgrade dialog and activity
 * results. Every member uses a safe call, so when no service is found each method does nothing and
 * each getter returns null.
 */
package com.pelvivel.main.weather.plugs

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.bean.UpgradeShowInfoEntity
import com.weather.forecast.DialogCallback
import com.weather.forecast.WeatherForecastService
import com.quatatec.locationservice.bean.LocationCityInfo

import unnamed.UpgradeCallback

object WeatherForecastPlugin {
    /**
     * lazy keeps the first lookup result even when it is null, so a missing service is never
     * looked up again during the process.
     */
    private val weatherForecastService: WeatherForecastService? by lazy {
        ARouter.getInstance().navigation(WeatherForecastService::class.java)
    }


    /**
     * 获取首页Fragment
     */
    fun getHomeMainFragment(context: Context): Class<out Fragment?>? {
        // Returns a Fragment class for the caller to instantiate, not an instance; null when the
        // service is absent.
        return weatherForecastService?.provideWeatherForecastFragment(context)
    }


    /**
     * 显示等待定位框
     */
    fun showLocationFinishDialog() {
        weatherForecastService?.showLocationFinishDialog()
    }

    /**
     * 设置主页
     */
        fun setFragmentInstance(fragment: Fragment) {
        weatherForecastService?.setInstance(fragment)
    }

    /**
     * 首页是否开启了定位流程
     */
     fun setCodeStart() {
        weatherForecastService?.setCodeStart()
    }

     fun onNewIntent(intent: Intent) {
        weatherForecastService?.onNewIntent(intent)
    }

    /**
     * 返回键按下时的处理
     */
    fun onBackDownFromActivity(back: () -> Unit) {
        // If the service is absent, the back lambda is never invoked, so the caller's own back
        // action is skipped too.
        weatherForecastService?.onBackDownFromActivity(back)
    }

    /**
     * All six arguments are forwarded unchanged and in the same order. When the service is absent,
     * no dialog appears and neither callback fires.
     */
    fun showUpdateDialog(
        yes: String,
        no: String,
        showInfoEntity: UpgradeShowInfoEntity,
        optionalUpgrade: Boolean, // 是否是强制还是可选
        showNewCallback: UpgradeCallback,
        onDialogDismiss: DialogCallback
    ) {
        weatherForecastService?.showUpdateDialog(yes,no,showInfoEntity,optionalUpgrade,showNewCallback,onDialogDismiss)
    }

    /**
     * 定位成功后的回调
     */
     fun onLocationSuccess(locationCityInfo: LocationCityInfo?) {
        // A null location is forwarded as is; this wrapper does no checking of it.
        weatherForecastService?.onLocationSuccess(locationCityInfo)
    }

    /**
     * 重置dialog
     */
     fun resetDialogManager() {
        weatherForecastService?.resetDialogManager()
    }

    /**
     * Activity的OnActivityResult方法回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes and data are passed through untouched, so request-code matching happens entirely
        // inside the service.
        weatherForecastService?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取当前定位位置
     */
    val locationDetailAddress: String?
        get() = weatherForecastService?.getLocationDetailAddress()

    /**
     * 获取当前区域
     */
    val locationDistrict: String?
        get() = weatherForecastService?.getLocationDistrict()


}
