/*
 * Retrofit interface with two calls: a POST that returns the raw response body for a video's play
 * address, and a GET for one page of the video list wrapped in BaseResponse. Each call carries a
 * Domain-Name header that names its backend.
 */
package com.quatatec.news.services;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 天气视频：视频列表（天气服务，base64 + gzip 的 JSON）和视频播放地址（一览视频，AES 加密）
 */
public interface WeatherVideoService {

    @Headers("Domain-Name: yilan")
    @POST("video/play")
    Observable<ResponseBody> getVideoUrl(@Body RequestBody body, @Query("timestamp") long timestamp);

    @Headers("Domain-Name: weather")
    @GET("/weatherapi/video/list")
    Observable<BaseResponse<String>> requestVideoData(@Query("page") int page, @Query("pageSize") int pageSize);
}
