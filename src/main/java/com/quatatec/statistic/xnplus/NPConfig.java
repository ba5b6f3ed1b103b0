/*
 * Configures the analytics SDK's shared XNPlusConfigApi singleton. preInit picks an upload mode
 * from BuildConfig.DEBUG and chains in the app and product ids from NPConstant and the caller's
 * market name and activity blacklist, then calls the SDK's preInit. init passes only the
 * Application.
 */
package com.quatatec.statistic.xnplus;

import android.app.Application;

import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.quatatec.plus.statistic.plus.XNPlusUploadMode;
import com.quatatec.statistic.BuildConfig;

import java.util.List;

public class NPConfig {
    public static void init(Application application){
        XNPlusConfigApi.getInstance()
                .init(application);
    }
    /**
     * 公参初始化
     * @param iut 渠道号
     */
    public static void preInit(Application application, String iut, List<Class> blackList){
        // This value is replaced in both branches below. With DEBUG false in BuildConfig, it ends
        // as MODE_RELEASE.
        XNPlusUploadMode uploadMode = XNPlusUploadMode.MODE_DEBUG;
        if(BuildConfig.DEBUG){
            uploadMode = XNPlusUploadMode.MODE_DEBUG;
        } else {
            uploadMode = XNPlusUploadMode.MODE_RELEASE;
        }
        XNPlusConfigApi.getInstance()
                .setUploadUrlMode(uploadMode)
                .setAppId(NPConstant.Midas_Appid)
                .setMarketName(iut)
                .setProductName(NPConstant.ProductID)
                .setBlacklistActivity(blackList)
                .preInit(application);
    }
}
