/*
 * Declares the contract that a forecast-detail module publishes as an ARouter provider, so callers
 * look it up by interface. Callers get the detail Fragment class and forward host-activity events
 * such as new intents, results and back presses. They also trigger upgrade dialogs and drive
 * location: start it, report success, then read the district or address.
 */
package com.weather.forecast

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.bean.UpgradeShowInfoEntity
import com.quatatec.locationservice.bean.LocationCityInfo
import unnamed.UpgradeCallback

/**
 * @desc :天气详情服务接口
 */

interface WeatherForecastService : IProvider {
    /** 获取详情页Fragment*/
    fun provideWeatherForecastFragment(context: Context): Class<out Fragment>

    //Activity 中显示更新弹窗
    fun showUpdateDialog(
        mdownLoadUrl: String,
        mVersionName: String,
        upgradeInfo: UpgradeShowInfoEntity,
        isForceUpdate: Boolean,
        callback: UpgradeCallback,
        dialogCallback: DialogCallback?
    )
    //设置Instance
    fun setInstance(fragment: Fragment)
    fun onNewIntent(intent: Intent)

    //从Activity回退执行
    fun onBackDownFromActivity(callback: () -> Unit)

    //清空dialog管理
    fun resetDialogManager()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    // 详情设置定位操作
    fun setCodeStart()
    fun showLocationFinishDialog()
    //定位成功回调代码
    fun onLocationSuccess(result: LocationCityInfo?)

    fun getLocationDistrict(): String
    /**
     * Unlike the district getter, this one may return null.
     */
    fun getLocationDetailAddress(): String?
}
