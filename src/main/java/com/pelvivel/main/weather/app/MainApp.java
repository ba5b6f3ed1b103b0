/*
 * Custom Application that sets the app up at startup and offers static helpers to the rest of the
 * code. The static block runs SdkInitializer when the class loads, before any instance exists.
 * attachBaseContext then stores the instance in application and installs multidex. onCreate starts
 * routing, a keep-alive looper thread and per-process SDK setup before calling the base onCreate,
 * and runs the full app init only after the user has accepted the protocol. Static fields hold the
 * main-thread Handler, the context, and the lazily cached channel name and version.
 */
package com.pelvivel.main.weather.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.utils.ShareService;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.utils.AnalysisUtil;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.jess.arms.base.BaseApplication;
import com.quatatec.keeplive.keeplive.XNKeepAliveManager;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AdManager2;
import unnamed.AppInfoUtil;
import unnamed.AppInitializer;
import unnamed.AppManager2;
import unnamed.BackgroundExecutor;
import unnamed.ChannelUtils;
import unnamed.Logger;
import unnamed.PermissionManager2;
import unnamed.SdkInitializer;
import unnamed.SharedPrefs;
import unnamed.StartupLogger;
import unnamed.StartupTasks;
import unnamed.ThirdPartySdkInitializer;
import unnamed.ToastUtils;
import unnamed.WebViewDataDirHelper;

/**
 * 此处写自定义的application 延迟初始化 , 统计集成，主进程业务操作
 *
 */
public class MainApp extends BaseApplication {
    public static final String TAG = "MainApp   ";
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Application application;

    public static String appVersion = "";
    public static String channelName = "";
    public static Context appContext;

    /**
     * Filled by initSdks from DeskPushPlugin in the main process only; other processes leave it
     * empty.
     */
    public static List<Class<?>> deskPushClasses = new ArrayList<>(3);
    public static final String testOpenKey = "test_is_open";
    public static boolean testOpen;
    public static boolean isScreenLock;
    public static boolean isUserPresent;
    public static final String serverEnvironmentKey = "server_environment";

    static {
        SdkInitializer.init();
    }

    /**
     * 优化MultiDex分包方式
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, because the keep-alive task started from onCreate returns
        // early while application is still null.
        application = this;
        AnalysisUtil.print("Application");
        AppInitializer.getInstance().installMultiDex(base);
    }

    @Override
    public void onCreate() {
        AnalysisUtil.startTime(TAG + "初始化总时长");
        Logger.setDebug(false);

        AnalysisUtil.startTime(TAG + "初始化：ARouter");
        ARouter.init(this);
        AnalysisUtil.endTime(TAG + "初始化：ARouter");

        ToastUtils.layoutId = R.layout.weather_common_toast_view;
        startKeepAliveThread();
        initSdks(getApplicationContext());
        super.onCreate();
        // initApp runs only once the stored user_click_protocol flag is true; until then only the
        // pre-init steps in initSdks have run.
        if (SharedPrefs.getInstance().getBoolean("user_click_protocol", false)) {
            AppInitializer.getInstance().initApp(this);
        }
        AnalysisUtil.endTime(TAG + "初始化总时长");

        StartupLogger.log("");

        StartupTasks.run();
    }

    private String getProcessName(Context cxt) {
        try {
            ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            // Any failure or missing entry yields an empty name, which never equals the package
            // name. initSdks then skips the main-process block but still sets the WebView suffix.
            if (runningApps == null) {
                return "";
            }

            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == android.os.Process.myPid() && procInfo.processName != null) {
                    return procInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 初始化各个参数
     */
    private void initSdks(Context application) {
        AppManager2.getInstance().init(this);
        String curProcessName = getProcessName(application);

        // Only the process whose name equals the package name runs this block. A secondary
        // process, for example the package name plus ":push", reaches only the WebView call below.
        if (TextUtils.equals(curProcessName, getPackageName())) {
            AnalysisUtil.startTime(TAG + "初始化：主进程数据");
            appContext = getApplicationContext();

            AnalysisUtil.startTime(TAG + "初始化：广告配置信息");
            AdManager2.getInstance().initConfig();
            AnalysisUtil.endTime(TAG + "初始化：广告配置信息");

            AnalysisUtil.startTime(TAG + "初始化：牛数Plus预初始化");
            AppInitializer.getInstance().preInitApp(this);
            AnalysisUtil.endTime(TAG + "初始化：牛数Plus预初始化");

            PermissionManager2.getInstance().initDialogConfig(this);

            DeskPushPlugin.INSTANCE.startTimer();

            //初始化规定的渠道名称
            getChannelName();


            AnalysisUtil.startTime(TAG + "初始化：友盟预初始化");
            ShareService.INSTANCE.umengPreInit(application, "YOUR_UMENG_APP_KEY", getChannelName());
            AnalysisUtil.endTime(TAG + "初始化：友盟预初始化");

            ThirdPartySdkInitializer.getInstance().setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "");

            if (deskPushClasses != null) {
                // Clearing before addAll keeps the list from collecting duplicates if initSdks
                // runs more than once.
                deskPushClasses.clear();
                List<Class<?>> deskClassList = DeskPushPlugin.INSTANCE.getDeskPushClassList();
                if (deskClassList != null) {
                    deskPushClasses.addAll(deskClassList);
                }
            }
            AnalysisUtil.endTime(TAG + "初始化：主进程数据");
        }

