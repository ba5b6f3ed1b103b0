package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.core.commbean.AdCode;
import com.comm.ads.core.commbean.AdExtra;
import com.comm.ads.core.commbean.CommAdBean;
import com.comm.ads.core.commbean.listener.IUnitaryListener;
import com.comm.ads.lib.AdLibService;
import com.comm.ads.lib.bean.InitParamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to ads: the ad configuration (AdConfigService: which positions are open, their
 * timeouts, config requests) and the ad loading (AdLibService). Both services are found through
 * ARouter on first use; without them no ad loads and every request reports an error. Ads load only
 * while enabled (AppInitializer enables them once the app is initialised).
 */
public class AdManager2 {
    public static final String LOCAL_CONFIG_FILE = "ad_config_js.json";
    /**
     * Longest wait for a splash ad when its position gives none, in ms.
     */
    public static final long DEFAULT_OPEN_MAX_LOAD_TIME = 6 * 1000L;

    public static final AdManager2 instance = new AdManager2();

    public AdLibService adLibService;
    public AdConfigService adConfigService;
    public boolean enabled = false;
    public boolean showAd = true;
    public boolean coldStart = false;

    public static AdManager2 getInstance() {
        return instance;
    }

    private AdLibService adLib() {
        if (adLibService == null) {
            adLibService = ARouter.getInstance().navigation(AdLibService.class);
        }
        return adLibService;
    }

    private AdConfigService adConfig() {
        if (adConfigService == null) {
            adConfigService = ARouter.getInstance().navigation(AdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * Early in the main process: records the first install time the ad limits count from.
     */
    public void initConfig() {
        AdConfigService config = adConfig();
        if (config != null) {
            config.saveFirstInstallTime();
        }
    }

    /**
     * Starts the ad SDKs.
     */
    public void init(Application application) {
        AdLibService lib = adLib();
        if (lib == null) {
            return;
        }
        InitParamModel param = new InitParamModel();
        param.context = application;
        param.midasAppId = "YOUR_MIDAS_APP_ID";
        param.productId = "YOUR_PRODUCT_ID";
        param.channel = ChannelUtils.getChannel();
        param.formal = ChannelType.getCurrent() == ChannelType.Environment.Product;
        param.csjAppId = "YOUR_CSJ_APP_ID";
        param.ylhAppId = "YOUR_YLH_APP_ID";
        param.ksAppId = "YOUR_KS_APP_ID";
        param.mCsjSplashDouDiAdId = "YOUR_CSJ_SPLASH_AD_ID";
        param.clazzList = getAdActivityClasses();
        lib.initAdSdk(param);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Whether the position's ad is switched on in the configuration.
     */
    public boolean isEnabled(String adPosition) {
        AdConfigService config = adConfig();
        return enabled && config != null && config.isOpenAd(adPosition) == 0;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    /**
     * The main screen starts over: ads may show again (the ads the user closed stay closed for their day).
     */
    public void reset() {
        showAd = true;
    }

    /**
     * A cold start (the splash) has run in this process.
     */
    public void markColdStart() {
        coldStart = true;
    }

    public void loadLocalConfig(Context context) {
        AdConfigService config = adConfig();
        if (config != null && context != null) {
            config.loadLocalConfig(context, LOCAL_CONFIG_FILE);
        }
    }

    /**
     * Requests the configuration of the given positions (comma separated; "" for all).
     */
    public void requestAdConfig(Context context, String adPositions, ConfigCallback callback) {
        ConfigCallback target = callback != null ? callback : new ConfigCallback() {
            @Override
            public void onSuccess() {
                CallbackUtils.onSuccess(this);
            }

            @Override
            public void onFailure(int code, String msg) {
                CallbackUtils.onFailure(this, code, msg);
            }
        };
        AdConfigService config = adConfig();
        if (config == null) {
            target.onFailure(AdCode.CODE_SERVICE_NULL.getCode(), AdCode.getDesciption(AdCode.CODE_SERVICE_NULL.getCode()));
            return;
        }
        config.requestAdConfig(context, adPositions == null ? "" : adPositions, target);
    }

    public void refreshConfig(Activity activity, String adPositions, ConfigCallback callback) {
        requestAdConfig(activity, adPositions, callback);
    }

    /**
     * How long the splash waits for its ad at this position, in ms: the position's open-show time
     * (seconds) when configured, else DEFAULT_OPEN_MAX_LOAD_TIME.
     */
    public long getOpenMaxLoadTime(String adPosition) {
        AdConfigService config = adConfig();
        CommAdBean adBean = config == null ? null : config.getAdConfig(adPosition);
        AdExtra adExtra = adBean == null ? null : adBean.getAdExtra();
        if (adExtra != null && adExtra.getOpenShowMaxTime() > 0) {
            return adExtra.getOpenShowMaxTime() * 1000L;
        }
        return DEFAULT_OPEN_MAX_LOAD_TIME;
    }

    public void loadAd(AdRequest2 adRequest, AdListener listener) {
        AdLibService lib = adLib();
        if (!enabled || lib == null) {
            if (listener != null) {
                int code = AdCode.CODE_SERVICE_NULL.getCode();
                listener.onAdError(null, code, AdCode.getDesciption(code));
            }
            return;
        }
        lib.loadAd(adRequest, listener);
    }

    /**
     * The activities of the ad SDKs, which do not count as the app's own screens.
     */
    public List<Class> getAdActivityClasses() {
        AdLibService lib = adLib();
        List<Class> classes = lib == null ? null : lib.getAdClasses();
        return classes == null ? new ArrayList<>() : classes;
    }

    public void setUnitaryListener(IUnitaryListener listener) {
        AdLibService lib = adLib();
        if (lib != null) {
            lib.registerUnitaryListener(listener);
        }
    }
}
