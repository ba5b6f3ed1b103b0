/*
 * Exposes the home weather fragment to the host activity through ARouter: it hands out the
 * HomeMainFragment class, keeps the instance given to setInstance and relays activity events to
 * it. Calls that need the fragment do nothing until setInstance has received a HomeMainFragment.
 * The remaining methods call the app, location and dialog singletons directly.
 */
package com.pelvivel.galnenix.weather.delegate

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment
import com.service.upgrade.bean.UpgradeShowInfoEntity
import com.weather.forecast.DialogCallback
import com.weather.forecast.WeatherForecastService
import com.quatatec.locationservice.bean.LocationCityInfo

import unnamed.AdDialogManager
import unnamed.AppInstance
import unnamed.LocationCity
import unnamed.UpgradeCallback

@Route(path = "/weatherForcast/service")
class FragmentDelegateImpl : WeatherForecastService {

    private var homeMainFragment: HomeMainFragment? = null


    override fun provideWeatherForecastFragment(context: Context): Class<out Fragment> {
        return HomeMainFragment::class.java
    }

    /**
     * Fragments of any other type are ignored, and the instance held before stays in place.
     */
    override fun setInstance(fragment: Fragment) {
        if (fragment is HomeMainFragment) {
            this.homeMainFragment = fragment
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        homeMainFragment?.apply {
            onResultFromActivity(requestCode, resultCode, data)
        }
    }

    /**
     * The fragment gets a callback instead of the lambda, so backClick runs only when the fragment
     * calls onShowExitView; with no fragment held, it never runs.
     */
    override fun onBackDownFromActivity(backClick: () -> Unit) {
        homeMainFragment?.apply {
            onBackDownFromActivity(object : HomeMainFragment.ExitViewCallback {
                override fun onShowExitView() {
                    backClick()
                }
            })
        }
    }

    /**
     * The new intent goes to initIntent first, then clickDefaultCity and requestFloatPushAd run,
     * in that order.
     */
    override fun onNewIntent(intent: Intent) {
        homeMainFragment?.apply {
            initIntent(intent)
            clickDefaultCity()
            requestFloatPushAd()
        }
    }

    override fun onLocationSuccess(cityInfo: LocationCityInfo?) {
        homeMainFragment?.apply {
            receiveLocationEvent(cityInfo)
        }
    }

    override fun setCodeStart() {
        AppInstance.getInstance().setCodeStart(true)
    }

    /**
     * Any exception from the location lookup is swallowed and an empty string is returned instead;
     * a null detailAddress is passed through as null.
     */
    override fun getLocationDetailAddress(): String? {
        try {
            return LocationCity.getInstance().detailAddress
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * Uses the same fallback as getLocationDetailAddress: an exception becomes an empty string.
     */
    override fun getLocationDistrict(): String {
        try {
            return LocationCity.getInstance().district
        } catch (e: Exception) {

        }
        return ""
    }

    override fun resetDialogManager() {
        AdDialogManager.reset()
    }

    override fun showLocationFinishDialog() {
        AdDialogManager.getInstance().showDialog(4)
    }


    override fun showUpdateDialog(
        yes: String,
        no: String,
        showInfoEntity: UpgradeShowInfoEntity,
        isManualCheck: Boolean,
        showNewCallback: UpgradeCallback,
        callback: DialogCallback?
    ) {
        // All arguments are passed through unchanged; the dialog manager decides how the dialog
        // looks and how its buttons act.
        AdDialogManager.getInstance()
            .showUpgradeDialog(yes, no, showInfoEntity, isManualCheck, showNewCallback,callback)
    }


    override fun init(context: Context?) {

    }

}
