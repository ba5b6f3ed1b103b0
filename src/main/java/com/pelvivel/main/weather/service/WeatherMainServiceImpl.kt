package com.pelvivel.main.weather.service

import android.app.Application
import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.pelvivel.main.weather.app.MainApp
import com.pelvivel.main.weather.main.activity.MainActivity
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp
import com.weather.main.service.WeatherMainService
import unnamed.AppInitializer
import unnamed.JsonUtils2
import unnamed.LifecycleHelper
import unnamed.OaidStorage
import unnamed.PushTagUtils
import unnamed.UpgradeCheckCallback
import unnamed.WeatherWidgetHelper

/**
 * @description: 首页（MainActivity）对各模块提供的服务：底部tab、今日天气、前后台状态、推送标签、小组件
 * firstAddWidgetRequest and requestAPiData have no caller in this app and do nothing.
 */
@Route(path = "/weatherModule/mainService")
class WeatherMainServiceImpl : WeatherMainService {

    override fun init(context: Context?) {
    }

    /** The main screen while it is open (MainActivity attaches itself to LifecycleHelper). */
    private fun mainActivity(): MainActivity? = LifecycleHelper.getInstance().getMainActivity() as? MainActivity

    override fun checkUpgrade(activity: FragmentActivity, isForceUpdate: Boolean, callback: UpgradeCheckCallback) {
        WeatherUpgradeImp.instance.checkUpgrade(activity, isForceUpdate, null)
    }

    // The main screen has no drawer.
    override fun getMainDrawerLayout(): DrawerLayout? = null

    override fun refreshTodayWeather(areaCode: String, weatherJson: String) {
        val today = JsonUtils2.fromJson(weatherJson, D45WeatherX::class.java) ?: return
        mainActivity()?.refreshTodayWeather(areaCode, today)
    }

    // Set when the app's screens go to the background, cleared when they come back (AppInitializer).
    override fun getBackgroundStatus(): Boolean = MainApp.testOpen

    override fun firstAddWidgetRequest(application: Application) {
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

    override fun requestAPiData(mContext: Context) {
    }

    override fun refreshWidgetData(context: Context) {
        WeatherWidgetHelper.getInstance().refreshWidgetsByType(context, null)
    }
}
