package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 天气接口
 */
public interface WeatherService {

    /**
     * 获取天气组合数据
     *
     * @param adcode  城市编码
     * @param lon     经度
     * @param lat     纬度
     * @param isGps   是否是定位数据
     * @param keyList 获取数据属性
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(@Query("areaCode") String adcode, @Query("lon") String lon, @Query("lat") String lat,
                                                                  @Query("isGps") int isGps, @Query("keys") String keyList);

}
