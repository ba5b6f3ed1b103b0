package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.config.CallbackAppService;
import com.valrivel.assemadbase.impl.SimpleAdCallback;
import com.valrivel.assemadbase.model.AdInfoModel;

/**
 * Passes the callbacks of one Midas ad load on to the ad's listener: the loaded ad's view goes
 * into the AdResponseData, then load end and success (or error; a success counts a show of the
 * position for its daily maximum), exposure, click, a rewarded video's completion and close follow.
 */
public class AdLoadCallback extends SimpleAdCallback {
    public final AdResponseData adData;
    public final AdEventListener2 listener;

    public AdLoadCallback(AdResponseData adData, AdEventListener2 listener) {
        this.adData = adData;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(String positionId, AdInfoModel adInfo) {
        super.onAdLoaded(positionId, adInfo);
        if (adData == null || listener == null) {
            return;
        }
        listener.onAdLoadFinished(adData);
        if (adInfo == null || adInfo.view == null) {
            listener.onAdError(adData, -1, "没有广告");
            return;
        }
        adData.setData(adInfo);
        adData.setView(adInfo.view);
        adData.setTagLabel(adInfo.description);
        listener.onAdSuccess(adData);
        // A show counts toward the position's daily maximum, as a splash's does.
        CallbackAppService service = ARouter.getInstance().navigation(CallbackAppService.class);
        AdConfigService config = ARouter.getInstance().navigation(AdConfigService.class);
        if (service != null && config != null && service.isSupportShowMaxTimesDay(adData.getKey())) {
            config.addAdSuccessTime(adData.getKey());
        }
    }

    @Override
    public void onAdLoadError(String positionId, String code, String message) {
        super.onAdLoadError(positionId, code, message);
        if (listener == null) {
            return;
        }
        listener.onAdLoadFinished(adData);
        int codeInt = -1;
        try {
            codeInt = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        listener.onAdError(adData, codeInt, message);
    }

    @Override
    public void onAdExposure(String positionId, AdInfoModel adInfo) {
        super.onAdExposure(positionId, adInfo);
        if (listener != null) {
            listener.onAdExposed(adData);
        }
    }

    @Override
    public void onAdClick(String positionId, AdInfoModel adInfo) {
        super.onAdClick(positionId, adInfo);
        if (listener != null) {
            listener.onAdClicked(adData);
        }
    }

    @Override
    public void onAdVideoComplete(String positionId, AdInfoModel adInfo) {
        super.onAdVideoComplete(positionId, adInfo);
        if (listener != null) {
            listener.onAdVideoComplete(adData);
        }
    }

    @Override
    public void onAdClose(String positionId, AdInfoModel adInfo) {
        super.onAdClose(positionId, adInfo);
        if (listener != null) {
            listener.onAdClose(adData);
        }
    }
}
