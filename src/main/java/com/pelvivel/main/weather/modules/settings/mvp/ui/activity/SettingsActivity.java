/*
 * Settings screen for the weather app: it binds its views by id, fills them from stored flags and
 * the version name, and reacts to taps and switch toggles. initData sets content that is filled
 * once, such as the item titles, the version text and the alarm red dot. onResume re-reads the
 * system notification permission, the red-dot flags and every switch's stored value, then attaches
 * the switch listeners, so coming back from another screen or from system settings refreshes the
 * page. All taps go through onViewClicked, which drops rapid repeat clicks and opens sub-screens,
 * web pages, permission flows or logout.
 */
package com.pelvivel.main.weather.modules.settings.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.config.AppConfig;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.modules.desktoptools.act.AppWidget4X2SettingActivity;
import com.pelvivel.main.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import unnamed.DaggerSettingsComponent;
import unnamed.AppInfoUtil;
import unnamed.WebUrls;
import unnamed.AnimationSwitchEvent;
import unnamed.HotStartHandler;
import unnamed.NetworkUtils;
import unnamed.PushTagUtils;
import unnamed.FloatPermissionManager;
import unnamed.NotificationPermissionUtils;
import unnamed.WeatherUpgradeDialogHelper;
import unnamed.ClickThrottle;
import unnamed.KeepLiveStore;
import unnamed.AccountUtils;
import unnamed.MessageBus;
import unnamed.SharedPrefs;
import unnamed.PermissionManager2;
import unnamed.SettingsUtils;
import unnamed.SplashManager;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionCallback3;
import unnamed.ToastUtils;
import unnamed.SettingsContract;
import unnamed.ClearCallback;
import unnamed.StatusBarColorHelper;
import unnamed.StatusBarHelper;

/**
 * Implements the contract's View side so the injected presenter can call back into the screen;
 * most of those callbacks are left empty here.
 */