        // Runs for every process and passes the process name, so the WebView data directory suffix
        // can differ per process.
        WebViewDataDirHelper.setWebViewDataDirSuffix(getApplicationContext(), curProcessName);
    }

    /**
     * 初始化保活服务
     */
    private void startKeepAlive(Application application) {
        XNKeepAliveManager.getInstance(application)
                .setLockActivityCallBack(keepLiveCallback)
                .setIsOpenTimeTick(true)
                .init(application, true);
    }

    /**
     * Every callback is empty. The field is set during construction, so it already exists when
     * startKeepAlive runs from the background task started in onCreate.
     */
    public KeepLiveCallback keepLiveCallback = new KeepLiveCallback() {
        @Override
        public void lockStateCallback(Context context, String activityName, Intent intent) {
        }

        @Override
        public void onRuning() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void timeTick(Context context, Date now) {

        }
    };

    /**
     * 开启循环线程
     */
    private void startKeepAliveThread() {
        BackgroundExecutor.execute(() -> {
            if (application == null) {
                return;
            }
            try {
                String threadName = TAG + "子线程 初始化保活";
                AnalysisUtil.startTime(threadName);
                // Looper.prepare gives this background thread a message loop for the keep-alive
                // manager. Looper.loop then blocks until the looper quits, so the endTime after it
                // runs only then, and the executor thread stays occupied until that point.
                Looper.prepare();
                startKeepAlive(application);
                Looper.loop();
                AnalysisUtil.endTime(threadName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static String getChannelName() {
        // An empty result from ChannelUtils is not cached, so the next call asks again.
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtils.getChannel();
        }
        return channelName;
    }

    public static Context getContext() {
        try {
            // If application is still null, the exception is swallowed and null is returned.
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {
        }

        return appContext;
    }

    public static void post(Runnable task) {
        // Null tasks are ignored. mainHandler is built on the main looper when the class loads, so
        // posted tasks run on the UI thread.
        if (mainHandler != null && task != null) {
            mainHandler.post(task);
        }
    }

    public static void postDelay(Runnable task, long delayTime) {
        if (mainHandler != null && task != null) {
            mainHandler.postDelayed(task, delayTime);
        }
    }

    public static void removeCallbacks(Runnable task) {
        if (mainHandler != null && task != null) {
            mainHandler.removeCallbacks(task);
        }
    }

    public static String getAppVersion() {
        // Cached like the channel name: an empty version name is looked up again on the next call.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = AppInfoUtil.getVersionName();
        }
        return appVersion;
    }
}
