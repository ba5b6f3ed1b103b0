/*
 * Checks the server for a newer version, decides whether to offer it, and drives its download and
 * install. checkUpgrade sends the installed versionCode and hands the answer to onCheckResult on
 * the main thread. That method stores the offered version in mShowInfo and calls the callback's
 * dialog methods. The click handlers and resumeDownloadIfPending then start SilentDownloadService
 * through startDownload. OssManager reports back through onDownloadProgress, onDownloadSuccess and
 * onDownloadFailed, which post to the main thread. The callback, the offered version and the
 * pending flag are shared by all of these calls.
 */
package com.common.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.comm.common_res.config.AppConfig;
import com.comm.common_sdk.base.response.BaseResponse;
import com.common.upgrade.bean.DownLoadBean;
import com.common.upgrade.services.SilentDownloadService;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.service.upgrade.bean.UpgradeShowInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.AppInfoUtil;
import unnamed.SharedPrefs;
import unnamed.UpgradeCallback;
import unnamed.UpgradeConfig;
import unnamed.UploadCallback;

/**
 * The app update: asks the update server whether this version is the newest, hands a newer one
 * to the callback to show, and on the user's choice downloads its package in the background
 * (SilentDownloadService), reporting progress and the downloaded file to the same callback, then
 * opening the package installer on that file.
 * "Next time" remembers the version so an automatic check does not offer it again; a manual
 * check always does.
 */
public class UpgradeManager {
    /**
     * Holds the versionCode of the version the user put off; the default 0 means none.
     */
    private static final String KEY_IGNORED_VERSION = "upgrade_ignored_version_code";
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    /**
     * Replaced by every checkUpgrade, so download events go to the callback of the most recent
     * check.
     */
    private UpgradeCallback mCallback;
    /**
     * The version found by the last successful check; null until one is found, and startDownload
     * does nothing while it is null.
     */
    private UpgradeShowInfoEntity mShowInfo;
    /** Set when the user chose to update and the package is not downloaded yet. */
    private volatile boolean mDownloadPending;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * startDownload and onDownloadSuccess read the application context stored here.
     */
    public void init(Context context, boolean isDebug) {
        UpgradeConfig.context = context.getApplicationContext();
    }

    public void checkUpgrade(Activity activity, boolean isManual, UpgradeCallback callback) {
        mCallback = callback;
        // Falls back to the activity's application context when init was never called.
        if (UpgradeConfig.context == null && activity != null) {
            UpgradeConfig.context = activity.getApplicationContext();
        }
        String appName = UpgradeServerDelegateImp.Companion.getAppNameCode();
        String channel = UpgradeServerDelegateImp.Companion.getChannelName();
        // A null app name or channel is sent as an empty string. The request runs on the io
        // scheduler and answers on the main thread, and any error is reported with code -1.
        XNOkHttpWrapper.getInstance().getRetrofit().create(UpgradeService.class)
                .checkUpgrade(appName == null ? "" : appName, channel == null ? "" : channel, AppInfoUtil.getVersionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCheckResult(response, isManual),
                        error -> onCheckFailed(-1, error.getMessage()));
    }

    /**
     * For example, the server offers versionCode 120 while 118 is installed. If an automatic check
     * finds 120 already put off and not forced, the callback gets onShowNew and then
     * onDialogNotShowOrDismiss but no dialog.
     */
    private void onCheckResult(BaseResponse<UpgradeShowInfoEntity> response, boolean isManual) {
        if (response == null || !response.isSuccess()) {
            // The code is -1 when there is no response at all, otherwise the server's own code.
            onCheckFailed(response == null ? -1 : response.getCode(), response == null ? null : response.getMsg());
            return;
        }
        UpgradeShowInfoEntity info = response.getData();
        boolean hasNew = info != null && info.getVersionCode() > AppInfoUtil.getVersionCode();
        // The flag is written in both directions, so an app that is now up to date clears an
        // earlier "new version" mark.
        AppConfig.getInstance().setHasNewVersion(hasNew);
        if (!hasNew) {
            // Code 0 marks "already the newest" and sets it apart from the -1 of a failed request.
            onCheckFailed(0, "已是最新版本");
            return;
        }
        mShowInfo = info;
        if (mCallback != null) {
            mCallback.onShowNew();
        }
        // The comparison is by versionCode, so putting off 120 does not hide 121: a later check
        // offering 121 shows it.
        boolean ignored = SharedPrefs.getInstance().getInt(KEY_IGNORED_VERSION, 0) == info.getVersionCode();
        // The dialog is skipped only for an automatic, already put off, unforced version; a manual
        // check or a forced update always reaches onShowDialog.
        if (!isManual && ignored && !info.isForceUpdate()) {
            if (mCallback != null) {
                mCallback.onDialogNotShowOrDismiss();
            }
            return;
        }
        if (mCallback != null) {
            mCallback.onShowDialog(info);
            mCallback.onStatitsData(true, info.getDownloadUrl(), info.getVersionName());
        }
    }

