/*
 * Shows a short full-screen splash when the app comes back to the foreground. It fills a
 * background image from the splash manager, loads one ad into the ad container if the network is
 * up, and then finishes itself. Ad callbacks, a timeout runnable on mHandler and the lifecycle
 * methods all lead into goToMainActivity. Its canJump and hasToMain flags let the finish happen
 * only while the activity is resumed, and only once. A request that arrives while the activity is
 * paused is held back: it sets canJump, and the next onResume completes it.
 */
package com.pelvivel.main.weather.modules.flash;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.modules.flash.entitys.SplashEntity;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.AppInitializer;
import unnamed.Dispatcher;
import unnamed.InteractionAdHelper;
import unnamed.LifecycleHooks;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.OtAccess;
import unnamed.SplashCallback;
import unnamed.SplashManager;

/**
 * Reachable by this router path or through launch; both routes deliver the "from" extra that
 * ARouter injects into the from field.
 */
@Route(path = "/appInnerHot/FlashActivity")
public class InnerHotFlashActivity extends BaseBusinessActivity implements Dispatcher.HandlerCallback, ActivityLifecycleable {
    public static final String TAG = "InnerHotFlashActivity";
    public static final String SKIP_TEXT = "跳过 %d";
    public static final int AD_TIME_OUT = 3000;
    /**
     * Static and overwritten by every onCreate, so all instances share the latest value; a value
     * of zero or less disables the load timeout, because postDelayed then posts nothing.
     */
    public static long OPEN_MAX_LOAD_TIME = 5000;
    /**
     * handleMsg starts the ad flow for this code and finishes the activity for any other code.
     */
    public static final int MSG_LOAD_DATA_FINISH = 1;
    public int mTime = 5000;
    /**
     * Passes this activity as the callback, so queued messages arrive in handleMsg; the timeout
     * runnable also runs on it.
     */
    public final Dispatcher mHandler = new Dispatcher(this);

    /**
     * ARouter.inject fills this from the "from" extra; the value AD_WEATHER_2F_FLAG switches
     * loadAd to a different ad position.
     */
    @Autowired(name = "from")
    public int from;
    public static final int AD_WEATHER_2F_FLAG = 10;

    public static final String FROM_KEY = "from";

    @Autowired(name = "pageIntentKey")
    public String dataKey;

    /**
     * Set once the finish has started, so repeated exit triggers only log.
     */
    public boolean hasToMain = false;
    /**
     * True only between onResume and onPause, or when an exit request arrived while paused and is
     * waiting for the next onResume.
     */
    public boolean canJump = false;

    @BindView(R.id.fl_ads_layout)
    public FrameLayout flAdsLayout;

    @BindView(R.id.hot_iv_splash_bg)
    public ImageView ivDefaultSplash;
    @BindView(R.id.fl_bottom_logo_layout)
    public FrameLayout flBottomLogoLayout;

    public Disposable disposable;
    /**
     * Optional binding, so it stays null when the layout has no such view; every use checks for
     * null.
     */
    @Nullable
    @BindView(R.id.splash_container)
    public ConstraintLayout splashContainer;
    /**
     * Stays as the layout sets it until a remote splash image finishes loading, which makes it
     * visible.
     */
    @BindView(R.id.iv_splash_bg)
    public View ivSplashBg;

    /**默认显示时间**/
    public int defalutTime = 3;
    public AdResponseData mInfo;


