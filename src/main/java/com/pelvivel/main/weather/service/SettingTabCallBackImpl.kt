/*
 * Implements the settings screen's callback delegate and registers it with ARouter under a route
 * path so other modules can look it up. Most methods hand off at once to shared singletons: a
 * message bus post, push tag sync, or the webpage opener. Logout and the upgrade check take two
 * steps. Each passes PermissionManager2 an anonymous PermissionCallback3 that sends the standard
 * permission events to PermissionCallbackHelper, and the real work runs only from one button hook
 * or the success hook. The upgrade path needs an active network first, then a granted permission,
 * then a prepared dialog helper before the check starts.
 */
package com.pelvivel.main.weather.service

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnenix.weather.R
import com.pelvivel.main.weather.app.MainApp
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp
import com.service.editcity.setting.SettingTabCallBackDelegate
import unnamed.WebUrls
import unnamed.AppDataCleaner
import unnamed.ClearCallback
import unnamed.MessageBus
import unnamed.HotStartHandler
import unnamed.NetworkUtils
import unnamed.PermissionCallback3
import unnamed.PermissionCallbackHelper
import unnamed.PermissionManager2
import unnamed.PushTagUtils
import unnamed.SplashManager
import unnamed.ToastUtils
import unnamed.WeatherUpgradeDialogHelper

/**
 * @description: 设置界面里的回调接口实现
 */
@Route(path = "/weatherModule/settingCallBack")
class SettingTabCallBackImpl : SettingTabCallBackDelegate {

    override fun init(context: Context?) {

    }

    override fun refreshWeatherNotify() {
        // Only the event key carries meaning here; the payload is null, so subscribers must not
        // depend on it.
        MessageBus.getInstance().post("msg_update_notification", null)
    }


    override fun appLogout(activity: FragmentActivity) {
        //显示注销操作的确认框
        PermissionManager2.getInstance().showLogoutConfirm(activity, object : PermissionCallback3 {
            override fun onPermissionStatus(deniedPermissionLabels: MutableList<String>?) {
                PermissionCallbackHelper.handleStatus(this, deniedPermissionLabels)
            }

            override fun onRequestStart() {
                PermissionCallbackHelper.handleRequestStart(this)
            }

            override fun onRequestEnd() {
                PermissionCallbackHelper.handleRequestEnd(this)
            }

            override fun onRequestRationale(canceled: Boolean) {
                PermissionCallbackHelper.handleRequestRationale(this, canceled)
            }

            override fun onPermissionSuccess() {
                PermissionCallbackHelper.handleSuccess(this)
            }

            override fun onPermissionFailure(deniedPermissionLabels: MutableList<String>?) {
                PermissionCallbackHelper.handleFailure(this, deniedPermissionLabels)
            }

            override fun onPermissionFailureWithAskNeverAgain(deniedPermissionLabels: MutableList<String>?) {
                PermissionCallbackHelper.handleFailureNeverAsk(this, deniedPermissionLabels)
            }

            // Left empty: in this dialog the logout is driven by onNeverClick, not by onOkClick.
            override fun onOkClick(v: View?) {}
            override fun onNeverClick(v: View?) {
                // SplashManager.logout gets the activity and reports back through ClearCallback.
                // Local data is cleared only after it reports success.
                SplashManager.getInstance().logout(activity, object : ClearCallback {
                    override fun onSuccess() {
                        // The package name comes from the application instance, not the activity,
                        // so the data cleared is always this app's own.
                        AppDataCleaner.clearAppData(MainApp.application.packageName)
                    }

                    override fun onFailed() {

                    }
                })
            }

        })
    }

    override fun reportTag() {
        // Hands off entirely to PushTagUtils.syncTags; this class keeps no tag state of its own.
        PushTagUtils.syncTags()
    }

    override fun checkAppUpdate(activity: FragmentActivity) {
        //网络判断   有网才处理后续操作
        if (NetworkUtils.isActiveNetworkAvailable(activity)) {
            PermissionManager2.getInstance().requestUpgradePermission(
                activity,
                object : PermissionCallback3 {
                    override fun onPermissionSuccess() {
                        // Order matters here. The dialog helper is prepared with this activity
                        // before the check starts, because the check's onShowDialog handler in
                        // WeatherUpgradeImp writes its callback and show info into this same
                        // helper singleton.
                        WeatherUpgradeDialogHelper.getInstance().prepareUpgrade(activity)
                        // Passing true marks this as a manual check. Passing a null
                        // ShowNewDialogCallback means the onShowNew and dismiss events stop inside
                        // WeatherUpgradeImp, which null-checks it.
                        WeatherUpgradeImp.instance
                            .checkUpgrade(activity, true, null)
                    }

                    override fun onRequestStart() {
                        PermissionCallbackHelper.handleRequestStart(this)
                    }

                    override fun onRequestEnd() {
                        PermissionCallbackHelper.handleRequestEnd(this)
                    }

                    override fun onRequestRationale(canceled: Boolean) {
                        PermissionCallbackHelper.handleRequestRationale(this, canceled)
                    }

                    override fun onPermissionStatus(deniedPermissionLabels: MutableList<String>?) {
                        PermissionCallbackHelper.handleStatus(this, deniedPermissionLabels)
                    }

                    override fun onPermissionFailure(deniedPermissionLabels: MutableList<String>?) {
                        PermissionCallbackHelper.handleFailure(this, deniedPermissionLabels)
                    }

                    override fun onPermissionFailureWithAskNeverAgain(deniedPermissionLabels: MutableList<String>?) {
                        PermissionCallbackHelper.handleFailureNeverAsk(
                            this,
                            deniedPermissionLabels
                        )
                    }

                    override fun onOkClick(v: View?) {}
                    override fun onNeverClick(v: View?) {
                        // Unlike the logout dialog, the never button here only goes to the shared
                        // helper and starts no extra work.
                        PermissionCallbackHelper.handleNeverClick(this, v)
                    }
                }
            )
        } else {
            ToastUtils.showToast(activity.getString(R.string.toast_string_tips_no_net))
        }
    }

    override fun gotoWebpageActivity(context: Context, url: String) {
        // The url passes through unchanged; gotoPrivacyAgreementActivity uses the same opener with
        // a fixed address.
        HotStartHandler.openWebpage(context, url);
    }

    override fun gotoPrivacyAgreementActivity(context: Context) {
        // The settings tab's 用户协议 row: always opens the fixed user agreement address.
        HotStartHandler.openWebpage(context, WebUrls.URL_USER_AGREEMENT)
    }

}
