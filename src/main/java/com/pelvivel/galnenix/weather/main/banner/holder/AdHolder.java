/*
 * Hosts one ad slot inside a RecyclerView list. The holder finds a frame container in its item
 * view and asks the ad library service, obtained through ARouter, for an ad in a fixed scene. The
 * returned view is placed in that frame and kept in mAdView, so a later request can move it back
 * into the frame. A click-time guard and the isRequestAd flag limit how often a load starts. Ready
 * events go out through an InfoStreamAdCallback, and error and close events go out through the
 * adapter's item listener.
 */
package com.pelvivel.galnenix.weather.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.AdLibService;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.banner.adapter.HomeVideoBannerAdapter;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.InfoStreamAdCallback;
import unnamed.Logger;

public class AdHolder extends RecyclerView.ViewHolder {

    public FrameLayout vLayoutContainer;
    public CardView mAdParentContainer;
    /**
     * Set true when a load starts and not cleared anywhere in this class, so every later request
     * stops after the reattach step.
     */
    public boolean isRequestAd = false;
    public Activity mActivity;


    /**
     * Last ad view placed in the frame, kept so requestAd can move it back into the frame after it
     * has been attached elsewhere.
     */
    public View mAdView;
    public InfoStreamAdCallback mInfoStreamAd;
    public HomeVideoBannerAdapter.OnItemClickListener mOnItemClickListener;


    public AdHolder(@NonNull View itemView, Activity mActivity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.frame_container);
        mAdParentContainer = itemView.findViewById(R.id.ad_root_container);
        this.mActivity = mActivity;
        Logger.log("pppppppppppppppppp");
    }


    /**
     * Time in milliseconds of the last call that passed the fast-click check; it starts at 0, so
     * the first check passes.
     */
    public long sLastClickTimeMs;

    /**
     * Returns true for a call within fastClickTime ms of the last recorded one, and records the
     * time only when it returns false; e.g. last 1000, now 1300, window 500 gives true and keeps
     * 1000, while now 1600 gives false and records 1600.
     */
    private boolean isFastClick(long fastClickTime) {
        long nowTime = System.currentTimeMillis();
        // The second condition treats a clock that moved backwards as a normal call rather than a
        // fast one.
        if (nowTime - sLastClickTimeMs <= fastClickTime && nowTime >= sLastClickTimeMs) {
            return true;
        }
        sLastClickTimeMs = nowTime;
        return false;
    }


    /**
     * 判断控件是否可见
     *
     * @return true 控件可见 false 控件不可见
     */
    public static boolean isViewVisible(View view) {
        //1.判断控件的可见性
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }


        //2 判断控件的可见宽度 view的可见宽度不能小于parentview的一半
        ViewParent parent = view.getParent();
        // With no ViewGroup parent there is no width to compare against, so any part of the view
        // on screen counts as visible.
        if (!(parent instanceof ViewGroup)) {
            return view.getGlobalVisibleRect(new Rect());

        }
        int parentWidth = ((ViewGroup) parent).getWidth();

        Rect itemRect = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(itemRect);
        int visibleWidth = itemRect.width();
        // The check uses integer division; with a parent 1080 wide, a visible width of 539 fails
        // against 540, and 540 passes.
        if (!isVisible || visibleWidth < parentWidth / 2) {
            return false;
        }


        return true;
    }


    /**
     * isForce skips the 500 ms guard but not the isRequestAd check.
     */
    public void requestAd(InfoStreamAdCallback adCallback, boolean isForce) {
        if (isFastClick(500) && !isForce) {
            return;
        }
        Log.e("qqqqqqqqqqqqqqqqqqqq", "isForce  " + isForce);
        // A view can have only one parent, so the ad view is taken out of its current parent
        // before being added to this frame; a view with no parent is left detached.
        if (mAdView != null) {
            if (mAdView.getParent() != null) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                vLayoutContainer.addView(mAdView);
            }
        }
        if (isRequestAd) {
            Logger.log("qqqqqqqqqqqqqqqqqqqq", "isRequestAd  " + AdHolder.this);
            return;
        }
        // Set before the load starts, so a call made while loading returns early.
        isRequestAd = true;
        AdRequest2 request = new AdRequest2()
                .setActivity(mActivity)
                .setSceneId("yixin_apply_video");
        ARouter.getInstance().navigation(AdLibService.class).loadAd(request, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData response) {
                // A null response, or one without a view, is ignored.
                if (response != null && response.getView() != null && !handled) {
                    if (response.getView() != null) {
                        // Clears the frame so it holds only the new ad view.
                        vLayoutContainer.removeAllViews();

                        // Detaches the ad view from any other parent first, because addView
                        // rejects a child that already has one.
                        if (response.getView().getParent() != null) {
                            ((ViewGroup) response.getView().getParent()).removeView(response.getView());
                        }

                        Logger.log("qqqqqqqqqqqqqqqqqqqq", "addView: Success  " + AdHolder.this);
                        mAdView = response.getView();
                        vLayoutContainer.addView(mAdView);
                        // The label sent to onAdReady is the tag label when it is non-empty, and
                        // the scene id otherwise.
                        String sceneId = "";
                        if (!TextUtils.isEmpty(response.getTagLabel())) {
                            sceneId = response.getTagLabel();
                        } else {
                            sceneId = response.getSceneId();
                        }
                        if (adCallback != null) {
                            adCallback.onAdReady(sceneId);
                        }

                    }
                }
            }

            public boolean handled = false;

            @Override
            public void onAdError(@Nullable AdResponseData response, int errorCode, String error) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdClose();
                }
            }

            @Override
            public void onAdClicked(AdResponseData response) {

            }


            @Override
            public void onAdClose(AdResponseData response) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAdClose();
                }
            }

            @Override
            public void onAdExposed(AdResponseData response) {

            }
        });
    }


    /**
     * Do nothing without a frame. requestAd reads mInfoStreamAd at call time, so setInfoStreamAd
     * must run first for onAdReady to be delivered.
     */
    public void setAdData(boolean isForce) {
        if (vLayoutContainer == null) return;
        requestAd(mInfoStreamAd, isForce);
    }

    public void setInfoStreamAd(InfoStreamAdCallback adCallback) {
        this.mInfoStreamAd = adCallback;
    }


    /**
     * Stores the listener that receives close and error events from the ad.
     */
    public void setOnAdCloseListener(InfoStreamAdCallback adCallback, HomeVideoBannerAdapter.OnItemClickListener onAdCloseListener) {
        this.mOnItemClickListener = onAdCloseListener;

        isViewVisible(vLayoutContainer);
    }
}
