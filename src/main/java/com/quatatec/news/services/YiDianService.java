/*
 * Retrofit interface for the news feeds. Two GETs go to the backend named information: the channel
 * list and a paged hot-news list. A POST goes to the yidian backend with signed query parameters
 * and a request body, and returns a stream entity. The Domain-Name header on each method names the
 * backend it targets.
 */
package com.quatatec.news.services;

import com.comm.common_sdk.base.response.BaseResponse;
import com.quatatec.news.bean.HotInforItemBean;
import com.quatatec.news.bean.NewsTabChannelBean;
import com.quatatec.news.bean.YiDianInfoStreamNewEntity;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 资讯接口：频道列表、热点资讯（资讯服务）和一点资讯信息流
 */
public interface YiDianService {

    /**
     * Takes no parameters and returns the whole channel list in one response.
     */
    @Headers("Domain-Name: information")
    @GET("/news/channel/list")
    Flowable<BaseResponse<List<NewsTabChannelBean>>> requestNewsTabChannel();

    /**
     * @param module       资讯模块（频道）
     * @param behaviorType 行为类型
     * @param auto         第一页为 2，后续页为 1
     */
    @Headers("Domain-Name: information")
    @GET("/news/hot/list")
    Flowable<BaseResponse<List<HotInforItemBean>>> getInformationData(@Query("token") String token,
                                                                      @Query("module") String module,
                                                                      @Query("behaviorType") int behaviorType,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("source") String source,
                                                                      @Query("auto") int auto);

    /**
     * Every query value is declared as a String, so callers turn numbers such as count, timestamp
     * and last_time into text themselves. Each non-null argument becomes one query parameter, and
     * the RequestBody is sent as the POST body.
     */
    @Headers("Domain-Name: yidian")
    @POST("channel")
    Flowable<YiDianInfoStreamNewEntity> requestYdInfo(@Query("appid") String appId,
                                                      @Query("timestamp") String timestamp,
                                                      @Query("nonce") String nonce,
                                                      @Query("secretkey") String secretKey,
                                                      @Query("userid") String userId,
                                                      @Query("action") String action,
                                                      @Query("count") String count,
                                                      @Query("last_time") String lastTime,
                                                      @Query("net") String network,
                                                      @Query("version") String version,
                                                      @Query("refresh") String refresh,
                                                      @Query("package_name") String packageName,
                                                      @Query("platform") String platform,
                                                      @Query("channel_name") String channelName,
                                                      @Query("city") String city,
                                                      @Query("year") String year,
                                                      @Body RequestBody body);
}
