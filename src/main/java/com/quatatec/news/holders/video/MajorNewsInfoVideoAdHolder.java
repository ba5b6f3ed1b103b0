/*
 * Shows a feed ad inside a row of a news video list. setData either reuses an ad view already
 * cached on the InfoStreamAd or asks NewsAdService for a new one, placing it when the listener
 * reports success. The InfoStreamAd carries state across rebinds: its cached ad view, and an id
 * that becomes "-1" once the ad is closed, after which the row stays empty with zero margins.
 * Because rows are recycled, the success, error and close callbacks each check that mInfoStreamAd
 * is still the same object before changing the container. The auto-play hooks either animate the
 * cover over a shown ad or move auto-play on to the next position.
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
import com.quatatec.news.adapter.MajorNewsInfoVideoAdapter;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.service.NewsAdService;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.DensityUtils;

@Deprecated
public class MajorNewsInfoVideoAdHolder extends BaseMajorNewsInfoVideoHolder {
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.line)
    public View dividerLine;
    @BindView(R.id.view_cover)
    public View view_cover;
    public MajorNewsInfoVideoAdapter mAdapter;
    public Activity mActivity;
    public InfoStreamAd mInfoStreamAd;


    /**
     * The cover is passed to the base class by a direct lookup, before the annotated fields are
     * bound below.
     */
    public MajorNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, MajorNewsInfoVideoAdapter adapter) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        mActivity = activity;
        ThirdViewUtil.bindTarget(this, itemView);
        this.mAdapter = adapter;
    }

    /**
     * Only zeroes the top and bottom margins and leaves visibility unchanged; the cast throws
     * unless the view's layout params are FrameLayout.LayoutParams.
     */
    private void setViewGone(View view){
        FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)view.getLayoutParams();
        params.topMargin=0;
        params.bottomMargin=0;
        view.setLayoutParams(params);
    }

    /**
     * The ad with id yixin_hot_topbanner gets 15dp above and 6dp below, and any other ad gets 12dp
     * above and none below; nothing changes while the container has no layout params.
     */
    private void setWeatherHotTopMargin(InfoStreamAd infoStreamAd) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (params != null) {
            if (TextUtils.equals("yixin_hot_topbanner", infoStreamAd.getId())) {
                params.topMargin = DensityUtils.dpToPx(mActivity, 15.0F);
                params.bottomMargin = DensityUtils.dpToPx(mActivity, 6.0F);
            } else {
                params.topMargin = DensityUtils.dpToPx(mActivity, 12.0F);
                params.bottomMargin = DensityUtils.dpToPx(mActivity, 0.0F);
            }
            frameContainer.setLayoutParams(params);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroyed() {
        // Destroying this holder also calls onDestroy on the whole adapter it belongs to.
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    /**
     * Returns without change for a null ad or an unbound container; a closed ad leaves the row
     * empty.
     */
    public void setData(InfoStreamAd infoStreamAd, int position) {
        if (infoStreamAd == null || frameContainer == null) {
            return;
        }
        // An id of "-1" marks an ad that the user has closed
        if ("-1" .equals(infoStreamAd.getId())) {
            // Position and ad are still recorded, so onResumeAuto sees the closed ad and passes
            // auto-play on.
            mPosition = position;
            mInfoStreamAd = infoStreamAd;
            frameContainer.removeAllViews();
            setViewGone(frameContainer);
            dividerLine.setVisibility(View.GONE);
            return;
        }
        setWeatherHotTopMargin(infoStreamAd);
        cancelAlphaAnim();
        mPosition = position;
        mInfoStreamAd = infoStreamAd;

        // A view cached on the ad by an earlier load is reused, so rebinding the row makes no new
        // request.
        if (mInfoStreamAd.getAdView() != null) {
            frameContainer.removeAllViews();
            // An Android view can have only one parent, so it is detached from the row that showed
            // it before being added here.
            if (mInfoStreamAd.getAdView().getParent() != null) {
                ((ViewGroup) mInfoStreamAd.getAdView().getParent()).removeView(mInfoStreamAd.getAdView());
            }
            frameContainer.addView(mInfoStreamAd.getAdView());
            dividerLine.setVisibility(View.GONE);
        } else {
            // Rows up to position 4 use the first scene and later rows the second; for example,
            // position 5 requests yixin_weathervideo_AD2.
            String scenes = "yixin_weathervideo_AD1";
            if (position > 4) {
                scenes = "yixin_weathervideo_AD2";
            }
            frameContainer.removeAllViews();
            AdRequest2 request = new AdRequest2().setActivity(mWeakReference.get()).setAdPosition(scenes);
            NewsAdService.getInstance().loadAd(request, new AdListener() {
                @Override
                public void onAdSuccess(AdResponseData data) {
                    if (data != null) {
                        if (data.getView() != null) {
                            View view = data.getView();
                            // The view is cached on the ad even if this row now shows another ad,
                            // so a later bind of this ad reuses it.
                            infoStreamAd.setAdView(view);
                            // Compares identity because the row may have been rebound to a
                            // different ad while the load was running.
                            if (mInfoStreamAd == infoStreamAd) {
                                if (null != frameContainer) {
                                    frameContainer.removeAllViews();
                                    frameContainer.addView(view);
                                    dividerLine.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAdClicked(AdResponseData data) {
                        doItemClick();
                }

                @Override
                public void onAdExposed(AdResponseData data) {

                }

                @Override
                public void onAdError(AdResponseData data, int errorCode, String errorMsg) {
                    // On failure the row collapses only if it still shows this ad.
                    if (null != frameContainer && mInfoStreamAd == infoStreamAd) {
                        frameContainer.removeAllViews();
                      setViewGone(frameContainer);
                    }
                }

                @Override
                public void onAdClose(AdResponseData data) {
                    // Closing detaches the ad view from whatever parent holds it, even when the
                    // row has moved on to another ad.
                    View adView = infoStreamAd.getAdView();
                    if (adView != null && adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    if (mInfoStreamAd == infoStreamAd) {
                        if (null != frameContainer) {
                            frameContainer.removeAllViews();
                           setViewGone(frameContainer);
                        }
                        dividerLine.setVisibility(View.GONE);
                    }
                    infoStreamAd.setAdView(null);
                    // Clearing the cached view and setting the id to "-1" makes every later
                    // setData for this ad take the closed branch.
                    infoStreamAd.setId("-1");
                }
            });

        }

    }

    @Override
    public void onPauseAuto() {
        // When auto-play pauses, only a row that shows an ad view starts the cover animation,
        // passing true.
        if (view_cover != null) {
            if (null != mInfoStreamAd && null != mInfoStreamAd.getAdView()) {
                startCoverAnim(true);
            }
        }
    }


    @Override
    public void onResumeAuto() {
        if (view_cover != null) {
            // A shown ad that is not closed runs the cover animation with false; otherwise
            // auto-play skips this row and targets the next position.
            if (null != mInfoStreamAd && null != mInfoStreamAd.getAdView() && !"-1" .equals(mInfoStreamAd.getId())) {
                startCoverAnim(false);
            } else {
                autoPlayTargetPosition(mPosition, mPosition + 1);
            }
        }
    }

}
