/*
 * Shows an ad inside a list item and keeps it refreshed. bindData records the ad position,
 * installs a window listener on the container and, when the model asks for it, calls requestAd.
 * requestAd allows one request per second, checks on-screen visibility through initTimer, then
 * loads an ad through the AdLibService found with ARouter and puts the returned view into the
 * container. The CountDownTimerHelper, started on window attach or focus, calls requestAd when it
 * completes; a lifecycle observer reloads on resume, and IntHolder events from EventBus reload an
 * item that was detached and shown again. The flags isExpose, hasRefresh, isFirstIn and
 * isResetTimer are shared by these paths and decide which of them may request.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.AdLibService;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.ads.lib.widget.AdRelativeLayoutContainer;
import com.galnenix.weather.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdItemModel;
import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.CountDownTimerHelper;
import unnamed.DensityUtils;
import unnamed.IntHolder;
import unnamed.LifecycleHooks;
import unnamed.Logger;
import unnamed.ViewSlideAnimator;
import unnamed.WindowListener;

public class CommItemAdHolder extends CommItemHolder<AdItemModel> {

    /**
     * Lifecycle whose resume triggers reloads; it is null when built through the first two
     * constructors, and then no observer is ever added.
     */
    public Lifecycle mLifecycle;
    /**
     * Last value received from an IntHolder event; only 0 can trigger a reload.
     */
    public int mState = 0;
    /**
     * Set on detach and cleared when a refresh happens, so an IntHolder event reloads only an item
     * that has been off the window since its last refresh.
     */
    public boolean hasRefresh = false;
    /**
     * True while the container is attached to a window; resume and event reloads are skipped while
     * it is false.
     */
    public boolean isExpose = true;
    public String mAdPosition = "";
    public boolean isFirstLoadAd = true;
    public AdRelativeLayoutContainer mViewGroup = null;
    //新闻广告底部线条
    public View lineNews = null;
    /**
     * Swallows the first ON_RESUME after attach: adding an observer to an already resumed
     * lifecycle replays ON_RESUME to it, which must not cause a second request.
     */
    public boolean isFirstIn = true;
    public boolean mIsNeedAnimation = true;
    /**
     * When true, a loaded ad never scales in and a closed ad always scales out, whatever
     * mIsNeedAnimation says.
     */
    public boolean mSpecalAnimation = false;
    /**
     * News mode uses setHomeNewsViewVisible and adds a divider below the ad.
     */
    public boolean mIsNews;
    //需要在resume后重新请求广告
    public boolean isNeedBackRefresh = true;
    public WindowListener mViewStatusListener;
    /**
     * Created by the first requestAd through initTimer, so startTimer does nothing until an ad has
     * been requested once.
     */
    public CountDownTimerHelper mTimerHelper = null;
    /**
     * Set by an IntHolder reload so that initTimer restarts a running timer instead of applying
     * the visibility check; cleared when the timer completes.
     */
    public boolean isResetTimer = false;
    /**
     * Time in milliseconds of the last request that passed the one-second throttle.
     */
    public long lastTime = 0;
    /**
     * Window visibility reported by the container; it starts as GONE, so gaining focus before any
     * visibility report does not start the timer.
     */
    public int visibility = View.GONE;
    public boolean isOnResume = false;
    /**
     * Created once and reused, so removeObserver in the window callbacks finds the same instance
     * that was added.
     */
    public LifecycleEventObserver mLifecycleEventObserver;

    public void setFirstLoadAd(boolean firstLoadAd) {
        isFirstLoadAd = firstLoadAd;
    }

    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        // Registration lets receiveItemEvent get IntHolder events; the container must exist in the
        // item layout because later code uses mViewGroup without a null check.
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        // Delegates to the one-argument constructor, so registration and container lookup happen
        // before the lifecycle is stored.
        this(itemView);
        mLifecycle = lifecycle;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle,
                            boolean needAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        mIsNeedAnimation = needAnimation;
        mIsNews = isNews;
    }
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle,
                            boolean needAnimation,boolean isSpecialAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        mIsNeedAnimation = needAnimation;
        mSpecalAnimation = isSpecialAnimation;
        mIsNews = isNews;
    }

    @Override
    public void bindData(AdItemModel model, List payloads) {
        super.bindData(model, payloads);
        if (mContext == null || model == null) {
            return;
        }
        // The listener is installed before the ad position check, so an item without a position
        // still tracks attach, focus and visibility.
        addListener();
        String adPosition = model.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        Log.w("dkkk", "定时器：bindview payloads = " + payloads);


        // Only a model flagged for refresh loads here; clearing the flag on the model stops a
        // rebind of the same model from loading again, and hasRefresh is cleared because this load
        // is already the refresh an IntHolder event would trigger.
        if (model.refresh) {
            model.refresh = false;
            hasRefresh = false;
            requestAd(adPosition);
        }
    }

    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (lifecycleOwner, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.debug("dkkk", "AdsHalfItemHolder  on resume : " + mAdPosition);
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }
                    // Resume reloads only while the item is attached and back refresh is enabled.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        Logger.debug("dkkk", "request1->adPosition:" + mAdPosition);
                    }
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.debug("dkkk", "AdsHalfItemHolder  on pause");
                    isOnResume = false;
                }
            };
        }
        // A new window listener replaces the previous one on every bind, while the lifecycle
        // observer above is kept.
        mViewStatusListener = new WindowListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String timerName = "";
                if (mTimerHelper != null) {
                    timerName = mTimerHelper.toString();
                }
                Log.w("dkkkk", "定时器：====>>>> onAttachToWindow " + mAdPosition + " == " + timerName);

                startTimer();

                // Reset so the ON_RESUME replayed by addObserver is ignored; removing before
                // adding keeps the observer registered at most once.
                isFirstIn = true;
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks the item so that an IntHolder event after it comes back reloads it.
                hasRefresh = true;
                isExpose = false;
                Log.w("dkkkk", "定时器： ====>>>> onDetachFromWindow " + mAdPosition);
                if (mTimerHelper != null) {
                    Logger.warn("dkkkk", "=====>>> 取消定时器：-->>> " + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                //出现在屏幕,重启定时器
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    //离开屏幕，停止定时器
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                CommItemAdHolder.this.visibility = visibility;
            }

            @Override
            public void onDispatchTouchEvent(MotionEvent event) {

            }
        };

        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    private void startTimer() {
        if (mTimerHelper != null) {
            // A configured value of zero or below falls back to 15, and the same value is passed
            // as both timer arguments.
            int abRefeshTime = AppConfigMgr.getAdRefeshTime();
            if (abRefeshTime <= 0) {
                abRefeshTime = 15;
            }
            // Cancelling before starting keeps a repeated attach or focus gain from leaving two
            // countdowns running.
            mTimerHelper.cancel();
            Log.w("dkkk", "定时器：-开启：-->>> " + mAdPosition + " adRefeshTime = " + abRefeshTime);
            mTimerHelper.start(
                    abRefeshTime,
                    abRefeshTime,
                    new CountDownTimerHelper.TimerTickListener() {
                        @Override
                        public void onComplete(String timerName) {
                            Log.w("dkkk", "定时器：-时间到了，请求新广告：" + timerName + " " + mTimerHelper.toString());
                            // With isResetTimer cleared, this timer-driven request goes through
                            // the visibility check in initTimer, so an item that is off screen
                            // stops requesting; the name the timer reports is used as the ad
                            // position.
                            isResetTimer = false;
                            requestAd(timerName);
                        }
                    });
        }
    }

    /**
     * Returns true when the request must be skipped. The first call only creates the helper, named
     * after the ad position, and lets the request go ahead whatever the visibility. Later, in
     * reset mode a running timer is cancelled and restarted only if visible, and the request still
     * proceeds when hidden; otherwise a hidden container blocks the request.
     */
    private boolean initTimer(String adPosition, boolean isVisible) {
        if (mTimerHelper != null) {
            Log.e("dkkk", "定时器： 是否重置定时器：" + isResetTimer + " = " + adPosition + " visibility = " + isVisible);
            if (isResetTimer) {
                if (mTimerHelper.isRunning()) {
                    Logger.debug("dkkk", "定时器：重置定时器：-->>> " + adPosition);
                    mTimerHelper.cancel();
                    if (isVisible) {
                        //判断为可见才开启定时器
                        startTimer();
                    }
                }
            } else {
                if (!isVisible) {
                    Logger.warn("dkkk", "定时器： 广告不可见拒绝再次请求 " + adPosition);
                    return true;
                }
            }
        } else {
            mTimerHelper = new CountDownTimerHelper(adPosition);
        }
        return false;
    }


    private void requestAd(String adPosition) {

        long curTime = System.currentTimeMillis();
        Log.w("dkkk", "curTime - lastTime = " + (curTime - lastTime));
        // Example: a request accepted at 5000 ms makes a call at 5800 return (800 ≤ 1000) and lets
        // one at 6001 through; dropped calls leave lastTime as it was.
        if (curTime - lastTime <= 1000) {
            Log.w("dkkk", "请求广告时间间隔小于1s");
            return;
        }
        // lastTime moves before the visibility check, so a call that initTimer blocks still starts
        // a new one-second window.
        lastTime = curTime;
        Rect rect = new Rect();
        // True when any part of the container is on screen.
        boolean isVisible = mViewGroup.getGlobalVisibleRect(rect);
        Log.i("dkkk", "定时器：requestAd：visibility = " + mViewGroup.getVisibility());

        //判断定时器是否存在，是否重置定时器
        if (initTimer(adPosition, isVisible)) return;

        Log.w("dkkk", "定时器：请求新广告：" + adPosition);
        // mContext must be an Activity here, or the cast throws.
        AdRequest2 request = new AdRequest2().
                setActivity((Activity) mContext)
                .setAdPosition(adPosition);
        AdLibService mAdServiceImpl = ARouter.getInstance().navigation(AdLibService.class);
        // Without the service nothing is loaded, although lastTime and the timer state have
        // already been updated.
        if (mAdServiceImpl == null) {
            return;
        }
        mAdServiceImpl.loadAd(request, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adResponseData) {
                if (mTimerHelper != null) {
                    Log.e("dkkk", "定时器：广告请求成功" + adPosition + " " + mTimerHelper.toString());
                }
                // A success without a view leaves the current content untouched.
                if (mViewGroup != null && adResponseData != null && adResponseData.getView() != null) {
                    mViewGroup.removeAllViews();
                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        setHomeViewVisible(mViewGroup);
                    }
                    mViewGroup.setVisibility(View.VISIBLE);
                    View view = adResponseData.getView();
                    // The divider is placed with RelativeLayout.BELOW on this id, so an ad view
                    // without an id gets a generated one first.
                    if (view.getId() == View.NO_ID) {
                        view.setId(View.generateViewId());
                    }
                    mViewGroup.addView(view);
                    if (!mSpecalAnimation && mIsNeedAnimation) {
                        ViewSlideAnimator.showWithScale(mViewGroup);
                    }
                    if (mIsNews) {
                        addBottomDivider(view);
                    }
                }
            }

            @Override
            public void onAdError(AdResponseData adResponseData, int errorCode, String errorMsg) {
                if (mTimerHelper != null) {
                    Log.e("dkkk", "广告请求失败  errorCode =" + errorCode + " errorMsg =" + errorMsg + adPosition + " " + mTimerHelper.toString());
                    // After an error the timer stays stopped until an attach or a focus gain
                    // starts it again.
                    mTimerHelper.cancel();
                }
                if (adResponseData != null) {
                    // Errors whose source is "bxm" leave the container as it is; any other error
                    // hides it.
                    if (TextUtils.equals(adResponseData.getSource(), "bxm")) {
                        return;
                    }
                }
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdClicked(AdResponseData adResponseData) {

            }

            @Override
            public void onAdExposed(AdResponseData adResponseData) {
                if (mTimerHelper != null) {
                    Log.e("dkkk", "定时器：广告曝光" + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClose(AdResponseData adResponseData) {
                if (adResponseData != null) {
                    if (TextUtils.equals(adResponseData.getSource(), "bxm")) {
                        return;
                    }
                }
                if (mTimerHelper != null) {
                    mTimerHelper.release();
                }
                // Special animation always scales out; otherwise it scales out only when animation
                // is enabled, and is hidden at once when it is not.
                if(!mSpecalAnimation){
                    if (mIsNeedAnimation) {
                        ViewSlideAnimator.hideWithScale(mViewGroup);
                    } else {
                        setHomeViewGone(mViewGroup);
                    }
                }else{
                    ViewSlideAnimator.hideWithScale(mViewGroup);
                }

            }

            @Override
            public void onAdLoaded(AdResponseData adResponseData) {
                // Here this is the anonymous listener, not the holder.
                LifecycleHooks.onAdLoaded(this, adResponseData);
            }

            @Override
            public void onAdShow(AdResponseData adResponseData) {
                LifecycleHooks.onAdShowed(this, adResponseData);
            }

            @Override
            public void onAdVideoComplete(AdResponseData adResponseData) {
                LifecycleHooks.onAdVideoComplete(this, adResponseData);
            }
        });
    }

    private void addBottomDivider(View view) {
        View viewLine = new View(mContext);
        // The line is full width and 0.5 dp high, rounded to whole pixels, with margins of 8, 12
        // and 8 dp on the left, top and right.
        RelativeLayout.LayoutParams paramsLine =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxRounded(mContext, 0.5f));
        paramsLine.addRule(RelativeLayout.BELOW, view.getId());
        paramsLine.setMargins(DensityUtils.dpToPx(mContext, 8),
                DensityUtils.dpToPx(mContext, 12),
                DensityUtils.dpToPx(mContext, 8), 0);
        //1A - > 透明度
        viewLine.setBackgroundColor(Color.parseColor("#1AFFFFFF"));
        // Alpha 0x1A is 26 of 255, so the line is white at about 10% opacity.
        mViewGroup.addView(viewLine, paramsLine);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(IntHolder intHolder) {
        mState = intHolder.getValue();
        // An event with value 0 reloads only an item that was detached and is attached again;
        // setting isResetTimer makes initTimer restart its running timer so the next countdown
        // starts from this load.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            isResetTimer = true;
            Log.w("dkkk", "定时器：执行广播");
            requestAd(mAdPosition);
        }
    }
}
