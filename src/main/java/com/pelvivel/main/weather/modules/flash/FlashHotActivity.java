/*
 * Shows a splash screen with an ad when the app comes back to the foreground, then hands off to
 * MainActivity. onCreate sets up a fullscreen window, records hot-start flags, starts loading a
 * configured splash image and posts MSG_LOAD_DATA_FINISH. handleMsg then loads an ad into
 * flAdsLayout if the network is active, or moves on at once otherwise. A delayed mainRunnable caps
 * ad loading at OPEN_MAX_LOAD_TIME, and the ad callbacks cancel it and decide when to leave. Every
 * exit goes through goToMainActivity, whose canJump and hasToMain flags, set by onResume and
 * onPause, allow the jump only while resumed and only once.
 */
package com.pelvivel.main.weather.modules.flash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;
import com.galnenix.weather.R2;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.pelvivel.main.weather.modules.flash.entitys.SplashEntity;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.PageIdInstance;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdManager2;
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
import unnamed.StatusBarColorHelper;

/**
 * 应用从后台切前台 展示的广告
 */
@Route(path = "/main/FlashHotActivity")
public class FlashHotActivity extends BaseBusinessActivity implements Dispatcher.HandlerCallback, ActivityLifecycleable {

    public static final String TAG = "FlashHotActivity";
    public static final int MSG_LOAD_DATA_FINISH = 1;
    @BindView(R2.id.fl_ads_layout)
    public FrameLayout flAdsLayout;
    @BindView(R2.id.hot_iv_default_splash)
    public ImageView ivDefaultSplash;
    @BindView(R2.id.fl_bottom_logo_layout)
    public FrameLayout flBottomLogoLayout;
    @BindView(R2.id.splash_container)
    @Nullable
    public ConstraintLayout splashContainer;
    @BindView(R2.id.hot_iv_splash_bg)
    public View ivSplashBg;

    public int mTime = 5 * 1000;
    public static final String SKIP_TEXT = "跳过 %d";
    /**
     * Built with this activity as its HandlerCallback, so handleMsg receives the messages it
     * delivers. The postDelayed and removeCallbacks helpers below also route the load timeout
     * through it.
     */
    public final Dispatcher mHandler = new Dispatcher(this);

    public static final int AD_TIME_OUT = 3000;
    public AdResponseData mInfo;
    public Disposable disposable;

    /**
     * Marked for ARouter injection under the name pageIntentKey. goToMainActivity only prints it
     * and rereads the same extra from the intent to forward it.
     */
    @Autowired(name = "pageIntentKey")
    public String dataKey;
    /**
     * Static, and overwritten in every onCreate from the ad manager's setting for the
     * yixin_start_hot position, so 5000 ms is only the starting value; loadAd uses it as the
     * timeout.
     */
    public static long OPEN_MAX_LOAD_TIME = 5 * 1000;
    /**
     * hasToMain turns true once MainActivity has been started and blocks any further jump. canJump
     * is true between onResume and onPause, or after a jump request was deferred while paused.
     */
    public boolean hasToMain = false;
    public boolean canJump = false;
    public int defalutTime = 3;

