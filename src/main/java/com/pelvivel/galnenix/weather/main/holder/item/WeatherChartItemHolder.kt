/*
 * Embeds a weather chart fragment, obtained from a router-provided service, into a list item's
 * container view. bindData stores the bean, hides the container when it has no chart data, and
 * re-runs onAttachedToWindow while the holder is attached if no payloads came or a MinutelyRain
 * payload did. onAttachedToWindow builds the fragment from the stored bean and commits it into the
 * container only while isAdd is false. The fragment's done callback runs after a daily phone
 * permission request finishes.
 */
package com.pelvivel.galnenix.weather.main.holder.item

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.galnenix.weather.R
import com.pelvivel.galnenix.weather.databinding.ZxLayoutItemWeatherChartBinding
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter
import com.pelvivel.galnenix.weather.main.bean.item.WeatherChartHolderBean
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.WeatherFragment
import com.quatatec.service.weathergraphic.WeatherGraphicService
import com.quatatec.statistic.xnplus.NPStatisticHelper
import com.quatatec.statistic.xnplus.item.MeteorologyItem
import unnamed.PermissionDialogManager

class WeatherChartItemHolder(
        val binding : ZxLayoutItemWeatherChartBinding,
        val innerFragment: Fragment
) : CommItemHolder<WeatherChartHolderBean>(binding.root , innerFragment){

    /**
     * Set true once the fragment is committed. Later attach calls still build and assign a new
     * fragment but skip the replace; only a thrown error resets it.
     */
    var isAdd = false

    private var weatherFragment : Fragment? = null

    private var isAttachToWindow = false

    private val weatherChartService: WeatherGraphicService? by lazy {
        ARouter.getInstance().build("/weathergraphic/service").navigation() as WeatherGraphicService
    }

    /**
     * Returns null when there is no chart data. The cast of innerFragment to WeatherFragment
     * throws for any other type, and onAttachedToWindow's Throwable catch absorbs it.
     */
    private fun provideWeatherChartView(
            dataBean: ChartAssembleBean?,
            weatherDesc: String?,
            done: (() -> Unit) -> Unit
    ): Fragment? {
        dataBean?.let {
            Log.w("dkkkkk" , "=======>>>>> 0000 weatherDesc = $weatherDesc")
            return weatherChartService?.provideItemView(
                    (innerFragment as WeatherFragment).areaCode,
                    dataBean.minutesEntity,
                    dataBean.tempEntity,
                    dataBean.windEntity,
                    dataBean.humidityEntity,
                    weatherDesc,
                    done
            )
        } ?: return null
    }

    private var mTopHolderBean : WeatherChartHolderBean? = null


    override fun bindData(topHolderBean: WeatherChartHolderBean?, payloads: List<Any>?) {
        super.bindData(topHolderBean, payloads)
        topHolderBean?.let {
            // With no chart data the container is hidden; otherwise it gets the normal bottom
            // margin.
            if(topHolderBean.dataBean == null){
                setHomeViewGone(binding.itemChartFragmentContainer)
            }else{
                setHomeNormalBottomMargin(binding.itemChartFragmentContainer)
            }
            Log.w("dkkkkk" , "=======>>>>> -11111 bindData = topHolderBean.weatherDesc = ${topHolderBean.weatherDesc}")
            mTopHolderBean = topHolderBean
            // A null or empty payload list is a full rebind, so the chart is rebuilt if the holder
            // is already on screen.
            if(payloads == null || payloads.isEmpty()){
                if(isAttachToWindow){
                    onAttachedToWindow()
                }
            }else{
                try {
                    for (item in payloads) {
                        // A null payload item ends bindData through return. A non-RefreshType item
                        // throws ClassCastException, which the catch below swallows.
                        when (item as MultiTypeAdapter.RefreshType? ?: return) {
                            MultiTypeAdapter.RefreshType.MinutelyRain -> {
                                if (isAttachToWindow) {
                                    onAttachedToWindow()
                                }
                            }
                            else -> {
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun onAttachedToWindow() {
        mTopHolderBean ?: return
        try {
            isAttachToWindow = true
            Log.w("dkkkkk" , "=======>>>>> 0000 mTopHolderBean!!.weatherDesc.toString = $mTopHolderBean")
            Log.w("dkkkkk" , "=======>>>>> 0000 mTopHolderBean!!.weatherDesc = ${mTopHolderBean!!.weatherDesc}")
            // The lambda reads weatherFragment when the service invokes it, so it sees the value
            // assigned here. A null result returns early, before the statistic is recorded.
            weatherFragment = provideWeatherChartView(mTopHolderBean!!.dataBean,mTopHolderBean!!.weatherDesc) { done ->
                weatherFragment?.let { fragment ->
                    PermissionDialogManager.getInstance().requestPhonePermissionDaily(
                            mContext as FragmentActivity, fragment, object : PermissionDialogManager.FinishCallback() {
                        override fun onFinishListener() {
                            done()
                        }
                    })
                }
            } ?: return
            // Recorded on every attach that yields a fragment, even when isAdd skips the commit.
            NPStatisticHelper.meteorologyShow(MeteorologyItem.CHART)
            if (weatherFragment != null) {
                if (!isAdd) {
                    val beginTransaction = mFragment!!.childFragmentManager.beginTransaction()
                    beginTransaction.replace(R.id.item_chart_fragment_container, weatherFragment!!)
                    isAdd = true
                    // Runs the transaction synchronously and still succeeds after the host's state
                    // has been saved.
                    beginTransaction.commitNowAllowingStateLoss()
                }
            }
        } catch (ex : Throwable){
            ex.printStackTrace()
            // Clearing the flag lets the next attach retry the commit.
            isAdd = false
        }

    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // Prevents bindData from re-triggering onAttachedToWindow while the item is off screen.
        isAttachToWindow = false
    }

}
