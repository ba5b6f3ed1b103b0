/*
 * Runs the app's startup sequence and tracks foreground and background changes afterward.
 * installMultiDex and preInitApp prepare early pieces. initApp adds the desk plugin pages to
 * excludedClasses and, only in the main process, sets up networking, lifecycle callbacks,
 * statistics, OSS, ads and a delayed OAID fetch, all through the single shared instance. The
 * lifecycle callbacks read and write shared state: excludedClasses, skipNextForeground,
 * isHotStart, MainApp.testOpen and a stored "background_time". When the app returns after a long
 * enough time in the background, they trigger a hot start.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.tencent.mmkv.MMKV;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.utils.ShareService;
import com.pelvivel.main.weather.app.InitializeService;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.jpush.PushService;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.main.weather.modules.flash.FlashActivity;
import com.pelvivel.main.weather.modules.introduction.IntroductionActivity;
import com.pelvivel.main.weather.modules.oss.OssService;
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp;
import com.pelvivel.main.weather.utils.AnalysisUtil;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.jess.arms.integration.EventBusManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.quatatec.netlibrary.XNHttpManager;
import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;
import com.quatatec.statistic.xnplus.NPConfig;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

/**
 * APP 初始化管理类
 */
public class AppInitializer {

    public static final String TAG = "ApplicationHelper";

    /**
     * Set to true when onBecameForeground decides on a hot start; nothing in this class sets it
     * back to false.
     */
    public boolean isHotStart;
    /**
     * Counts empty OAID reads made by fetchOaid's delayed runnable; retries stop once it reaches
     * 3.
     */
    public int oaidRetryCount;

    public Application application;

    /**
     * Activities listed here are matched by simple class name, not by full name, so two classes
     * with the same simple name in different packages both count as excluded.
     */
    public List<Class> excludedClasses = new ArrayList<>();

    //子线程初始化计数器，计数为0时子线程初始化完毕
    public CountDownLatch initLatch = null;

    /**
     * Set while a permission request is under way when the app goes to the background, so the next
     * foreground event is consumed and ignored once instead of being treated as a real return.
     */
    public boolean skipNextForeground = false;

    /**
     * Stays "" until the first delayed read in fetchOaid, then holds the latest value read,
     * including an empty one.
     */
    public static String oaid = "";

    /**
     * Removed from MainApp's callbacks on every real foreground event; nothing in this class
     * assigns these tasks.
     */
    public Runnable resumeTask;
    public Runnable resumeTaskSecond;

    public AppInitializer() {

    }

    private void initRxErrorHandler() {
        // Installs a process-wide RxJava handler that only prints the stack trace. Without it,
        // errors RxJava cannot deliver go to the thread's uncaught exception handler and can crash
        // the app.
        RxJavaPlugins.setErrorHandler(e -> e.printStackTrace());
    }

    /**
     * Holder-class singleton: the JVM builds the instance when the holder class is first
     * initialised, on the first getInstance call, and class initialisation is thread-safe.
     */
    public static class SingletonHolder {
        public static AppInitializer instance = new AppInitializer();
    }

