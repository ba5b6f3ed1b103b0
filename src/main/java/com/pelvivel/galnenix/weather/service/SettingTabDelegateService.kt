/*
 * Looks up a SettingTabDelegate through ARouter on first use and forwards city-management and
 * left-drawer calls to it, through one process-wide instance. Every forwarding method quietly does
 * nothing while the lookup still yields null, so callers get no signal when no delegate exists.
 * Drawer weather is converted here from D45WeatherX into TodayWeatherInfo before it is handed
 * over.
 */
package com.pelvivel.galnenix.weather.service

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.setting.SettingTabDelegate
import com.quatatec.sgreendb.entity.AttentionCityEntity

import unnamed.LeftDrawerListener
import unnamed.TodayWeatherInfo

class SettingTabDelegateService {
    //城市管理的Fragment
    private var settingTabDelegate: SettingTabDelegate?=null
        get() {
        if (field == null){
             // Assigning here stores into the backing field, so the lookup repeats on every read
             // until ARouter returns a non-null delegate, which is then cached.
             settingTabDelegate= ARouter.getInstance().navigation(SettingTabDelegate::class.java)
        }
            return field
    }
     fun getSettingTabFragment(mContext:Context?): Class<Fragment>?{
       return settingTabDelegate?.run {
            // The context is force-unwrapped, so a null context throws once a delegate exists;
            // with no delegate the result is simply null.
            provideSettingFragment(mContext!!)
        }
    }
    //去到搜索城市页面
    fun goToAddCityActivity(isShowSoftKeyBoard: Boolean, mAllCityList: List<AttentionCityEntity>?) {
        try {
            val bundle = Bundle()
            // With a null list the "fragment_size" key is left out of the bundle rather than set
            // to zero.
            mAllCityList?.let { bundle.putInt("fragment_size", it.size) }
            bundle.putBoolean("isShowSoftKeyBoard", isShowSoftKeyBoard)
            val service = ARouter.getInstance().build("/editModule/addCityActivity")
            service.with(bundle).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun locationSuccessUpdateAttentionCitys(){
        settingTabDelegate?.run {
            locationSuccessUpdateAttentionCitys()
        }
    }
     fun refreshLeftViewTodayWeather(mNowAreaCode: String?,currentCityTodayWeather: D45WeatherX?) {
       settingTabDelegate?.let {
           // Null weather counts as day and gives 0; only an explicit night gives 1.
           val skycon :Int = if (currentCityTodayWeather?.isNight()==true) 1 else 0 // 日 0 晚 1
           val weather= currentCityTodayWeather?.let { today ->
                TodayWeatherInfo().apply {
                    setToday(today.isToday())
                    setDate(today.date)
                    setMaxTemp(today.getMaxTemp())
                    setMinTemp(today.getMinTemp())
                    setSkyValue(if (skycon == 1) today.getSkyNightValue() else today.getSkyDayValue())
                }
            }
           // This is called even when weather is null, so the delegate receives null for a missing
           // day.
           settingTabDelegate?.refreshLeftViewTodayWeather(mNowAreaCode, weather)
        }
    }

     fun setLeftDrawerListener(mLeftDrawerListener: LeftDrawerListener?) {
        settingTabDelegate?.run {
            setLeftDrawerListener(mLeftDrawerListener)
        }
    }

    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        settingTabDelegate?.run {
            updateLeftDrawerUI(mAttentionList)
        }
    }

    /**
     * 单例
     */
    companion object {
        val instence: SettingTabDelegateService by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) { SettingTabDelegateService() }
    }
}
