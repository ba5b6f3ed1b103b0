/*
 * Holds two privacy controls. A row opens the system's details page for this app, where its
 * permissions are managed. A switch reads and writes the personalised recommendation flag in
 * SharedPrefs under the key "switchkey_personalized".
 */
package com.pelvivel.main.weather.modules.settings.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.SharedPrefs;
import unnamed.StatusBarColorHelper;

/**
 * Privacy settings: the system page of the app's permissions, and the personalised recommendation
 * switch (the same setting as on the settings screen).
 */
@Route(path = "/main/PrivacySetting")
public class PrivacySettingActivity extends BaseBusinessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        findViewById(R.id.commtitle_back).setOnClickListener(v -> finish());
        findViewById(R.id.privacy_permission_manage).setOnClickListener(v -> {
            // Builds a "package:" URI from this app's package name, so the system opens the
            // details page of this app.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
        SwitchButton personalized = findViewById(R.id.privacy_personalized_switch);
        // The switch reads as on when the key has never been stored.
        personalized.setCheckedImmediately(SharedPrefs.getInstance().getBoolean("switchkey_personalized", true));
        // The listener is attached after the initial state is set, so loading the stored value
        // does not write it back. Every later change is saved at once.
        personalized.setOnCheckedChangeListener((button, isChecked) ->
                SharedPrefs.getInstance().putBoolean("switchkey_personalized", isChecked));
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff), 0);
        StatusBarColorHelper.setStatusBarDarkMode(this);
    }
}
