/*
 * Debug menu screen. A switch passes its state to DebugFloatManager.setShowing and records it in a
 * static flag. Four clickable views close the screen, open the ad test list or the API environment
 * screen, or ask AdManager2 to refresh its config. Taps are dropped while ClickThrottle reports a
 * fast click.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnenix.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import unnamed.AdManager2;
import unnamed.ClickThrottle;
import unnamed.DebugFloatManager;
import unnamed.ToastUtils;

public class DebugActivity extends BaseActivity {
    /**
     * Static, so the last switch state outlives this activity and each new instance's onCreate
     * restores it into the switch.
     */
    public static boolean isShowCheckApi;
    @BindView(R.id.switch_compat)
    public SwitchCompat switchCompat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    private void initListener() {
        switchCompat.setOnCheckedChangeListener((button, state) -> {
            // 设置是否可用
            isShowCheckApi = state;
            DebugFloatManager.getInstance().setShowing(state, this);
        });
    }


    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        switchCompat.setSelected(true);
    }

    @Override
    public int initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.activity_debug_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The listener is attached before setChecked, so when the restored value changes the
        // switch, the listener runs and pushes that state to DebugFloatManager again.
        initListener();
        switchCompat.setChecked(isShowCheckApi);
    }


    @OnClick({R.id.iv_back, R.id.ad_test_all_tv, R.id.ad_refresh_tv, R.id.change_api_tv})
    public void onViewClicked(View view) {
        // Runs before the id is checked, so a throttled tap is ignored for every button, including
        // back.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ad_test_all_tv) {
            // 增加启动页面
            Intent intent = new Intent(DebugActivity.this, ADCollectTestActivity.class);
            startActivity(intent);
        } else if (id == R.id.ad_refresh_tv) {
            //重新发起一次广告请求
            AdManager2.getInstance().refreshConfig(DebugActivity.this, "", null);
            ToastUtils.show("刷新了请求");
        } else if (id == R.id.change_api_tv) {
            // 设置api 环境
            Intent intentApi = new Intent(DebugActivity.this, DebugApiSetActivity.class);
            startActivity(intentApi);
        }
    }

}
