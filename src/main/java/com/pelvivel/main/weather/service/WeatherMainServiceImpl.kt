package com.pelvivel.main.weather.service

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.jess.arms.utils.ArmsUtils
import com.pelvivel.galnenix.weather.main.bean.Days16Bean
import com.pelvivel.galnenix.weather.main.fragment.mvp.model.WeatherModel
import com.pelvivel.main.weather.app.MainApp
import com.pelvivel.main.weather.main.activity.MainActivity
import com.pelvivel.main.weather.modules.bean.AppWidgetShowBean
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp
import com.weather.main.service.WeatherMainService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AppInitializer
import unnamed.AttentionCityManager
import unnamed.GsonUtils
import unnamed.JsonUtils2
import unnamed.KeepLiveStore
import unnamed.LifecycleHelper
import unnamed.OaidStorage
import unnamed.PushTagUtils
import unnamed.RealTimeWeatherHelper
import unnamed.UpgradeCheckCallback
import unnamed.WeatherCacheUtils
import unnamed.WeatherWidgetHelper

/**
 * @description: 首页（MainActivity）对各模块提供的服务：底部tab、今日天气、前后台状态、推送标签、小组件
 * The desktop widgets show the default city's weather as the home caches it (AppWidgetShowBean under
 * "widget4x2_datainfo_key"); without it cached, or on their refresh button, they ask the server.
 */
@Route(path = "/weatherModule/mainService")
class WeatherMainServiceImpl : WeatherMainService {

    override fun init(context: Context?) {
    }

    /** The main screen while it is open (MainActivity attaches itself to LifecycleHelper). */
    private fun mainActivity(): MainActivity? = LifecycleHelper.getInstance().getMainActivity() as? MainActivity

    override fun checkUpgrade(activity: FragmentActivity, isForceUpdate: Boolean, callback: UpgradeCheckCallback) {
        WeatherUpgradeImp.instance.checkUpgrade(activity, isForceUpdate, callback)
    }

    // The main screen has no drawer.
    override fun getMainDrawerLayout(): DrawerLayout? = null

    override fun refreshTodayWeather(areaCode: String, weatherJson: String) {
        val today = JsonUtils2.fromJson(weatherJson, D45WeatherX::class.java) ?: return
        mainActivity()?.refreshTodayWeather(areaCode, today)
    }

    // Set when the app's screens go to the background, cleared when they come back (AppInitializer).
    override fun getBackgroundStatus(): Boolean = MainApp.testOpen

    // A placed or updated widget shows the cached weather of the default city, or asks for it.
    override fun firstAddWidgetRequest(application: Application) {
        if (storeWidgetData(application)) {
            WeatherWidgetHelper.getInstance().refreshWidgetsByType(application, null)
        } else {
            requestAPiData(application)
        }
    }

    override fun setSelectTab(pageName: String) {
        MainActivity.currentSelectTab = pageName
    }

    override fun isHotStart(): Boolean = AppInitializer.getInstance().isHotStart

    override fun currentSelectTab(): String = MainActivity.currentSelectTab

    // The weather alarm (and its voice) is not part of this app, so there is nothing to stop.
    override fun saveIsneedStopYuyinPlay() {
    }

    override fun onTabVisibility(show: Boolean) {
        mainActivity()?.tabViewAnim(show)
    }

    override fun getOaid(): String = OaidStorage.getOaid()

    override fun reportTag() {
        PushTagUtils.syncTags()
    }

    override fun requestSwitchToHomeTab() {
        mainActivity()?.requestSwitchToHomeTab()
    }

    // The default city's weather from the server, cached as the home caches it, then shown.
    override fun requestAPiData(mContext: Context) {
        val city = AttentionCityManager.getInstance().defaultCity ?: return showWidgetsRefreshFailed(mContext)
        WeatherModel(ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager())
            .requestWeatherGroupData(city, "realTime,d45_weather")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val weather = response.data
                if (response.isSuccess && weather?.realTime != null) {
                    WeatherCacheUtils.saveWeatherJson(city.areaCode, JsonUtils2.toJson(weather.realTime))
                    weather.getD45Weather()?.let { days ->
                        WeatherCacheUtils.saveDays16Json(city.areaCode, JsonUtils2.toJson(Days16Bean().also { it.days = days }))
                    }
                    refreshWidgetData(mContext)
                } else {
                    showWidgetsRefreshFailed(mContext)
                }
            }, { showWidgetsRefreshFailed(mContext) })
    }

    private fun showWidgetsRefreshFailed(context: Context) {
        for (type in arrayOf("widget4X1", "widget4X2", "widget5X1", "widget5X2")) {
            WeatherWidgetHelper.getInstance().showRefreshFailed(context, type)
        }
    }

    // Fresh weather of the default city: the widgets show it, updated now.
    override fun refreshWidgetData(context: Context) {
        if (storeWidgetData(context)) {
            for (widget in arrayOf("AppWidget4X1Receiver", "AppWidget4X2Receiver", "AppWidget5X1Receiver", "AppWidget5X2Receiver")) {
                KeepLiveStore.putLong("widgetRefreshTimeKey$widget", System.currentTimeMillis())
            }
        }
        WeatherWidgetHelper.getInstance().refreshWidgetsByType(context, null)
    }

    /** Stores what the widgets show of the default city's cached weather; false when none is cached. */
    private fun storeWidgetData(context: Context): Boolean {
        val city = AttentionCityManager.getInstance().defaultCity ?: return false
        val name = if (TextUtils.isEmpty(city.district)) city.cityName else city.district
        val now = RealTimeWeatherHelper.getRealTimeWeather(context, city.areaCode, name) ?: return false
        val data = AppWidgetShowBean()
        data.areaCode = city.areaCode
        data.cityName = name
        data.temperature = now.temperature
        data.skycon = now.skycon
        data.isNight = now.isNight
        data.aqi = now.aqi
        data.description = WeatherCacheUtils.getMinutelyRainDesc(city.areaCode)
        val days = JsonUtils2.fromJson(WeatherCacheUtils.getDays16Json(city.areaCode), Days16Bean::class.java)?.days
        data.days = days?.filterNotNull()?.dropWhile { !it.isToday() }
        KeepLiveStore.putString("widget4x2_datainfo_key", GsonUtils.getInstance().toJson(data))
        return true
    }
}
