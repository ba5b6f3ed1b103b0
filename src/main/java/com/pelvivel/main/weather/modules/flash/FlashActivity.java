/*
 * Runs the cold-start splash screen: it gates on the user agreement, asks for permissions,
 * prepares the area-code database, may show a cold-start ad, and then leaves for the introduction,
 * live-wallpaper or main screen. Control runs from onCreate through userProtocolDialog or
 * checkPermissions into judgeLoadAppData, then loadAdOrToMain and loadAd, whose ad callbacks and
 * two delayed runnables all end in goToMainActivity. Navigation is gated by the shared canJump and
 * hasToMain flags, which onPause and onResume also update. A jump requested while the page is not
 * resumed is held until the next onResume, and goToMainActivity carries out at most one jump.
 * hasRequestAd lets only the first caller of loadAdOrToMain go on to request an ad.
 */
package com.pelvivel.main.weather.modules.flash;

import android.Manifest;
import android.app.Dialog;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.pelvivel.main.weather.modules.flash.entitys.SplashEntity;
import com.pelvivel.main.weather.modules.introduction.IntroductionActivity;
import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;
import com.pelvivel.main.weather.utils.AnalysisUtil;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.quatatec.permissionservice.callback.PermissionListener;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.LifecycleHooks;
import unnamed.BackgroundExecutor;
import unnamed.AdListener;
import unnamed.CallbackUtils;
import unnamed.ConfigCallback;
import unnamed.NetworkUtils;
import unnamed.Logger;
import unnamed.OtAccess;
import unnamed.BaseDialog2;
import unnamed.AppInitializer;
import unnamed.SharedPrefs;
import unnamed.AdResponseData;
import unnamed.WallpaperHelper;
import unnamed.AdRequest2;
import unnamed.PermissionRequestHelper;
import unnamed.PushHelper;
import unnamed.PermissionManager2;
import unnamed.SplashCallback;
import unnamed.Dispatcher;
import unnamed.FileHelpUtil;
import unnamed.SplashManager;
import unnamed.PermissionCallback;
import unnamed.IntroductionHelper;
import unnamed.ToastUtils;
import com.pelvivel.webpage.util.ActivityStack;
import unnamed.WeatherConstants.ConfigKeys;
import unnamed.AdManager2;

/**
 * 描述: 启动页
 */
@Route(path = "/main/FlashActivity")
public class FlashActivity extends BaseBusinessActivity implements Dispatcher.HandlerCallback, ActivityLifecycleable {

    /**
     * Lifecycle event stream handed out by provideLifecycleSubject; as a BehaviorSubject it
     * replays the latest event to each new subscriber.
     */
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Passed to the ad request as its container; onAdSuccess schedules the auto-close only when
     * this view is non-null.
     */
    @Nullable
    @BindView(R.id.fl_ads_layout)
    public FrameLayout flAdsLayout;//广告页底部
    /**
     * Made visible only after a remote splash image has finished loading into ivDefaultSplash.
     */
    @BindView(R.id.iv_splash_bg)
    public View ivSplashBg;//界面覆盖层
    /**
     * Glide target for the remote splash image; onDestroy sets it to null.
     */
    @BindView(R.id.iv_default_splash)
    public ImageView ivDefaultSplash;
    /**
     * Cleared of child views and set to null in onDestroy.
     */
    @Nullable
    @BindView(R.id.splash_container)
    public ConstraintLayout splashContainer;//全屏的广告容器（用于整个屏幕加广告）
    /**
     * Cleared of child views and set to null in onDestroy, like splashContainer.
     */
    @BindView(R.id.testFLayout)
    public FrameLayout mSloganFlyt;//全屏的slogen容器
    /**
     * Read only by onAdSuccess as the delay before mAdCloseRunnable runs; onAdExposed and
     * onAdClose remove that runnable, so the delay only matters until the ad is exposed.
     */
    public int mTime = 5000;

    public static final String TAG = "FlashActivity ";
    // 主线程消息处理
    public final Dispatcher mHandler = new Dispatcher(this);

