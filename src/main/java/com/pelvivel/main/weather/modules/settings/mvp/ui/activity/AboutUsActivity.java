/*
 * Shows the about screen: a back button, the version label, and two rows that open the user
 * agreement and the privacy policy in a web view.
 */
package com.pelvivel.main.weather.modules.settings.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;

import unnamed.AppInfoUtil;
import unnamed.HotStartHandler;
import unnamed.StatusBarColorHelper;
import unnamed.WebUrls;

/**
 * About us: the app's name and version, with the user agreement and the privacy policy.
 */
@Route(path = "/main/aboutUs")
public class AboutUsActivity extends BaseBusinessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.commtitle_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.about_us_version)).setText("版本" + AppInfoUtil.getVersionName());
        // Both rows go through HotStartHandler.openWebView with this activity as the context; only
        // the URL differs between them.
        findViewById(R.id.about_us_agreement).setOnClickListener(v -> HotStartHandler.openWebView(this, WebUrls.URL_USER_AGREEMENT));
        findViewById(R.id.about_us_privacy).setOnClickListener(v -> HotStartHandler.openWebView(this, WebUrls.URL_PRIVACY_POLICY));
    }

    @Override
    public void setStatusBar() {
        // Sets a white status bar colour, then applies the helper's dark mode on top of it.
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff), 0);
        StatusBarColorHelper.setStatusBarDarkMode(this);
    }
}
