/*
 * Loads one native feed ad from the CSJ SDK (TTAdSdk), copies its material into the shared
 * adInfoModel, and later ties the ad to on-screen views. requestAd builds an AdSlot and, on a
 * successful load, stores the TTFeedAd in cacheObject, fills the model through
 * setMaterielToAdInfoModel, and only then reports onLoadSuccess. showAd installs a
 * SimpleAdCallback as the model's adEvent and hands the model to ActionUtils.bindNativeView; that
 * callback's onClickView passes the view group to adInfoModel.bindAdToView. bindAdToView reads
 * cacheObject and model.adEvent, so requestAd must have succeeded and showAd must have run before
 * clicks or exposure can be forwarded.
 */
package com.valrivel.assemadalliance.chuanshanjia.ads;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.galnenix.weather.R;
import com.valrivel.assemadalliance.chuanshanjia.CsjBaseAd;
import com.valrivel.assemadalliance.chuanshanjia.utils.CsjCommonUtils;
import com.valrivel.assemadbase.base.BaseAdEvent;
import com.valrivel.assemadbase.config.ViewBinder;
import com.valrivel.assemadbase.impl.SimpleAdCallback;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.AdPatternType;
import com.valrivel.assemadbase.model.ErrorCode;
import com.valrivel.assemadbase.utils.ActionUtils;
import com.valrivel.assemadbase.utils.AppUtils;
import com.valrivel.assemadbase.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class CsjSelfRenderAd extends CsjBaseAd {
    /**
     * Fills adInfoModel from the loaded ad: image URLs and first-image size, open type, pattern
     * type, title, description, icon, button text and download flag, then reflected extras. A null
     * ad leaves the model untouched.
     */
    private void setMaterielToAdInfoModel(TTFeedAd ttNativeAd) {
        if (ttNativeAd == null) {
            return;
        }
        List<String> materialUrlList = new ArrayList<>();
        List<TTImage> list = ttNativeAd.getImageList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TTImage item = list.get(i);
                if (item != null) {
                    materialUrlList.add(item.getImageUrl());
                    // Only index 0 sets the size, so if the first image entry is null no width or
                    // height is recorded even when later images exist.
                    if (i == 0) {
                        adInfoModel.materialWidth = item.getWidth();
                        adInfoModel.materialHeight = item.getHeight();
                    }
                }
            }
        }
        // 交互类型映射为打开方式，未知类型保留原值
        switch (ttNativeAd.getInteractionType()) {
            case -1:
                adInfoModel.openType = 5;
                break;
            case 2:
                adInfoModel.openType = 4;
                break;
            case 3:
                adInfoModel.openType = 4;
                break;
            case 4:
                adInfoModel.openType = 1;
                break;
            case 5:
                adInfoModel.openType = 3;
                break;
        }

        AdPatternType adPatternType = null;
        // 图片模式映射为素材类型
        switch (ttNativeAd.getImageMode()) {
            // Modes 15 and 5 both count as video, and any mode not listed, including unknown ones,
            // falls back to the big-image type.
            case 15:
            case 5:
                adPatternType = AdPatternType.VIDEO_TYPE;
                break;
            case 2:
                adPatternType = AdPatternType.SMALL_IMG_TYPE;
                break;
            case 4:
                adPatternType = AdPatternType.THREE_IMG_TYPE;
                break;
            default:
                adPatternType = AdPatternType.BIG_IMG_TYPE;
                break;
        }
        adInfoModel.adPatternType = adPatternType;
        if (materialUrlList.size() > 0) {
            adInfoModel.imageUrl = materialUrlList.get(0);
        }
        // Pads the URL list to at least three entries: one URL [a] becomes [a, a, a], two URLs [a,
        // b] become [a, b, b], and three or more are left as they are.
        if (materialUrlList.size() > 0) {
            if (materialUrlList.size() == 1) {
                materialUrlList.add(materialUrlList.get(0));
                materialUrlList.add(materialUrlList.get(0));
            }
            if (materialUrlList.size() == 2) {
                materialUrlList.add(materialUrlList.get(1));
            }
        } else {
            // The list is empty here, so imageUrl was not set above and this reuses whatever image
            // URL the model already held.
            if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
                materialUrlList.add(adInfoModel.imageUrl);
                materialUrlList.add(adInfoModel.imageUrl);
                materialUrlList.add(adInfoModel.imageUrl);
            }
        }

        adInfoModel.imageUrlList = materialUrlList;
        AppUtils.reverseAssignmentImageUrl(adInfoModel, adInfoModel.imageUrlList);
        adInfoModel.videoView = ttNativeAd.getAdView();
        adInfoModel.source = ttNativeAd.getSource();
        if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
            adInfoModel.title = ttNativeAd.getTitle();
        }
        if (!TextUtils.isEmpty(ttNativeAd.getDescription())) {
            adInfoModel.description = ttNativeAd.getDescription();
        }
        // Without a valid icon, the first image URL is used as the icon, which may still be null
        // if there were no images.
        adInfoModel.iconUrl = ttNativeAd.getIcon() != null && ttNativeAd.getIcon().isValid() ? ttNativeAd.getIcon().getImageUrl() : adInfoModel.imageUrl;
        adInfoModel.buttonText = ttNativeAd.getButtonText();

        // The logo bitmap is decoded from a bundled drawable on every call, not cached.
        adInfoModel.leagueLogo = BitmapFactory.decodeResource(
                ContextUtils.getContext().getResources(), R.drawable.tt_ad_logo_reward_full);
        adInfoModel.isDownloadType = ttNativeAd.getInteractionType() == 4;
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;

        // Runs last on purpose: the reflected values only fill title, description and imageUrl
        // where the SDK getters left them empty, and the material-type rule there reads the
        // videoView set above.
        CsjCommonUtils.readTTFeedField(adInfoModel, ttNativeAd);
    }

    @Override
    public void bindAdToView(AdInfoModel model, ViewGroup container, List<View> clickViewList, ViewBinder viewBinder) {
        // Does nothing unless cacheObject holds a TTFeedAd, which only a successful requestAd
        // stores. The same clickViewList is given as both the click views and the creative views.
        Object object = model.cacheObject;
        if (object instanceof TTFeedAd) {
            TTFeedAd ttFeedAd = (TTFeedAd) object;
            ttFeedAd.registerViewForInteraction(container, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // 点击事件回调
                    BaseAdEvent adEvent = model.adEvent;
                    if (adEvent != null) {
                        adEvent.onAdClick();
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    // 点击事件回调
                    BaseAdEvent adEvent = model.adEvent;
                    if (adEvent != null) {
                        adEvent.onAdClick();
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    BaseAdEvent adEvent = model.adEvent;
                    if (adEvent != null) {
                        adEvent.onAdShowExposure();
                    }
                }
            });
        }
    }

    @Override
    public void requestAd() {
        // The model's adapter is set to this object before the request so later calls on the model
        // can reach this ad.
        super.requestAd();
        adInfoModel.setAdapter(this);
        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot adSlot = builder.setCodeId(adInfoModel.parallelStrategy.adId)
                // 是否支持DeepLink
                .setSupportDeepLink(true)
                // 是否自动播放
                .setIsAutoPlay(true)
                // 设置广告图片的宽高
                .setImageAcceptedSize(640, 320)
                // 接收广告的个数
                .setAdCount(1)
                .build();
        // 请求原生feed广告
        TTAdSdk.getAdManager().createAdNative(ContextUtils.getContext()).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's integer error code is turned into a string, for example 40001 becomes
                // "40001", to match onLoadError's string codes.
                onLoadError(i + "", s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.size() == 0 || list.get(0) == null) {
                    onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
                    return;
                }
                TTFeedAd mTTAd = list.get(0);
                if (mTTAd == null) {
                    ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                    onLoadError(errorCode.errorCode, errorCode.errorMsg);
                    return;
                }
                // cacheObject is stored before the material copy and the success report, so
                // listeners of onLoadSuccess already find the ad for bindAdToView.
                adInfoModel.cacheObject = mTTAd;
                setMaterielToAdInfoModel(mTTAd);
                onLoadSuccess();
            }
        });
    }

    @Override
    public void showAd() {
        // With no live activity the call just returns and reports no error, so callers get no
        // signal that nothing was shown.
        Activity activity = ActionUtils.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SimpleAdCallback simpleAdCallback = new SimpleAdCallback() {
            @Override
            public void onClickView(ViewBinder b, View view, List<View> clickViews) {
                super.onClickView(b, view, clickViews);
                if (adInfoModel != null) {
                    // The view is cast straight to ViewGroup, so the binder must pass a ViewGroup
                    // here or a ClassCastException is thrown.
                    ViewGroup group = (ViewGroup) view;
                    adInfoModel.bindAdToView(group, clickViews, b);
                }
            }
        };
        simpleAdCallback.setExtraInfo(adInfoModel, adBusinessCallback);
        // adEvent must be set before bindNativeView so that click and exposure callbacks
        // registered in bindAdToView reach this callback.
        adInfoModel.adEvent = simpleAdCallback;

        ActionUtils.bindNativeView(activity, null, adInfoModel, simpleAdCallback);
    }
}
