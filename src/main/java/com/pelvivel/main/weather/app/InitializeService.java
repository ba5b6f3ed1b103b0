/*
 * Runs third-party SDK setup off the main thread. start builds an intent with ACTION_INIT and
 * starts this IntentService, whose worker thread hands the intent to onHandleIntent.
 * onHandleIntent runs initThirdParties only for that action. initThirdParties sets up crash
 * reporting, then push, then sharing, timing each step through AnalysisUtil and wrapping each in
 * its own try, so a failure in one still lets the later ones run.
 */
package com.pelvivel.main.weather.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.comm.common_sdk.utils.ShareService;
import com.pelvivel.main.weather.jpush.PushService;
import com.pelvivel.main.weather.utils.AnalysisUtil;
import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppInfoUtil;

/**
 * 异步初始化
 *
 */
public class InitializeService extends IntentService {
    public static final String TAG = "InitializeService";
    public static final String ACTION_INIT = "com.pelvivel.jk.weather.app.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    public InitializeService(String name) {
        super(name);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Intents with no action or any other action are ignored, while each start call with
        // ACTION_INIT reruns the full setup.
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            initThirdParties(getApplication());
        }
    }

    /**
     * 初始化第三方SDK
     */
    private void initThirdParties(Application app) {
        String threadName = "InitializeService 子线程初始化：Bugly";
        AnalysisUtil.startTime(threadName);
        try {
            initBugly(app);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalysisUtil.endTime(threadName);

        String threadName2 = "InitializeService 子线程初始化：bugly和极光推送";
        // This outer timer spans the push timer below. If initPush threw past its own catch, the
        // inner endTime would be skipped while the outer one still closes.
        AnalysisUtil.startTime(threadName2);
        try {
            String threadName3 = "InitializeService 子线程初始化：极光";
            AnalysisUtil.startTime(threadName3);
            initPush(app);
            AnalysisUtil.endTime(threadName3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalysisUtil.endTime(threadName2);

        String threadName4 = "InitializeService 子线程初始化：友盟和高斯模糊";
        AnalysisUtil.startTime(threadName4);
        try {
            initShare(app, MainApp.getChannelName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalysisUtil.endTime(threadName4);

    }

    private void initBugly(Application app) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        // The channel comes from MainApp.getChannelName, which caches what ChannelUtils returns,
        // so crash reports carry the same channel that initShare receives below.
        strategy.setAppChannel(MainApp.getChannelName());
        strategy.setAppVersion(AppInfoUtil.getVersionName());
        strategy.setAppPackageName(AppInfoUtil.getPackageName());
        CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initPush(Application application) {
        Log.d(TAG, "InitializeService->initGeekPush()");
        // A null application skips push setup. Errors from PushService are logged with their
        // message and swallowed, so initThirdParties goes on to the sharing step.
        if (application == null) {
            return;
        }
        try {
            Log.d(TAG, "InitializeService->initGeekPush(),开始极光推送初始化");
            PushService.INSTANCE.init(application);
        } catch (Exception e) {
            Log.e(TAG, "InitializeService->initGeekPush(),极光推送初始化失败:" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initShare(Application app, String defaultChannel) {
        ShareService.INSTANCE.init(app, defaultChannel);
    }
}
