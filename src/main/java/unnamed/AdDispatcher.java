/*
 * Turns an ad request for a position into a loader call, or into an early error. requestAd gets
 * AdConfigService through ARouter and stops with an error when the service is missing, the
 * position has no config, or isOpenAd is non-zero. Otherwise it fills an AdResponseData from the
 * position's CommAdBean and the first AdInfo it polls, then hands it to
 * AdRequestHelper.createAdLoader. The adapter built by createListener forwards callbacks to the
 * caller's AdListener, sends show and report events to EventReporter, and completes the RxJava
 * emitter stored as the data's tag. resolveAdId is a static lookup of a position's first usable ad
 * id.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.core.commbean.AdCode;
import com.comm.ads.core.commbean.AdInfo;
import com.comm.ads.core.commbean.CommAdBean;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class AdDispatcher {

    /**
     * Static bridge that lets the anonymous adapter reach the private notifyAdError on a given
     * dispatcher; all arguments pass through unchanged.
     */
    public static void dispatchAdError(AdDispatcher adDispatcher, AdResponseData adData, AdListener adListener, int adId, String s) {
        adDispatcher.notifyAdError(adData, adListener, adId, s);
    }

    /**
     * Static bridge to the private notifyAdClose, used for both close and dismiss events.
     */
    public static void dispatchAdClose(AdDispatcher adDispatcher, AdResponseData adData, AdListener adListener) {
        adDispatcher.notifyAdClose(adData, adListener);
    }

    /**
     * 通知广告关闭
     */
    private void notifyAdClose(AdResponseData adData, AdListener adListener) {
        // A null caller listener is allowed; the close event is then dropped.
        if (adListener != null) {
            adListener.onAdClose(adData);
        }
    }

    /**
     * 通知广告请求失败
     */
    private void notifyAdError(AdResponseData adData, AdListener adListener, int adId, String s) {
        // A null caller listener is allowed; the error is then dropped.
        if (adListener != null) {
            adListener.onAdError(adData, adId, s);
        }
    }


    /**
     * Each requestAd call gets its own adapter that captures that caller's adListener, so
     * callbacks from one load never reach another caller.
     */
    private AdEventListener2 createListener(AdListener adListener) {
        return new AdEventListener2() {

            // Start events are not forwarded to the caller.
            @Override
            public void onAdStart(AdResponseData adData) {
            }

            @Override
            public void onAdShow(AdResponseData adData) {
                // Shows go only to EventReporter, keyed by this adapter, and never to adListener.
                EventReporter.onShow(this, adData);
            }

            @Override
            public void onAdSuccess(AdResponseData adData) {
                if (adListener != null) {
                    adListener.onAdSuccess(adData);
                }
            }

            @Override
            public void onAdError(AdResponseData adData, int adId, String s) {
                dispatchAdError(AdDispatcher.this, adData, adListener, adId, s);
            }

            @Override
            public void onAdReport(AdResponseData adData, int adId, String s) {
                EventReporter.onEventReport(this, adData, adId, s);
            }

            @Override
            public void onAdReady(AdResponseData adData) {
                // The tag must be the ObservableEmitter put there by whoever built the data.
                // Emitting 1 and then completing releases a waiting observable. A missing or
                // wrong-typed tag throws, is caught and only printed, and the ready event never
                // reaches adListener.
                if (adData != null) {
                    try {
                        ObservableEmitter<Integer> emitter = (ObservableEmitter) adData.getTag();
                        emitter.onNext(1);
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
                if (adListener != null) {
                    adListener.onAdExposed(adData);
                }
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
                if (adListener != null) {
                    adListener.onAdClicked(adData);
                }
            }

            @Override
            public void onAdVideoComplete(AdResponseData adData) {
                if (adListener != null) {
                    adListener.onAdVideoComplete(adData);
                }
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                dispatchAdClose(AdDispatcher.this, adData, adListener);
            }

            // Dismiss is reported to the caller as onAdClose, the same as a close.
            @Override
            public void onAdDismiss(AdResponseData adData) {
                dispatchAdClose(AdDispatcher.this, adData, adListener);
            }

        };
    }

    private void startLoad(AdResponseData adData, AdEventListener2 adEventListener) {
        AdRequestHelper.createAdLoader(adData, adEventListener);
    }

    /**
     * 请求广告
     */
    public void requestAd(AdRequest2 adRequest, AdListener adListener) {
        // The adapter is built before any checks so that reportError can deliver config failures
        // through eventReporter2 to this caller.
        AdEventListener2 adEventListener = createListener(adListener);
        AdEventReporter eventReporter2 = new AdEventReporter(adEventListener);

        // The service is resolved on every call. A null result ends the request with
        // CODE_SERVICE_NULL, and nothing loads.
        AdConfigService configService = ARouter.getInstance().navigation(AdConfigService.class);

        if (configService == null) {
            reportError(eventReporter2, null, AdCode.CODE_SERVICE_NULL.getCode(), adRequest.getAdPosition());
            return;
        }
        CommAdBean commAdBean = configService.getAdConfig(adRequest.getAdPosition());
        if (commAdBean == null) {
            reportError(eventReporter2, null, AdCode.CODE_LOCAL_CONFIG_EMPTY.getCode(), adRequest.getAdPosition());
            return;
        }
        // A result of 0 means the position is open. Any other value is itself used as the error
        // code, and AdCode.getDesciption turns it into the message.
        int isOpenAd = configService.isOpenAd(adRequest.getAdPosition());
        if (isOpenAd != 0) {
            reportError(eventReporter2, null, isOpenAd, adRequest.getAdPosition());
            return;
        }

        // Config fields are copied into differently named data fields (adStyle to adId, adType to
        // platform, adStrategy to priority). Both classes must keep this mapping in step.
        AdResponseData adData = new AdResponseData();
        adData.setAdConfig(adRequest);
        adData.setKey(commAdBean.getAdPosition());
        adData.setAdId(commAdBean.getAdStyle());
        adData.setPlatform(commAdBean.getAdType());
        adData.setPriority(commAdBean.getAdStrategy());
        adData.setExtra(commAdBean.getAdExtra());
        adData.setAdInfos(commAdBean.getAdList());

        adData.setBlockedIds(commAdBean.getYywIdList());

        //加载广告参数
        AdInfo adInfo = adData.pollAdInfo();
        if (adInfo == null) {
            //未获取有效广告信息
            reportError(eventReporter2, adData, AdCode.CODE_ADINFO_NULL.getCode(), adRequest.getAdPosition());
            return;
        }
        adData.setWeight(adInfo.getRequestOrder());
        adData.setSource(adInfo.getAdUnion());
        // The AdInfo ad id is stored as the title; MidasAdProvider passes getTitle() to MidasAdSdk
        // as the id to load.
        adData.setTitle(adInfo.getAdId());

        if (adRequest.hasSecondaryAdPosition()) {
            // MidasAdProvider.onResume reads this as the second id for a double splash. If the
            // secondary position yields nothing, it is "".
            adData.setRequestId(resolveAdId(adRequest.getSecondaryAdPosition()));
        }
        adData.setDesc(adInfo.getAdAppId());
        adData.setImageUrl(adInfo.getYywId());
        adData.setStyle(adInfo.getTimeout());
        startLoad(adData, adEventListener);
    }

    private void reportError(AdEventReporter adEventReporter, AdResponseData adData, int code, String adPosition) {
        if (adEventReporter != null) {
            // For example, a position "home_top" gives "<code description>, 位置:home_top".
            String errorMsg = AdCode.getDesciption(code) + ", 位置:" + adPosition;
            adEventReporter.onAdConfigFailed(adData, code, errorMsg);
        }
    }

    /**
     * 查找第一个广告id
     */
    public static String resolveAdId(@NonNull String adPosition) {
        // Every failure returns "" rather than null, so callers can test the result with
        // TextUtils.isEmpty.
        if (TextUtils.isEmpty(adPosition)) {
            return "";
        }
        AdConfigService configService = ARouter.getInstance().navigation(AdConfigService.class);
        if (configService == null) {
            return "";
        }
        CommAdBean commAdBean = configService.getAdConfig(adPosition);
        if (commAdBean == null || commAdBean.getAdList() == null || commAdBean.getAdList().isEmpty()) {
            return "";
        }
        int isOpenAd = configService.isOpenAd(adPosition);
        // Unlike requestAd, a closed position yields "" and reports no error.
        if (isOpenAd != 0) {
            return "";
        }
        String adId = "";
        List<AdInfo> adInfos = commAdBean.getAdList();
        // The first non-null entry with a non-empty id wins. For [null, id "", id "a1", id "b2"]
        // the result is "a1".
        for (AdInfo adInfo : adInfos) {
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getAdId())) {
                adId = adInfo.getAdId();
                break;
            }
        }
        if (TextUtils.isEmpty(adId)) {
            return "";
        }
        return adId;
    }

}
