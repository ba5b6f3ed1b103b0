/*
 * Keeps a service process running, with its behaviour chosen by static KeepAliveConfig flags.
 * onCreate injects notifyService through ARouter, enters the foreground on API 26+ unless the new
 * keep-alive mode is set, then init registers screen and power receivers, binds RemoteService and
 * sets up minute ticks. Lifecycle events reach KeepAliveConfig callbacks through
 * KeepAliveUtils.setListCallBack with type 1 on create, 0 for broadcasts and 2 on destroy. A
 * background thread sleeps in thirty-minute steps until sThreadAlive turns false. onDestroy undoes
 * each registration, binding and timer under the same flags that created them.
 */
package com.quatatec.keeplive.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnenix.weather.R;
import com.quatatec.keeplive.KeepAliveAidl;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;
import com.quatatec.keeplive.keeplive.integrate.NotifyListener;
import com.quatatec.keeplive.keeplive.integrate.NotifyService;
import com.quatatec.keeplive.keeplive.receiver.TimeTickBroadcastReceiver;
import com.quatatec.keeplive.keeplive.utils.KeepAliveUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.NamedTimer;
import unnamed.ServiceUtils;
import unnamed.ThreadHelper;

public class LocalService extends Service {
    //判断线程是否存活
    public volatile boolean sThreadAlive = true;
    /**
     * Created once in onCreate and returned from onBind; being non-null also gates the wake-up
     * call in onServiceConnected.
     */
    public LocalBinder mLocalBinder;
    public ScreenStateReceiver mScreenStateReceiver;
    public TimeTickBroadcastReceiver mTimeTickBroadcastReceiver;

    /**
     * Created only through getTimer when timer mode is on; onDestroy checks this field directly so
     * it never creates a timer just to cancel it.
     */
    public Timer mTimer = null;

    private Timer getTimer() {
        if (mTimer == null) {
            mTimer = new NamedTimer("\u200bcom.quatatec.keeplive.keeplive.service.LocalService");
        }
        return mTimer;
    }

    /**
     * 默认显示通知
     */
    @Autowired(name = "/show/notification")
    public NotifyService notifyService;

    @Override
    public IBinder onBind(Intent intent) {
        return mLocalBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mLocalBinder == null) {
            mLocalBinder = new LocalBinder();
        }
        // If injection throws, ARouter is initialised with the application and injection retried
        // once; a second failure is only printed, leaving notifyService null, which turns the
        // notification methods into no-ops.
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            try {
                ARouter.init(getApplication());
                ARouter.getInstance().inject(this);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Foreground state is set up before any receiver or binding in init.
        setNot();
        init();

        // Reset because onDestroy sets it false; the loop checks it only between sleeps, so the
        // thread can outlive the service by up to thirty minutes.
        sThreadAlive = true;
        ThreadHelper.setThreadName(new ThreadHelper(new Runnable() {
            @Override
            public void run() {
                while (sThreadAlive) {
                    SystemClock.sleep(1000 * 60 * 30); // 休眠三十分钟
                }
            }
        }, "\u200bcom.quatatec.keeplive.keeplive.service.LocalService"),
                "\u200bcom.quatatec.keeplive.keeplive.service.LocalService").start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request refreshes the notification; START_STICKY asks the system to recreate
        // the service after it is killed.
        updateNoticeEvent();
        return Service.START_STICKY;
    }

    public void updateNoticeEvent() {
        // Same guard as setNot and shouDefNotify: notification work runs only on API 26+ with the
        // new keep-alive mode off.
        if (KeepAliveConfig.isUserNewKeepAlive || Build.VERSION.SDK_INT < 26)
            return;
        if (notifyService != null)
            notifyService.updateNotification(this);
    }

