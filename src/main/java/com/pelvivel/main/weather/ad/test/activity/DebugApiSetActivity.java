/*
 * Lets a tester pick one of four API environments. Each button sets the matching ChannelType
 * environment. Then, whatever the button, the ad manager is initialized again with the
 * application, DebugFloatManager is told to hide, and the screen closes.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;

import unnamed.AdManager2;
import unnamed.ChannelType;
import unnamed.DebugFloatManager;

public class DebugApiSetActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug_api_set);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_dev, R.id.btn_test, R.id.btn_pre, R.id.btn_release})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_dev) {
            ChannelType.setEnvironment(ChannelType.Environment.Dev);
        } else if (id == R.id.btn_test) {
            ChannelType.setEnvironment(ChannelType.Environment.Test);
        } else if (id == R.id.btn_pre) {
            // The pre button selects the Uat environment.
            ChannelType.setEnvironment(ChannelType.Environment.Uat);
        } else if (id == R.id.btn_release) {
            ChannelType.setEnvironment(ChannelType.Environment.Product);
        }
        // 切换环境后重新初始化广告
        AdManager2.getInstance().init(MainApp.application);

        DebugFloatManager.getInstance().setShowing(false, DebugApiSetActivity.this);

        finish();
    }
}
