/*
 * Queues a URL with the system download service. The file is saved in the public Downloads folder,
 * and the URL's last path segment serves as both file name and notification title. The application
 * context is used when one is available.
 */
package com.quatatec.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

/**
 * 用系统下载服务下载文件（如安装包）到公共下载目录，通知栏显示进度和完成
 */
public class DownloadManager {
    private final Context mContext;

    public DownloadManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * @return 下载任务id，地址为空时返回 -1
     */
    public long downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        Uri uri = Uri.parse(url);
        String fileName = uri.getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            // For example, a URL with no path, such as a bare host, gets the name download_
            // followed by the current time in milliseconds.
            fileName = "download_" + System.currentTimeMillis();
        }
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        android.app.DownloadManager manager =
                (android.app.DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns the id the system assigns to the queued download.
        return manager.enqueue(request);
    }
}
