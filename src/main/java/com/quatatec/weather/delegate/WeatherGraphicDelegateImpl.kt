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
     * Keeps one fragment per area code. Entries are never removed, so each fragment lives as long
     * as this service.
     */
    private val fragmentMap = HashMap<String, WeatherGraphicFragment>()

    override fun provideItemView(areaCode:String,waterEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages, windEntity: MinutelyShowerImages, humidityEntity: MinutelyShowerImages, checked: String?,onItemClick:(()-> Unit)->Unit): Fragment {
        // A cached fragment is only refreshed with the new data. The onItemClick passed on later
        // calls is ignored, and the callback from the first call is kept.
        val fragment = fragmentMap[areaCode]
        if(fragment != null){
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
