/*
 * Contract for the weather map feature, resolved as an ARouter provider. provideItemView builds a
 * Fragment card from four image sets and reports clicks through a callback. refreshData passes new
 * image sets and a description. turnToWeatherGraphicPage opens the full page with a chosen layer.
 */
package com.quatatec.service.weathergraphic

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages

/**
 * 气象图服务（/weathergraphic/service）：首页气象图卡片和气象图页面
 */
interface WeatherGraphicService : IProvider {
    /**
     * @param checked     选中的图层：checked_water、checked_temp、checked_wind、checked_humidity
     * @param onItemClick 卡片点击时调用，参数是卡片请求宿主在处理完后执行的操作
     */
    fun provideItemView(
        areaCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        checked: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment

    /**
     * Takes the same four image sets as provideItemView. As there, only the water set may be null,
     * and the description is nullable too.
     */
    fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?
    )

    fun turnToWeatherGraphicPage(context: Context, checked: String)
}
