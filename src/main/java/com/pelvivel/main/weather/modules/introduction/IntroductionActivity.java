/*
 * Shows the introduction screen, which can only be left through its start button. That button
 * records the introduction as shown and routes to the main screen.
 */
package com.pelvivel.main.weather.modules.introduction;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.galnenix.weather.R;

import unnamed.IntroductionHelper;
import unnamed.StatusBarColorHelper;

/**
 * The introduction shown on the first launch. Its start button marks the introduction as shown
 * and opens the main screen.
 */
public class IntroductionActivity extends BaseBusinessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        findViewById(R.id.btn_introduction_start).setOnClickListener(this::onStartClick);
    }

    public void onStartClick(View view) {
        // The flag is stored before navigating, so the main screen is opened with it already set.
        IntroductionHelper.setIntroductionShown(true);
        ARouter.getInstance().build("/main/MainActivity").navigation(this);
        // Finishing removes this screen from the back stack.
        finish();
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.applyStatusBar(this);
    }

    /**
     * Back presses are ignored.
     */
    @Override
    public void onBackPressed() {
    }
}
