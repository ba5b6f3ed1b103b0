package com.service.editcity.setting;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** What the settings tab asks of the app: notification, push tags, update, logout, web pages. */
public interface SettingTabCallBackDelegate extends IProvider {

    void refreshWeatherNotify();

    void appLogout(FragmentActivity activity);

    void reportTag();

    void checkAppUpdate(FragmentActivity activity);

    void gotoWebpageActivity(Context context, String url);

    void gotoPrivacyAgreementActivity(Context context);
}
