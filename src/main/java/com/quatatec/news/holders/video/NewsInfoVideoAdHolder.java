/*
 * Shows one ad in the video feed. setData either reuses an ad view cached on the InfoStreamAd or
 * asks NewsAdService for a new one and fills frameContainer from the callbacks. An id of "-1"
 * means no ad, and such a row collapses to an empty container with zeroed margins and no divider;
 * onAdClose writes that marker onto the bean. The callbacks compare mInfoStreamAd with the ad they
 * were started for, so a late result still updates the bean but leaves a rebound row alone. During
 * auto-play an empty ad row passes play on to the next position.
 */
package com.quatatec.news.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galnenix.weather.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.news.adapter.NewsInfoVideoAdapter;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.service.NewsAdService;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.DensityUtils;
import unnamed.LifecycleHooks;

/**
 * 视频流广告holder类
 */
public class NewsInfoVideoAdHolder extends BaseNewsInfoVideoHolder {
    @BindView(R.id.frameContainer)
    public FrameLayout frameContainer;

    @BindView(R.id.view_cover)
    public View view_cover;

    @BindView(R.id.dividerLine)
    public View dividerLine;

    /**
     * Used to compute the container margins in setWeatherHotTopMargin.
     */
    public Activity mActivity;

    /**
     * Adapter that owns this row. Destroying the holder also calls its onDestroy.
     */
    public NewsInfoVideoAdapter mAdapter;
    /**
     * Ad currently shown by this row. Load callbacks check it to tell whether their result still
     * belongs here.
     */
    public InfoStreamAd mInfoStreamAd;

    public NewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, NewsInfoVideoAdapter adapter) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        this.mActivity = activity;
        ThirdViewUtil.bindTarget(this, itemView);

        mAdapter = adapter;
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyed() {
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPauseAuto() {
        // The cover fade runs only when an ad view is actually present.
        if (view_cover != null && mInfoStreamAd != null && mInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        // A row with a live ad fades its cover out. A closed or not yet loaded ad is skipped by
        // moving auto-play to the next position.
        if (view_cover != null) {
            if (mInfoStreamAd != null && mInfoStreamAd.getAdView() != null
                    && !"-1".equals(mInfoStreamAd.getId())) {
                startCoverAnim(false);
            } else {
                autoPlayTargetPosition(mPosition, mPosition + 1);
            }
        }
    }

    public void setData(final InfoStreamAd infoStreamAd, int position) {
        if (infoStreamAd == null || frameContainer == null) {
            return;
        }
        // A closed ad collapses the row before any margins are applied, so nothing from a previous
        // item stays visible.
        if ("-1".equals(infoStreamAd.getId())) {
            mPosition = position;
            mInfoStreamAd = infoStreamAd;
            frameContainer.removeAllViews();
            setViewGone(frameContainer);
            dividerLine.setVisibility(View.GONE);
            return;
        }
        //添加ui样式，topMargin,bottomMargin
        setWeatherHotTopMargin(infoStreamAd);
        //停止自动渐变动画
        cancelAlphaAnim();

        mPosition = position;
        mInfoStreamAd = infoStreamAd;

        // A cached ad view is reused without a new request, so scrolling back shows the same ad.
        if (infoStreamAd.getAdView() != null) {
            frameContainer.removeAllViews();
            // An Android View can have only one parent, and adding one that still has a parent
            // throws. The ad is therefore detached from its previous row first.
            if (infoStreamAd.getAdView().getParent() != null) {
                ViewGroup parent = (ViewGroup) infoStreamAd.getAdView().getParent();
                parent.removeView(infoStreamAd.getAdView());
            }
            frameContainer.addView(infoStreamAd.getAdView());
            //设置分割线不可见
            dividerLine.setVisibility(View.GONE);
        } else {
            String placeId = "yixin_weathervideo_AD1";

            // Rows at positions 0 to 4 use the AD1 placement and rows from 5 on use AD2, for
            // example position 5 → "yixin_weathervideo_AD2".
            if (position > 4) {
                placeId = "yixin_weathervideo_AD2";
            }

            frameContainer.removeAllViews();
            //加载广告
            AdRequest2 request2 = new AdRequest2().setActivity(mWeakReference.get()).setAdPosition(placeId);

            NewsAdService.getInstance().loadAd(request2, new AdListener() {
                @Override
                public void onAdLoaded(AdResponseData adData) {
                    LifecycleHooks.onAdLoaded(this, adData);
                }

                @Override
                public void onAdRendered(AdResponseData adData) {
                    LifecycleHooks.onAdRendered(this, adData);
                }

                @Override
                public void onAdClicked(AdResponseData adData) {
                    // A tap on the ad goes through the same item-click path as a tap on the row.
                    doItemClick();
                }

                // The ad is detached and marked "-1" on the bean even when the row now shows
                // another item, so any later bind of that item collapses it.
                @Override
                public void onAdClose(AdResponseData adData) {
                    //广告关闭回调
                    View adView = infoStreamAd.getAdView();
                    if (adView != null && adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    infoStreamAd.setAdView(null);
                    infoStreamAd.setId("-1");
                    if (mInfoStreamAd != infoStreamAd) {
                        return;
                    }
                    if (frameContainer != null) {
                        frameContainer.removeAllViews();
                        setViewGone(frameContainer);
                    }
                    dividerLine.setVisibility(View.GONE);
                }

                @Override
                public void onAdError(AdResponseData adData, int code, String message) {
                    // A failure collapses the container only while the row still shows this ad.
                    if (mInfoStreamAd != infoStreamAd) {
                        return;
                    }
                    if (frameContainer != null) {
                        frameContainer.removeAllViews();
                        setViewGone(frameContainer);
                    }
                }

                @Override
                public void onAdExposed(AdResponseData adData) {

                }

                @Override
                public void onAdSuccess(AdResponseData adData) {
                    // The view is cached on the bean first, so a rebind of this item can reuse it
                    // even when the result arrives after the row moved on.
                    if (adData != null && adData.getView() != null) {
                        View view = adData.getView();
                        infoStreamAd.setAdView(view);
                        if (mInfoStreamAd != infoStreamAd) {
                            return;
                        }

                        if (frameContainer != null) {
                            frameContainer.removeAllViews();
                            frameContainer.addView(view);
                            dividerLine.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onAdVideoComplete(AdResponseData adData) {
                    LifecycleHooks.onAdVideoComplete(this, adData);
                }
            });
        }
    }

    /**
     * 将topMargin,bottomMargin置为0
     */
    private void setViewGone(View view) {
        // Assumes the view sits in a FrameLayout, since it casts the layout params to
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置广告容器的上下边距
     */
    private void setWeatherHotTopMargin(final InfoStreamAd infoStreamAd) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (layoutParams != null) {
            // The "yixin_hot_topbanner" id gets 15 above and 6 below; every other id gets 12 above
            // and 0 below, each passed through DensityUtils.dp2px.
            if (TextUtils.equals("yixin_hot_topbanner", infoStreamAd.getId())) {
                layoutParams.topMargin = DensityUtils.dp2px(mActivity, 15);
                layoutParams.bottomMargin = DensityUtils.dp2px(mActivity, 6);
            } else {
                layoutParams.topMargin = DensityUtils.dp2px(mActivity, 12);
                layoutParams.bottomMargin = DensityUtils.dp2px(mActivity, 0);
            }
            frameContainer.setLayoutParams(layoutParams);
        }
    }
}
