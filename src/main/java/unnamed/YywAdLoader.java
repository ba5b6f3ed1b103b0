/*
 * Builds and shows a Yyw ad view for an ad response whenever the task listener gets onStart,
 * onPause, onResume or onStop; onDestroy does nothing. showYywAd checks the Activity, gets
 * candidate CommYywBean entries from buildYywConfigs, picks a YywView subclass by ad id, then
 * binds the whole list for carousel ads or the first entry otherwise. AdConfigService and
 * CallbackAppService are looked up through ARouter at each use and record shown ids and daily
 * success counts when present. On each path that returns normally, a listener gets onLoadStart,
 * then onLoadEnd with onAdSuccess or onAdError.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.config.CallbackAppService;
import com.comm.ads.core.commbean.AdCode;
import com.comm.ads.core.commbean.AdExtra;
import com.comm.ads.core.commbean.AdInfo;
import com.comm.ads.core.commbean.CommAdBean;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.lib.view.yyw.YywAddCityBannerView;
import com.comm.ads.lib.view.yyw.YywBottomInsertView;
import com.comm.ads.lib.view.yyw.YywFloatBannerView;
import com.comm.ads.lib.view.yyw.YywFloatIconView;
import com.comm.ads.lib.view.yyw.YywFloatRobotView;
import com.comm.ads.lib.view.yyw.YywHealthTopBannerView;
import com.comm.ads.lib.view.yyw.YywHomeTopBannerView;
import com.comm.ads.lib.view.yyw.YywHotTopBannerView;
import com.comm.ads.lib.view.yyw.YywInsertCenterView;
import com.comm.ads.lib.view.yyw.YywInsertFullScreenView;
import com.comm.ads.lib.view.yyw.YywPureBannerView;
import com.comm.ads.lib.view.yyw.YywTitleIconView;
import com.comm.ads.lib.view.yyw.YywView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Yyw 广告加载器
 * 处理 Yyw 广告的展示逻辑
 */
public class YywAdLoader implements TaskLifecycleListener{


    /**
     * 显示 Yyw 广告
     */
    private void showYywAd(AdResponseData adData, AdEventListener2 listener) {
        //生命周期
        if (listener != null) {
            listener.onLoadStart(adData);
        }

        // The view is built on this Activity, so a finishing or destroyed one ends the flow with
        // CODE_ACTIVITY_HAS_DESTROY before any config lookup.
        Activity activity = adData.getAdConfig().getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            notifyError(listener, adData, AdCode.CODE_ACTIVITY_HAS_DESTROY.getCode());
            return;
        }

        // 构建 Yyw 配置列表
        List<CommYywBean> yywList = buildYywConfigs(adData);
        // A null list means AdConfigService was not found; null and empty both report
        // CODE_NO_AVAILABLE_YYW_INFO.
        if (yywList == null || yywList.isEmpty()) {
            notifyError(listener, adData, AdCode.CODE_NO_AVAILABLE_YYW_INFO.getCode());
            return;
        }

        adData.setItems(yywList);

        // 根据样式选择对应的 Yyw 视图
        YywView yywView = null;
        String adId = adData.getAdId();

        // The ad id picks the view class by exact string match; an id outside these twelve leaves
        // yywView null.
        if ("insert_center".equals(adId)) {
            yywView = new YywInsertCenterView(activity, adData);
        } else if ("insert_bottom".equals(adId)) {
            yywView = new YywBottomInsertView(activity, adData);
        } else if ("insert_fullscreen".equals(adId)) {
            yywView = new YywInsertFullScreenView(activity, adData);
        } else if ("addcity_topbanner".equals(adId)) {
            yywView = new YywAddCityBannerView(activity, adData);
        } else if ("home_topbanner".equals(adId)) {
            yywView = new YywHomeTopBannerView(activity, adData);
        } else if ("hot_topbanner".equals(adId)) {
            yywView = new YywHotTopBannerView(activity, adData);
        } else if ("health_topbanner".equals(adId)) {
            yywView = new YywHealthTopBannerView(activity, adData);
        } else if ("home_icon".equals(adId)) {
            yywView = new YywFloatIconView(activity, adData);
        } else if ("home_robot".equals(adId)) {
            yywView = new YywFloatRobotView(activity, adData);
        } else if ("home_topfloat".equals(adId)) {
            yywView = new YywPureBannerView(activity, adData);
        } else if ("float_banner".equals(adId)) {
            yywView = new YywFloatBannerView(activity, adData);
        } else if ("home_title_icon".equals(adId)) {
            yywView = new YywTitleIconView(activity, adData);
        }

        if (yywView == null) {
            notifyError(listener, adData, AdCode.CODE_NO_AVAILABLE_YYW_STYLE.getCode());
            return;
        }

        // The listener and view are attached only once a view class is found, so the error paths
        // leave adData without a view.
        yywView.setListener(listener);
        adData.setView(yywView);

