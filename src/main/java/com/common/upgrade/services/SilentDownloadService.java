/*
 * Runs queued download requests for an upgrade file on the IntentService worker thread. Each
 * request first puts the service in the foreground with a silent notification. It then reads a
 * DownLoadBean from the intent extra keyed "DownloadIntentService" and hands its OSS path, size
 * and type to OssManager. A new download is started only while the shared
 * UpgradeConfig.isDownloading flag is false, and the flag is set before that call.
 */
package com.common.upgrade.services;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.common.upgrade.bean.DownLoadBean;
import com.common.upgrade.oss.OssManager;
import com.galnenix.weather.R;

import unnamed.LogUtils;
import unnamed.UpgradeConfig;

public class SilentDownloadService extends IntentService {
    public Notification.Builder notificationBuilder = null;
    public NotificationManager notificationManager = null;

    /**
     * On API 26 and above this creates the download_apk channel with lights and vibration off and
     * private lock-screen visibility, then posts the notification and promotes the service to the
     * foreground under the same id. Below API 26 the builder is created but nothing is shown.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void showForegroundNotification(){
        notificationManager = (NotificationManager) getBaseContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(getBaseContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "download_apk";
            String CHANNEL_NAME = "通知";
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(CHANNEL_ID);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notificationBuilder.setSmallIcon(R.drawable.aipyou);
            }

            notificationBuilder.setAutoCancel(false);
            NotificationManagerCompat.from(SilentDownloadService.this).notify(6666, notificationBuilder.build());
            startForeground(6666, notificationBuilder.build());
        }
    }

    public SilentDownloadService(){
        super("DownloadIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if(intent == null){
            return;
        }
        LogUtils.debug("dkk","==>> SilentDownloadService");
        // The notification is shown before the extras are checked, so even a request that is then
        // dropped has already put the service in the foreground.
        showForegroundNotification();
        DownLoadBean downLoadBean = intent.getParcelableExtra("DownloadIntentService");
        if(downLoadBean == null){
            return;
        }
        if(UpgradeConfig.context == null){
            return;
        }
        if(TextUtils.isEmpty(downLoadBean.getOssFilePath())){
            return;
        }
        if(TextUtils.isEmpty(downLoadBean.getDownLoadType())){
            return;
        }
        if(!UpgradeConfig.isDownloading) {
            // Set before the download call, so intents handled later skip starting another
            // download for as long as the flag stays true.
            UpgradeConfig.isDownloading = true;
            OssManager.getInstance(UpgradeConfig.context)
                    .downLoad(downLoadBean.getOssFilePath(), downLoadBean.getFileSize(),
                            downLoadBean.getDownLoadType());
        }
    }
}
