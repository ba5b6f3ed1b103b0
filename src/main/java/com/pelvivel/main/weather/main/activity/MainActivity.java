/*
 * Hosts the home screen: a bottom tab bar driven by a NavigationController above a pager whose
 * pages are the home weather fragment, the daily weather fragment and, when available, a settings
 * fragment. initData adds tabs and pages in the same order so tab indexes match page indexes. A
 * selection listener then moves the pager, refreshes the newly shown fragment and reports page
 * statistics. Tab changes come from EventBus events, key presses and new intents from widgets,
 * notifications and hot starts, and each one ends in setSelect on the controller.
 */
package com.pelvivel.main.weather.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.databinding.ActivityWeatherMainBinding;
import com.pelvivel.main.weather.main.adapter.BaseFragmentPagerAdapter;
import com.pelvivel.galnenix.weather.main.bean.BottomTabBean;
import com.pelvivel.main.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.main.weather.modules.widget.BottomTab;
import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;
import com.pelvivel.main.weather.service.SettingTabDelegateServiceMain;
import com.pelvivel.main.weather.utils.AnalysisUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.tencent.mmkv.MMKV;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.sgreendb.entity.event.SwichAttentionDistrictEvent;

import java.util.LinkedList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppInitHelper;
import unnamed.HotStartHandler;
import unnamed.DayInfoParams;
import unnamed.Logger;
import unnamed.TabAnimHelper;
import unnamed.KeepLiveStore;
import unnamed.ExitAdHelper2;
import unnamed.SharedPrefs;
import unnamed.LifecycleHelper;
import unnamed.GsonUtils;
import unnamed.PushHelper;
import unnamed.FragmentHelper;
import unnamed.StatusBarHelper;
import com.pelvivel.webpage.util.ActivityStack;
import unnamed.TabSwitchEvent;
import unnamed.AdManager2;
import unnamed.MediaPlayerHelper;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseBusinessPresenterActivity implements SimpleTabItemSelectedListener {
    public static final String FROM_KEY = "from";
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";//状态栏通知
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";//状态栏通知
    public static final String CLICK_LOCK_WATERDETAIL = "click_lock_waterDetail";
    public static final String CITY_CODE = "cityCode";//城市code
    public static final String TAG = MainActivity.class.getSimpleName() + "   ";
    public ActivityWeatherMainBinding mBinding;
    /**
     * 当前关注城市列表
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();
    public static String currentSelectTab = "home_page";
    public ExitAdHelper2 mExitHelper;
    public BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * Index of the selected tab, written by the selection listener before the pager moves; it is
     * also the adapter position that is looked up.
     */
    public int mCurPosition;

    public BottomTab mVideoItem;
    public BottomTabBean mVideoTab; //视频tab
    public BottomTabBean settingTabItem; //设置tab
    public NavigationController navigationController;
    public BaseTabItem mainTabItem;
    public long exitTime = System.currentTimeMillis();
    /**
     * Confirming in the exit dialog shown by showExit leads to exit(); cancelling does nothing, so
     * the activity stays open.
     */
    public ExitAdHelper2.ExitAdListener mExitCallback = new ExitAdHelper2.ExitAdListener() {
        @Override
        public void onConfirmExit2() {
            exit();
        }

        @Override
        public void onCancel() {
        }
    };
    public Intent pushIntent = null;

    /**
     * Releases media first, then dismisses any exit dialog before leaving. If anything throws, the
     * activity is still closed through finish().
     */
    private void exit() {
        MediaPlayerHelper.release();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismissDialog();
            }
            HotStartHandler.exitApp(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * super is not called and nothing is written to outState, so this activity's views and
     * fragments add no saved state to the bundle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * One-shot flag that changeTabbyEvent sets; the next onSelected clears it and skips the
     * fragment refresh and statistics step.
     */
    public boolean isEvent = false;

    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TabSwitchEvent tabSwitchEvent) {
        // Events are dropped until navigationController is built in initData, and so are indexes
        // past the last tab.
        if (navigationController != null && navigationController.getItemCount() > tabSwitchEvent.index) { // 避免数组下标越界
            // Only events for indexes other than 1 and 2, and not already selected, mark the next
            // selection as event-driven. Switching to 1 or 2 still refreshes the target fragment.
            if (tabSwitchEvent.index != 2 && tabSwitchEvent.index != 1
                    && navigationController.getSelected() != tabSwitchEvent.index) {
                isEvent = true;
            }

            try {
                navigationController.setSelect(tabSwitchEvent.index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the ad switch "yixin_apply_back" is on, the user gets the exit dialog and exit() runs
     * only after confirming; otherwise the app exits at once.
     */
    private void exitDealWith() {
        if (AdManager2.getInstance().isEnabled("yixin_apply_back")) {
            showExit();
            return;
        }
        exit();
    }

    /**
     * No-op while mExitHelper is null, which is the case until initData has created it.
     */
    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.showExit2();
        }
    }

    public interface ShowExitViewListener {
        void onShowExitView();
    }


    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * 初始化数据，可以在这里进行View与数据的绑定
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; changeTabbyEvent only receives TabSwitchEvent
        // posts after this call.
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        AnalysisUtil.startTime("判断是否有底部导航按键");
        // The navigation bar check reports back through the callback, which stores the result
        // under "isNavigationBar".
        DeviceUtils.isNavigationBarExist(this, (show) -> {
            SharedPrefs.getInstance().putBoolean("isNavigationBar", show);
        });
        ActivityStack.pushActivity(this);
        LifecycleHelper.getInstance().attach(this);
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 底部菜单显示状态，1：显示 0：隐藏
        mBinding.relBottomTab.setTag(1);
        mainTabItem = newItem(R.mipmap.icon_tab_weather_prediction_normal, "weather_prediction", getResources().getString(R.string.tab_weather_prediction), false);

        // The settings tab is only built when the delegate service returns a fragment class; with
        // null, showSettingTab adds nothing.
        Class<Fragment> clazz = SettingTabDelegateServiceMain.Companion.getInstence().getSettingTabFragment(MainActivity.this);
        if (clazz != null) {
            settingTabItem = new BottomTabBean(3, clazz, getResources().getString(R.string.tab_setting), "setting", "", R.mipmap.icon_tab_setting_normal);
        }

        // Controller items 0 and 1 are weather prediction and every day; they must line up with
        // the adapter pages set below.
        navigationController = mBinding.navTab.custom()
                .addItem(mainTabItem)
                .addItem(newItem(R.mipmap.icon_tab_every_day_normal, "every_day", getResources().getString(R.string.tab_everyday_weather), false))
                .build();

        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter(this);
        Class<Fragment> clazz2 = FragmentHelper.getInstance().getTabFragment(this);
        Class<Fragment> clazz3 = (Class<Fragment>) WeatherForecastPlugin.INSTANCE.getHomeMainFragment(this);
        // Page 0 is the plugin's home fragment and page 1 is the tab fragment, matching the two
        // controller items in order.
        mBaseFragmentPagerAdapter.setList(clazz3, clazz2);
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // A limit of 4 covers all three possible pages, so switching tabs does not tear down
        // neighbouring fragments.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // Swiping is disabled, so the page changes only through the tab listener calling
        // setCurrentItem.
        mBinding.viewPager.setUserInputEnabled(false);
        // Must run after the controller and the adapter exist, because addOrRemoveFragment reads
        // the item count and appends to the adapter. Example: the setting bean is built with index
        // 3, the controller then holds 2 items, so the tab and its page are placed at index 2.
        showSettingTab();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The pager jumps without animation; with no swiping this is the only way the
                // visible page follows the tab.
                mCurPosition = index;
                mBinding.viewPager.setCurrentItem(index, false);
                if (mBaseFragmentPagerAdapter != null) {
                    // An event-driven switch consumes the flag here, so only user or code
                    // selections that did not come through the flag reload data.
                    if (isEvent) {
                        isEvent = false;
                        return;
                    }
                    // initCurrentData(0) is called on the fragment now shown, and
                    // onStatisticResume gets the page id of the fragment at the old index. Both
                    // casts assume every page is an AppBaseFragment.
                    AppBaseFragment curFragmentNow = (AppBaseFragment) mBaseFragmentPagerAdapter.getPrimaryItem(mCurPosition);
                    if (curFragmentNow != null) {
                        curFragmentNow.initCurrentData(0);
                    }
                    AppBaseFragment oldFragment = (AppBaseFragment) mBaseFragmentPagerAdapter.getPrimaryItem(old);
                    if (curFragmentNow != null && oldFragment != null) {
                        curFragmentNow.onStatisticResume(oldFragment.getCurrentPageId());
                    }
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });

        // Checks the launch intent for a desktop widget start; onNewIntent repeats this check for
        // later intents.
        jugeGoto15Days();

        // Created here, so exit dialogs and the exit callback only work after initData; onResume
        // and onDestroy null-check it.
        mExitHelper = new ExitAdHelper2(this);
        mExitHelper.setListener(mExitCallback);
        mExitHelper.prefetchNextAd();

        // The two timers started in onCreate are split: this one ends here, and the "visible to
        // user" one ends in onResume.
        AdManager2.getInstance().setShowAd(false);
        AnalysisUtil.endTime(TAG + "首页初始化");

        PushHelper.init(getApplicationContext());
    }

    private void showSettingTab() {
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }

    /**
     * Plain tab item with a name and a tag; passing true for bLocalIcon shows the item checked
     * from the start.
     */
    private BottomTab newItem(int drawable, String name, String tag, boolean bLocalIcon) {
        BottomTab bottomTab = new BottomTab(this);
        bottomTab.setupItem(drawable, name, tag);
        bottomTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        bottomTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (bLocalIcon) {
            bottomTab.setChecked();
        }
        return bottomTab;
    }

    /**
     * Tab item with a subtitle, used for tabs added through addOrRemoveFragment; isCheckStyle true
     * shows it checked.
     */
    private BottomTab newItem(int drawable, String name, String subTitle, String tag, boolean isCheckStyle) {
        BottomTab bottomTab = new BottomTab(this);
        bottomTab.setupItemWithSubtitle(drawable, name, subTitle, tag);
        bottomTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        bottomTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (isCheckStyle) {
            bottomTab.setChecked();
        }
        return bottomTab;
    }

    /**
     * 刷新左边布局TodayWeather数据
     */
    public void refreshTodayWeather(@NonNull String cityCode, @NonNull D45WeatherX d45WeatherX) {
        // An empty city code returns early, so the settings delegate is only asked to refresh for
        // a real code.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        SettingTabDelegateServiceMain settingTabDelegateService = SettingTabDelegateServiceMain.Companion.getInstence();
        settingTabDelegateService.refreshLeftViewTodayWeather(cityCode, d45WeatherX);
    }

    private void setNotiCheckButton() {
        // 开关为关闭时，将状态记录到本地配置，并把MMKV中的值重置为true
        try {
            // Reads the switch from the shared multi-process store; a missing key counts as on, so
            // only an explicit false changes anything.
            MMKV mmkv = MMKV.mmkvWithID("com.quatatec.keeplive", MMKV.MULTI_PROCESS_MODE);
            boolean noti = true;
            if (mmkv.containsKey("statusNotifySwitchKey")) {
                noti = mmkv.decodeBool("statusNotifySwitchKey");
            }
            // An off value is copied into local SharedPrefs as false, then the MMKV value is set
            // back to true. After one run the MMKV key reads true again and the off state lives
            // only in SharedPrefs. Any exception is swallowed.
            if (!noti) {
                SharedPrefs.getInstance().putBoolean("statusNotifySwitchKey", false);
                mmkv.encode("statusNotifySwitchKey", true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 从桌面插件进入时，跳转到对应日期的天气详情
     */
    private void jugeGoto15Days() {
        // Acts only when the extras carry the dispatcher source marker, which the desktop widget
        // start sets.
        if (getIntent() != null && getIntent().getExtras() != null) {
            //从桌面插件点击进入
            if (TextUtils.equals(getIntent().getExtras().getString(DispatcherActivity.KEY_SOURCE), DispatcherActivity.fromDispatcherActivity)) {
                // Runs 1500 ms later and reads getIntent() at that time, so an intent set by
                // onNewIntent in between is the one used.
                MainApp.postDelay(() -> {
                    String day15Json = KeepLiveStore.getString("widget4x2_datainfo_key", "");
                    AppWidgetShowBean mWeatherInfo = GsonUtils.getInstance().fromJson(day15Json, AppWidgetShowBean.class);
                    if (mWeatherInfo != null) {
                        DayInfoParams dayInfoParams = new DayInfoParams();
                        // The widget's tapped day index comes from the extras (Bundle.getInt gives
                        // 0 when absent) and is turned into a date string. The city switch is
                        // posted before the day page opens.
                        String date = mWeatherInfo.getCurrentDate(getIntent().getExtras().getInt(DispatcherActivity.KEY_INDEX)) + "";
                        dayInfoParams.setDate(date);
                        // The day page is the selected city's: the home first selects the city the widget shows.
                        AttentionCityEntity city = AttentionCityDao.getInstance().queryByAreaCode(mWeatherInfo.areaCode);
                        if (city != null) {
                            EventBus.getDefault().post(new SwichAttentionDistrictEvent(city));
                        }
                        WeatherDataHelper.Companion.get().turnToDayInfoPage(this, date, "desk_page");
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setStatusBar() {
    }

    public void setHomeStatusBar() {
        StatusBarHelper.applyHomeStyle(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The timers, init helpers and ad reset all run before super.onCreate, so they finish
        // before the base class creation work begins.
        AnalysisUtil.print(TAG);
        AnalysisUtil.startTime(TAG + "首页初始化");
        AnalysisUtil.startTime(TAG + "首页启动到用户可见");
        AppInitHelper.init();
        WeatherForecastPlugin.INSTANCE.resetDialogManager();
        AdManager2.getInstance().reset();
        SharedPrefs.getInstance().putBoolean("isOpenOutSide",
                AppConfigMgr.getSwitchSuspendedPermission());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExitHelper != null) {
            mExitHelper.dismissDialog();
        }
        // Stops EventBus delivery to this destroyed activity, matching the register in initData.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A dialog left open when the activity went to the background is closed on return.
        if (mExitHelper != null && mExitHelper.isDialogShowing()) {
            mExitHelper.dismissDialog();
        }
        BackStatusHelper.isRequestPermission = false;
        AnalysisUtil.endTime(TAG + "首页启动到用户可见");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSelected(int index, int old) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and ignored.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    // On tab 0 the forecast plugin gets the back press first and receives
                    // exitDealWith as a callback; whether the exit flow starts depends on whether
                    // the plugin runs it.
                    if (navigationController.getSelected() == 0) {
                        WeatherForecastPlugin.INSTANCE.onBackDownFromActivity(() -> {
                            exitDealWith();
                            return null;
                        });
                    } else {
                        // From another tab, back returns to tab 0; leaving tab 1 also resets
                        // FragmentHelper first.
                        if (navigationController.getSelected() != 0) {
                            try {
                                if (navigationController.getSelected() == 1) {
                                    FragmentHelper.getInstance().reset();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            navigationController.setSelect(0);
                        } else {
                            exitDealWith();
                        }
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for other keys, repeated back events, a finishing activity, or when handling
        // above throws.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Same rule as onKeyDown for back presses that reach this method: any tab other than 0
        // goes back to tab 0. Only tab 0 passes the press on to the default handling.
        if (navigationController.getSelected() != 0) {
            if (!isFinishing()) {
                navigationController.setSelect(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to the forecast plugin after the superclass has handled them.
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that jugeGoto15Days and its delayed task read this intent,
        // not the launch one.
        setIntent(intent);
        if (intent == null) {
            return;
        }
        // An intent with a non-empty "type" extra is kept as a pending push intent.
        if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
            pushIntent = intent;
        }
        Logger.info("dkk", "########################### onNewIntent #############");
        jugeGoto15Days();


        Bundle bundle = intent.getExtras();
        // Hot start: with no pending push, the home tab and bottom bar are restored. With a
        // pending push, that push intent is forwarded instead of the hot start intent and the
        // pending value is cleared.
        if (bundle != null && "hot".equals(bundle.getString("start_type", ""))) {
            Logger.info("dkk", "---------------热启动--------------------");
            if (pushIntent == null) {
                if (navigationController != null) {
                    navigationController.setSelect(0);
                    tabViewAnim(true);
                    setBottomTabVisible(true);
                }
            } else {
                intent = pushIntent;
                pushIntent = null;
            }
        }

        // The plugin gets either the incoming intent or the pending push intent chosen above.
        WeatherForecastPlugin.INSTANCE.onNewIntent(intent);

        // The "from" extra picks the target: enter notification goes to tab 0, the 15-day
        // notification to tab 1, and the lock-screen water entry goes to tab 0 and then opens
        // water detail for the given city.
        String fromType = intent.getStringExtra(FROM_KEY);
        if (!TextUtils.isEmpty(fromType)) {
            if (fromType.equals(CLICK_NOTIFICATION_ENTER)) {
                if (navigationController != null) {
                    navigationController.setSelect(0);
                }
            } else if (fromType.equals(CLICK_NOTIFICATION_DAY15)) {
                if (navigationController != null) {
                    navigationController.setSelect(1);
                }
            } else if (fromType.equals(CLICK_LOCK_WATERDETAIL)) {
                String cityCode = intent.getStringExtra(CITY_CODE);
                navigationController.setSelect(0);
                HotStartHandler.openWaterDetail(this, cityCode, true);
            }

        }
    }

    /**
     * 切换底部菜单显示状态，tag 1：显示 0：隐藏
     */
    public void tabViewAnim(boolean hidden) {
        // The layout tag records the bar's state (1 shown, 0 hidden) and must be set, as initData
        // does, before this is called.
        RelativeLayout relBottomTab = mBinding.relBottomTab;
        if (relBottomTab == null) {
            return;
        }
        // Passing false moves the tag from 1 to 0 and animates with false; passing true moves it
        // from 0 to 1 and animates with true. A call that matches the current tag does nothing, so
        // repeated calls do not replay the animation.
        if (!hidden && Integer.parseInt(relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            TabAnimHelper.animate(mBinding.relBottomTab, false, navigationController);
        } else if (hidden && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            TabAnimHelper.animate(mBinding.relBottomTab, true, navigationController);
        }
    }

    public void setBottomTabVisible(boolean visible) {
    }

    /**
     * Only add is handled; with add false nothing changes.
     */
    public void addOrRemoveFragment(boolean add, BottomTabBean mTab, boolean isCheckStyle) {

        if (add) {
            // Clamps the index to the current item count so the tab is inserted at most at the
            // end. For example, index 3 with 2 items becomes 2.
            if (mTab.index > navigationController.getItemCount()) {
                mTab.index = navigationController.getItemCount();
            }
            BottomTab tabItem = newItem(mTab.tabLogo, mTab.animationName, mTab.normalAnimationName, mTab.tabName, isCheckStyle);
            if (mTab == mVideoTab) {
                mVideoItem = tabItem;
            }
            navigationController.addCustomItem(mTab.index, tabItem);
            // The page goes in at the same clamped index as the tab, keeping tab index and page
            // position equal for the selection listener.
            mBaseFragmentPagerAdapter.appendList(mTab.index, mTab.currentFragment);
        }

    }

    /**
     * 请求切换至Home tab
     */
    public void requestSwitchToHomeTab() {
        // Safe to call before initData, since a null controller is skipped; selection failures are
        // logged instead of thrown.
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "requestSwitchToHomeTab()->Exception:" + e.getMessage()); //打印异常捕获信息
            e.printStackTrace();
        }
    }

}
