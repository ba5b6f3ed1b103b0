/*
 * Retrofit service for weather data that returns RxJava Observables. It covers today's weather,
 * the area code for given coordinates, history of the day, 45-day and 24-hour forecasts, air
 * quality and a position upload. Every endpoint sends the same Domain-Name header value.
 */
package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.main.bean.Day24HourResponse;
import com.pelvivel.galnenix.weather.main.bean.Weather45DayBean;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityRealTimeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit issues each request when the returned Observable is subscribed, not when the method is
 * called. Paths begin with a slash, so they resolve from the host root rather than from the base
 * URL's path. getAreaCode takes longitude before latitude, and both are strings, so swapped
 * arguments still compile.
 */
public interface WeatherApi {

    //获取今日天气
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/data/today")
    Observable<BaseResponse<AttentionResponse>> getTodayWeather(@Query("areaCode") String areaCode);

    /**
     * 获取areaCode
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/getAreaCodeByLocation")
    Observable<BaseResponse<String>> getAreaCode(@Query("lon") String longitude, @Query("lat") String latitude);

    /**
     * 请求历史上的今天
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/historyOfDay/get")
    Observable<BaseResponse<String>> requestHistoryToday();

    /**
     * 45日天气（每日天气页）
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/data/days45")
    Observable<BaseResponse<Weather45DayBean>> requestWeather45DayData(@Query("areaCode") String areaCode);

    /**
     * 某一天的逐小时天气，date 为当天的毫秒时间戳
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/data/hours24")
    Observable<BaseResponse<Day24HourResponse>> requestDay24HourData(@Query("areaCode") String areaCode, @Query("date") String date);

    /**
     * 上报定位城市（uuid、经纬度、区划、位置描述，JSON）
     */
    @Headers({"Domain-Name: weather"})
    @POST("/weatapi/city/uploadPosition")
    Observable<BaseResponse<String>> uploadPositionCity(@Body RequestBody body);

    /**
     * 空气质量：实时数据与监测站点
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/air/realtime")
    Observable<BaseResponse<AirQualityRealTimeBean>> requestAirQuality(@Query("areaCode") String areaCode);
}