    public static AppInitializer getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Finds this process's name by matching its pid in the running-process list. It returns "" if
     * the list is null, no entry matches or the matching name is null, and then initApp takes the
     * non-main-process path.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
        if (runningProcesses == null) return processName;
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
            if (process.pid == pid) {
                if (process.processName != null) {
                    return process.processName;
                }
            }
        }
        return processName;
    }

    private void initOss(Application application) {
        try {
            OssService.INSTANCE.initOss(application);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化高斯模糊
     *
     * @param context
     */
    private void initUmengAndBlur(Context context) {
        BlurKit.init(context);
    }

    private void initBugly(Application application) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(MainApp.getChannelName());
        strategy.setAppVersion(AppInfoUtil.getVersionName());
        strategy.setAppPackageName(AppInfoUtil.getPackageName());
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }


    /**
     * 初始化极光推送
     */
    private void initGeekPush2(Application application) {
        Log.d(TAG, "ApplicationHelper->initGeekPush()");

        if (application == null) {
            return;
        }

        try {
            Log.d(TAG, "ApplicationHelper->initGeekPush(),开始极光推送初始化");
            PushService.INSTANCE.init(application);
        } catch (Exception e) {
            Log.e(TAG, "ApplicationHelper->initGeekPush(),极光推送初始化失败:" + e.getMessage());
            e.printStackTrace();
        }

    }
    /**
     * 应用状态监听
     */
    private void initActivityCallbacks(Application application) {
        if (application == null) {
            return;
        }

        // The helper gets the same list object before it is registered, so classes added to
        // excludedClasses later are visible to it as well.
        ActivityLifecycleHelper.setExcludedClasses(excludedClasses);

        ActivityLifecycleHelper.register(application, new ForegroundCallback() {

            @Override
            public void onActivityResumed(@Nullable Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStarted(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStopped(@Nullable Activity activity) {

            }

            // Runs the background steps only for a real move to the background of a weather
            // activity. Excluded and ad activities, permission requests and a repeated background
            // event each return early before the background time is stored and the desk push timer
            // starts.
            @Override
            public void onBecameBackground(Activity activity) {
                try {
                    // The flag is cleared on every background event, before any filtering, so the
                    // next foreground check starts from false unless something sets it again.
                    DispatcherActivity.isFromDispatcherActivity = false;
                    String name = activity.getClass().getSimpleName();
                    Logger.log(("devA"), "===>>> 后台  " + name);
                    Logger.debug("devB", "===>>> 后台  " + name);
                    // The widget data is refreshed even for activities that are filtered out
                    // below, whenever a refresh is due or no cached 4x2 widget data is stored.
                    if (AnalyticsUtils.shouldRefresh() || TextUtils.isEmpty(KeepLiveStore.getString("widget4x2_datainfo_key", ""))) {
                        AnalyticsUtils.refresh(activity, null);
                    }

                    // Returns when the list exists and the activity's simple name is in it; a null
                    // list filters nothing.
                    if (!(excludedClasses == null || !isActivityExcluded(activity))) {
                        return;
                    }

                    List<Class> advertiseActivities = AdManager2.getInstance().getAdActivityClasses();
                    if (isActivityInList(activity, advertiseActivities)) {
                        return;
                    }
                    // The early return leaves testOpen and background_time unchanged, and the flag
                    // makes the matching foreground event return early too.
                    if (BackStatusHelper.isRequestPermission) {
                        skipNextForeground = true;
                        return;
                    }
                    if (!isWeatherActivity(activity))
                        return;
                    Logger.log(("devA"), "===>>> 真正后台  " + name);
                    // MainApp.testOpen acts as an "already in background" latch: set to true here
                    // and back to false only by a real foreground event, so repeated background
                    // events do not overwrite background_time.
                    if (MainApp.testOpen) {
                        return;
                    }
                    Logger.log(("devA"), "===>>> 真正后台  " + name);
                    MainApp.testOpen = true;
                    // The timestamp in milliseconds that onBecameForeground later subtracts from
                    // the current time to decide on a hot start.
                    SharedPrefs.getInstance().putLong("background_time", System.currentTimeMillis());
                    InteractionAdHelper.getInstance().setForegrounding(false);
                    DeskPushPlugin.INSTANCE.startTimer();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onBecameForeground(Activity activity) {
                try {
                    String name = activity.getClass().getSimpleName();
                    Logger.log(("devA"), "===>>> 前台  " + name);

                    // Uses the same exclusion and ad-activity filters as onBecameBackground, so
                    // only activities that could have stored background_time reach the hot-start
                    // check.
                    if (!(excludedClasses == null || !isActivityExcluded(activity))) {
                        return;
                    }

                    List<Class> advertiseActivities = AdManager2.getInstance().getAdActivityClasses();
                    if (isActivityInList(activity, advertiseActivities)) {
                        return;
                    }
                    // Consumes the flag once: only the first foreground event after a
                    // permission-time background is skipped.
                    if (skipNextForeground) {
                        skipNextForeground = false;
                        return;
                    }

                    // Non-weather activities return here before testOpen is reset, so their
                    // foreground events leave the background latch in place.
                    if (!isWeatherActivity(activity))
                        return;

                    Logger.log(("devA"), "===>>> 真正前台  " + name);

                    MainApp.testOpen = false;
                    InteractionAdHelper.getInstance().setForegrounding(true);

                    // The default is the current time, so when no background_time is stored the
                    // elapsed time is about 0 and no hot start happens.
                    long previousTime = SharedPrefs.getInstance().getLong("background_time", System.currentTimeMillis());
                    long currentTime = System.currentTimeMillis();
                    DeskPushPlugin.INSTANCE.stopTimer();

                    // Pending resume tasks are cancelled on each real foreground event, whether or
                    // not a hot start follows.
                    if (resumeTask != null) {
                        MainApp.removeCallbacks(resumeTask);
                    }

                    if (resumeTaskSecond != null) {
                        MainApp.removeCallbacks(resumeTaskSecond);
                    }
                    boolean isNetworkAvailable = NetworkUtils.isNetworkActive(application);
                    // The configured hot time is multiplied by 1000 to compare with the
                    // millisecond difference. For example, with a value of 30, a 45000 ms gap
                    // passes (45000 >= 30000) while a 20000 ms gap does not. The network must also
                    // be up, the return must not come through DispatcherActivity, and the desk
                    // push plugin must not already report a hot start.
                    if ((currentTime - previousTime) >= AppConfigMgr.getStartHotTime() * 1000 && isNetworkAvailable && !DispatcherActivity.isFromDispatcherActivity && !DeskPushPlugin.INSTANCE.getIsHotStart()) {
                        // The splash and introduction screens are skipped here, so a return that
                        // lands on them never posts HotStartEvent.
                        if (activity instanceof FlashActivity) {
                            return;
                        }
                        if (activity instanceof IntroductionActivity) {
                            return;
                        }
                        Logger.debug("devA", "************** 热启动 **************");
                        // The event bus post and the direct HotStartHandler call both run, so
                        // subscribers and the handler are each notified.
                        isHotStart = true;
                        Logger.debug("devBPush", "时间=" + AppConfigMgr.getStartHotTime());
                        EventBusManager.getInstance().post(new HotStartEvent());
                        HotStartHandler.onHotStart(activity);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        });
    }

    /**
     * 小牛接口
     */
    private void initXNHttp() {
        // clearInterceptors runs first, so calling this again does not stack a second copy of the
        // interceptor. Each named domain lets requests pick a base URL by key. The "weather" key
        // points to the same URL as the default base. Any exception is only printed.
        try {
            //初始化网络库
            XNHttpManager.getInstance()
                    .clearInterceptors()
                    .setDefaultBaseUrl(ServerUrls.getWeatApiBaseUrl())
                    .setDebug(false)
                    .addInterceptor(InterceptorProvider.getInterceptor())
                    .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                    .addRequestDomain("yidian", "http://o.go2yd.com/open-api/op1063/")
                    .addRequestDomain("xiaoman", "https://saas.hixiaoman.com/")
                    .addRequestDomain("weather", ServerUrls.getWeatApiBaseUrl())
                    .addRequestDomain("weather-mock", ServerUrls.getWeatherDataApiUrl())
                    .addRequestDomain("health-mock", ServerUrls.getWeatApiUrl())
                    .addRequestDomain("user", ServerUrls.getUserCenterUrl())
                    .addRequestDomain("information", ServerUrls.getXnInformationUrl())
                    .addRequestDomain("newsUrl", ServerUrls.getInformationApiUrl())
                    .addRequestDomain("tencent_medical_dictionary", ServerUrls.getBaikeUrl())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计数器 + 线程池 + Looper 异步初始化，捕获线程池中的初始化异常
     */
    private void initAsyncTasks(Application application) {
        TaskExecutor.addTask(() -> {
            AnalysisUtil.startTime("ApplicationHelper 子线程初始化：Bugly");
            try {
                initBugly(application);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                initLatch.countDown();
                Log.w("TAG", "mCountDownLatch" + initLatch.getCount());
            }
            AnalysisUtil.endTime("ApplicationHelper 子线程初始化：Bugly");
        });

        TaskExecutor.addTask(() -> {
            AnalysisUtil.startTime("ApplicationHelper 子线程初始化：bugly和极光推送");
            try {
                // 使用自定义的 Looper 不影响主线程
                Looper.prepare();
                AnalysisUtil.startTime("ApplicationHelper 子线程初始化：极光");
                initGeekPush2(application);
                AnalysisUtil.endTime("ApplicationHelper 子线程初始化：极光");
                Looper.loop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                initLatch.countDown();
                Log.w("TAG", "mCountDownLatch" + initLatch.getCount());
            }

            AnalysisUtil.endTime("ApplicationHelper 子线程初始化：bugly和极光推送");
        });

        TaskExecutor.addTask(() -> {
            AnalysisUtil.startTime("ApplicationHelper 子线程初始化：友盟和高斯模糊");
            try {
                initUmengAndBlur(application);
                initShareService(application, MainApp.getChannelName());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                initLatch.countDown();
                Log.w("TAG", "mCountDownLatch" + initLatch.getCount());
            }
            AnalysisUtil.endTime("ApplicationHelper 子线程初始化：友盟和高斯模糊");
        });

        TaskExecutor.execute();//执行前面添加的所有任务
    }

    /**
     * 初始化统计sdk
     */
    private void initStatistics(Application application) {
        try {
            // The channel is passed as the ordinal of the current ChannelType, so reordering that
            // enum changes the number sent.
            StatisticsManager.getInstance().init(application, "YOUR_APP_ID", ChannelType.getCurrent().ordinal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initShareService(Application application, String channelName) {
        ShareService.INSTANCE.init(application, channelName);
    }

    /**
     * 需排除的后台Activity列表
     *
     * @param activity
     * @return true代表在列表中，需要过滤掉，不走后台启动流程
     */
    private boolean isActivityExcluded(Activity activity) {
        return isActivityInList(activity, excludedClasses);
    }

    /**
     * 判断是否存在需要排除或者需要保护的Activity中
     *
     * @param activity
     * @param list
     */
    private boolean isActivityInList(Activity activity, List<Class> list) {
        // A null list means nothing matches. Matching is by simple name, like excludedClasses.
        if (list == null) return false;
        for (Class excludedClass : list) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), excludedClass.getSimpleName())) {
                return true;
            }
        }

        return false;
    }


    /**
     * The desk plugin classes are added before the process check, so every process fills
     * excludedClasses, but only the main process runs the SDK and lifecycle setup. The RxJava
     * handler is installed in every process.
     */
    public void initApp(Application application) {
        AnalysisUtil.startTime("ApplicationHelper 初始化总时长");
        this.application = application;
        //获取需要排除的桌面插件页面
        List<Class<?>> clazzList = DeskPushPlugin.INSTANCE.getDeskPushClassList();
        if (clazzList != null) {
            excludedClasses.addAll(clazzList);
        }
        // getCurrentProcessName returns "" on failure, so a failed lookup is treated as not the
        // main process and skips the whole block.
        if (getCurrentProcessName(application).equals(application.getPackageName())) {

            AnalysisUtil.startTime("ApplicationHelper 初始化：网络、牛数、子线程、声明周期");
            // Created fresh on each call in the main process. It stays null in other processes, so
            // the await below is reached only after this assignment.
            initLatch = new CountDownLatch(4);
            WeatherUpgradeImp.Companion.getInstance().initUpgrade(this.application, "YOUR_APP_ID", MainApp.getChannelName(), false);
            //小牛框架
            initXNHttp();
            //引导线程
            AnalysisUtil.startTime("ApplicationHelper 初始化：子线程");
            InitializeService.start(application);
            AnalysisUtil.endTime("ApplicationHelper 初始化：子线程");
            //生命周期回调
            initActivityCallbacks(application);

            //小牛sdk
            AnalysisUtil.startTime("ApplicationHelper 初始化：牛数");
            NPConfig.init(application);
            AnalysisUtil.endTime("ApplicationHelper 初始化：牛数");

            AnalysisUtil.endTime("ApplicationHelper 初始化：网络、牛数、子线程、声明周期");

            AnalysisUtil.startTime("ApplicationHelper 初始化：OAID/OSS/音频/应用外/升级");
            // Returns at once; the OAID is read 2000 ms later on MainApp's delayed queue, so
            // statistics and OSS setup below run before any OAID is known.
            fetchOaid(application);

            initStatistics(application);

            initOss(application);
            AnalysisUtil.endTime("ApplicationHelper 初始化：OAID/OSS/音频/应用外/升级");

            AnalysisUtil.startTime("ApplicationHelper 初始化：广告");


            // Ad setup failures are only printed; enabling comes after init, so a failing init
            // also skips setEnabled(true).
            try {
                AdManager2.getInstance().init(application);
                AdManager2.getInstance().setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalysisUtil.endTime("ApplicationHelper 初始化：广告");
            AnalysisUtil.startTime("ApplicationHelper 初始化：其他");
            // Waits at most 10 ms for the latch. Startup then goes on whether or not the count has
            // reached zero, so this only gives background work a short head start.
            synchronized (Thread.currentThread()) {
                try {
                    //最后短暂阻塞，等待子线程初始化
                    initLatch.await(10, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            AnalysisUtil.endTime("ApplicationHelper 初始化：其他");
        }
        //初始化RxJava 异常回调
        initRxErrorHandler();
        // Closes the total-time measurement started on entry; in non-main processes it covers only
        // the excluded-class setup and the RxJava handler.
        AnalysisUtil.endTime("ApplicationHelper 初始化总时长");
    }

    public void preInitApp(Application application) {
        // A copy is used so adding the ad activities does not change excludedClasses itself. The
        // copy holds whatever excludedClasses contains at this moment; the desk plugin classes are
        // added only by initApp.
        List<Class> list = copyExcludedClasses();

        List<Class> advertiseActivities = AdManager2.getInstance().getAdActivityClasses();
        if (advertiseActivities != null && advertiseActivities.size() > 0) {
            list.addAll(advertiseActivities);
        }
        // Passes the combined list of excluded and ad activity classes, with the channel name, to
        // NPConfig.preInit.
        NPConfig.preInit(application, MainApp.getChannelName(), list);
    }


    private List<Class> copyExcludedClasses() {
        List<Class> classes = new ArrayList<>();
        try {
            // If the copy throws, the error is printed and the list is returned as it stands, so
            // callers always get a non-null list.
            classes.addAll(excludedClasses);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classes;
    }

    public void fetchOaid(Context context) {
        // Each attempt is delayed by 2000 ms. If the read is empty the counter goes up: 0 to 1
        // retries, 1 to 2 retries, and 2 to 3 stops. So one call makes at most three reads, about
        // 6 seconds apart in total.
        MainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                oaid = ProjectXNPlusAPI.getInstance().getOaid();
                // The value is saved on every read, even when it is empty, so a later successful
                // read overwrites an empty one.
                OaidStorage.save(oaid);
                if (TextUtils.isEmpty(oaid)) {
                    oaidRetryCount++;
                    if (oaidRetryCount < 3) {
                        fetchOaid(context);
                    }
                }
            }
        }, 2000);
    }

    /**
     * A MultiDex failure is only printed; SdkInitializer.init() runs either way.
     */
    public void installMultiDex(Context context) {
        try {
            MultiDex.install(context);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        SdkInitializer.init();
        // Runs after MultiDex.install and SdkInitializer.init. MMKV must be initialised with a
        // context before any MMKV instance is used.
        MMKV.initialize(context);
    }

    public boolean isWeatherActivity(Activity activity) {
        // A null activity gives false, so the lifecycle callbacks treat it like a non-weather
        // activity and return early.
        if (activity != null) {
            try {
                String activityClassName = activity.getClass().getName();
                if (!TextUtils.isEmpty(activityClassName)) {
                    // Matches on the fully qualified class name by package prefix, unlike the
                    // exclusion checks, which use simple names.
                    if (activityClassName.startsWith("com.pelvivel.jk.weather") || activityClassName.startsWith("com.pelvivel.main.weather")
                            || activityClassName.startsWith("com.pelvivel.topspeed.weather")
                            || activityClassName.startsWith("com.weather.module_days")
                            || activityClassName.startsWith("com.weather.moon")
                            || activityClassName.startsWith("com.quatatec.weather")
                            || activityClassName.startsWith("com.weather.angling")) {
                        return true;
                    }
                }
            } catch (Exception ex) {
                // If reading the class name throws, the activity is counted as a weather activity,
                // so the background and foreground steps still run.
                ex.printStackTrace();
                return true;
            }
        }

        return false;
    }
}