    /**
     * Returned by provideLifecycleSubject; a BehaviorSubject replays its latest event to each new
     * subscriber.
     */
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Posted by loadAd with the load timeout, so if no ad callback cancels it within
     * OPEN_MAX_LOAD_TIME the screen moves on to the main page.
     */
    public Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            goToMainActivity();
        }
    };

    /**
     * Asks SplashManager for the configured splash and, when it has a non-empty image URL, loads
     * it with Glide into ivDefaultSplash with a cross-fade, falling back to the default splash
     * drawable on error. A null entity, an empty URL or a failed lookup leaves ivDefaultSplash
     * untouched.
     */
    private void getSplashImageShow() {
        SplashManager.getInstance().loadSplashImage(this, new SplashCallback() {
            @Override
            public void onSplashLoaded(SplashEntity splashEntity) {
                if(splashEntity == null){
                    return;
                }
                Logger.debug("ttttt","加载图片:"+splashEntity.toString());
                if(TextUtils.isEmpty(splashEntity.getImageUrl())){
                    return;
                }
                try {
                    RequestBuilder<Drawable> builder = Glide.with(FlashHotActivity.this)
                            .load(splashEntity.getImageUrl())
                            .listener(new RequestListener<Drawable>()
                            {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b)
                                {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b)
                                {
                                    // Both listener methods return false, so Glide still delivers
                                    // the drawable or the error image to the target; the
                                    // listener's only addition is revealing ivSplashBg once an
                                    // image is ready.
                                    if (ivSplashBg != null)
                                    {
                                        ivSplashBg.setVisibility(View.VISIBLE);
                                    }
                                    return false;
                                }
                            });
                    builder.transition(new DrawableTransitionOptions().crossFade())
                            .apply(new RequestOptions().error(R.mipmap.splash_default_bg))
                            .into(ivDefaultSplash);
                }catch (Exception ignored){ignored.printStackTrace();}
            }

            @Override
            public void onSplashFailed() {
            }
        });
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.applyStatusBar(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTheme runs before setContentView because supportRequestWindowFeature must be called
        // before content is added. ButterKnife.bind must follow setContentView so the views exist,
        // and getSplashImageShow must follow bind since it loads into the bound image view.
        initTheme();
        setContentView(R.layout.activity_flash_hot);
        // Writes two boolean flags through OtAccess.getOt(): no ad exposure recorded yet, and this
        // start marked as hot.
        OtAccess.getOt().putBoolean("adshowevent", false);
        OtAccess.getOt().putBoolean("ishot", true);
        OPEN_MAX_LOAD_TIME = AdManager2.getInstance().getOpenMaxLoadTime("yixin_start_hot");
        ButterKnife.bind(this);
        getSplashImageShow();
        getIntent().getExtras();
        SplashManager.getInstance().requestSplashConfig(this,null);
        DeskPushPlugin.INSTANCE.requestPushConfig();
        DeskPushPlugin.INSTANCE.setForegrounding(true,TAG);
        MainApp.testOpen = false;
        InteractionAdHelper.getInstance().setForegrounding(true);
        DeskPushPlugin.INSTANCE.stopTimer();
        AppInitializer.getInstance().isHotStart = false ;
        // Sent last, so the ad decision runs from the message queue after onCreate returns instead
        // of inside it.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISH);
    }

    /**
     * 初始化主题
     */
    private void initTheme() {
        // Sets fullscreen with no title bar. From KitKat the navigation bar is translucent and
        // layout may extend past the screen bounds. From Android P the window also draws into
        // short-edge display cutouts.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // 透明导航栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // 布局不受屏幕边界限制
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }catch (Exception ignored){
                ignored.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    private void postDelayed(Runnable runnable, long delayMills) {
        // Posting is skipped when the delay is zero or negative, so a non-positive
        // OPEN_MAX_LOAD_TIME from the ad settings disables the load timeout and leaves the exit to
        // the ad callbacks.
        if (delayMills > 0) {
            mHandler.postDelayed(runnable, delayMills);
        }
    }

    private void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    private void loadAd() {
        // Starts the timeout before requesting the ad for yixin_start_hot in flAdsLayout. Success
        // and exposure both cancel it, so from then on only onAdClose or onAdError reach the main
        // page; the exception is a null success response, which leaves at once.
        postDelayed(mainRunnable, OPEN_MAX_LOAD_TIME);
        AdRequest2 adRequest = new AdRequest2();
        adRequest.setActivity(this).setAdContainer(flAdsLayout).setAdPosition("yixin_start_hot");
        AdManager2.getInstance().loadAd(adRequest, new AdListener() {

            @Override
            public void onAdSuccess(AdResponseData mInfo) {
                removeCallbacks(mainRunnable);
                if (mInfo != null) {
                    FlashHotActivity.this.mInfo = mInfo;
                } else {
                    goToMainActivity();
                }
            }

            @Override
            public void onAdClicked(AdResponseData adInfo) {
                Log.d(TAG, "热启动 onAdClicked");
            }

            @Override
            public void onAdClose(AdResponseData adInfo) {
                Log.d(TAG, "热启动 adClose");
                goToMainActivity();
            }

            @Override
            public void onAdExposed(AdResponseData adInfo) {
                Logger.info(TAG, "热启动 adExposed");
                removeCallbacks(mainRunnable);
            }

            @Override
            public void onAdError(AdResponseData adInfo, int i, String s) {
                // Details are logged only when adInfo is present, but the timeout is cancelled and
                // the jump attempted in every case.
                if (adInfo != null) {
                    Logger.debug(TAG, "热启动 adError-----" + i + "---" + s + "--" + adInfo.toString());
                }
                removeCallbacks(mainRunnable);
                goToMainActivity();
            }

            @Override
            public void onAdVideoComplete(AdResponseData adInfo) {
                // Inside this anonymous listener, this is the AdListener rather than the activity,
                // so LifecycleHooks receives the listener for the video-complete, start and stop
                // events.
                LifecycleHooks.onDestroy(this,adInfo);
            }

            @Override
            public void onAdStart(AdResponseData adInfo) {
                LifecycleHooks.onStart(this,adInfo);
            }

            @Override
            public void onAdStop(AdResponseData adInfo) {
                LifecycleHooks.onStop(this,adInfo);
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        Logger.verbose("dkk", "msg.what = " + msg.what);
        // MSG_LOAD_DATA_FINISH loads an ad only when the network is active. With no network, or
        // for any other message code, the screen goes straight to the main page.
        switch (msg.what) {
            case MSG_LOAD_DATA_FINISH:
                boolean isNetActive = NetworkUtils.isNetworkActive(FlashHotActivity.this);
                if (isNetActive) {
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 主页
     */
    private void goToMainActivity() {
        Logger.info(TAG, "FlashHotActivity->goToMainActivity()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Works as a two-step latch with onResume and onPause. While canJump is false, as when the
        // ad closes while the activity is paused, the call only sets canJump, and the next
        // onResume sees it and calls again to jump. While canJump is true, the first call starts
        // MainActivity and sets hasToMain, and later calls from the timeout or callbacks return
        // early.
        if (canJump) {
            if (hasToMain) {
                Logger.info(TAG, "FlashHotActivity->已经启动跳转了");
                Logger.info(TAG, "FlashHotActivity->goToMainActivity()->3->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                return;
            }
            Logger.info(TAG, "FlashHotActivity->goToMainActivity()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            hasToMain = true;
            Logger.verbose(TAG, "FlashHotActivity->准备启动跳转到主页");
            System.out.println(dataKey);
            // The page key is read from the launching intent's extras and forwarded along with
            // start_type hot. finish with enter_exit_anim_no for both directions then replaces
            // this screen.
            String pageIntentKey = getIntent().getStringExtra("pageIntentKey");
            Intent intent = new Intent(FlashHotActivity.this, MainActivity.class);
            intent.putExtra("start_type","hot");
            intent.putExtra("pageIntentKey", pageIntentKey);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.enter_exit_anim_no, R.anim.enter_exit_anim_no);

        } else {
            Logger.info(TAG, "FlashHotActivity->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            canJump = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the start_page page view and sets it as the current page id.
        NPStatistic.onViewPageStart("start_page");
        PageIdInstance.getInstance().setPageId("start_page");
        Logger.info(TAG, "FlashHotActivity->onResume()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Example: on a first resume canJump is still false, so nothing happens here and it is
        // only enabled below; if an ad closed while paused, canJump is already true and this
        // resume jumps.
        if (canJump) {
            //canJump为true说明可以跳转，直接跳转到首页
            goToMainActivity();
        }
        //设置成可以跳转
        canJump = true;
        Logger.info(TAG, "FlashHotActivity->onResume()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
    }

    /**
     * Removes child views of the splash and ad containers and drops references to them, to the
     * default image view and to mainRunnable. It is called only from onDestroy, after the handler
     * has been cleared.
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


    @Override
    public void onDestroy() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        // A null token removes every pending message and callback, including mainRunnable, so
        // neither the timeout nor MSG_LOAD_DATA_FINISH can reach goToMainActivity after
        // destruction. reset runs after this because it nulls mainRunnable.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and back key-down events are consumed here instead of going to the superclass
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        NPStatistic.onViewPageEnd("start_page",PageIdInstance.getInstance().getLastPageId());
        Logger.info(TAG, "FlashHotActivity->onPause()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Blocks jumps while paused; a goToMainActivity call in this state is deferred to the next
        // onResume.
        canJump = false;
        Logger.info(TAG, "FlashHotActivity->onPause()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        DeskPushPlugin.INSTANCE.setHotStart(false);
    }

    @Override
    @NonNull
    public Subject provideLifecycleSubject() {
        // Hands out the same BehaviorSubject on each call for the lifecycle integration.
        return mLifecycleSubject;
    }
}
