/*
 * Routes each upgrade-service call to the shared UpgradeManager singleton, and network-change
 * registration to NetChangeReceiverHelper, adding no logic of its own. initUpgrade stores the app
 * name code and channel name in the companion before it initializes the manager. It should
 * therefore run before any check or button call that depends on that setup.
 */
package com.common.upgrade

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.upgrade.service.UpgradeServiceDelegate

import java.io.File

import unnamed.UpgradeCallback
import unnamed.UploadCallback

/**
 * 升级模块功能实现
 */
@Route(path = "/upgradeServer/upgrade")
class UpgradeServerDelegateImp : UpgradeServiceDelegate {

    /**
     * The two strings are written to the companion fields first, so they can already be read
     * through it while UpgradeManager.init runs.
     */
    override fun initUpgrade(mContext: Context, appNameCode: String, channelName: String, isDebug: Boolean) {
        Companion.appNameCode = appNameCode
        Companion.channelName = channelName
        UpgradeManager.getInstance().init(mContext, isDebug)
    }

    override fun checkUpgrade(activity: Activity, isManual: Boolean, callback: UpgradeCallback?) {
        UpgradeManager.getInstance().checkUpgrade(activity, isManual, callback)
    }

    override fun onClickImmediatelyUpdateButton(frontDownload: String?) {
        UpgradeManager.getInstance().onClickImmediatelyUpdate(frontDownload)
    }

    override fun uploadImages(files: List<File>?, callback: UploadCallback?) {
        UpgradeManager.getInstance().uploadImages(files, callback)
    }

    /**
     * Returns the manager's answer unchanged; what true or false means is decided by
     * UpgradeManager.
     */
    override fun onClickNextTimeButton(context: Context?): Boolean {
        return UpgradeManager.getInstance().onClickNextTime(context)
    }

    override fun onClickFreeFlowUpdateButton() {
        UpgradeManager.getInstance().onClickFreeFlowUpdate()
    }

    override fun onClickNextTimeManualCheckButton() {
        UpgradeManager.getInstance().onClickNextTimeManualCheck()
    }

    override fun onCloseButton() {
        UpgradeManager.getInstance().onClose()
    }

    override fun onRefuseButton() {
        UpgradeManager.getInstance().onRefuse()
    }

    override fun registerNetChangeReceiver(mContext: Context) {
        NetChangeReceiverHelper.getInstance().register(mContext)
    }

    override fun unRegisterNetChangeReceiver(mContext: Context) {
        NetChangeReceiverHelper.getInstance().unregister(mContext)
    }

    /**
     * The ARouter provider hook is empty; setup happens only in initUpgrade.
     */
    override fun init(context: Context?) {

    }

    /**
     * Process-wide values with private setters, so only initUpgrade writes them; they stay null
     * until it has been called.
     */
    companion object {

        var channelName: String? = null
            private set
        var appNameCode: String? = null
            private set
    }
}
