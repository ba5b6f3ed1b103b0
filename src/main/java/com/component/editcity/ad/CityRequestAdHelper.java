/*
 * Loads ads into containers supplied by the caller and keeps each container's children and
 * visibility in step with the ad callbacks. loadAd resolves AdLibService through ARouter itself
 * and needs the container's context to be an Activity. requestHomeTopBannerAd goes through
 * CityAdEngineService and can animate the banner in and out. In both, a successful load swaps the
 * container's content for the returned view and shows it, errors and closes hide it, and start,
 * stop and video-complete events are passed to LifecycleHooks together with the listener itself.
 */
package com.component.editcity.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.AdLibService;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.DensityUtils;
import unnamed.LifecycleHooks;
import unnamed.Logger;
import unnamed.ViewSlideAnimator;

/**
 * 类描述: 添加城市 加载广告点位的请求接口
 */
public class CityRequestAdHelper {
    public static final String TAG = "ComRequestAdHelper";
    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile CityRequestAdHelper requestAdHelper;

    /**
     * 单例模式请求广告
     */
    public static CityRequestAdHelper getInstance() {
        if (requestAdHelper == null) {
            synchronized (CityRequestAdHelper.class) {
                if (requestAdHelper == null) {
                    requestAdHelper = new CityRequestAdHelper();
                }
            }
        }
        return requestAdHelper;
    }


    /**
     * 在容器中加载指定场景的广告
     * @param mAdContainer
     * @param sceneId
     */
    public void loadAd(final ViewGroup mAdContainer, String sceneId) {
        Activity mActivity = null;
        // The Activity is taken from the container's context; any other context, such as an
        // application context, ends the call with no request and no callback.
        if (mAdContainer.getContext() instanceof Activity) {
            mActivity = (Activity) mAdContainer.getContext();
        }

        if (null == mActivity) {
            return;
        }

        AdRequest2 adRequest2 = new AdRequest2();
        adRequest2.setActivity(mActivity).setSceneId(sceneId);

        AdLibService mAdService = ARouter.getInstance().navigation(AdLibService.class);
        // With no ad service resolved, the container is left untouched.
        if (null == mAdService) {
            return;
        }
        mAdService.loadAd(adRequest2, new AdListener() {

            @Override
            public void onAdError(AdResponseData model, int errorCode, String errorMsg) {
                if (null != mAdContainer) {
                    // The container is cleared and hidden only when it already holds a view; an
                    // empty container keeps its current visibility.
                    if (mAdContainer.getChildCount() > 0) {
                        mAdContainer.removeAllViews();
                        mAdContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdSuccess(AdResponseData model) {
                if (null == model) {
                    return;
                }

                View adView = model.getView();
                if (null == adView) {
                    return;
                }

                // A view can have only one parent, so the ad view is detached from any earlier
                // parent first; addView would otherwise throw.
                ViewGroup adParent = (ViewGroup) adView.getParent();
                if (null != adParent) {
                    adParent.removeView(adView);
                }

                mAdContainer.removeAllViews();
                mAdContainer.addView(adView);
                mAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClose(AdResponseData model) {
                if (null != mAdContainer) {
                    mAdContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdVideoComplete(AdResponseData model) {
                LifecycleHooks.onDestroy(this, model);
            }

            @Override
            public void onAdClicked(AdResponseData model) {
            }

            @Override
            public void onAdExposed(AdResponseData model) {

            }

            @Override
            public void onAdStart(AdResponseData model) {

                LifecycleHooks.onStart(this, model);
            }

            @Override
            public void onAdStop(AdResponseData model) {

                LifecycleHooks.onStop(this, model);
            }
        });
    }

    /**
     * 请求首页顶部的banner广告位
     *
     * @param loadActivity     加载广告的activity
     * @param adParentLayout   用于放置广告的父控件，一般是一个FrameLayout即可
     * @param sceneId          banner的sceneId
     * @param isLoadAnim       banner出现时，是否需要展示动画
     */
    public void requestHomeTopBannerAd(Activity loadActivity, ViewGroup adParentLayout,
                                       String sceneId, boolean isLoadAnim) {
        if (loadActivity == null) {
            return;
        }
        if (adParentLayout == null) {
            return;
        }

        AdRequest2 adRequest2 = new AdRequest2().setActivity(loadActivity)
                .setSceneId(sceneId);
        // Unlike loadAd, this path does not check the Activity type and uses the engine's cached
        // ad service. If none resolves, no callback arrives and the layout keeps its state.
        CityAdEngineService.getInstance().loadAd(adRequest2, new AdListener() {

            @Override
            public void onAdError(AdResponseData model, int errorCode, String errorMsg) {
                Logger.info(TAG, "ComRequestAdHelper>>>adError()->adPosition:"
                        + (null == model ? "" : model.getKey())
                        + ",errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                if (null != adParentLayout) {
                    adParentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(AdResponseData model) {
                Logger.info(TAG, "ComRequestAdHelper>>>adSuccess");
                if (null == model) {
                    return;
                }
                View adView = model.getView();
                if (adView == null) {
                    return;
                }

                // The show animation runs only on the first fill. If the container already holds a
                // banner, a refresh replaces it without animating, even when isLoadAnim is true.
                boolean isAnimShow = adParentLayout.getChildCount() == 0 ? isLoadAnim : false;
                adParentLayout.removeAllViews();
                adParentLayout.setVisibility(View.VISIBLE);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the banner spans
                // the container's width and takes its own height.
                adParentLayout.addView(adView, new FrameLayout.LayoutParams(-1, -2));
                if (isAnimShow) {
                    // The same 2 dp value, converted to pixels for this activity, is used by the
                    // hide animation in onAdClose.
                    ViewSlideAnimator.showWithScaleAndMargins(adParentLayout, 0,
                            DensityUtils.dipToPx(loadActivity, 2.0F));
                }
            }

            @Override
            public void onAdClose(AdResponseData model) {
                Logger.info(TAG, "ComRequestAdHelper>>>adClose");
                // Unlike onAdError, which hides the layout at once, a close hides it through the
                // animator. Its children are not removed, so the next success finds a non-empty
                // container and skips the show animation.
                if (null != adParentLayout) {
                    ViewSlideAnimator.hideWithScaleAndMargins(adParentLayout, 0,
                            DensityUtils.dipToPx(loadActivity, 2.0F));
                }
            }

            @Override
            public void onAdClicked(AdResponseData model) {
                Logger.info(TAG, "ComRequestAdHelper>>>adClicked");
            }

            @Override
            public void onAdExposed(AdResponseData model) {
                // An exposure that carries data does nothing here; only the case with missing data
                // is logged.
                if (null == model) {
                    Logger.info(TAG, "ComRequestAdHelper>>>adExposed， ADUniformModel is empty");
                    return;
                }
            }

            @Override
            public void onAdStart(AdResponseData model) {

                LifecycleHooks.onStart(this, model);
            }

            @Override
            public void onAdStop(AdResponseData model) {

                LifecycleHooks.onStop(this, model);
            }

            @Override
            public void onAdVideoComplete(AdResponseData model) {
                LifecycleHooks.onDestroy(this, model);
            }
        });
    }
}
