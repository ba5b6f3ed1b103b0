/*
 * Wraps the ad library and ad configuration services behind one shared instance; both are looked
 * up through ARouter on first use and cached in fields. Configuration calls go to AdConfigService
 * without a null check. Ad loading, lock-screen and exit-listener calls reach AdLibService only
 * when the lookup returned a service. Query methods such as getConfigModel and openAdTimeOut turn
 * the stored CommAdBean into simple values and fall back to defaults when no config exists for the
 * position.
 */
package com.component.editcity.ad;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.core.commbean.AdExtra;
import com.comm.ads.core.commbean.CommAdBean;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.core.commbean.ConfigModel;
import com.comm.ads.core.commbean.listener.IUnitaryListener;
import com.comm.ads.lib.AdLibService;

import java.util.List;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.ConfigCallback;

/**
 * 逻辑实现，需要对接各平台，返回对应的值给业务模块
 */
public class CityAdEngineService {
    public static final String TAG = "CityAdEngineService";

    public static final CityAdEngineService mAdEngineService = new CityAdEngineService();

    public AdLibService adLibService = null;
    public AdConfigService adConfigService = null;

    public static CityAdEngineService getInstance() {
        return mAdEngineService;
    }

    /**
     * Resolves the service lazily; if ARouter returns null, the field stays null and the lookup is
     * tried again on the next call.
     */
    private AdLibService getAdServerDelegate() {
        if (adLibService == null) {
            adLibService = ARouter.getInstance().navigation(AdLibService.class);
        }
        return adLibService;
    }

    private AdConfigService getAdConfigDelegate() {
        if (adConfigService == null) {
            adConfigService = ARouter.getInstance().navigation(AdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告配置模型
     *
     * @param adPosition 广告位
     * @return
     */
    public ConfigModel getConfigModel(final String adPosition) {
        // When no config exists for the position, a default ConfigModel is returned as built. When
        // only the extra block is missing, just the open flag is copied.
        CommAdBean commAdBean = getAdConfigDelegate().getAdConfig(adPosition);
        ConfigModel configModel = new ConfigModel();
        if (null != commAdBean) {
            configModel.setOpen(commAdBean.isOpen());
            AdExtra adExtra = commAdBean.getAdExtra();
            if (null != adExtra) {
                configModel.setAutoOffTime(adExtra.getAutoOffTime());
                configModel.setDelayShowTime(adExtra.getDelayShowTime());
            }
        }
        return configModel;
    }

    /**
     * 加载广告
     *
     * @param adRequest 广告请求对象
     * @param listener  广告监听器
     */
    public void loadAd(AdRequest2 adRequest, AdListener listener) {
        // If no ad library service can be resolved, the request is dropped and the listener is
        // never called.
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().loadAd(adRequest, listener);
        }

    }

    /**
     * 广告配置是否开启
     *
     * @param sceneId 广告位ID（场景ID）
     * @return false 未开启  true  开启
     */
    public boolean isOpen(String sceneId) {
        // The config service reports the state as a code and only 0 counts as open; any other
        // code, for example 1, makes this return false.
        return getAdConfigDelegate().isOpenAd(sceneId) == 0;
    }


    /**
     * 获取广告位对应的Yyw配置
     *
     * @return
     */
    public CommYywBean getCommYywBean(final String adPosition) {
        return getAdConfigDelegate().getYywConfig(adPosition);
    }

    /**
     * 加载本地广告配置
     *
     * @param context 上下文
     */
    public void loadLocalConfig(Context context) {
        // Passes the fixed file name ad_config_js.json to the config service's local loader.
        getAdConfigDelegate().loadLocalConfig(context, "ad_config_js.json");
    }

    public void requestAdConfig(Context context, String adPosition, final ConfigCallback callback) {
        getAdConfigDelegate().requestAdConfig(context, adPosition, callback);
    }

    /**
     * 请求Yyw配置
     *
     * @param adPosition
     * @param configCallback
     */
    public void requestYywConfig(final String adPosition, ConfigCallback configCallback) {
        getAdConfigDelegate().requestYywConfig(adPosition, configCallback);
    }

    /**
     * 重置广告关闭点击
     */
    public void resetAdCloseClick() {
        getAdConfigDelegate().resetCloseAd();
    }

    public long openAdTimeOut(String adPosition) {
        // Returns milliseconds: 6000 by default, or the configured open-show maximum times 1000
        // when it is non-zero, so a configured 5 gives 5000. A missing config or extra block keeps
        // the default.
        long timeOut = 6 * 1000;
        CommAdBean adBean = getAdConfigDelegate().getAdConfig(adPosition);
        if (null != adBean) {
            AdExtra adExtra = adBean.getAdExtra();
            if (null != adExtra && adExtra.getOpenShowMaxTime() != 0) {
                timeOut = adExtra.getOpenShowMaxTime() * 1000;
            }
        }
        return timeOut;
    }

    /**
     * 设置百度锁屏广告
     *
     * @param openBdLockScreenAd
     */
    public void setBdAdConfig(boolean openBdLockScreenAd) {
        if (null != getAdServerDelegate()) {
            getAdServerDelegate().setShowWhenLocked(openBdLockScreenAd);
        }
    }

    public List<Class> getMidasClazzList() {
        return null;
    }

    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }

    public void setOnExitClickListener(IUnitaryListener listener) {
        if (null != getAdServerDelegate()) {
            getAdServerDelegate().registerUnitaryListener(listener);
        }
    }
}
