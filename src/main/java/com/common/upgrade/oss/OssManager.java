/*
 * Downloads one update package into the "upgrade" folder under the app's files directory. It first
 * names the target file from the path and kind, then reports an already complete file at once or
 * resumes from the bytes already on disk. Each outcome clears UpgradeConfig.isDownloading and is
 * passed to UpgradeManager, which forwards it to the update callback.
 */
package com.common.upgrade.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.GetObjectResult;

import java.io.File;

import unnamed.OssDownloadListener;
import unnamed.OssDownloadManager;
import unnamed.UpgradeConfig;

/**
 * Downloads an update package from OSS into the app's files folder ("upgrade/"), resuming a
 * partial file, and tells the update module how it goes. Runs on the calling (worker) thread.
 */
public class OssManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile OssManager sInstance;
    private final Context mContext;

    private OssManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The first caller's context wins; later contexts are ignored, and only the application
     * context is kept.
     */
    public static OssManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OssManager.class) {
                if (sInstance == null) {
                    sInstance = new OssManager(context);
                }
            }
        }
        return sInstance;
    }

    public File getDownloadDir() {
        return new File(mContext.getFilesDir(), "upgrade");
    }

    /** Downloads ossFilePath as "<name>.<downLoadType>"; an already complete file is reported at once. */
    public void downLoad(String ossFilePath, long fileSize, String downLoadType) {
        // The name is the part after the last slash, with the kind added if missing. For example,
        // ".../pkg/weather_120" with "apk" becomes "weather_120.apk", while ".../app.apk" stays as
        // it is.
        String name = ossFilePath.substring(ossFilePath.lastIndexOf('/') + 1);
        if (!name.endsWith("." + downLoadType)) {
            name = name + "." + downLoadType;
        }
        File target = new File(getDownloadDir(), name);
        // A file whose length equals a known size counts as done and is reported without any
        // network request.
        if (fileSize > 0 && target.exists() && target.length() == fileSize) {
            UpgradeConfig.isDownloading = false;
            com.common.upgrade.UpgradeManager.getInstance().onDownloadSuccess(target.getAbsolutePath());
            return;
        }
        // Bytes already on disk become the resume offset, and progress adds them back.
        long offset = target.exists() ? target.length() : 0;
        OssDownloadManager.getInstance().downloadFile(ossFilePath, offset, getDownloadDir().getAbsolutePath(), name,
                new OssDownloadListener() {
                    @Override
                    public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                        // isDownloading is cleared before UpgradeManager hears of the result, so
                        // resumeDownloadIfPending may start again afterwards.
                        UpgradeConfig.isDownloading = false;
                        com.common.upgrade.UpgradeManager.getInstance().onDownloadSuccess(filePathName);
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        UpgradeConfig.isDownloading = false;
                        com.common.upgrade.UpgradeManager.getInstance().onDownloadFailed(errorCode, message);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // With a 40 MB file, 10 MB already present and 5 MB fetched, the callback
                        // sees 15 of 40. Without a known size, the total is taken as offset +
                        // totalSize.
                        com.common.upgrade.UpgradeManager.getInstance().onDownloadProgress(offset + currentSize,
                                fileSize > 0 ? fileSize : offset + totalSize);
                    }
                });
    }
}
