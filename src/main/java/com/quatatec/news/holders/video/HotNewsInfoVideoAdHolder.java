/*
 * Shows an ad inside a video feed row, or collapses the row when no ad should appear. setData
 * takes one of three paths. If the item's id is "-1", the row is emptied and collapsed. If the
 * item already holds an ad view, that view is moved into frameContainer. Otherwise an ad is
 * requested from NewsAdService. The load callbacks compare mInfoStreamAd with the item they
 * captured, so a holder that has been recycled to another row is not overwritten by a late
 * response. The auto pause and resume hooks drive the base class's cover animation. When no ad is
 * shown, resume hands autoplay on to the next position.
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
import com.quatatec.news.adapter.HotNewsInfoVideoAdapter;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.service.NewsAdService;

import unnamed.AdListener;
import unnamed.DensityUtils;
import unnamed.AdResponseData;
import unnamed.AdRequest2;

@Deprecated
public class HotNewsInfoVideoAdHolder extends BaseHotNewsInfoVideoHolder {

    /**
     * Assigned by HotNewsInfoVideoAdHolder_ViewBinding from the row layout; the other two bound
     * views are set the same way.
     */
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.line)
    public View dividerLine;
    @BindView(R.id.view_cover)
    public View view_cover;

    public Activity mActivity;
    public HotNewsInfoVideoAdapter mAdapter;
    /**
     * The item currently bound to this holder; ad callbacks touch the views only while this still
     * points at their own item.
     */
    public InfoStreamAd mInfoStreamAd;

    public HotNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView,HotNewsInfoVideoAdapter adapter) {
        // view_cover is looked up directly here because the bound fields are not yet set when the
        // base constructor runs.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        this.mActivity=activity;
        ThirdViewUtil.bindTarget(this,itemView);
        this.mAdapter=adapter;
    }


    /**
     * Only zeroes the vertical margins and leaves visibility unchanged; the view's layout params
     * must be FrameLayout.LayoutParams or the cast throws.
     */
    private void setViewGone(View view) {
        FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) view.getLayoutParams();
        params.topMargin=0;
        params.bottomMargin=0;
        view.setLayoutParams(params);
    }

    /**
     * The "yixin_hot_topbanner" slot gets 15dp above and 6dp below; every other id gets 12dp above
     * and none below.
     */
    private void setWeatherHotTopMargin(InfoStreamAd infoStreamAd) {
        FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if(params!=null){
            if(TextUtils.equals("yixin_hot_topbanner",infoStreamAd.getId())){
                params.topMargin=DensityUtils.dp2px(mActivity,15);
                params.bottomMargin=DensityUtils.dp2px(mActivity,6);
            }else{
                params.topMargin=DensityUtils.dp2px(mActivity,12);
                params.bottomMargin=DensityUtils.dp2px(mActivity,0);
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
        // Destroying this one holder calls onDestroy on the whole adapter it was given.
        if(mAdapter!=null){
            mAdapter.onDestroy();
        }
    }

    @Override
    public void onPauseAuto() {
        // The cover is animated only when an ad view is actually attached to the bound item.
        if (view_cover != null) {
            if (mInfoStreamAd!=null&&mInfoStreamAd.getAdView() != null) {
                startCoverAnim(true);
            }
        }
    }

    @Override
    public void onResumeAuto() {
        if (view_cover != null) {
            // A present and not-closed ad just lifts the cover; an empty or closed ad row has
            // nothing to play, so autoplay moves to mPosition + 1.
            if (mInfoStreamAd!=null&&mInfoStreamAd.getAdView() != null&&!"-1".equals(mInfoStreamAd.getId())) {
                startCoverAnim(false);
            }else{
                autoPlayTargetPosition(mPosition,mPosition+1);
            }
        }
    }

    public void setData(InfoStreamAd infoStreamAd,int position){
        // A null item returns early and leaves whatever was bound before.
        if(infoStreamAd==null){
            return;
        }
        // Closed ads ("-1") show an empty row; nothing is reloaded for them.
        if(frameContainer==null){return;}
        // An id of "-1" is set by onAdClose below, so a closed ad stays collapsed each time the
        // row is rebound.
        if(("-1").equals(infoStreamAd.getId())){
            cancelAlphaAnim();
            mPosition=position;
            mInfoStreamAd=infoStreamAd;
            frameContainer.removeAllViews();
            setViewGone(frameContainer);
            dividerLine.setVisibility(View.GONE);
            return;
        }
        // Margins are set only for rows that will show or load an ad; the closed path zeroes them
        // instead.
        setWeatherHotTopMargin(infoStreamAd);
        cancelAlphaAnim();
        // Position and item are recorded before any load starts, because the callbacks use
        // mInfoStreamAd to detect a stale response.
        mPosition=position;
        mInfoStreamAd=infoStreamAd;
        if (infoStreamAd.getAdView()!=null) {
            frameContainer.removeAllViews();
            // An Android View can have only one parent, so a cached ad view still attached to
            // another recycled row must be detached before addView.
            if(infoStreamAd.getAdView().getParent()!=null){
                ((ViewGroup)infoStreamAd.getAdView().getParent()).removeView(infoStreamAd.getAdView());
            }
            frameContainer.addView(infoStreamAd.getAdView());
            dividerLine.setVisibility(View.GONE);
        } else {
            //广告加载
            String mId = position > 4 ? "yixin_weathervideo_AD2" : "yixin_weathervideo_AD1";
            frameContainer.removeAllViews();
            AdRequest2 adRequest = new AdRequest2().setActivity(mWeakReference.get()).setAdPosition(mId);
            NewsAdService.getInstance().loadAd(adRequest, new AdListener() {
                @Override
                public void onAdExposed(AdResponseData adData) {

                }

                @Override
                public void onAdClicked(AdResponseData adData) {
                    // A click on the ad is handled like a click on an ordinary feed item.
                    doItemClick();
                }

                @Override
                public void onAdClose(AdResponseData adData) {
                    // The ad view is detached even if the holder has moved on, so the view is not
                    // left in another row.
                    View adView=infoStreamAd.getAdView();
                    if(adView!=null&&adView.getParent()!=null){
                        ((ViewGroup)adView.getParent()).removeView(adView);
                    }
                    // The visible row is cleared only if this holder still shows the closed item.
                    if (mInfoStreamAd==infoStreamAd) {
                        if (frameContainer!=null) {
                            frameContainer.removeAllViews();
                            setViewGone(frameContainer);
                        }
                        dividerLine.setVisibility(View.GONE);
                    }
                    // Clearing the view and marking the id "-1" makes every later setData take the
                    // collapsed path instead of reloading.
                    infoStreamAd.setAdView(null);
                    infoStreamAd.setId("-1");
                }

                @Override
                public void onAdError(AdResponseData adData, int code, String errMsg) {
                    // On error the item keeps its id and has no view, so binding it again issues a
                    // new request.
                    if (frameContainer!=null&&mInfoStreamAd==infoStreamAd) {
                        frameContainer.removeAllViews();
                        setViewGone(frameContainer);
                    }
                }

                @Override
                public void onAdSuccess(AdResponseData adData) {
                    if (adData != null && adData.getView() != null) {
                        View view = adData.getView();
                        // The view is cached on the item before the staleness check, so the row
                        // that later shows this item reuses it through the cached-view branch.
                        infoStreamAd.setAdView(view);
                        if(mInfoStreamAd!=infoStreamAd){
                            return;
                        }
                        if(frameContainer!=null){
                            frameContainer.removeAllViews();
                            frameContainer.addView(view);
                            // The divider is shown only for a freshly loaded ad; the cached-view
                            // path hides it.
                            dividerLine.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });

        }




    }
}
