/*
 * Wraps the upgrade module's UpgradeServiceDelegate, looked up once through ARouter on first use,
 * behind one shared instance. Most methods pass their call straight through. checkUpgrade is the
 * exception: it wraps the caller's optional ShowNewDialogCallback in an UpgradeCallback. When the
 * service asks for a dialog, that wrapper installs a second callback, whose methods call
 * UpgradeViewUpdater, on the WeatherUpgradeDialogHelper singleton and hands it the show info.
 * Download progress and completion also go to that helper. The helper is thus state shared with
 * SettingTabCallBackImpl, which prepares it before calling checkUpgrade.
 */
package com.pelvivel.main.weather.updateVersion

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.bean.UpgradeShowInfoEntity
import com.service.upgrade.service.UpgradeServiceDelegate
import java.io.File
import kotlin.LazyThreadSafetyMode
import unnamed.ShowNewDialogCallback
import unnamed.UploadCallback
import unnamed.UpgradeCallback
import unnamed.UpgradeViewUpdater
import unnamed.WeatherUpgradeDialogHelper

class WeatherUpgradeImp {
    /**
     * Resolved when any method first touches it and kept for the life of the instance. Unlike
     * SettingTabDelegateServiceMain, there is no later retry.
     */
    private val pushServerDelegate: UpgradeServiceDelegate by lazy {
        ARouter.getInstance().navigation(UpgradeServiceDelegate::class.java)
    }

    fun initUpgrade(
        mContext: Context,
        appNameCode: String,
        channelName: String,
        isDebug: Boolean
    ) {
        pushServerDelegate.initUpgrade(mContext, appNameCode, channelName, isDebug)
    }

    fun onClickFreeFlowUpdateButton() {
        pushServerDelegate.onClickFreeFlowUpdateButton()
    }

    fun onClickImmediatelyUpdateButton(frontDownload: String?) {
        pushServerDelegate.onClickImmediatelyUpdateButton(frontDownload)
    }

    fun onClickNextTimeButton(context: Context?): Boolean {
        // Returns the service's boolean unchanged.
        return pushServerDelegate.onClickNextTimeButton(context)
    }

    fun onClickNextTimeManualCheckButton() {
        pushServerDelegate.onClickNextTimeManualCheckButton()
    }

    fun checkUpgrade(
        activity: Activity,
        isManual: Boolean,
        showNewDialogCallback: ShowNewDialogCallback?
    ) {
        // This outer callback passes onShowNew and onDialogNotShowOrDismiss to the caller's
        // callback only when one was given. A null callback silently drops them.
        pushServerDelegate.checkUpgrade(activity, isManual, object : UpgradeCallback {
            override fun onShowNew() {
                showNewDialogCallback?.onShowNew()
            }

            override fun onDialogNotShowOrDismiss() {
                showNewDialogCallback?.onDialogNotShowOrDismiss()
            }

            override fun onCheckUpgradeFail(errorCode: Int, message: String?) {
            }

            fun onStartDownloading() {

            }

            override fun onShowDialog(showInfoEntit: UpgradeShowInfoEntity?) {
                // This replaces whatever callback the helper held, so each dialog shown overwrites
                // the previous one. Every method here except the show-new and dismiss hooks passes
                // itself and its arguments to a single UpgradeViewUpdater call.
                WeatherUpgradeDialogHelper.getInstance().callback = object : UpgradeCallback {
                    override fun onDialogNotShowOrDismiss() {
                        showNewDialogCallback?.onDialogNotShowOrDismiss()

                    }

                    override fun onShowNew() {
                        showNewDialogCallback?.onShowNew()

                    }

                    override fun onCheckUpgradeFail(errorCode: Int, errorMsg: String?) {
                        UpgradeViewUpdater.setProgressText(this, errorCode, errorMsg)
                    }

                    override fun onSuccess(filePath: String?) {
                        UpgradeViewUpdater.showError(this, filePath)

                    }

                    override fun onFailed(errorCode: String?, errorMsg: String?) {
                        UpgradeViewUpdater.setVersionText(this, errorCode, errorMsg)

                    }

                    override fun onShowDialog(entity: UpgradeShowInfoEntity?) {
                        UpgradeViewUpdater.showUpgradeInfo(this, entity)

                    }

                    override fun onProgress(progress: Long, totalSize: Long) {
                        UpgradeViewUpdater.setDownloadedBytes(this, progress, totalSize)
                    }

                    override fun onStatitsData(
                        updateType: Boolean,
                        showType: String?,
                        versionCode: String?
                    ) {
                        UpgradeViewUpdater.showUpgradeButton(
                            this,
                            updateType,
                            showType,
                            versionCode
                        )
                    }
                }
                // The show info is set after the callback, so the new callback is already in place
                // when the entity arrives.
                WeatherUpgradeDialogHelper.getInstance().setShowInfo(showInfoEntit)
            }

            //版本更新进度条方式
            override fun onProgress(progress: Long, totalSize: Long) {
                // Only the byte count reaches the helper; totalSize is not passed on.
                WeatherUpgradeDialogHelper.getInstance().updateProgress(progress)
            }

            override fun onSuccess(filePath: String?) {
                val mVersionUpdatingDialog =
                    WeatherUpgradeDialogHelper.getInstance().dialog
                // The dialog is dismissed only if it exists and is showing. setUpgradeState(3)
                // runs only in that case, so a completion with no visible dialog leaves the state
                // as it was.
                if (mVersionUpdatingDialog != null && mVersionUpdatingDialog.isShowing) {
                    mVersionUpdatingDialog.dismiss()
                    WeatherUpgradeDialogHelper.getInstance().setUpgradeState(3)
                }
            }

            override fun onFailed(errorCode: String?, message: String?) {

            }

            override fun onStatitsData(
                isUpdate: Boolean,
                staticJson: String?,
                updateSuccessTime: String?
            ) {
            }

        });

    }

    fun onRefuseButton() {
        pushServerDelegate.onRefuseButton()
    }

    /**
     * Files and callback pass through as given, nulls included.
     */
    fun uploadImages(files: List<File>?, mUploadCallback: UploadCallback?) {
        pushServerDelegate.uploadImages(files, mUploadCallback)
    }

    fun onCloseButton() {
        pushServerDelegate.onCloseButton()

    }

    /**
     * Pairs with unRegisterNetChangeReceiver; both pass the context straight to the service.
     */
    fun registerNetChangeReceiver(mContext:Context){
        pushServerDelegate.registerNetChangeReceiver(mContext)
    }
    fun unRegisterNetChangeReceiver(mContext: Context){
        pushServerDelegate.unRegisterNetChangeReceiver(mContext)
    }

    companion object {
        /**
         * One shared instance, created on first access under a lock; SettingTabCallBackImpl calls
         * checkUpgrade through it.
         */
        val instance: WeatherUpgradeImp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WeatherUpgradeImp() }
    }
}
