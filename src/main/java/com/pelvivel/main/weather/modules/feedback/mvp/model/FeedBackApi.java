package com.pelvivel.main.weather.modules.feedback.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.main.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.main.weather.modules.feedback.bean.QQGroupEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The feedback server: the QQ groups offered for help, and sending a feedback (data is its number).
 */
public interface FeedBackApi {
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/feedback/qqGroups")
    Observable<BaseResponse<List<QQGroupEntity>>> requestQqGroups();

    @Headers({"Domain-Name: weather"})
    @POST("/weatapi/feedback/submit")
    Observable<BaseResponse<String>> submit(@Body FeedBackBean feedBack);
}
