/*
 * Parcelable weather payload whose Gson-mapped fields keep raw or encoded strings, with accessors
 * that decode them on demand. The 45-day string passes through TyphoonConverter into D45WeatherX
 * entries. The minute rain, minute image and weather map strings are base64-gzip decoded and then
 * parsed. getWeatherChartData joins the weather map entries and the minute images into one
 * ChartAssembleBean. No accessor caches its result, so every call decodes again.
 */
package com.pelvivel.galnenix.weather.main.bean

import android.os.Parcelable
import android.text.TextUtils
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.WeatherChartInfoBean
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity
import com.pelvivel.galnenix.weather.main.banner.LivingEntity
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import unnamed.CompressedStringUtils
import unnamed.JsonUtils2
import unnamed.TyphoonConverter

@Parcelize
class WeatherBean : Parcelable {

    /**
     * 最新实况
     */
    @JvmField
    var realTime: RealTimeWeatherBean? = null

    /**
     * 未来24小时详情
     */
    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: ArrayList<Hours72Bean.HoursEntity>? = null

    /**
     * 45日天气 预报
     */
    @SerializedName("d45_weather")
    var weatherData: String? = null

    /**
     * With no SerializedName, Gson matches this field by its own name.
     */
    var threeHundredSixtyHours: SeventyTwoHoursBean? = null


    /**
     * 气象图数据：湿度、温度、风
     */
    @SerializedName("weather_map")
    var weatherMap: String? = null

    /**
     * 分钟级降水图片数据
     */
    @SerializedName("minutes_img")
    var minutesImage: String? = null

    /**
     * 分钟级降水数据
     */
    @SerializedName("minutes_rain")
    var minutesRain: String? = null

    /**
     * 生活指数
     */
    @SerializedName("living_list")
    @JvmField
    var living: ArrayList<LivingEntity?>? = null

    /**
     * 预警
     */
    @SerializedName("alert")
    @JvmField
    var alertInfo: ArrayList<WarnWeatherPushEntity?>? = null

    /**
     * Same decoding as Weather45DayBean, but done on this bean's nullable field, which the empty
     * check has already ruled out before the !!.
     */
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val decode = TyphoonConverter.decode(weatherData!!);
            if (!TextUtils.isEmpty(decode)) {
                val type = object : TypeToken<List<D45WeatherX?>?>() {}.type
                return JsonUtils2.fromJson(decode, type)
            }
        }
        return null
    }

    /**
     * Decodes and parses on every read, and passes the decoded text to the parser without checking
     * it for emptiness.
     */
    val minutesImagesInfo: com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages? get() {
        if (!TextUtils.isEmpty(minutesImage)) {
            return JsonUtils2.fromJson(CompressedStringUtils.decodeBase64Gzip(minutesImage!!), com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages::class.java)
        }
        return null
    }

    val minutesRainInfo: WaterEntity? get() {
        if (!TextUtils.isEmpty(minutesRain)) {
            return JsonUtils2.fromJson(CompressedStringUtils.decodeBase64Gzip(minutesRain!!), WaterEntity::class.java)
        }
        return null
    }

    /**
     * Returns null whenever weatherMap is empty or decodes to empty text, even when minute images
     * were parsed. The minute images go in as the fourth member, left as null when minutesImage is
     * empty.
     */
    fun getWeatherChartData(): ChartAssembleBean? {
        var images80 :MinutelyShowerImages? = null
        if (!TextUtils.isEmpty(minutesImage)) {
            val info = CompressedStringUtils.decodeBase64Gzip(minutesImage!!)
            if (!TextUtils.isEmpty(info)) {
                images80 = JsonUtils2.fromJson(info, MinutelyShowerImages::class.java)
            }
        }
        //处理详情数据
        if (!TextUtils.isEmpty(weatherMap)) {
            // The three empty image holders are filled in the loop below, one per chart type.
            var returnBean = ChartAssembleBean(MinutelyShowerImages(), MinutelyShowerImages(), MinutelyShowerImages(), images80)

            val decode = CompressedStringUtils.decodeBase64Gzip(weatherMap!!);
            if (!TextUtils.isEmpty(decode)) {
                val typeList = object : TypeToken<List<WeatherChartInfoBean?>?>() {}.type
                val listInfo: List<WeatherChartInfoBean> = JsonUtils2.fromJson<List<WeatherChartInfoBean>>(decode, typeList)
                // All three lists are sized to the entry count, and each entry adds one image to
                // each list, so index i lines up across humidity, temperature and wind. For
                // example, 5 entries give 5 images in each list.
                returnBean.humidityEntity.images = ArrayList(listInfo.size)
                returnBean.tempEntity.images = ArrayList(listInfo.size)
                returnBean.windEntity.images = ArrayList(listInfo.size)
                for (weatherChartInfoBean in listInfo) {
                    returnBean.humidityEntity.images.add(assembleBean(weatherChartInfoBean.rhu))
                    returnBean.tempEntity.images.add(assembleBean(weatherChartInfoBean.tem))
                    returnBean.windEntity.images.add(assembleBean(weatherChartInfoBean.wns))
                }
                return returnBean
            }
        }
        return null
    }

    /**
     * Every image gets the same fixed lat/lng bounds; only the url changes, and it may be null.
     */
    private fun assembleBean(imageUrl :String?) :MinutelyShowerImages.ImagesBean {
        val bean = MinutelyShowerImages.ImagesBean()
        bean.lat1 = 17.0
        bean.lat2 = 53.95
        bean.lng1 = 73.0
        bean.lng2 = 135.95
        bean.url = imageUrl
        return bean
    }

    /**
     * Keeps an areaCode and content pair, both nullable, as a Parcelable.
     */
    @Parcelize
    data class SeventyTwoHoursBean(var areaCode: String?, var content :String?) : Parcelable

}