        AdExtra extra = adData.getExtra();
        //是否支持轮播及轮播
        if (extra != null && extra.isCarousel()) {
            // Carousel ads hand over the whole list; buildYywConfigs already recorded each of
            // their ids as shown.
            yywView.setAdList(yywList);
        }else{
            // Only index 0 is bound and recorded here. With extra null the list may hold several
            // entries, since buildYywConfigs does not stop early then, but just the first is
            // shown.
            CommYywBean yywShow = yywList.get(0);
            yywView.bindLogo(yywShow);
            yywView.onBindBean(yywShow);
            AdConfigService config = ARouter.getInstance().navigation(AdConfigService.class);
            if (config != null) {
                config.addZyySuccess(adData.getKey(), yywShow.getId());
            }
        }
        //成功回调
        if (listener != null) {
            listener.onLoadEnd(adData);
            listener.onAdSuccess(adData);
        }

        //汇总计数
        CallbackAppService callbackAppService = ARouter.getInstance().navigation(CallbackAppService.class);
        // The daily success count for the key rises only when isSupportShowMaxTimesDayByZyy
        // returns true for it.
        if (callbackAppService != null && callbackAppService.isSupportShowMaxTimesDayByZyy(adData.getKey())) {
            AdConfigService config = ARouter.getInstance().navigation(AdConfigService.class);
            if (config != null && adData != null) {
                config.addAdSuccessTime(adData.getKey());
            }
        }
    }

    /**
     * 构建 Yyw 配置列表
     */
    private List<CommYywBean> buildYywConfigs(AdResponseData adData) {
        HashSet<String> adSet = adData.getBlockedIds();
        // The ids from getBlockedIds are the candidates; a HashSet has no set order, so which id
        // ends up first is not fixed.
        List<String> adList = new ArrayList<>(adSet);

        // 处理轮播与单个 Yyw 逻辑
        AdExtra extra = adData.getExtra();

        AdConfigService config = ARouter.getInstance().navigation(AdConfigService.class);
        // Without AdConfigService nothing can be looked up; null makes showYywAd report no
        // available info.
        if (config == null) {
            return null;
        }

        // 获取广告配置信息
        CommAdBean adInfoBean = config.getAdConfig(adData.getKey());
        Map<String, AdInfo> adInfoMap = new HashMap<>();
        // Indexes AdInfo by Yyw id, skipping null entries; if two share an id the later one wins.
        for (AdInfo adInfo : adInfoBean.getAdList()) {
            if (adInfo == null) {
                continue;
            }
            adInfoMap.put(adInfo.getYywId(), adInfo);
        }

        // 构建 Yyw 配置列表
        List<CommYywBean> yywList = new ArrayList<>();
        for (String yywId : adList) {
            if (TextUtils.isEmpty(yywId)) {
                continue;
            }

            AdInfo adInfo = adInfoMap.get(yywId);
            // 检查是否超过最大显示次数
            if (adInfo != null && !config.isShowYyw(
                    adInfo.getMaxShowTime(), adData.getKey(), yywId)) {
                continue;
            }

            CommYywBean yywBean = config.getYywConfig(yywId);
            if (yywBean == null) {
                continue;
            }
            // Carousel extra records each accepted id and keeps collecting; a null extra keeps
            // collecting without recording; any other extra stops after the first accepted bean.
            if (extra != null && extra.isCarousel()) {
                config.addZyySuccess(adData.getKey(), yywId);
            }
            yywList.add(yywBean);
            if (extra == null || extra.isCarousel()) {
                continue;
            }
            break;
        }
        return yywList;
    }

    /**
     * 通知错误
     */
    private void notifyError(AdEventListener2 listener, AdResponseData adData, int errorCode) {
        // Nothing happens for a null listener; otherwise onLoadEnd comes before onAdError, the
        // same order as the success path, with the text from AdCode.getDesciption.
        if (listener != null) {
            listener.onLoadEnd(adData);
            listener.onAdError(adData, errorCode, AdCode.getDesciption(errorCode));
        }
    }

    @Override
    public void onStart(AdResponseData adData, AdEventListener2 listener) {
        showYywAd(adData, listener);
    }

    /**
     * Each of these four lifecycle calls runs a fresh showYywAd, building a new view every time.
     */
    @Override
    public void onPause(AdResponseData adData, AdEventListener2 pluginListener) {
        showYywAd(adData, pluginListener);
    }

    @Override
    public void onResume(AdResponseData adData, AdEventListener2 pluginListener) {
        showYywAd(adData, pluginListener);
    }

    @Override
    public void onStop(AdResponseData adData, AdEventListener2 pluginListener) {
        showYywAd(adData, pluginListener);
    }

    /**
     * No cleanup runs here; the view already set on adData is left in place.
     */
    @Override
    public void onDestroy(AdResponseData adData, AdEventListener2 pluginListener) {

    }
}
