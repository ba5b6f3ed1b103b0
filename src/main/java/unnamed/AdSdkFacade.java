/*
 * Static entry points for the ad SDK: initialization is forwarded to MidasAdProvider, and each
 * loadAd call builds a fresh AdDispatcher to issue one request.
 */
package unnamed;

import com.comm.ads.lib.bean.InitParamModel;

/**
 * des: 广告SDK对外提供方API
 */
public class AdSdkFacade {
    public static void initSdk(InitParamModel initParamModel) {
        MidasAdProvider.initAdSdk(initParamModel);
    }

    /**
     * 请求广告
     */
    public static void loadAd(AdRequest2 adRequest2, AdListener eventListener) {
        AdDispatcher loader = createLoader();
        loader.requestAd(adRequest2, eventListener);
    }

    public static AdDispatcher createLoader() {
        return new AdDispatcher();
    }

}