    private void init() {
        shouDefNotify();
        KeepAliveConfig.runMode = 1;
        //锁屏唤醒
        if (KeepAliveConfig.isUserLock) {
            if (mScreenStateReceiver == null) {
                mScreenStateReceiver = new ScreenStateReceiver();
            }
            // One filter covers screen, user-present, battery and charger actions;
            // ScreenStateReceiver passes each action on unchanged.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);

            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);//监听电池变化
            intentFilter.addAction(Intent.ACTION_BATTERY_LOW);//关闭低功率提醒
            intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);//关闭当电池恢复到充足时显示的低功率提醒
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);//监听充电动作
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);//监听取消的充电动作

            registerReceiver(mScreenStateReceiver, intentFilter);
        }

        try {
            Log.i("doingW", "绑定RemoteService");
            Log.e("doingW", "isUserNewKeepAlive" + KeepAliveConfig.isUserNewKeepAlive);
            // With the new keep-alive mode on, RemoteService is not bound here, and onDestroy
            // skips unbinding under the same flag.
            if (!KeepAliveConfig.isUserNewKeepAlive) { //不开启new进程保活service
                // BIND_ABOVE_CLIENT asks the system to treat RemoteService as more important than
                // this service.
                bindService(new Intent(this, RemoteService.class), connection, BIND_ABOVE_CLIENT);
            }
        } catch (Exception e) {
            Log.i("RemoteService--", e.getMessage());
        }
        try {
            // Below API 25 HideForegroundService is started, and it stops itself about two seconds
            // later.
            if (Build.VERSION.SDK_INT < 25) {
                startService(new Intent(this, HideForegroundService.class));
            }
        } catch (Exception e) {
            Log.i("HideForegroundService--", e.getMessage());
        }

        //若设置回调的话
        if (KeepAliveConfig.callBack != null) {
            KeepAliveUtils.setListCallBack(this, 1, "", null);
        }
        //是否每分钟时间点前台执行
        if (KeepAliveConfig.mIsOpenTimeTick) {
            // The first run waits for the next whole minute: at 12:00:15 getStartTime returns 45,
            // so ticks fire at 12:01:00 and then every 60000 ms.
            getTimer().schedule(mTimerTask, getStartTime() * 1000, 60000);
        } else if (KeepAliveConfig.mIsOpenTimeTickRece) { //是否开启接收分钟事件广播
            try {
                mTimeTickBroadcastReceiver = new TimeTickBroadcastReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_TIME_TICK);
                registerReceiver(mTimeTickBroadcastReceiver, intentFilter);
            } catch (Exception e) {
            }
        }

    }


    /**
     * 获取下一分种时间点
     *
     * @return 下一分种秒值  example：59s  56s  0s
     */
    private int getStartTime() {
        Calendar calendar = Calendar.getInstance();
        int s = calendar.get(Calendar.SECOND);
        // At second 0 it returns 0 and the timer fires at once; at second 1 it returns 59.
        return s != 0 ? (60 - s) : s;
    }


    /**
     * 定时监听
     */
    public TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            Log.e("dongTime", "1分钟心跳执行base");
            // Runs on the timer's own thread, not the main thread; each callback gets the
            // application context and a fresh Date.
            List<KeepLiveCallback> callBack = KeepAliveConfig.callBack;
            if (callBack != null && callBack.size() > 0) {
                for (KeepLiveCallback action : KeepAliveConfig.callBack) {
                    Date data = new Date();
                    action.timeTick(getApplication(), data);
                }
            }
        }
    };

    public static void start(Context context) {
        ServiceUtils.startService(context, LocalService.class);
    }


    public static void unbindService(Context context) {
        ServiceUtils.unbindService(context);
    }


    private void setNot() {
        if (KeepAliveConfig.isUserNewKeepAlive || Build.VERSION.SDK_INT < 26)
            return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        // High importance, but lights, vibration and sound are all turned off on the channel.
        NotificationChannel mChannel = new NotificationChannel("key_zhuge_notification", "111", NotificationManager.IMPORTANCE_HIGH);
        mChannel.setLightColor(getColor(R.color.color_FFB000));
        mChannel.enableLights(false);
        mChannel.enableVibration(false);
        mChannel.setSound(null, null);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        manager.createNotificationChannel(mChannel);
        builder.setChannelId("key_zhuge_notification");
        // The notification carries only a channel id, and id 8888 is reused on every create.
        startForeground(8888, builder.build());
    }


    /**
     * Lets the bound peer call wakeUp; its arguments are ignored and only shouDefNotify runs.
     */
    public final class LocalBinder extends KeepAliveAidl.Stub {

        private LocalBinder() {
        }

        @Override
        public void wakeUp(String title, String discription, int iconRes) throws RemoteException {
            shouDefNotify();
        }
    }

    public ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // As soon as RemoteService connects, its wakeUp is called with fixed arguments; a
                // RemoteException is only printed.
                if (mLocalBinder != null)
                    KeepAliveAidl.Stub.asInterface(service).wakeUp("title", "CONTENT", R.mipmap.ic_launcher);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the process hosting RemoteService goes away, so it is started again, in
            // the foreground on API 26+ unless the new mode is on; any exception is swallowed.
            Intent remoteService = new Intent(LocalService.this, RemoteService.class);
            try {
                if (!KeepAliveConfig.isUserNewKeepAlive && android.os.Build.VERSION.SDK_INT >= 26)
                    startForegroundService(remoteService);
                else
                    startService(remoteService);
            } catch (Exception e) {
            }
        }
    };

    public class ScreenStateReceiver extends BroadcastReceiver {

        private ScreenStateReceiver() {
        }

        @Override
        public void onReceive(final Context context, Intent intent) {
            // Forwards every registered action and its intent as event type 0.
            KeepAliveUtils.setListCallBack(context, 0, intent.getAction(), intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the sleeping thread's loop once its current sleep finishes.
        sThreadAlive = false;
        if (KeepAliveConfig.callBack != null) {
            KeepAliveUtils.setListCallBack(this, 2, "", null);
        }
        // Hides the notification and drops the reference so later notification calls do nothing.
        if (!KeepAliveConfig.isUserNewKeepAlive && Build.VERSION.SDK_INT >= 26) {
            if (notifyService != null) {
                notifyService.hideNotification();
                notifyService = null;
            }
        }
        if (!KeepAliveConfig.isUserNewKeepAlive) {
            if (connection != null) {
                try {
                    // Unbinding a connection that was never bound throws IllegalArgumentException,
                    // which is caught here.
                    unbindService(connection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (KeepAliveConfig.isUserLock) {
            if (mScreenStateReceiver != null) {
                try {
                    // Registered only when isUserLock was set in init, so the same flag guards
                    // unregistering.
                    unregisterReceiver(mScreenStateReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (mTimeTickBroadcastReceiver != null) {
            try {
                unregisterReceiver(mTimeTickBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (mTimer != null) {
            try {
                getTimer().cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Delegates the notification to notifyService and gives it a listener for failure.
     */
    private void shouDefNotify() {
        if (KeepAliveConfig.isUserNewKeepAlive || Build.VERSION.SDK_INT < 26)
            return;
        Log.e("dongW", "开启前台通知notifyService=" + notifyService);
        if (notifyService == null)
            return;
        notifyService.showNotify(this, new NotifyListener() {
            @Override
            public void notifyFail() {
                try {
                    // If showing the notification fails, an app-defined broadcast is sent and this
                    // service stops itself; any exception is ignored.
                    Intent intent = new Intent("com.broadcast.set.broadcast");
                    sendBroadcast(intent);
                    stopSelf();
                } catch (Exception e) {

                }

            }
        });
    }
}
