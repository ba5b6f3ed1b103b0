/*
 * Ad loading backed by MidasAdSdk. initAdSdk configures the SDK from an InitParamModel. The
 * lifecycle-named callbacks each take an AdResponseData and start a load. onStart, onPause, onStop
 * and onDestroy do the same three steps: set extra id "APP", fire onAdStart, and call loadAd with
 * the data's title and an AdLoadCallback. onResume instead loads a double splash from the title
 * and requestId, and only when the data carries a request config. Every callback returns at once
 * on null data.
 */
package unnamed;

import android.app.Application;

import com.comm.ads.lib.bean.InitParamModel;
import com.valrivel.assemadbase.config.AdConfig;
import com.valrivel.assemadproxy.MidasAdSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MidasAdProvider implements TaskLifecycleListener {

    public static void initAdSdk(InitParamModel param) {
        //穿山甲SDK
        Map<String, String> entrustInitMap = new HashMap<>(4);
        // Only this id is trimmed, and getCsjAppId() must not be null or trim() throws.
        entrustInitMap.put("chuanshanjia", param.getCsjAppId().trim());
        //优量汇SDK
        entrustInitMap.put("youlianghui", param.getYlhAppId());
        //快手SDK
        entrustInitMap.put("kuaishou", param.getKsAppId());
        //*******************adConfig******************************//
        AdConfig adConfig = new AdConfig.Build()
                .setAppId(param.getMidasAppId())
                .setProductId(param.getProductId())
                .setChannel(param.getChannel())
                .setEntrustInitMap(entrustInitMap)
                .setIsFormal(param.isFormal())
                .setSplashBottomHeightDp(108)
                .setMCsjSplashDouDiAdId(param.getMCsjSplashDouDiAdId())
                 .setCompliance(true)
                .registerAppSceneActivityClassList((List) param.getClazzList())
                .build();
        //*******************initSdk******************************//
        MidasAdSdk.init((Application) param.getContext()
                .getApplicationContext(), adConfig);
    }


    @Override
    public void onStart(AdResponseData adData, AdEventListener2 adEventListener) {
        if (adData == null) {
            return;
        }
        // The extra id and onAdStart depend on having a listener, but the load below runs even
        // when the listener is null.
        if (adEventListener != null) {
            adData.setExtraId("APP");
            adEventListener.onAdStart(adData);
        }
        // The title holds the AdInfo ad id that AdDispatcher copied in.
        MidasAdSdk.loadAd(adData.getTitle(), new AdLoadCallback(adData, adEventListener));
    }

    @Override
    public void onPause(AdResponseData adData, AdEventListener2 adEventListener) {
        if (adData == null) {
            return;
        }
        if (adEventListener != null) {
            adData.setExtraId("APP");
            adEventListener.onAdStart(adData);
        }
        MidasAdSdk.loadAd(adData.getTitle(), new AdLoadCallback(adData, adEventListener));
    }

    @Override
    public void onResume(AdResponseData adData, AdEventListener2 adEventListener) {
        if (adData == null) {
            return;
        }
        if (adEventListener != null) {
            adData.setExtraId("APP");
            adEventListener.onAdStart(adData);
        }
        // Without a request config, nothing loads, and a listener sees only onAdStart.
        if (adData.getAdConfig() != null) {
            // requestId is the secondary position's first ad id resolved by AdDispatcher, or ""
            // when none was found.
            MidasAdSdk.loadDoubleSplash(adData.getTitle(), adData.getRequestId(),
                    adData.getAdConfig().getDoubleSplashParam(), new SplashDoubleCallback(adData, adEventListener));
        }
    }

    @Override
    public void onStop(AdResponseData adData, AdEventListener2 adEventListener) {
        if (adData == null) {
            return;
        }
        if (adEventListener != null) {
            adData.setExtraId("APP");
            adEventListener.onAdStart(adData);
        }
        MidasAdSdk.loadAd(adData.getTitle(), new AdLoadCallback(adData, adEventListener));
    }

    @Override
    public void onDestroy(AdResponseData adData, AdEventListener2 adEventListener) {
        if (adData == null) {
            return;
        }
        if (adEventListener != null) {
            adData.setExtraId("APP");
            adEventListener.onAdStart(adData);
        }
        MidasAdSdk.loadAd(adData.getTitle(), new AdLoadCallback(adData, adEventListener));
    }

}
