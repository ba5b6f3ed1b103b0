package com.component.editcity.service;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.entitys.RecommendAreaResponseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * City search and recommendation requests of the city-editing module. The search and area
 * answers carry their list as Base64 of gzip-compressed JSON in data.
 */
public interface CityService {

    //搜索城市
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/search")
    Observable<BaseResponse<String>> requestSearchCity(@Query("keyword") String keyword);

    //推荐城市（热门城市、热门景点、国外热门城市）
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/recommend")
    Observable<BaseResponse<RecommendAreaResponseEntity>> getRecommendArea();

    //按区域码查询下级区域
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/city/areaInfo")
    Observable<BaseResponse<String>> getAreaInfo(@Query("areaCode") String areaCode);
}
