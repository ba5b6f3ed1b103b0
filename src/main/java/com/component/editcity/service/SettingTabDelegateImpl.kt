/*
 * Lets other modules reach the settings drawer fragment through ARouter: it hands out the fragment
 * class, keeps the instance given to setCurrentFragment and forwards drawer updates to it. The
 * left drawer listener is cached on this object, so it reaches the fragment whether
 * setCurrentFragment or setLeftDrawerListener comes first. Each forwarding call does nothing while
 * no fragment is held.
 */
package com.component.editcity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.editcity.widget.SettingTabFragment
import com.service.editcity.setting.SettingTabDelegate
import com.quatatec.sgreendb.entity.AttentionCityEntity

import unnamed.LeftDrawerListener
import unnamed.TodayWeatherInfo

@Route(path = "/setting/settingServiceImpl")
class SettingTabDelegateImpl : SettingTabDelegate {
    var settingTabFragment: SettingTabFragment? = null
    private var leftDrawerListener: LeftDrawerListener? = null

    override fun provideSettingFragment(context: Context): Class<Fragment> {
        // Unchecked cast, so the concrete fragment class fits the Class<Fragment> return type of
        // the interface.
        return SettingTabFragment::class.java as Class<Fragment>
    }

    override fun setCurrentFragment(fragment: Fragment) {
        if (fragment is SettingTabFragment) {
            this.settingTabFragment = fragment
            // A listener cached earlier is applied to the newly held fragment; with none cached,
            // the fragment's listener is left as it is.
            this.leftDrawerListener?.let {
                fragment.setLeftListener(it)
            }
        }
    }

    /**
     * Cached even when null, and passed on to an already held fragment, null included.
     */
    override fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        this.leftDrawerListener = leftDrawerListener
        settingTabFragment?.setLeftListener(leftDrawerListener)
    }

    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        settingTabFragment?.apply {
            // The fragment receives a mutable copy, so the caller's list is not the one it holds.
            updateAttentionCityUI(mAttentionList.toMutableList())
        }
    }

    override fun locationSuccessUpdateAttentionCitys() {
        settingTabFragment?.apply {
            locationSuccessUpdate()
        }
    }

    override fun refreshLeftViewTodayWeather(id: String?, info: TodayWeatherInfo?) {
        settingTabFragment?.apply {
            refreshTodayWeather(id, info)
        }
    }


    override fun init(context: Context?) {
    }

}
