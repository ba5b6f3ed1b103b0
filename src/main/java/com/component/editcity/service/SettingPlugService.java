/*
 * Static pass-throughs, one per settings action. Each method looks the delegate up anew through
 * ARouter and calls it only when one is found, so nothing is cached and a provider that becomes
 * available later is used on the next call.
 */
package com.component.editcity.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.editcity.setting.SettingTabCallBackDelegate;

/**
 * What the settings tab asks of the app, forwarded to the SettingTabCallBackDelegate the app
 * registers with ARouter. Calls made while that provider is missing do nothing.
 */
public class SettingPlugService {

    /**
     * Looked up by interface type on every call; the result may be null, and every caller checks
     * for that.
     */
    private static SettingTabCallBackDelegate delegate() {
        return ARouter.getInstance().navigation(SettingTabCallBackDelegate.class);
    }

    public static void reportTag() {
        SettingTabCallBackDelegate delegate = delegate();
        // Without a delegate, the request is dropped silently, with no error and no fallback.
        if (delegate != null) {
            delegate.reportTag();
        }
    }

    public static void refreshWeatherNotify() {
        SettingTabCallBackDelegate delegate = delegate();
        if (delegate != null) {
            delegate.refreshWeatherNotify();
        }
    }

    public static void gotoPrivacyAgreementActivity(Context context) {
        SettingTabCallBackDelegate delegate = delegate();
        if (delegate != null) {
            delegate.gotoPrivacyAgreementActivity(context);
        }
    }

    /**
     * Update checks and logout take a FragmentActivity, while the privacy page only needs a
     * Context.
     */
    public static void checkAppUpdate(FragmentActivity activity) {
        SettingTabCallBackDelegate delegate = delegate();
        if (delegate != null) {
            delegate.checkAppUpdate(activity);
        }
    }

    public static void appLogout(FragmentActivity activity) {
        SettingTabCallBackDelegate delegate = delegate();
        if (delegate != null) {
            delegate.appLogout(activity);
        }
    }
}
