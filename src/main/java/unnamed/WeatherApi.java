package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Every call sends the same Domain-Name header. Each call returns an Observable, so no request is
 * sent until something subscribes.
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
}
