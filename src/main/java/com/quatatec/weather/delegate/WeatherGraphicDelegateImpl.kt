package com.quatatec.weather.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages
import com.quatatec.service.weathergraphic.WeatherGraphicService
import com.quatatec.weather.activity.WeatherGraphicActivity
import com.quatatec.weather.widget.WeatherGraphicFragment

@Route(path = "/weathergraphic/service")

class WeatherGraphicDelegateImpl: WeatherGraphicService {
    override fun init(context: Context) {

    }

    /**
     * Keeps one fragment per area code, while a page holds it.
     */
    private val fragmentMap = HashMap<String, WeatherGraphicFragment>()

    override fun provideItemView(areaCode:String,waterEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages, windEntity: MinutelyShowerImages, humidityEntity: MinutelyShowerImages, checked: String?,onItemClick:(()-> Unit)->Unit): Fragment {
        // A cached fragment that a page still holds is only refreshed with the new data, and keeps
        // its first onItemClick. One whose page is gone (the main screen made again) is replaced.
        val fragment = fragmentMap[areaCode]
        if(fragment != null && fragment.isAdded){
            fragment.refreshData(waterEntity,tempEntity, windEntity, humidityEntity,checked)
            return fragment
        }else{
            val fragment:WeatherGraphicFragment = WeatherGraphicFragment.newInstance(waterEntity,tempEntity, windEntity, humidityEntity,checked, onItemClick = onItemClick)
            fragmentMap[areaCode] = fragment
            return fragment
        }

    }

    override fun refreshData(waterEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages, windEntity: MinutelyShowerImages, humidityEntity: MinutelyShowerImages, desc: String?) {

    }

    override fun turnToWeatherGraphicPage(context:Context,checked: String) {
        // The selected item reaches the activity as the "checked" extra.
        val intent = Intent(context, WeatherGraphicActivity::class.java)
        val bundle = Bundle()
        bundle.putString("checked",checked)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