    /**
     * Message code sent by readyExternalDb once the database copy finishes; handleMsg maps it to
     * loadAdOrToMain and maps any other code to goToMainActivity.
     */
    public static final int MSG_AREACODE_MAP_DB_FINISH = 3;

    /**
     * Parses the launch intent in onCreate; startMain forwards its type and push data to
     * MainActivity.
     */
    public PushHelper mPushHelper = null;

    /**
     * 是否已经跳转主页
     */
    public boolean hasToMain = false;
    /**
     * 是否允许跳转：onPause 时为 false，onResume 时为 true
     */
    public boolean canJump = false;

    /**
     * 防止白屏，开屏页最长展现时间
     */
    public long OPEN_MAX_LOAD_TIME = 15 * 1000L;

    /**
     * When an activity started with this code returns RESULT_CANCELED, onActivityResult runs
     * checkPermissions(true) again.
     */
    public static final int REQUEST_CODE = 200;
    /**
     * 是否已经执行了请求待请求，防止重复请求
     */
    public volatile boolean hasRequestAd = false;

    /**
     * Posted through MainApp.postDelay by onAdSuccess; onAdClose, onAdError and onAdExposed remove
     * it again.
     */
    public Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            // If paused when this fires, goToMainActivity only arms the jump and the next
            // onResume performs it.
            goToMainActivity();
        }
    };

    /**
     * Timeout posted on mHandler by loadAd for OPEN_MAX_LOAD_TIME ms, so the splash still leaves
     * when no ad callback arrives in time; onAdSuccess, onAdError and onAdExposed remove it.
     */
    public Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            goToMainActivity();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AnalysisUtil.startTime and endTime pair up by label to time each stage; labels opened
        // here close later, the onCreate->onResume one in onResume and the first one in
        // goToMainActivity.
        AnalysisUtil.print("FlashActivity ");
        AnalysisUtil.startTime("FlashActivity onCreate->跳转首页");
        AnalysisUtil.startTime("FlashActivity 开屏页初始化");
        // 启动屏，耗时数据屏幕显示数据等待点
        AnalysisUtil.startTime("FlashActivity onCreate->onResume");
        // 启动屏-主流程时机
        AnalysisUtil.startTime("FlashActivity 00000");
        super.onCreate(savedInstanceState);
        AnalysisUtil.endTime("FlashActivity 00000");

        // Stays false until the agreement dialog's onAgree stores true, so it also decides below
        // whether the dialog is shown.
        boolean isAccept = SharedPrefs.getInstance().getBoolean("user_click_protocol", false);

        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when the launch only brought an existing task
        // forward rather than starting it fresh.
        boolean isNewLaunchTask = ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0);//判断是否是被带到前台

        mPushHelper = new PushHelper();

        // For an existing task with an accepted agreement the splash is skipped: canJump is forced
        // true so goToMainActivity navigates at once instead of only arming, and the page finishes
        // before any layout is inflated.
        if (isNewLaunchTask && isAccept) {
            mPushHelper.parseIntent(this, this.getIntent());
            canJump = true;
            goToMainActivity();
            finish();
            return;
        }
        // initTheme must run before setContentView, because window features such as
        // FEATURE_NO_TITLE can only be requested before content is added.
        initTheme();
        AnalysisUtil.startTime("FlashActivity 渲染布局");
        setContentView(R.layout.activity_flash);
        AnalysisUtil.endTime("FlashActivity 渲染布局");
        // 清除热启动内容
        OtAccess.getOt().putBoolean("ishot", false);
        // 是否展示过热启动的广告
        OtAccess.getOt().putBoolean("adshowevent", false);

        MainApp.post(new Runnable() {
            @Override
            public void run() {
                AnalysisUtil.startTime("FlashActivity 加载本地配置");
                AdManager2.getInstance().loadLocalConfig(FlashActivity.this);
                AnalysisUtil.endTime("FlashActivity 加载本地配置");
            }
        });

        WeatherForecastPlugin.INSTANCE.setCodeStart();
        // The launch intent is parsed on this path as well, so push type and data reach startMain
        // here too.
        mPushHelper.parseIntent(this, this.getIntent());

        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout; getSplashImageShow below needs ivDefaultSplash bound.
        ButterKnife.bind(this);
        AnalysisUtil.startTime("FlashActivity 获取闪屏图");
        // The configured value replaces the 15 s default and becomes loadAd's timeout.
        this.OPEN_MAX_LOAD_TIME = AdManager2.getInstance().getOpenMaxLoadTime("yixin_start_cold");
        getSplashImageShow();
        AnalysisUtil.endTime("FlashActivity 获取闪屏图");

        AnalysisUtil.startTime("FlashActivity 权限检查");
        // Any exception from checkPermissions falls back to goToMainActivity, which at this point,
        // with canJump still false, only arms the jump for onResume.
        if (!isAccept) {
            userProtocolDialog();
        } else {
            try {
                checkPermissions(true);
            } catch (Exception e) {
                e.printStackTrace();
                goToMainActivity();
            }
        }
        AnalysisUtil.endTime("FlashActivity 权限检查");
        // The pre-install time is written once, the first time it reads as 0, and is never
        // overwritten afterwards.
        long preInstallTime = SharedPrefs.getInstance().getLong(ConfigKeys.LOCAL_PRE_INSTALL_TIME, 0L);
        if (preInstallTime == 0) {
            SharedPrefs.getInstance().putLong(ConfigKeys.LOCAL_PRE_INSTALL_TIME, System.currentTimeMillis());
        }
        AdManager2.getInstance().markColdStart();
        ActivityStack.pushActivity(this);

        // 停止桌面push定时器
        DeskPushPlugin.INSTANCE.stopTimer();


        AnalysisUtil.endTime("FlashActivity 开屏页初始化");
    }

    /**
     * Overridden as empty; the window appearance comes from initTheme instead.
     */
    @Override
    public void setStatusBar() {
    }

    /**
     * 全屏、透明导航栏及刘海屏适配
     */
    private void initTheme() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The translucent and no-limits flags let the layout draw behind the navigation bar; a
        // failure here is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // API 28 brought display cutout support; SHORT_EDGES lets content extend into the cutout
        // area.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // With canJump false, a goToMainActivity call while paused only arms the jump instead of
        // navigating.
        canJump = false;
        NPStatistic.onViewPageEnd("start_page", "");
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalysisUtil.endTime("FlashActivity onCreate->onResume");
        NPStatistic.onViewPageStart("start_page");
        PageIdInstance.getInstance().setPageId("start_page");
        // canJump is already true here only when a jump was armed while not resumed, for example
        // loadAdOrToMain going straight to main during onCreate; it runs now, and afterwards
        // canJump stays true so later calls navigate immediately.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The live wallpaper screen returns here; whatever the result, the flow ends in startMain,
        // because goToMainActivity already set hasToMain and returned without finishing.
        if (requestCode == WALLPAPER_REQUESTCODE) {
            BackStatusHelper.isRequestPermission = false;
            if (resultCode == RESULT_OK) {
                ToastUtils.show("设置成功");
                NPStatisticHelper.wallpaperPageClick("应用按钮");
            } else {
                ToastUtils.show("设置失败");
                NPStatisticHelper.backClick("wallpaper_page");
            }
            NPStatistic.onViewPageEnd("wallpaper_page", "home_page");
            startMain();
        }

        // Running checkPermissions(true) again also posts requestConfigInfo a second time.
        if (resultCode == RESULT_CANCELED && requestCode == REQUEST_CODE) {
            checkPermissions(true);
        }


    }

    @Override
    public void onDestroy() {
        AnalysisUtil.startTime("FlashActivity 销毁闪屏页");
        Logger.info("FlashActivity ", "xzbUpgrade->FlashActivity ->onDestroy(): ");
        if (splashContainer != null) {
            splashContainer.removeAllViews();
            splashContainer = null;
        }
        if (mSloganFlyt != null) {
            mSloganFlyt.removeAllViews();
            mSloganFlyt = null;
        }
        // Drops the pending mainRunnable timeout and any database-copied message so neither runs
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        dimiss(mProtocolDialog);
        dimiss(mDialogFailed);
        ivDefaultSplash = null;
        ActivityStack.removeActivity(this);
        super.onDestroy();
        AnalysisUtil.endTime("FlashActivity 销毁闪屏页");
    }

    /**
     * Null-checked dismiss, used for both dialog fields in onDestroy.
     */
    public void dimiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * 请求广告、配置信息
     */
    private void requestConfigInfo() {
        // 请求开屏
        SplashManager.getInstance().requestSplashInfo(this, null);

        //广告配置信息
        AdManager2.getInstance().requestAdConfig(this, "", new ConfigCallback() {
            // Both outcomes are only forwarded to CallbackUtils; this request passes an empty
            // position string, unlike requestConfigAndLoadAd.
            @Override
            public void onFailure(int code, String msg) {
                CallbackUtils.onFailure(this, code, msg);
            }

            @Override
            public void onSuccess() {
                CallbackUtils.onSuccess(this);
            }
        });

        SplashManager.getInstance().requestSplashConfig(this, null);

        DeskPushPlugin.INSTANCE.requestPushConfig();
    }

    /**
     * When the "frist" flag is true and the copy flag is unset, the area-code database is copied
     * first and loadAdOrToMain is reached through handleMsg; in every other case loadAdOrToMain
     * runs at once, and a false "frist" flag also marks the copy as done without copying.
     */
    private void judgeLoadAppData() {
        final boolean isFirstLaunch = SharedPrefs.getInstance().getBoolean("frist", false);
        if (isFirstLaunch) {
            final boolean isCopyAreaCodeMapDb = SharedPrefs.getInstance().getBoolean("AreaCodeMapsDateBaseCopy", false);
            //防止因读取不到apk拷贝数据库而发生闪退
            if (isCopyAreaCodeMapDb) {
                loadAdOrToMain();
            } else {
                readyExternalDb("AreaCodeMaps.db", MSG_AREACODE_MAP_DB_FINISH);
            }
        } else {
            loadAdOrToMain();
            SharedPrefs.getInstance().putBoolean("AreaCodeMapsDateBaseCopy", true);
        }
    }

    /**
     * Config requests are posted whatever check is; with check false, as after onAgree, nothing
     * else happens here, and the PermissionCallback methods in userProtocolDialog are the ones
     * that go on to judgeLoadAppData.
     */
    private void checkPermissions(final boolean check) {
        try {
            MainApp.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Exceptions from the config requests are caught and dropped, so they
                        // cannot stop the launch flow.
                        requestConfigInfo();
                    } catch (Exception e) {
                    }
                }
            });

            if (check) {
                // When no permission prompt is needed the flow goes straight on; otherwise
                // mPermissionListener resumes it after the user answers.
                if (PermissionManager2.getInstance().shouldShowPermissionCheck()) {
                    PermissionRequestHelper.getInstance().requestPermissions(this, mPermissionListener);
                } else {
                    judgeLoadAppData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToMainActivity();
        }
    }

    /**
     * 加载广告或者是跳转首页
     */
    private void loadAdOrToMain() {
        // 防止重复请求广告
        if (hasRequestAd) {
            return;
        }

        // The flag is set before the checks below, so even the offline branch uses up the single
        // attempt.
        hasRequestAd = true;

        // Offline, or before the introduction has been shown, no ad is requested; goToMainActivity
        // then opens IntroductionActivity in the latter case.
        if (!NetworkUtils.isNetworkActive(this) || !IntroductionHelper.isIntroductionShown()) {
            this.goToMainActivity();
            return;
        }

        this.requestConfigAndLoadAd();
    }

    /**
     * Fetches config for the three comma-separated ad positions and loads the cold-start ad only
     * after that succeeds; a config failure goes straight to goToMainActivity.
     */
    private void requestConfigAndLoadAd() {
        // 开屏、插屏、退出广告位
        AdManager2.getInstance().requestAdConfig(this, "yixin_start_cold,yixin_weather_insert,yixin_apply_back", new ConfigCallback() {
            @Override
            public void onSuccess() {
                Logger.debug("dkkkkk", "请求冷、热、退出广告配置成功");

                loadAd();
            }

            @Override
            public void onFailure(int code, String msg) {
                goToMainActivity();
            }


        });
    }

    /**
     * Same request as requestConfigAndLoadAd, but success only logs; failure still navigates.
     */
    private void requestConfig() {
        // 开屏、插屏、退出广告位
        AdManager2.getInstance().requestAdConfig(this, "yixin_start_cold,yixin_weather_insert,yixin_apply_back", new ConfigCallback() {
            @Override
            public void onSuccess() {
                Logger.debug("dkkkkk", "请求冷、热、退出广告配置成功");

            }

            @Override
            public void onFailure(int code, String msg) {
                goToMainActivity();
            }


        });
    }

    private void loadAd() {
        Logger.debug("dkkkkk", "请求冷、热、退出请求广告");
        Log.w("dkk", "开屏页面总展现时间：" + OPEN_MAX_LOAD_TIME);
        Log.w("dkk", "请求广告。。。。。");
        // The timeout is posted before the ad request so it also covers a request that never calls
        // back; with the default 15000 ms the page leaves 15 s later unless a callback removes
        // mainRunnable first.
        postDelayed(mainRunnable, OPEN_MAX_LOAD_TIME);
        AdRequest2 adRequest = new AdRequest2()
                .setActivity(this)
                .setAdContainer(flAdsLayout)
                .setAdPosition("yixin_start_cold");

        AdManager2.getInstance().loadAd(adRequest, new AdListener() {
            @Override
            public void onAdClose(AdResponseData advertDataBean) {
                Logger.info("FlashActivity ", "adClose 冷启动");
                Logger.info(">>>AD", "adClose 冷启动");
                MainApp.removeCallbacks(mAdCloseRunnable);
                goToMainActivity();
            }

            @Override
            public void onAdStart(AdResponseData advertDataBean) {
                LifecycleHooks.onAdStart(this, advertDataBean);
            }

            @Override
            public void onAdFinish(AdResponseData advertDataBean) {
                LifecycleHooks.onAdFinish(this, advertDataBean);
            }

            @Override
            public void onAdError(AdResponseData advertDataBean, int code, String errorMsg) {
                // advertDataBean may be null on error, so it is logged only when present;
                // navigation happens either way.
                if (advertDataBean != null) {
                    Logger.debug("FlashActivity ", "adError 冷启动" + "-----" + code + "---" + errorMsg + "--" + advertDataBean.toString());
                }
                removeCallbacks(mainRunnable);
                MainApp.removeCallbacks(mAdCloseRunnable);
                goToMainActivity();
            }

            @Override
            public void onAdVideoComplete(AdResponseData advertDataBean) {
                LifecycleHooks.onAdVideoComplete(this, advertDataBean);
            }

            @Override
            public void onAdSuccess(AdResponseData advertDataBean) {
                // Success ends the overall timeout; from here mAdCloseRunnable decides when the
                // page leaves, or goToMainActivity runs at once when there is no ad data or no
                // container.
                removeCallbacks(mainRunnable);
                if (advertDataBean != null && flAdsLayout != null) {
                    // Once an ad is loaded, the page closes itself mTime ms later (5000 by
                    // default). If the activity is paused then, the next onResume jumps.
                    MainApp.postDelay(mAdCloseRunnable, mTime);
                } else {
                    goToMainActivity();
                }
            }

            @Override
            public void onAdExposed(AdResponseData advertDataBean) {
                Logger.info("FlashActivity ", "adExposed 冷启动");
                // Once the ad is shown both timers are cancelled, so the page then waits for
                // onAdClose or onAdError to leave.
                removeCallbacks(mainRunnable);
                MainApp.removeCallbacks(mAdCloseRunnable);
            }

            @Override
            public void onAdClicked(AdResponseData advertDataBean) {
                Logger.info("FlashActivity ", "adClicked 冷启动");
            }
        });

    }

    /**
     * Reports the phone and storage grant results, then continues with judgeLoadAppData whether or
     * not anything was granted.
     */
    public PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionSuccess() {
            judgeLoadAppData();
            NPStatistic.grand("phone", "1");
            NPStatistic.grand("storage", "1");
        }

        @Override
        public void onPermissionFailure(@NotNull List<String> deniedPermission) {
            // Two denied entries count as both denied; otherwise READ_PHONE_STATE decides which is
            // reported, e.g. [READ_PHONE_STATE] reports phone 0 and storage 1, while any other
            // single entry, or an empty list, reports phone 1 and storage 0.
            if (deniedPermission.size() == 2) {
                NPStatistic.grand("phone", "0");
                NPStatistic.grand("storage", "0");
            } else if (deniedPermission.contains(Manifest.permission.READ_PHONE_STATE)) {
                NPStatistic.grand("phone", "0");
                NPStatistic.grand("storage", "1");
            } else {
                NPStatistic.grand("phone", "1");
                NPStatistic.grand("storage", "0");
            }
            judgeLoadAppData();
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> deniedPermission) {
            // A permanent denial reports both permissions as denied, whatever the list holds.
            NPStatistic.grand("phone", "0");
            NPStatistic.grand("storage", "0");
            judgeLoadAppData();
        }
    };

    public Dialog mDialogFailed = null;

    public BaseDialog2 mProtocolDialog = null;

    /**
     * 用户协议dialog
     */
    private void userProtocolDialog() {
        // onAgree initialises the app, stores acceptance so later launches skip this dialog, and
        // starts config requests via checkPermissions(false); the permission callbacks repeat
        // mPermissionListener's reporting, and declining closes the splash.
        PermissionManager2.getInstance().showAgreementDialog(this, new PermissionCallback() {
            @Override
            public void onAgree() {
                AppInitializer.getInstance().initApp(MainApp.application);
                SharedPrefs.getInstance().putBoolean("user_click_protocol", true);

                checkPermissions(false);
            }

            @Override
            public void onPermissionSuccess() {
                judgeLoadAppData();
                NPStatistic.grand("phone", "1");
                NPStatistic.grand("storage", "1");
            }

            @Override
            public void onPermissionFailure(@NotNull List<String> list) {
                if (list.size() == 2) {
                    NPStatistic.grand("phone", "0");
                    NPStatistic.grand("storage", "0");
                } else if (list.contains(Manifest.permission.READ_PHONE_STATE)) {
                    NPStatistic.grand("phone", "0");
                    NPStatistic.grand("storage", "1");
                } else {
                    NPStatistic.grand("phone", "1");
                    NPStatistic.grand("storage", "0");
                }
                judgeLoadAppData();
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@NotNull List<String> list) {
                NPStatistic.grand("phone", "0");
                NPStatistic.grand("storage", "0");
                judgeLoadAppData();
            }

            @Override
            public void onDisagree() {
                finish();
            }

        });
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            /**
             * 区域数据库拷贝完成
             */
            case MSG_AREACODE_MAP_DB_FINISH:
                loadAdOrToMain();
                break;
            // Any unknown message code is treated as a reason to leave the splash.
            default:
                goToMainActivity();
                break;
        }
    }

    private void goToMainActivity() {
        // canJump false means the page has not resumed yet or is paused: the call only sets
        // canJump, and the next onResume calls back in to jump.
        if (this.canJump) {
            Logger.trace(">>>AD", "===================>>>>> 进入 hasToMain = " + this.hasToMain);
            // Timeout, ad close, ad error and onResume can all call in, so this flag makes the
            // jump happen once.
            if (this.hasToMain) {
                Logger.info(TAG, TAG + "->已经启动跳转了");
                return;
            }
            AnalysisUtil.endTime("FlashActivity onCreate->跳转首页");
            this.hasToMain = true;
            try {
                Logger.trace(">>>AD", "===================>>>>> 进入1");
                // The order is the introduction first, then the live wallpaper setup when allowed,
                // then the main screen.
                if (!IntroductionHelper.isIntroductionShown()) {
                    startActivity(new Intent(this, IntroductionActivity.class));
                    finish();
                } else {
                    if (WallpaperHelper.canSetWallpaper(this)) {
                        Logger.trace(">>>AD", "===================>>>>> 执行壁纸");
                        BackStatusHelper.isRequestPermission = true;
                        // Returns without finishing; the wallpaper result comes back to
                        // onActivityResult under WALLPAPER_REQUESTCODE, which calls startMain.
                        WallpaperHelper.setLiveWallpaper(this, WALLPAPER_REQUESTCODE);
                        return;
                    } else {
                        Logger.trace(">>>AD", "===================>>>>> 执行跳转");
                        startMain();
                    }
                }
            } catch (Exception e) {
                // Any failure while choosing the destination falls back to the main screen.
                e.printStackTrace();
                Logger.debug(">>>AD", "===================>>>>> 执行跳转");
                startMain();
            }
        } else {
            this.canJump = true;
        }
    }

    private void startMain() {
        try {
            Logger.trace(TAG, TAG + "->准备启动跳转到主页");
            Intent intent = new Intent(FlashActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            // Push type and data parsed in onCreate reach MainActivity under the "type" and
            // "pushData" keys.
            if (mPushHelper != null) {
                bundle.putString("type", mPushHelper.getType());
                bundle.putString("pushData", mPushHelper.getPushData());
            }
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            Logger.trace(">>>AD", "===================>>>>> 执行跳转 结束");
            // Called right after startActivity and finish so the switch uses the no-animation
            // resource for both enter and exit.
            overridePendingTransition(R.anim.enter_exit_anim_no, R.anim.enter_exit_anim_no);
        } catch (Exception e) {
            // If the launch fails, the splash still closes.
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed so the splash cannot be dismissed by key; other
        // keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void postDelayed(Runnable runnable, long delayMills) {
        // Delays of zero or less are dropped rather than run at once, so an OPEN_MAX_LOAD_TIME of
        // 0 leaves loadAd with no timeout.
        if (delayMills > 0) {
            mHandler.postDelayed(runnable, delayMills);
        }
    }

    private void removeCallbacks(Runnable runnable) {
        // Removes only from mHandler; runnables posted through MainApp need
        // MainApp.removeCallbacks, as loadAd does for mAdCloseRunnable.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shared by the wallpaper launch in goToMainActivity and the result check in onActivityResult.
     */
    public int WALLPAPER_REQUESTCODE = 2345;

    private void getSplashImageShow() {
        // Remote splash images are used only after the agreement; before that the layout's default
        // image stays.
        if (!SharedPrefs.getInstance().getBoolean("user_click_protocol", false)) {
            return;
        }
        SplashManager.getInstance().loadSplashImage(this, new SplashCallback() {
            @Override
            public void onSplashLoaded(SplashEntity splashEntity) {
                Logger.debug("ttttt", "加载图片:" + splashEntity);

                // A null entity or an empty URL keeps the default splash image.
                if (splashEntity == null) {
                    return;
                }
                if (TextUtils.isEmpty(splashEntity.getImageUrl())) {
                    return;
                }
                try {
                    Glide.with(FlashActivity.this).load(splashEntity.getImageUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false in both listener methods lets Glide go on to
                                    // put the error or loaded drawable into ivDefaultSplash
                                    // itself.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The overlay appears only once the remote image is ready, not
                                    // when loading fails.
                                    if (ivSplashBg != null) {
                                        ivSplashBg.setVisibility(View.VISIBLE);
                                    }
                                    return false;
                                }
                            })
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(new RequestOptions().error(R.mipmap.splash_default_bg))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDefaultSplash);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSplashFailed() {

            }
        });
    }

    /**
     * @param dbName 文件名
     * @param cmd    消息
     */
    private void readyExternalDb(@NonNull final String dbName, final int cmd) {
        // Copies the named asset database through BackgroundExecutor, then sends cmd as an empty
        // message so handleMsg continues the flow; a copy failure calls goToMainActivity instead.
        BackgroundExecutor.execute(() -> {
            try {
                FileHelpUtil.copyDbFromAssets(MainApp.getContext(), dbName);
                if (mHandler != null)
                    mHandler.sendEmptyMessage(cmd);
                else
                    goToMainActivity();
            } catch (Exception e) {
                e.printStackTrace();
                goToMainActivity();
            }
        });
    }

}
