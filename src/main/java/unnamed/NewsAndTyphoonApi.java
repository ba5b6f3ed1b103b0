package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Typhoon data and the weather news of the typhoon screen.
 */
public interface NewsAndTyphoonApi {

    /**
     * Active typhoons; type is "typhoon", map the common request parameters.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/typhoon/info")
    Observable<BaseResponse<TyphoonEntity>> requestTyphoonInfo(@Query("type") String type, @QueryMap Map<String, String> map);

    /**
     * One page of weather news of a type.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/news/ask")
    Flowable<BaseResponse<List<AskNewsBean>>> getAskNews(@Query("lastId") String lastId, @Query("page") int page,
                                                          @Query("type") int type, @Query("size") int size);
}