    /**
     * Example: launch(ctx, 10) puts "from"=10 in the extras, inject sets from to 10, and loadAd
     * then requests the second ad position.
     */
    public static void launch(@NonNull Context context, int from) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InnerHotFlashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_KEY, from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because window features must be requested before the content
        // view is set.
        initTheme();
        setContentView(R.layout.activity_flash_hot);
        // Must run before the first handled message, because loadAd reads the injected from field.
        ARouter.getInstance().inject(this);
        OtAccess.getOt().putBoolean("adshowevent", false);/**开屏广告是否显示**/
        OtAccess.getOt().putBoolean("ishot", true);
        OPEN_MAX_LOAD_TIME = AdManager2.getInstance().getOpenMaxLoadTime("yixin_start_hot");
        // Binds after setContentView so the views exist, and before getSplashImageShow and loadAd
        // use them.
        ButterKnife.bind(this);
        getSplashImageShow();
        initIntentData(getIntent());
        SplashManager.getInstance().requestSplashConfig(this,null);
        DeskPushPlugin.INSTANCE.requestPushConfig();
        DeskPushPlugin.INSTANCE.setForegrounding(true, TAG);
        DeskPushPlugin.INSTANCE.stopTimer();
        MainApp.testOpen = false;
        InteractionAdHelper.getInstance().setForegrounding(true);/** 插屏相关 （在应用处于活跃状态时，将该字段设置为true）*/
        /** 标记 是否为热启动 **/
        AppInitializer.getInstance().isHotStart = false;
        // Queued rather than called directly, so the ad flow starts through handleMsg, the same
        // path that onNewIntent uses.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISH);
    }

    @Override
    public void setStatusBar() {

    }

    private void getSplashImageShow(){
        SplashManager.getInstance().loadSplashImage(this, new SplashCallback() {
            @Override
            public void onSplashLoaded(SplashEntity data) {
                Logger.debug("ttttt","加载图片:"+data);
                // With no data or no URL, the layout's own background stays.
                if (data == null){return;}
                if (TextUtils.isEmpty(data.getImageUrl())){return;}
                try {
                    Glide.with(InnerHotFlashActivity.this)
                            .load(data.getImageUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on to show the error drawable
                                    // set below.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (ivSplashBg != null){
                                        ivSplashBg.setVisibility(View.VISIBLE);
                                    }
                                    return false;
                                }
                            }).transition(DrawableTransitionOptions.withCrossFade())
                            .apply(new RequestOptions().error(R.mipmap.splash_default_bg))
                            .into(ivDefaultSplash);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSplashFailed() {

            }

        });
    }

    private void initTheme() {
        getWindow().setFlags(1024, 1024);
        this.supportRequestWindowFeature(1);
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                this.getWindow().addFlags(134217728);
                this.getWindow().addFlags(512);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void handleMsg(Message msg) {
        Logger.print("heiheihei", "msg.what = "+msg.what);
        switch (msg.what) {
            case MSG_LOAD_DATA_FINISH:
                if (NetworkUtils.isNetworkActive(this)) {
                    loadAd();
                } else {
                    goToMainActivity();
                }
                break;
            default:
                goToMainActivity();
                break;
        }
    }

    private void loadAd() {
        // Posted before the request so a stalled ad cannot hold the screen: with a load time of
        // 5000, the activity tries to finish after 5 s unless a success, error or exposure
        // callback removes the runnable first.
        postDelayed(mainRunnable, OPEN_MAX_LOAD_TIME);
        String ad_position = "yixin_weather_slide";
        // Any other from value keeps the default position.
        if (from == AD_WEATHER_2F_FLAG) {
            ad_position = "yixin_home_2F_bigpig";
        }
        AdRequest2 params = new AdRequest2();
        params.setActivity(InnerHotFlashActivity.this).setAdContainer(flAdsLayout).setAdPosition(ad_position);
        AdManager2.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adData) {
                // After a successful load the timeout is gone, so the exit then depends on
                // onAdClose; with null data the activity leaves at once.
                removeCallbacks(mainRunnable);
                if (adData != null) {
                    mInfo = adData;
                }else{
                    goToMainActivity();
                }
            }

            @Override
            public void onAdError(AdResponseData adData, int errorCode, String message) {
                if (adData != null) {
                    Logger.debug(TAG, "热启动 adError-----" + errorCode + "---" + message + "--" + adData.toString());
                }
                removeCallbacks(mainRunnable);
                // Errors always try to finish, whether or not adData is present.
                goToMainActivity();
            }

            @Override
            public void onAdClicked(AdResponseData adData) {
                Log.d(TAG,"热启动 onAdClicked");
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                Log.d(TAG,"热启动 adClose");
                // If the ad opened another screen, the activity is paused here, so the finish is
                // held until it resumes.
                goToMainActivity();
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
                Logger.info(TAG,"热启动 adExposed");
                // Cancelled on exposure as well, so an ad that is already showing is not cut short
                // by the timeout.
                removeCallbacks(mainRunnable);
            }

            @Override
            public void onAdVideoComplete(AdResponseData adData) {
                // Here this is the listener object, not the activity.
                LifecycleHooks.onDestroy(this, adData);
            }

            @Override
            public void onStart(AdResponseData adData) {
                LifecycleHooks.onStart(this, adData);
            }

            @Override
            public void onStop(AdResponseData adData) {
                LifecycleHooks.onStop(this, adData);
            }
        });
    }

    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Posted by loadAd as the load timeout and removed by the ad callbacks; reset sets it to null
     * after destruction.
     */
    public Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            goToMainActivity();
        }
    };

    /**
     * It only finishes this activity. Trace: if an ad error arrives while resumed, canJump is true
     * and hasToMain is false, so hasToMain becomes true and finish runs; a later call only logs.
     * If the call arrives while paused, canJump becomes true, and the next onResume calls back in
     * and finishes.
     */
    private void goToMainActivity() {
        Logger.info(TAG, "InnerHotFlashActivity->goToMainActivity()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        if (canJump) {
            if (hasToMain) {
                /**已经启动跳转了**/
                Logger.info(TAG, "InnerHotFlashActivity->已经启动跳转了");
                Logger.info(TAG, "InnerHotFlashActivity->goToMainActivity()->3->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            } else {
                Logger.info(TAG, "InnerHotFlashActivity->goToMainActivity()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                hasToMain = true;
                Logger.print(TAG, "InnerHotFlashActivity->准备启动跳转到主页");
                finish();
            }
        } else {

            Logger.info(TAG, "InnerHotFlashActivity->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            // Records the pending exit for onResume to complete.
            canJump = true;
        }

    }

    @NonNull
    @Override
    public Subject provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(TAG, "InnerHotFlashActivity->onResume()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // A pending exit recorded while paused is completed now; otherwise this just opens the
        // window in which exits may finish.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
        Logger.info(TAG, "InnerHotFlashActivity->onResume()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
    }

    @Override
    public void onDestroy() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        // Drops a pending timeout or message so neither runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Runs after super.onDestroy and clears view and runnable references held by this
        // instance.
        reset();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info(TAG, "InnerHotFlashActivity->onPause()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // From here until the next onResume, exit requests are held back instead of finishing.
        canJump = false;
        Logger.info(TAG, "InnerHotFlashActivity->onPause()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        DeskPushPlugin.INSTANCE.setHotStart(false);

    }

    private void initIntentData(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key-down events are consumed, so the user cannot leave the splash this
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentData(intent);
        // A new intent restarts the ad flow, which posts another timeout.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISH);
    }

    private void postDelayed(Runnable runnable, long delayMillis) {
        // Nonpositive delays post nothing, which turns the timeout off.
        if (delayMillis > 0) {
            mHandler.postDelayed(runnable, delayMillis);
        }
    }

    private void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Removes the children of both containers before dropping the references.
     */
    private void reset() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
            splashContainer = null;
        }
        if (flAdsLayout != null) {
            flAdsLayout.removeAllViews();
            flAdsLayout = null;
        }

        flBottomLogoLayout = null;
        ivDefaultSplash = null;

        flBottomLogoLayout = null;
        mainRunnable = null;
    }
}