public class SettingsActivity extends BaseSettingActivity<PushSwitchPresenter> implements SettingsContract.View {
    @BindView(R.id.commtitle_back)
    public ImageView commBack;//返回按钮
    @BindView(R.id.item_alarm)
    public SettingCommonItemView itemAlarm;
    @BindView(R.id.today_weather_switch)
    public SwitchButton todayWeatherSwitch;
    @BindView(R.id.tomorrow_weather_switch)
    public SwitchButton tomorrowWeatherSwitch;
    @BindView(R.id.warn_weather_switch)
    public SwitchButton warnWeatherSwitch;
    @BindView(R.id.notification_switch)
    public SwitchButton notificationSwitch;
    @BindView(R.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    @BindView(R.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    @BindView(R.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    @BindView(R.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;
    @BindView(R.id.item_privacy05)
    public SettingCommonItemView itemPrivacy05;
    @BindView(R.id.item_privacy06)
    public SettingCommonItemView itemPrivacy06;
    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;
    /**
     * Red dot on the desktop-tools row, shown or hidden by isShowWidgetRedView from the
     * "setting_in_red_key" flag.
     */
    @BindView(R.id.iv_red)//desktop_tools_rl
    public ImageView ivRed;
    /**
     * Red dot on the weather-alert row, driven by the flag stored under
     * FloatPermissionManager.suspendedWindowKey.
     */
    @BindView(R.id.iv_red_weather_alert)//weather_alert_rl
    public ImageView ivWeatherAlertRed;
    @BindView(R.id.weather_push_system_switch)
    public TextView tvWeatherPushSystemSwitch;
    /**
     * Row that sends the user to system notification settings; its parent layout is shown only
     * while system notifications are off.
     */
    @BindView(R.id.rl_switch_system_push_notify_layout)
    public RelativeLayout rlSwitchSystemPushNotifyLayout;

    @BindView(R.id.ll_system_push_notify_layout)
    public LinearLayout llSystemPushNotifyLayout;
    @BindView(R.id.ll_choose_push_remind_layout)
    public LinearLayout llChoosePushRemindLayout;

    @BindView(R.id.text_ani_sw)
    public TextView mTextAnimation;

    @BindView(R.id.text_new_version)
    public TextView mTextNewVersion;

    @BindView(R.id.anim_switch_rylt)
    public RelativeLayout mAnimSwitchRylt;

    @BindView(R.id.text_push)
    public TextView mTextTitlePush;

    @BindView(R.id.text_weather_notification)
    public TextView mTextWeatherNotification;

    @BindView(R.id.animation_consultation_switch)
    public SwitchButton animationConsultationSwitch;

    @BindView(R.id.air_quality_switch)
    public SwitchButton airQualitySwitch;

    @BindView(R.id.personalized_switch)
    public SwitchButton mPersonallizedSwitch;

    @BindView(R.id.rain_remind_switch)
    public SwitchButton rainRemindSwitch;

    @BindView(R.id.rl_check_version_update)
    public LinearLayout rlCheckVersionUpdate;

    @BindView(R.id.login_off_tv)
    public TextView loginOffTv;

    /**
     * Set in initData from SettingsUtils.isAnimEnabled; when false the whole animation switch row
     * is hidden.
     */
    public boolean isSupportAnim;

    /**
     * Refreshed on every onResume from NotificationManagerCompat, so it follows changes made in
     * system settings while the screen was in the background.
     */
    public boolean notificationsEnabled;

    @Override
    public void setStatusBar() {
        // Paints the status bar with the page background colour, then sets the bar mode using the
        // full-screen flag the base class reports.
        StatusBarColorHelper.setStatusBarColor(this, getResources().getColor(R.color.jk_comm_bg_color), 0);
        StatusBarHelper.setStatusBarMode(this, true, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this activity and injects
        // the fields this activity declares for injection, including the presenter given as the
        // generic type.
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base activity to inflate, rather than calling
        // setContentView here.
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler; any code that touches these
        // views needs this bind to have run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The version label is built as the literal prefix plus the runtime version name, for
        // example a version name of 3.2.0 gives "版本3.2.0".
        tvVersionInfo.setText("版本" + AppInfoUtil.getVersionName());
        commBack.setVisibility(View.VISIBLE);

        // The new-version marker is only ever made visible here, never hidden, so it keeps the
        // layout's default visibility when no update is flagged.
        if (AppConfig.getInstance().isHasNewVersion()) {
            mTextNewVersion.setVisibility(View.VISIBLE);
        }

        isSupportAnim = SettingsUtils.isAnimEnabled(SettingsActivity.this);
        if (!isSupportAnim) {
            mAnimSwitchRylt.setVisibility(View.GONE);
        }else{
            mAnimSwitchRylt.setVisibility(View.VISIBLE);
        }

        //是否显示新功能提示红点
        if (!SharedPrefs.getInstance().getBoolean("alarmFrist", false)) {
            // The "alarmFrist" flag defaults to false, so a fresh install shows the dot; tapping
            // the alarm item stores true and the dot stays hidden from then on.
            itemAlarm.setRedDotVisible(true);//首次进入显示红点
        } else {
            itemAlarm.setRedDotVisible(false);
        }

        // Titles are set in code, so the layout alone does not decide what these rows show.
        itemAlarm.setTitle("天气闹钟");

        itemPrivacy01.setTitle("隐私设置");
        itemPrivacy02.setTitle("隐私保护价值观");
        itemPrivacy03.setTitle("产品隐私保护指南");
        itemPrivacy04.setTitle("隐私保护技术措施");
        itemPrivacy05.setTitle("隐私政策");
        itemPrivacy06.setTitle("用户协议");
    }

    /**
     * One handler serves every listed id; an id added here without a matching branch below is
     * accepted but does nothing.
     */
    @OnClick({R.id.rl_switch_system_push_notify_layout, R.id.rl_check_version_update, R.id.commtitle_back, R.id.weather_alert_rl, R.id.desktop_tools_rl, R.id.rl_about_us, R.id.item_alarm, R.id.item_privacy01, R.id.item_privacy02, R.id.item_privacy03, R.id.item_privacy04, R.id.item_privacy05, R.id.item_privacy06, R.id.login_off_tv})
    public void onViewClicked(View viewId) {
        // Throttle check comes first, so a fast second tap on any row, including back, is dropped
        // before any branch runs.
        if (ClickThrottle.isFastClick())
            return;

        if (viewId.getId() == R.id.rl_switch_system_push_notify_layout) {
            //APP通知推送开启
            NotificationPermissionUtils.openNotificationSettings(this);
        } else if (viewId.getId() == R.id.rl_check_version_update) {
            //是否有新版本
            NPStatisticHelper.setClick("版本", "15");
            // The upgrade check runs only after the network and permission gates inside
            // checkVersionStrongPermission pass.
            checkVersionStrongPermission();

        } else if (viewId.getId() == R.id.commtitle_back) {
            finish();

        } else if (viewId.getId() == R.id.desktop_tools_rl) {
            //桌面小插件
            NPStatisticHelper.setClick("桌面小插件", "14");

            // Clears the widget red-dot flag before leaving so the dot is gone for good, not only
            // for this visit.
            KeepLiveStore.putBoolean("setting_in_red_key", false);
            Intent shareTabIntent = new Intent(SettingsActivity.this, AppWidget4X2SettingActivity.class);
            // skipType 1 is passed to the widget screen as is; its meaning is decided by that
            // activity.
            shareTabIntent.putExtra("skipType", 1);
            startActivity(shareTabIntent);
            // Re-reads the flag just stored as false, so the dot hides right away instead of
            // waiting for the next onResume.
            isShowWidgetRedView();
        } else if (viewId.getId() == R.id.weather_alert_rl) {
            //一键开启悬浮天气预警
            NPStatisticHelper.setClick("一键开启贴心天气预警", "13");

            // Same pattern as the widget row: clear the stored flag, start the float-permission
            // guide, then refresh the dot from the now-false flag.
            KeepLiveStore.putBoolean(FloatPermissionManager.suspendedWindowKey, false);
            FloatPermissionManager.checkFloatPermissionGuide(SettingsActivity.this);
            isShowSuspendedRedView();
        } else if (viewId.getId() == R.id.item_alarm) {
            //天气闹钟：点过即不再显示红点
            SharedPrefs.getInstance().putBoolean("alarmFrist", true);
            // Hides the dot at once; the stored true keeps it hidden on later visits, because
            // initData reads the same key.
            itemAlarm.setRedDotVisible(false);
        } else if (viewId.getId() == R.id.rl_about_us) {
            //关于我们
            NPStatisticHelper.setClick("关于我们", "16");
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (viewId.getId() == R.id.item_privacy01) {
            //隐私设置
            NPStatisticHelper.setClick("隐私设置", "6");
            startActivity(new Intent(this, PrivacySettingActivity.class));
        } else if (viewId.getId() == R.id.item_privacy02) {
            //隐私保护价值观
            NPStatisticHelper.setClick("隐私保护价值观", "7");
            // Each web-page row checks the network first; with no network, checkHasNetWork shows a
            // toast and the page is not opened.
            if (checkHasNetWork()) {
                HotStartHandler.openWebView(this, WebUrls.URL_PRIVACY_VALUE);
            }
        } else if (viewId.getId() == R.id.item_privacy03) {
            //产品隐私保护指南
            NPStatisticHelper.setClick("产品隐私保护指南", "8");
            if (checkHasNetWork()) {
                HotStartHandler.openWebView(this, WebUrls.URL_PRIVACY_GUIDE);
            }
        } else if (viewId.getId() == R.id.item_privacy04) {
            //隐私保护技术措施
            NPStatisticHelper.setClick("隐私保护技术措施", "9");
            if (checkHasNetWork()) {
                HotStartHandler.openWebView(this, WebUrls.URL_PRIVACY_TECH);
            }
        } else if (viewId.getId() == R.id.item_privacy05) {
            //隐私政策
            NPStatisticHelper.setClick("隐私政策", "10");
            if (checkHasNetWork()) {
                HotStartHandler.openWebView(this, WebUrls.URL_PRIVACY_POLICY);
            }
        } else if (viewId.getId() == R.id.item_privacy06) {
            //用户协议
            NPStatisticHelper.setClick("用户协议", "11");
            if (checkHasNetWork()) {
                HotStartHandler.openWebView(this, WebUrls.URL_USER_AGREEMENT);
            }
        }else if (viewId.getId() == R.id.login_off_tv) {

            // Shows a confirmation dialog; in this dialog the logout runs from the onNeverClick
            // callback, while onOkClick does nothing.
            PermissionManager2.getInstance().showLogoutConfirm(SettingsActivity.this, new PermissionCallback3() {

                @Override
                public void onNeverClick(View view) {
                    // On a successful logout the app is restarted by its package name; onFailed is
                    // empty, so a failed logout leaves the user on this screen with no feedback.
                    SplashManager.getInstance().logout(SettingsActivity.this, new ClearCallback() {
                        @Override
                        public void onSuccess() {
                            AccountUtils.restartApp(MainApp.application.getPackageName());
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }

                @Override
                public void onOkClick(View view) {

                }
            });
        }
    }

    /**
     * 检测版本更新-强制获取敏感权限
     */
    private void checkVersionStrongPermission() {
        //首先判断网络
        if (NetworkUtils.isActiveNetworkAvailable(this)) {
            // The permission manager reports its result through this callback; most outcomes are
            // passed on to PermissionCallbackHelper with the callback itself as first argument.
            PermissionManager2.getInstance().requestUpgradePermission(this, new PermissionCallback3() {
                @Override
                public void onPermissionStatus(List<String> permission) {
                    PermissionCallbackHelper.onPermissionStatus(this, permission);
                }

                @Override
                public void onPermissionSuccess() {
                    //再判断权限，再请求版本更新信息
                    WeatherUpgradeDialogHelper.getInstance().prepareUpgrade(SettingsActivity.this);
                    //请求版本更新
                    WeatherUpgradeImp.Companion.getInstance().checkUpgrade(SettingsActivity.this, true, null);
                }

                @Override
                public void onPermissionFailure(List<String> permission) {
                    PermissionCallbackHelper.onPermissionFailure(this, permission);
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    PermissionCallbackHelper.onPermissionFailureWithAskNeverAgain(this, permissions);
                }

                @Override
                public void onRationale() {
                    PermissionCallbackHelper.onRationale(this);
                }

                @Override
                public void onRationaleCancel() {
                    PermissionCallbackHelper.onRationaleCancel(this);
                }

                @Override
                public void onOkClick(View v) {

                }

                @Override
                public void onNeverClick(View v) {
                    PermissionCallbackHelper.onNeverClick(this, v);
                }

                @Override
                public void onSettingsResult(boolean havePermission) {
                    PermissionCallbackHelper.onSettingsResult(this, havePermission);
                }
            });


        } else {
            // No network means no permission request and no upgrade check, only the toast.
            ToastUtils.showToast(getString(R.string.toast_string_tips_no_net));
        }
    }

    /**
     * Returns true when an active network exists; otherwise shows the no-network toast and returns
     * false, so callers only have to test the result.
     */
    private boolean checkHasNetWork() {
        if (NetworkUtils.isActiveNetworkAvailable(this)){
            return true;
        }
        ToastUtils.showToast(getResources().getString(R.string.toast_string_tips_no_net));
        return false;
    }

    /**
     * 是否显示贴心天气预警的红点
     */
    private void isShowSuspendedRedView() {
        // The flag defaults to true, so the dot is shown until the weather-alert row has been
        // tapped once and stored false.
        boolean isShow = KeepLiveStore.getBoolean(FloatPermissionManager.suspendedWindowKey, true);
        if (isShow) {
            ivWeatherAlertRed.setVisibility(View.VISIBLE);
        } else {
            ivWeatherAlertRed.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示设置里面桌面工具的红点
     */
    private void isShowWidgetRedView() {
        // Defaults to true: the widget dot shows until the desktop-tools row stores false.
        boolean isShow = KeepLiveStore.getBoolean("setting_in_red_key", true);
        if (isShow) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets a shared flag in BackStatusHelper each time this screen comes back to the front,
        // for example after returning from a permission or settings screen.
        BackStatusHelper.isRequestPermission = false;
        PageIdInstance.getInstance().setPageId("set_page");
        // With notifications allowed, the per-type reminder switches are shown; with them blocked,
        // only the prompt to enable system notifications is shown. The two layouts are never
        // visible at the same time.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (notificationsEnabled) {
            llChoosePushRemindLayout.setVisibility(View.VISIBLE);
            llSystemPushNotifyLayout.setVisibility(View.GONE);
        } else {
            llChoosePushRemindLayout.setVisibility(View.GONE);
            llSystemPushNotifyLayout.setVisibility(View.VISIBLE);
        }

        isShowWidgetRedView();//桌面小插件

        isShowSuspendedRedView();

        // Runs on every resume, not only once, so the switches are reset from stored preferences
        // after any change made elsewhere.
        initListener();        //初始化监听事件

    }

    private void initListener() {
        // Every stored switch value defaults to true, so on a fresh install all reminders, the
        // animation and the notification-bar weather start switched on.
        boolean todayWeatherSwitchOn = SharedPrefs.getInstance().getBoolean("todayWeatherSwitch", true);
        boolean tomorrowWeatherSwitchOn = SharedPrefs.getInstance().getBoolean("tomorrowWeatherSwitch", true);
        boolean warnWeatherSwitchOn = SharedPrefs.getInstance().getBoolean("warnWeatherSwitch", true);
        boolean rainRemindSwitchOn = SharedPrefs.getInstance().getBoolean("rainRemindSwitch", true);
        boolean airSwitchOn = SharedPrefs.getInstance().getBoolean("airQualitySwitch", true);
        boolean animationSwitchOn = SharedPrefs.getInstance().getBoolean("setting_switch_anim",true);
        boolean notificationSwitchOn = SharedPrefs.getInstance().getBoolean("statusNotifySwitchKey", true);

        // Sets the stored state first, without animation, then attaches this switch's listener, so
        // the listener handles later changes.
        todayWeatherSwitch.setCheckedImmediately(todayWeatherSwitchOn);
        todayWeatherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NPStatisticHelper.setClick("今日天气提醒", "0");
                // Only with an active network does a toggle sync push tags and persist; offline,
                // the switch is flipped back and the stored value keeps its old state.
                if (NetworkUtils.isActiveNetworkAvailable(SettingsActivity.this)) {
                    PushTagUtils.syncTags();
                    SharedPrefs.getInstance().putBoolean("todayWeatherSwitch", isChecked);
                } else {
                    // Flipping back via setChecked calls this same listener again with the
                    // opposite value; offline it takes the else branch again.
                    todayWeatherSwitch.setChecked(!isChecked);//还原 开关状态
                    ToastUtils.showToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });

        // Same network-gated pattern as today's reminder, stored under "tomorrowWeatherSwitch".
        tomorrowWeatherSwitch.setCheckedImmediately(tomorrowWeatherSwitchOn);
        tomorrowWeatherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NPStatisticHelper.setClick("明日天气提醒", "1");
                if (NetworkUtils.isActiveNetworkAvailable(SettingsActivity.this)) {
                    PushTagUtils.syncTags();
                    SharedPrefs.getInstance().putBoolean("tomorrowWeatherSwitch", isChecked);
                } else {
                    tomorrowWeatherSwitch.setChecked(!isChecked);//还原 开关状态
                    ToastUtils.showToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });
        // Network-gated like the others; the stored key is "warnWeatherSwitch".
        warnWeatherSwitch.setCheckedImmediately(warnWeatherSwitchOn);
        warnWeatherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NPStatisticHelper.setClick("灾害预警", "2");
                if (NetworkUtils.isActiveNetworkAvailable(SettingsActivity.this)) {
                    PushTagUtils.syncTags();
                    SharedPrefs.getInstance().putBoolean("warnWeatherSwitch", isChecked);
                } else {
                    warnWeatherSwitch.setChecked(!isChecked);//还原 开关状态
                    ToastUtils.showToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });

        // Air-quality reminder uses the same network-gated persist-or-revert pattern under
        // "airQualitySwitch".
        airQualitySwitch.setCheckedImmediately(airSwitchOn);
        airQualitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NPStatisticHelper.setClick("空气质量", "3");
                if (NetworkUtils.isActiveNetworkAvailable(SettingsActivity.this)) {
                    PushTagUtils.syncTags();
                    SharedPrefs.getInstance().putBoolean("airQualitySwitch", isChecked);
                } else {
                    airQualitySwitch.setChecked(!isChecked);//还原 开关状态
                    ToastUtils.showToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });

        // The animation switch has no network check: it always stores the new value and posts an
        // AnimationSwitchEvent on the default EventBus so subscribers can react.
        animationConsultationSwitch.setCheckedImmediately(animationSwitchOn);
        animationConsultationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NPStatisticHelper.setClick("动画开关", "5");
                SharedPrefs.getInstance().putBoolean("setting_switch_anim", isChecked);
                EventBus.getDefault().post(new AnimationSwitchEvent(isChecked));
            }
        });

        // The rain reminder syncs tags and persists with no network check, so it saves the change
        // even when offline.
        rainRemindSwitch.setCheckedImmediately(rainRemindSwitchOn);
        rainRemindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PushTagUtils.syncTags();
                } else {
                    PushTagUtils.syncTags();
                }
                SharedPrefs.getInstance().putBoolean("rainRemindSwitch", isChecked);
            }
        });

        // Stores the notification-bar preference and posts "msg_update_notification" on MessageBus
        // with no payload; whatever draws the notification listens for that key.
        notificationSwitch.setCheckedImmediately(notificationSwitchOn);
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NPStatisticHelper.setClick("通知栏天气", "4");
                SharedPrefs.getInstance().putBoolean("statusNotifySwitchKey", isChecked);
                MessageBus.getInstance().post("msg_update_notification", null);
            }
        });

        // The personalization switch only persists its state: no statistics, no network check and
        // no broadcast.
        boolean personallizedSwitchOn = SharedPrefs.getInstance().getBoolean("switchkey_personalized", true);
        mPersonallizedSwitch.setCheckedImmediately(personallizedSwitchOn);
        mPersonallizedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefs.getInstance().putBoolean("switchkey_personalized", isChecked);
            }
        });

    }


    @Override
    public void killMyself() {
        // Lets the presenter close the screen through the contract.
        finish();
    }


    /**
     * Loading, message and launch callbacks required by the contract are empty, so presenter calls
     * to them have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void onDestroy() {
        // No extra cleanup; the ButterKnife binding is not released here.
        super.onDestroy();
    }


}
