package com.common.upgrade;

import com.comm.common_sdk.base.response.BaseResponse;
import com.service.upgrade.bean.UpgradeShowInfoEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** The update server: the newest version for this app and channel, and image uploads. */
public interface UpgradeService {

    /** data is the newer version, or null when versionCode is the newest. */
    @Headers({"Domain-Name: weather"})
    @GET("/weatapi/upgrade/check")
    Observable<BaseResponse<UpgradeShowInfoEntity>> checkUpgrade(@Query("appName") String appNameCode,
                                                                 @Query("channel") String channel,
                                                                 @Query("versionCode") int versionCode);

    /** data is the address of each uploaded image, in order. */
    @Multipart
    @Headers({"Domain-Name: weather"})
    @POST("/weatapi/upload/images")
    Observable<BaseResponse<List<String>>> uploadImages(@Part List<MultipartBody.Part> files);
}
