package com.pelvivel.main.weather.modules.desktoptools.act;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.modules.desktoptools.fragment.AppWidgetX1SetFragment;
import com.pelvivel.main.weather.modules.desktoptools.fragment.AppWidgetX2SetFragment;

import unnamed.StatusBarColorHelper;

/**
 * Desktop widget settings: the settings of the small (4x1, 5x1) and the large (4x2, 5x2) widgets
 * one under the other. The "skipType" extra is handed to both. The settings tab's widget row opens
 * it by its route.
 */
@Route(path = "/main/deskPlugIn")
public class AppWidget4X2SettingActivity extends BaseBusinessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appwidget_setting);
        findViewById(R.id.commtitle_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            int skipType = getIntent().getIntExtra("skipType", 0);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_widget_large, AppWidgetX2SetFragment.newInstance(skipType))
                    .add(R.id.fl_widget_small, AppWidgetX1SetFragment.newInstance(skipType))
                    .commit();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.color_ffffff), 0);
        StatusBarColorHelper.setStatusBarDarkMode(this);
    }
}
