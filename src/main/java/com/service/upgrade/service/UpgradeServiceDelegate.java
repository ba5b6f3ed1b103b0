/*
 * Can be looked up as an ARouter provider. It groups setup with an app code, channel and debug
 * flag; checks that report through an UpgradeCallback; one handler for each update-dialog button;
 * feedback image upload through an UploadCallback; and a register/unregister pair for a
 * network-change receiver.
 */
package com.service.upgrade.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.util.List;

import unnamed.UpgradeCallback;
import unnamed.UploadCallback;

/** App update: checking, the update dialog's buttons, and uploading feedback images. */
public interface UpgradeServiceDelegate extends IProvider {

    void initUpgrade(Context context, String appNameCode, String channelName, boolean isDebug);

    void checkUpgrade(Activity activity, boolean isManual, UpgradeCallback callback);

    void onClickImmediatelyUpdateButton(String frontDownload);

    void uploadImages(List<File> files, UploadCallback callback);

    /**
     * The only button handler that returns a value.
     */
    boolean onClickNextTimeButton(Context context);

    void onClickFreeFlowUpdateButton();

    void onClickNextTimeManualCheckButton();

    void onCloseButton();

    void onRefuseButton();

    void registerNetChangeReceiver(Context context);

    void unRegisterNetChangeReceiver(Context context);
}
