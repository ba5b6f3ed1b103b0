/*
 * Handles a tap on a push notification. It reads the PushMsg parcelled in the intent, parses its
 * extra JSON into a PushEntity with Gson, and then either starts a file download or opens a page,
 * depending on the entity's download flag. Any missing or empty piece ends the call quietly.
 */
package com.pelvivel.main.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.jpush.entitys.PushEntity;
import com.google.gson.Gson;
import com.quatatec.download.DownloadManager;
import com.quatatec.pushservice.bean.PushMsg;

import unnamed.HotStartHandler;
import unnamed.Logger;

/**
 * 推送消息点击通用逻辑
 */
public class MsgNotificationClickReceiver extends BroadcastReceiver {

    /**
     * 下载应用
     */
    public static void startDownload(String downUrl) {
        try {
            // Uses the application context rather than the receiver's context. Any exception from
            // creating the manager or starting the download is caught and printed here, so it
            // never reaches the caller.
            DownloadManager downloadManager = new DownloadManager(MainApp.getContext());
            downloadManager.downloadFile(downUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("pushlog", "");

        PushMsg msg = intent.getParcelableExtra("push_msg");
        if (msg == null) return;

        //得到消息的所有内容
        String receiveData = msg.getExtraMsg();
        if(TextUtils.isEmpty(receiveData)) return;

        PushEntity pushEntity = new Gson().fromJson(receiveData, PushEntity.class);
        // Gson returns null when the JSON text is the literal null, so that case also ends here.
        if (pushEntity == null) return;

        // is_download picks the branch, and each branch needs only its own URL field. So a
        // download push that has only open_url set does nothing.
        if (pushEntity.is_download) {
            if (TextUtils.isEmpty(pushEntity.download_url)) return;
            startDownload(pushEntity.download_url);
        } else {
            if (TextUtils.isEmpty(pushEntity.open_url)) return;
            HotStartHandler.openUrl(context, pushEntity.title, pushEntity.open_url);
        }
    }
}