    /**
     * Every failure both reports the error and tells the host that no dialog is showing.
     */
    private void onCheckFailed(int code, String message) {
        if (mCallback != null) {
            mCallback.onCheckUpgradeFail(code, message);
            mCallback.onDialogNotShowOrDismiss();
        }
    }

    /** Starts downloading the offered package. */
    public void onClickImmediatelyUpdate(String frontDownload) {
        startDownload();
    }

    /** The same as the update button, on a metered network too. */
    public void onClickFreeFlowUpdate() {
        startDownload();
    }

    /** Remembers the offered version; false when the update is forced and cannot wait. */
    public boolean onClickNextTime(Context context) {
        // With nothing offered there is nothing to remember, and true lets the caller close its
        // dialog.
        if (mShowInfo == null) {
            return true;
        }
        if (mShowInfo.isForceUpdate()) {
            return false;
        }
        SharedPrefs.getInstance().putInt(KEY_IGNORED_VERSION, mShowInfo.getVersionCode());
        dismissed();
        return true;
    }

    /**
     * Closes without storing the version, so the next automatic check offers it again.
     */
    public void onClickNextTimeManualCheck() {
        dismissed();
    }

    public void onClose() {
        dismissed();
    }

    public void onRefuse() {
        dismissed();
    }

    private void dismissed() {
        if (mCallback != null) {
            mCallback.onDialogNotShowOrDismiss();
        }
    }

    /** Starts the chosen download again after the network came back, if it did not finish. */
    public void resumeDownloadIfPending() {
        // Both conditions are needed: the pending flag shows the user chose to update, and the
        // isDownloading check keeps a network change during a download from starting a second one.
        if (mDownloadPending && !UpgradeConfig.isDownloading) {
            startDownload();
        }
    }

    /**
     * Quietly does nothing without an offered version, a context or a download URL.
     */
    private void startDownload() {
        Context context = UpgradeConfig.context;
        if (mShowInfo == null || context == null || mShowInfo.getDownloadUrl() == null) {
            return;
        }
        // Set before the service starts, so that a download which fails or is cut off can be
        // restarted by resumeDownloadIfPending.
        mDownloadPending = true;
        Intent intent = new Intent(context, SilentDownloadService.class);
        intent.putExtra("DownloadIntentService",
                new DownLoadBean(mShowInfo.getDownloadUrl(), mShowInfo.getFileSize(), "apk"));
        context.startService(intent);
    }

    /**
     * The callback is copied first so that the posted task uses the callback present when the
     * event arrived, even if a new check replaces mCallback.
     */
    public void onDownloadProgress(long current, long total) {
        UpgradeCallback callback = mCallback;
        if (callback != null) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onProgress(current, total));
        }
    }

    /**
     * Clearing the flag first stops later network changes from restarting a finished download.
     */
    public void onDownloadSuccess(String filePath) {
        mDownloadPending = false;
        UpgradeCallback callback = mCallback;
        Context context = UpgradeConfig.context;
        // The file is shared through the FileProvider authority "<package>.fileprovider". The read
        // grant lets the installer open the file, and NEW_TASK is needed because the activity
        // starts from a non-activity context.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (callback != null) {
                callback.onSuccess(filePath);
            }
            context.startActivity(install);
        });
    }

    /**
     * mDownloadPending stays true, so the next network change seen by NetChangeReceiverHelper
     * starts the download again.
     */
    public void onDownloadFailed(String errorCode, String message) {
        UpgradeCallback callback = mCallback;
        if (callback != null) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onFailed(errorCode, message));
        }
    }

    /** Uploads image files (for feedback); callback gets their addresses or the failure. */
    public void uploadImages(List<File> files, UploadCallback callback) {
        // A null or empty list succeeds at once with an empty list and sends no request.
        if (files == null || files.isEmpty()) {
            if (callback != null) {
                callback.onSuccess(new ArrayList<>());
            }
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        XNOkHttpWrapper.getInstance().getRetrofit().create(UpgradeService.class)
                .uploadImages(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (callback == null) {
                        return;
                    }
                    // Success needs both the success flag and a non-null list; a missing response
                    // fails with "upload failed", any other failure with the server's message.
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onFailed(response == null ? "upload failed" : response.getMsg());
                    }
                }, error -> {
                    if (callback != null) {
                        callback.onFailed(error.getMessage());
                    }
                });
    }
}
