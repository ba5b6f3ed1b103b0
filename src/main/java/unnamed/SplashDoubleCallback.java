/*
 * Adapts double-splash ad callbacks to an AdEventListener2, writing each event's details into one
 * shared AdResponseData before notifying the listener. An APP_REQUEST trace event maps title to
 * config id in positionExtras. Later callbacks set the wrapper's title to the position id and look
 * up its landing url in that map. onAdLoaded fills the wrapper from the AdInfoModel, attaches the
 * ad view to the request's container and counts a daily success, and goToMain reports the close.
 * When no listener is given, a default one forwards some events to EventReporter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.config.CallbackAppService;
import com.comm.ads.core.commbean.AdCode;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.AdType;
import com.valrivel.assemadbase.model.ExTraceEvent;
import com.valrivel.assemadbusiness.abs.AbsDoubleSplashCallback;

import java.util.HashMap;

public class SplashDoubleCallback extends AbsDoubleSplashCallback {
    public AdEventListener2 listener;
    /**
     * Filled by onTraceEvent. A repeated title overwrites the earlier entry, and a missing key
     * gives a null landing url.
     */
    public HashMap<String, String> positionExtras = new HashMap<>();
    /**
     * A single object mutated by every callback; listeners receive this same reference with its
     * latest fields.
     */
    public AdResponseData adWrapper;

    public SplashDoubleCallback(AdResponseData adWrapper, AdEventListener2 listener) {
        this.adWrapper = adWrapper;
        this.listener = listener;
        // Default listener: exit, event report, show, video complete and close go to
        // EventReporter, and the other events are ignored.
        if (this.listener == null) {
            this.listener = new AdEventListener2() {
                @Override
                public void onAdExit(AdResponseData adResponse) {
                    EventReporter.onExit(this, adResponse);
                }

                @Override
                public void onAdEventReport(AdResponseData adResponse, int code, String msg) {
                    EventReporter.onEventReport(this, adResponse, code, msg);
                }

                @Override
                public void onAdShow(AdResponseData adResponse) {
                    EventReporter.onShow(this, adResponse);
                }

                @Override
                public void onAdVideoComplete(AdResponseData adResponse) {
                    EventReporter.onHide(this, adResponse);
                }
                @Override public void onAdClicked(AdResponseData adResponse) {}
                @Override public void onAdClose(AdResponseData adResponse) {
                    EventReporter.onEnter(this, adResponse);
                }
                @Override public void onAdError(AdResponseData adResponse, int code, String msg) {}
                @Override public void onAdExposed(AdResponseData adResponse) {}
                @Override public void onAdSuccess(AdResponseData adResponse) {}

                @Override public void onAdRequest(AdResponseData adResponse) {}
                @Override public void onAdLoadFinished(AdResponseData adResponse) {}
            };
        }

    }

    /**
     * Index 2 marks the close, while onAdLoaded uses 1 for download ads and 0 otherwise; nothing
     * is reported without a listener.
     */
    @Override
    public void goToMain() {
        super.goToMain();
        if (listener != null) {
            if (adWrapper != null) {
                adWrapper.setIndex(2);
            }
            listener.onAdClose(adWrapper);
        }
    }

    /**
     * Click details are written only when a listener exists, and the model's fill index is stored
     * as the error code.
     */
    @Override
    public void onAdClick(String positionId, AdInfoModel adInfo) {
        super.onAdClick(positionId, adInfo);

        if (listener != null) {
            if (adWrapper != null) {
                adWrapper.setTitle(positionId);
                if (positionExtras != null) {
                    adWrapper.setLandingUrl(positionExtras.get(positionId));
                }
                if (adInfo != null) {
                    adWrapper.setErrorCode(adInfo.loadFillIndex);
                }
            }
            listener.onAdClicked(adWrapper);
        }

    }

    /**
     * Updates the wrapper but notifies no listener; goToMain is where onAdClose reaches the
     * listener.
     */
    @Override
    public void onAdClose(String positionId, final AdInfoModel adInfo) {
        super.onAdClose(positionId, adInfo);

        if (adWrapper != null) {
            adWrapper.setTitle(positionId);
            if(positionExtras != null) {
                adWrapper.setLandingUrl(positionExtras.get(positionId));
            }
            if (adInfo != null) {
                adWrapper.setErrorCode(adInfo.loadFillIndex);
            }
        }

    }

    @Override
    public void onAdExposure(String positionId, AdInfoModel adInfo) {
        super.onAdExposure(positionId, adInfo);

        if (listener != null) {
            if (adWrapper != null) {
                adWrapper.setTitle(positionId);
                if (positionExtras != null) {
                    adWrapper.setLandingUrl(positionExtras.get(positionId));
                }

                if (adInfo != null) {
                    adWrapper.setErrorCode(adInfo.loadFillIndex);
                }
            }
            listener.onAdExposed(adWrapper);
        }

    }

    /**
     * Ignored once the wrapper is visible. Otherwise the listener first gets onAdLoadFinished,
     * then onAdError with the code parsed as an int: "12" gives 12, and a non-numeric code gives
     * -1 after the parse error is printed.
     */
    @Override
    public void onAdLoadError(String positionId, String code, String message) {
        super.onAdLoadError(positionId, code, message);
        if (adWrapper != null && adWrapper.isVisible()) {
            return;
        }
        AdLogger.log("=--->>>> adPositionId = " + positionId);

        if (listener != null) {
            listener.onAdLoadFinished(adWrapper);
            if (adWrapper != null) {
                adWrapper.setTitle(positionId);
                if(positionExtras != null) {
                    adWrapper.setLandingUrl(positionExtras.get(positionId));
                }
            }
            int codeInt = -1;
            try {
                codeInt = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            listener.onAdError(adWrapper, codeInt, message);
        }
    }

    /**
     * onAdLoadFinished fires before any check, so it reaches the listener even when the ad was
     * already shown or is missing.
     */
    @Override
    public void onAdLoaded(String adPositionId, AdInfoModel adInfoModel) {
        super.onAdLoaded(adPositionId, adInfoModel);
        if (listener != null) {
            listener.onAdLoadFinished(adWrapper);
        }
        if (adWrapper != null && adInfoModel != null) {
            //广告已经显示过了
            if (adWrapper.isVisible()) {
                return;
            }
            adWrapper.setTitle(adPositionId);
            if(positionExtras != null) {
                adWrapper.setLandingUrl(positionExtras.get(adPositionId));
            }
            adWrapper.setErrorCode(adInfoModel.loadFillIndex);

            // Cached is true only for reward video ads; the index is 1 for download ads and 0
            // otherwise.
            if (TextUtils.equals(AdType.REWARD_VIDEO.adType, adInfoModel.adType)) {
                adWrapper.setCached(true);
            } else {
                adWrapper.setCached(false);
            }

            if (adInfoModel.isDownloadType) {
                adWrapper.setIndex(1);
            } else {
                adWrapper.setIndex(0);
            }
            // The model's title and description become the scene id and tag label, and the model
            // and its view are both kept on the wrapper.
            adWrapper.setSceneId(adInfoModel.title);
            adWrapper.setTagLabel(adInfoModel.description);
            adWrapper.setData(adInfoModel);
            adWrapper.setView(adInfoModel.view);
            if (listener != null) {
                listener.onAdSuccess(adWrapper);
            }
            // The splash shows in the container of its request.
            ViewGroup container = adWrapper.getAdConfig() == null ? null : adWrapper.getAdConfig().getAdContainer();
            // Skipping a view that already has a parent avoids the IllegalStateException addView
            // throws for an attached child.
            if (container != null && adInfoModel.view != null && adInfoModel.view.getParent() == null) {
                container.addView(adInfoModel.view);
            }
            // Success is counted only when the app service says this key supports a daily maximum.
            CallbackAppService service = ARouter.getInstance().navigation(CallbackAppService.class);
            if (service != null) {
                if (service.isSupportShowMaxTimesDay(adWrapper.getKey())) {
                    AdConfigService serviceConfig = ARouter.getInstance().navigation(AdConfigService.class);
                    if (serviceConfig != null && adInfoModel != null) {
                        serviceConfig.addAdSuccessTime(adWrapper.getKey());
                    }
                }
            }

        } else {//adWrapper异常了、adInfoModel没有广告
            // Reached when the wrapper or the model is null; reports CODE_NO_CONFIG.
            listener.onAdError(adWrapper, AdCode.CODE_NO_CONFIG.code, "没有广告配置");
        }

    }

    /**
     * Only APP_REQUEST is handled. It records the config id for the title, sets the fixed extra
     * id, landing url and title, and reports onAdRequest.
     */
    @Override
    public void onTraceEvent(ExTraceEvent exTraceEvent, String title, String configId, boolean isDownload, String pkg) {
        super.onTraceEvent(exTraceEvent, title, configId, isDownload, pkg);
        if (exTraceEvent == ExTraceEvent.APP_REQUEST) {
            positionExtras.put(title,configId);
            if (adWrapper != null) {
                adWrapper.setExtraId("Midas");
                adWrapper.setLandingUrl(configId);
                adWrapper.setTitle(title);
            }
            if (listener != null) {
                listener.onAdRequest(adWrapper);
            }
        }
    }
}
