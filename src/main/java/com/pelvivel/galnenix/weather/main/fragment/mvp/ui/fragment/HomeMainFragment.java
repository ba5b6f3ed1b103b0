/*
 * Hosts the home screen: a ViewPager2 whose pages are WeatherFragment instances, one per followed
 * city, under a shared title bar, indicator dots, a status-tip line, an animated weather
 * background and ad slots. mAttentionCityList and mFragmentList are kept index-aligned, so the
 * city at index i is shown by page i, and every add, delete, sort or rebuild changes both lists
 * before the adapter is notified. Data comes in from the presenter's view callbacks, from push
 * extras on the launching intent, from EventBus subscribers, from MessageBus messages and from
 * three broadcast receivers for connectivity, time ticks and screen state. Location and permission
 * results decide whether the location city is inserted, a permission dialog is shown or city
 * selection opens. The same class also drives the status-bar notification and the keep-alive
 * service for the default city. The status-tip helpers need mTipsManager, and the page methods
 * need mWeatherAdapter; initData creates both.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;
import com.common.weatheranim.bean.AnimCallback;
import com.common.weatheranim.bean.UpdateBgEntity;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.helper.LocationHelper;
import com.pelvivel.galnenix.weather.jpush.entitys.AlertRainEntity;
import com.pelvivel.galnenix.weather.jpush.entitys.DayWeatherDataEntity;
import com.pelvivel.galnenix.weather.jpush.entitys.HealthConsultationEntity;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.galnenix.weather.main.adapter.WeatherAdapter;
import com.pelvivel.galnenix.weather.main.event.AdShowEvent;
import com.pelvivel.galnenix.weather.main.event.WeatherEvent;
import com.pelvivel.galnenix.weather.main.fragment.mvp.presenter.WeatherHomePresenter;
import com.pelvivel.galnenix.weather.main.receiver.NetworkBroadcastReceiver;
import com.pelvivel.galnenix.weather.main.receiver.ScreenBroadcastReceiver;
import com.pelvivel.galnenix.weather.main.receiver.TimeTickBroadcastReceiver;
import com.pelvivel.galnenix.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.events.LocationCitySelectEvent;
import com.pelvivel.main.weather.modules.oss.OssService;
import com.pelvivel.galnenix.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.galnenix.weather.modules.widget.PushAdFrameLayout;
import com.pelvivel.galnenix.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.pelvivel.galnenix.weather.plugs.MainPlugin;
import com.pelvivel.galnenix.weather.service.SettingTabDelegateService;
import com.pelvivel.galnenix.weather.tips.TipsEntity;
import com.pelvivel.galnenix.weather.tips.TipsManager;
import com.pelvivel.galnenix.weather.tips.TipsStatus;
import com.pelvivel.galnenix.weather.tips.TipsTextView;
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.quatatec.keeplive.keeplive.XNKeepAliveManager;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.sgreendb.entity.event.AddAttentionDistrictEvent;
import com.quatatec.sgreendb.entity.event.SwichAttentionDistrictEvent;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;
import com.quatatec.statistic.xnplus.item.MainTabItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.LifecycleHooks;
import unnamed.HotStartEvent;
import unnamed.BackgroundExecutor;
import unnamed.AdManager2;
import unnamed.CommonUtils;
import unnamed.AdListener;
import unnamed.DateUtils;
import unnamed.SettingCacheUtils;
import unnamed.AnimationSwitchEvent;
import unnamed.RealTimeWeatherHelper;
import unnamed.GpsUtils;
import unnamed.ConfigCallback;
import unnamed.Logger;
import unnamed.ClickUtils;
import unnamed.WeatherCacheUtils;
import unnamed.IntHolder;
import unnamed.HomeMainComponent;
import unnamed.StatusBarUtils;
import unnamed.TraceLogger;
import unnamed.ListUtils;
import unnamed.AdDialogManager;
import unnamed.ConfigCacheUtils;
import unnamed.NetworkCallback;
import unnamed.DensityUtils;
import unnamed.ChildScrollListener;
import unnamed.LocationCity;
import unnamed.ProtocolLinks;
import unnamed.WeatherHomeContract;
import unnamed.PermissionDefaults;
import unnamed.NetworkUtils;
import unnamed.DialogCallback2;
import unnamed.StatusNotifier;
import unnamed.ScreenCallback;
import unnamed.ColorUtils;
import unnamed.SharedPrefs;
import unnamed.PermissionChecker;
import unnamed.GsonUtils;
import unnamed.AdResponseData;
import unnamed.PermissionDialogManager;
import unnamed.AdRequest2;
import unnamed.WeatherIconUtils;
import unnamed.MessageBus;
import unnamed.TimeHelper;
import unnamed.SettingsUtils;
import unnamed.WeatherAnimManager;
import unnamed.MessageListener;
import unnamed.CityCacheUtils;
import unnamed.PermissionCallbackHelper;
import unnamed.PermissionCallback3;
import unnamed.TopAdHelper;
import unnamed.AttentionCityManager;
import unnamed.ToastUtils;
import unnamed.BottomAdHelper;
import unnamed.TipsCacheUtils;
import unnamed.CityPageEvent;
import unnamed.CityHelper;
import unnamed.LeftDrawerListener;
import unnamed.LocationIpHelper;
import unnamed.TabSwitchEvent;
import unnamed.WeatherRefreshEvent;
import unnamed.TimeSyncHolder;

/*
 * 主界面Fragment类
 */

public class HomeMainFragment extends AppBaseFragment<WeatherHomePresenter> implements WeatherHomeContract.View, LeftDrawerListener, MessageListener, TimeHelper.TimeCallback, LocationHelper.AppLocationListener, ChildScrollListener , AnimCallback {

    /**
     * Screen on/off receiver. initScreenReceiver creates and registers it on the parent activity,
     * and onDestroy unregisters it through mContext, which is that same activity object, then sets
     * the field to null.
     */
    public ScreenBroadcastReceiver mScreenReceiver;

    /**
     * Deletes every followed city whose area code is a key of map. For each match it clears the
     * city's four caches, drops the page at the same index and removes that indicator dot, then
     * shows the first page. It relies on mFragmentList holding the page for mAttentionCityList
     * index i. Example: cities [A, B, C] and map keys {B} remove B and its page, leaving two
     * pages, and page 0 is selected.
     */
    @Deprecated
    public void deleteFragments(Map<String, AttentionCityEntity> map) {
        /**
         * 删除多个fragmnet
         */

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        if (map == null || map.isEmpty()) {
            return;
        }

        List<AttentionCityEntity> deleteAttentionList = new ArrayList<AttentionCityEntity>();
        deleteAttentionList.clear();

        List<WeatherFragment> deleteFragmentList = new ArrayList<WeatherFragment>();
        deleteFragmentList.clear();

        // Matches are only collected inside the loop and removed after it, so the indexes i used
        // for mFragmentList and the dots stay valid while the loop runs.
        for (int i = 0; i < mAttentionCityList.size(); i++) {
            AttentionCityEntity attentionCityEntity = mAttentionCityList.get(i);
            if (attentionCityEntity == null) {
                continue;
            }

            String delAreaCode = attentionCityEntity.getAreaCode();
            if (TextUtils.isEmpty(delAreaCode)) {
                continue;
            }

            // Entries with a null or empty area code were skipped above, so only real codes are
            // looked up in map.
            if (map.containsKey(delAreaCode)) {
                //用于后面从关注列表中移除
                deleteAttentionList.add(map.get(delAreaCode));

                //将缓存删除
                WeatherCacheUtils.saveAlertJson(delAreaCode, "");
                // Each cache is overwritten with an empty string for this area code, so a city
                // followed again later starts without stale weather, alert, setting or tips data.
                WeatherCacheUtils.saveWeatherJson(delAreaCode, "");
                SettingCacheUtils.saveSetting(delAreaCode, "");
                TipsCacheUtils.saveTips(delAreaCode, "");

                //用于视图中删除fragment视图
                WeatherFragment weatherFragment = mFragmentList.get(i);
                // The contains check keeps the same fragment from being queued twice, which would
                // not change removeAll's result but keeps the list minimal.
                if (weatherFragment != null && !deleteFragmentList.contains(weatherFragment)) {
                    deleteFragmentList.add(weatherFragment);
                }

                //删除小白点对应的视图
                deletePointView(i);
            }
        }

        // removeAll removes by equals, using the map's own entity values, so list entries equal to
        // those values are dropped, not just the same objects.
        if (!deleteAttentionList.isEmpty()) {
            mAttentionCityList.removeAll(deleteAttentionList);
        }

        if (!deleteFragmentList.isEmpty()) {
            mFragmentList.removeAll(deleteFragmentList);

            if (mWeatherAdapter != null) {
                mWeatherAdapter.notifyDataSetChanged();
            }
        }

        // After any removal, the first page is forced to update and selected, and the dots and
        // title are rebuilt for it.
        deleteCompleteSwitchToFirst();
    }

    /**
     * Set by onPageSelected. share and updateTitleBarColor use it as an index into the city and
     * fragment lists.
     */
    public int mCurrentPageIndex = 0;  //当前Fragment页面索引

    /**
     * Compared in onNewsTitleVisible, so setIsNewsCollapsed on the current page is only called
     * when the collapsed state actually changes.
     */
    public boolean preVisible = false;  //新闻标题栏上一次是否可见
    /**
     * Set by onPause and cleared by onResume. It stops updateAllForAd, and in onTimeFinish,
     * together with the background status, it stops config requests.
     */
    public boolean isPause = false;
    /**
     * Set to true by initDelayData once the first config request is sent, and cleared by
     * onRefreshFinish(true). onRefreshData sends its own config request only while this is false.
     */
    public boolean isConfigRequest = false;
    @BindView(R.id.weather_main_newstitle_tv)
    public MarqueeView newsTitleTv;
    @BindView(R.id.weather_main_newstitle_iv)
    public ImageView newsTitleWeatherIv;
    @BindView(5226)
    public TextView newsTitleWeatherTv;
    @BindView(R.id.weather_main_newstitle_temperature)
    public TextView weatherMainNewsSkyTemperature;
    @BindView(R.id.weather_main_newstitle_tv_short)
    public TextView newsTitleTvShort;
    /**
     * The status-tip view. initMainView hands it to mTipsManager, and onViewClicked asks it which
     * tip is showing to decide what a tap opens.
     */
    @BindView(R.id.weather_main_status)
    public TipsTextView statusTv;
    /**
     * Space under the status bar for the title bar. setStatusBar sets its height, and onScroll
     * sets its alpha from the current page.
     */
    @BindView(R.id.weather_main_placeholder)
    public FrameLayout placeholderLlyt;
    @BindView(R.id.weather_main_share)
    public ImageView shareIv;
    /**
     * Holds the page indicator dots, one ImageView per page, which updatePoint rebuilds and
     * deletePointView trims.
     */
    @BindView(R.id.weather_main_moreRlyt)
    public LinearLayout pointLlyt;
    /**
     * Swiping is turned off while the collapsed news bar is shown and turned back on by gotoTop,
     * hotStartGoToTop, addFollowCity and onNewsTitleVisible(false).
     */
    @BindView(R.id.viewPager)
    public CustomerViewPager2 viewPager;
    @BindView(R.id.weather_main_newstitle_top)
    public TextView weatherTop;
    /**
     * The collapsed title bar. While it is visible, changeNetwork skips the pages, and
     * onBackDownFromActivity scrolls back to the top instead of showing the exit view.
     */
    @BindView(R.id.weather_main_newstitle_rlyt)
    public LinearLayout newsTitleRlyt;
    @BindView(R.id.weather_main_newstitle_back_tv)
    public TextView newsBackTv;
    @BindView(R.id.weather_main_more)
    public ImageView moreIv;
    @BindView(R.id.weather_main_city)
    public HomeMarqueeView cityTv;
    @BindView(R.id.weather_main_rlyt)
    public RelativeLayout titleRlyt;
    @BindView(R.id.location_lottie_view)
    public LottieAnimationView locationLottieView;
    @BindView(R.id.city_location_iv)
    public ImageView newsLocationIcon;
    @BindView(R.id.location_icon)
    public ImageView location_icon;

    @BindView(R.id.rootview)
    public View mainViewRlyt;
    @BindView(R.id.ad_homepage_operate_layout)
    public FrameLayout adOperationLayout;

    @BindView(R.id.frame_marquee)
    public FrameLayout frameMarquee;

    @BindView(R.id.ll_ad_home_bottom)
    public FrameLayout frameAdHomeBottom;

    /**
     * Receives the animated background view from WeatherAnimManager in initData.
     */
    @BindView(R.id.weather_main_fragment_container)
    public FrameLayout mWeatherContainer;

    public final String KEYS_REALTIME = "realTime";
    /**
     * The page source that was current before this page resumed, recorded in onResume and reported
     * in onPause when the page view ends.
     */
    public String mSourcePage = "";
    /**
     * The area code last passed to setCurrentCity(String), stored even when empty. initFragments
     * uses it to pick the first page shown when the pages are built after a push has chosen a
     * city.
     */
    public String mPushAreaCode = "";
    /**
     * The last status given to updatePermissionUI, starting as "none". A tap on the location tip
     * passes it to the permission dialog.
     */
    public String permissionStatus = "none";        //定位权限

    /**
     * Created at the end of initData and destroyed in onDestroy. requestFloatPushAd checks it for
     * null.
     */
    public TopAdHelper mTopAdHelper = null;

    @BindView(R.id.ad_frame_layout_float)
    public PushAdFrameLayout mTopFloatFlyt;

    @BindView(R.id.ll_ad_home_bottom_float)
    public FrameLayout mBottomLlyt;

    /**
     * Created in initData. startShowTopBottomAd calls it without a null check, so AdShowEvent must
     * arrive after initData has run.
     */
    public BottomAdHelper mHomeBottomAdHelper;

    /**
     * The followed cities in page order. Index i always names the city shown by mFragmentList
     * index i. initFragments, addFollowCity and setLocationCity may replace the list object.
     */
    public List<AttentionCityEntity> mAttentionCityList = new ArrayList<AttentionCityEntity>();   //关注的城市列表
    /**
     * This list object is handed to WeatherAdapter in initViewPager. The class only changes it in
     * place (add, remove, clear, sort) and never assigns a new list, then calls
     * notifyDataSetChanged.
     */
    public List<WeatherFragment> mFragmentList = new ArrayList<WeatherFragment>();

    /**
     * Null until initViewPager runs. updateLocationCity, notifyCity, updateAllAd and the real-time
     * request methods return early while it is null.
     */
    public WeatherAdapter mWeatherAdapter = null;
    public Gson gson = new Gson();

    /**
     * Real-time weather of the page on screen. onUpdateRealTime and onPageSelected set it.
     * updateBackground does nothing while it is null, and onNewsTitleVisible reads the collapsed
     * bar's weather from it.
     */
    public RealTimeWeatherBean mTargetBean = null;                //当前请求的实时数据
    public TipsManager mTipsManager = null;

    /**
     * A second city list, used for the city count limit in clickAddCity and as the base that
     * receiveAddAttentionDistrictEvent and updateLocationSuccess copy and re-sort. It is not the
     * list that drives the pages.
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<AttentionCityEntity>();

    /**
     * Created in initData with the configured refresh time. onPause stops it, onResume starts it,
     * and onRefreshData restarts it. Its callbacks arrive in onTimeFinish, onAutoRefresh and
     * onTimeTick.
     */
    public TimeHelper mTimeHelper = null;

    /**
     * Created by initLocation. Every path that starts location checks it for null first.
     */
    public LocationHelper mLocationHelper = null;

    public WeatherFragment mCurrentFragment;

    /**
     * Holds the host activity weakly. initData sets it before the animation view and the bottom ad
     * helper are built from it.
     */
    public WeakReference<FragmentActivity> mActivityWeak;

    /**
     * 处理首页广告
     */
    private void dealHomeAd() {
        // The first refresh after start only clears the flag. Later refreshes update the ads.
        // Example: the first onUpateTitleTips(true) does nothing here, and the second calls
        // updateAllForAd.
        if (isFirstRequest) {
            isFirstRequest = false;
            return;
        }

        updateAllForAd();
    }

    /**
     * 请求配置
     *
     * @param isRefresh
     */
    private void requestAllConfig(final boolean isRefresh) {
        // Nothing is requested until the presenter exists. Both callbacks do the same UI work, and
        // isRefresh decides whether the current page's visible items are refreshed too.
        if (mPresenter != null) {
            AdManager2.getInstance().requestAdConfig(getActivity(), "", new ConfigCallback() {
                @Override
                public void onFailure(int ecode, String message) {
                    Log.w("dkkk", "定时器：请求配置失败");
                    // A failure with error code 10050 returns before any UI work, so neither the
                    // title operation nor the ad refresh runs for it.
                    if (ecode == 10050) {
                        return;
                    }

                    initTitleOperate();
                    if (isRefresh) {
                        updateAllForAd();
                    }
                }

                @Override
                public void onSuccess() {
                    Log.w("dkkk", "定时器：请求配置成功");
                    initTitleOperate();
                    if (isRefresh) {
                        updateAllForAd();
                    }
                }
            });
        }
    }

    /**
     * Wraps the current default handler: an uncaught TimeoutException on the thread named
     * FinalizerWatchdogDaemon is dropped, and every other exception goes to the earlier handler.
     */
    private void fixBug() {
        //忽略 FinalizerWatchdogDaemon 线程的超时异常，其余交给原来的处理器
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                } else {
                    // If no handler was installed before, the exception is not passed on anywhere.
                    if (handler != null) {
                        handler.uncaughtException(t, e);
                    }
                }
            }
        });
    }
    private void initTitleOperate() {
        if (isPause) {
            return;
        }
    }

    /**
     * Starts the top and bottom ads. startShowTopBottomAd lets this happen once per install.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void AdShowEvent(AdShowEvent event) {
        startShowTopBottomAd();
    }

    /**
     * 关注城市中已有此城市则切换过去，没有则添加
     */
    private void addCity(AttentionCityEntity attentionCityEntity) {
        //设置大标题
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            // With no cities yet, the big title is set from the district and the city becomes the
            // first, default page.
            setTitleText(attentionCityEntity.getDistrict(), false, null);
            addFollowCity(attentionCityEntity);
            return;
        }

        // Finds the page of a city already followed, by area code. Entries that are null or have a
        // blank code are skipped. indexOf uses equals, so the first equal entry's index is used.
        int indexNum = -1;
        for (AttentionCityEntity entity : mAttentionCityList) {

            if (entity == null) {
                continue;
            }

            if (CommonUtils.isBlank(entity.getAreaCode())) {
                continue;
            }

            String str = entity.getAreaCode();
            if (str.equals(attentionCityEntity.getAreaCode())) {
                indexNum = mAttentionCityList.indexOf(entity);
                break;
            }
        }

        // An unknown city is added as a new page. A known one is shown, and the dots are redrawn
        // with that page selected.
        if (indexNum == -1) {
            addFollowCity(attentionCityEntity);
        } else {
            viewPager.setCurrentItem(indexNum);
            updatePoint(mFragmentList.size(), indexNum);
        }
    }

    /**
     * 如果添加城市之前未关注，则进入新的tab页面
     *
     * @param attentionCityEntity
     */
    private void addFollowCity(AttentionCityEntity attentionCityEntity) {
        // The first followed city is marked default and placed in a fresh list.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            attentionCityEntity.setIsDefault(1);
            mAttentionCityList.add(attentionCityEntity);
        } else {
            //列表中是否已存在此城市 不存在才进行添加
            if (!mAttentionCityList.contains(attentionCityEntity)) {
                mAttentionCityList.add(attentionCityEntity);
            }
        }
        // The new city's index after sorting is where its fragment is inserted, which keeps both
        // lists aligned. Example: [A, C] plus B sorting between them gives index 1, so the new
        // page goes in at 1 and C's page moves to 2.
        Collections.sort(mAttentionCityList);

        if (!ListUtils.isEmpty(mAttentionCityList)) {
            //当前城市位置
            int index = mAttentionCityList.indexOf(attentionCityEntity);
            // Any exception while building or showing the page is only logged, and setPageLimit
            // still runs afterwards.
            try {
                //初始化当前城市的Fragment页面
                WeatherFragment weatherFragment = WeatherFragment.newInstance(attentionCityEntity);
                mFragmentList.add(index, weatherFragment);
                if (mWeatherAdapter != null) {
                    mWeatherAdapter.notifyDataSetChanged();
                }
                // Jumps to the new page without a smooth scroll and turns swiping back on in case
                // the collapsed news bar had turned it off.
                viewPager.setCurrentItem(index, false);

                viewPager.setUserInputEnabled(true);

                if (mFragmentList != null && !mFragmentList.isEmpty() && index < mFragmentList.size()) {
                    updatePoint(mFragmentList.size(), index);
                }

                // The title's location marker follows whether the city now at that index is the
                // location city.
                if (index < mAttentionCityList.size() && mAttentionCityList.get(index).isPositionCity()) {
                    updateTitle(attentionCityEntity, true);
                } else {
                    updateTitle(attentionCityEntity, false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setPageLimit();
    }

    /**
     * Shows the home interstitial only when no interaction ad is already on screen.
     * hotFlashRequestRefresh calls it on hot start.
     */
    private void checkHomeInteractionAd() {
        Logger.verbose(TAG, TAG + "->checkHomeInteractionAd()");
        if (!isShowTableScreenOperate()) {
            return;
        }

        AdDialogManager.get().showInteractionAd(8);
    }

    private boolean isShowTableScreenOperate() {
        return !AdDialogManager.isShowingInteraction;
    }

    public boolean isScreen = false;

    /**
     * 接收屏幕开关状态
     */
    private void initScreenReceiver() {
        // isScreen mirrors the flag the receiver passes and is copied to MainApp.isScreenLock.
        // When it becomes true, user-present is reset, and onMessage skips real-time requests
        // until the callback flips it back.
        mScreenReceiver = new ScreenBroadcastReceiver();
        mScreenReceiver.setScreenCallback(new ScreenCallback() {
            @Override
            public void onUserPresent() {
                MainApp.isUserPresent = true;
            }

            @Override
            public void onScreenChanged(boolean isOpen) {

                //是否是息屏状态
                isScreen = isOpen;

                MainApp.isScreenLock = isOpen;

                if (isScreen) {
                    MainApp.isUserPresent = false;
                }

            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered on the parent activity. onDestroy unregisters it through mContext, which
        // getParentActivity returns as the same object.
        getParentActivity().registerReceiver(mScreenReceiver, filter);
    }

    public TimeTickBroadcastReceiver mTimeTickReceiver;

    private void initTimeTickReceiver() {
        // Receives the platform's minute tick. updateNotification also calls its updateTime before
        // refreshing the notification.
        mTimeTickReceiver = new TimeTickBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        getParentActivity().registerReceiver(mTimeTickReceiver, intentFilter);
    }

    public NetworkBroadcastReceiver mNetworkReceiver;

    /**
     * True from registration until the first connectivity callback. That first callback passes
     * isAppStart false to the pages, and every later one passes true.
     */
    public boolean isInitNetStatus;

    private void initNetworkReceiver() {
        mNetworkReceiver = new NetworkBroadcastReceiver();
        isInitNetStatus = true;
        mNetworkReceiver.setNetworkCallback(new NetworkCallback() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onNetworkChanged(boolean isNetworkOn) {
                changeNetwork(isNetworkOn, isInitNetStatus);
                isInitNetStatus = false;
            }
        });
        IntentFilter filter = new IntentFilter();

        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getParentActivity().registerReceiver(mNetworkReceiver, filter);
    }

    /**
     * Looks in AttentionCityManager's list, not in mAttentionCityList. An empty or null area code
     * never matches, so the result is false.
     */
    public boolean checkAreaCode(String areaCode) {
        boolean isHas = false;

        List<AttentionCityEntity> attentionCityEntityList = AttentionCityManager.getInstance().getAttentionCities();

        if (!ListUtils.isEmpty(attentionCityEntityList)) {
            for (AttentionCityEntity entity : attentionCityEntityList) {
                if (TextUtils.isEmpty(areaCode) || !areaCode.equals(entity.getAreaCode())) {
                    continue;
                }
                isHas = true;
                break;
            }

        }
        return isHas;
    }

    private void nextOptionAction(Intent intent) {
        // Handles the page target of a hot-started intent. The JSON under "pageIntentKey" is read
        // as a map, the location city, or failing that the default city, is shown, and target_type
        // then picks the screen to open.
        String pageJson = intent.getStringExtra("pageIntentKey");

        if (TextUtils.isEmpty(pageJson)) {
            return;
        }

        final GsonUtils gsonUtils = GsonUtils.getInstance();
        HashMap<String, String> map = gsonUtils.parseMap(pageJson, HashMap.class);
        String target_type = map.get("target_type");

        if (TextUtils.isEmpty(target_type)) {
            return;
        }

        // This city switch happens for any non-empty target_type, including ones the switch below
        // does not recognise.
        AttentionCityEntity entity = AttentionCityManager.getInstance().getPositionCity();

        if (entity == null) {
            entity = AttentionCityManager.getInstance().getDefaultCity();
        }

        if (entity != null) {
            setCurrentCityForPush(entity.getAreaCode());
        }

        // Maps target_type to a number and then acts on the number. An unrecognised target leaves
        // type at -1, and no screen is opened.
        int type = -1;

        switch (target_type) {
            case "/app/AlertWarnDetailActivity":
                type = 3;
                break;
            case "/app/WaterDetailActivity":
                type = 0;
                break;
            case "/webPage/webpagenew/webpageactivity":
                type = 2;
                break;
            case "skip_main_play_voice":  //播放天气语音
                type = 1;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                DeskPushPlugin.INSTANCE.clickAction(getContext(), pageJson, "/app/WaterDetailActivity");
                break;
            case 1:
                //播放天气语音
                MainApp.postDelay(this::startPlayCurrentVoice, 200L);
                break;
            case 2:
                DeskPushPlugin.INSTANCE.clickAction(getContext(), pageJson, "/webPage/webpagenew/webpageactivity");
                break;
            case 3:
                DeskPushPlugin.INSTANCE.clickAction(getContext(), pageJson, "/app/AlertWarnDetailActivity");
                break;
        }

    }

    /**
     * The push extras are read from the parent activity's intent first. On hot start, the page
     * refresh and the page target run, then the push type is read from the intent argument's
     * extras, or from the activity's extras when the argument is null. On cold start, the
     * activity's extras are used directly.
     */
    private void optionPush(Intent intent) {

        if (getParentActivity() == null) {
            return;
        }

        final Intent intent1 = getParentActivity().getIntent();

        if (intent1 == null) {
            return;
        }

        Bundle bundle1 = intent1.getExtras();

        if (bundle1 == null) {
            return;
        }

        if ("hot".equals(bundle1.getString("start_type", ""))) {
            //热启动
            Logger.info("dkk", "---------------热启动--------------------");

            hotFlashRequestRefresh();
            nextOptionAction(intent1);
            if (intent != null) {
                bundle1 = intent.getExtras();
            }
            if (bundle1 == null) {
                return;
            }
        } else {
            Logger.info("dkk", "==============-冷启动--------------------");
        }

        //收到推送类型
        String pushType = bundle1.getString("type");

        if (TextUtils.isEmpty(pushType)) {
            return;
        }

        final String pushData = bundle1.getString("pushData");

        if (TextUtils.isEmpty(pushData)) {
            return;
        }

        Log.w("dkk", "push pushData = " + pushData);

        switch (pushType) {
            case "1":
                DayWeatherDataEntity dayWeatherDataEntity = gson.fromJson(pushData, DayWeatherDataEntity.class);
                if (dayWeatherDataEntity != null) {

                    // An invalid area code ends the whole method, not only this case.
                    if (ClickUtils.isInvalidAreaCode(dayWeatherDataEntity.areaCode)) {
                        return;
                    }

                    // The first tab is selected before switching city, so the home page is visible
                    // when the city changes.
                    EventBusManager.getInstance().post(new TabSwitchEvent(0));
                    setCurrentCityForPush(dayWeatherDataEntity.areaCode);

                }
                break;
            case "2":
                DayWeatherDataEntity dayWeatherDataEntity1 = gson.fromJson(pushData, DayWeatherDataEntity.class);
                if (dayWeatherDataEntity1 != null) {

                    if (ClickUtils.isInvalidAreaCode(dayWeatherDataEntity1.areaCode)) {
                        return;
                    }

                    EventBusManager.getInstance().post(new TabSwitchEvent(0));
                    setCurrentCityForPush(dayWeatherDataEntity1.areaCode);

                }
                break;
            /*
            气象预警
             */
            case "3":
                WarnWeatherPushEntity warnWeatherPushEntity = gson.fromJson(pushData, WarnWeatherPushEntity.class);
                if (warnWeatherPushEntity != null) {
                    try {
                        if (ClickUtils.isInvalidAreaCode(warnWeatherPushEntity.areaCode)) {
                            return;
                        }
                        setCurrentCityForPush(warnWeatherPushEntity.areaCode);


                        // The alert detail screen takes a list, so the single pushed alert is
                        // wrapped in a one-item list.
                        ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();
                        warnWeatherPushEntities.add(warnWeatherPushEntity);
                        AlertWarnDetailActivity.clickNotifyLaunch(getContext(), 0, warnWeatherPushEntities);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case "4":
                DayWeatherDataEntity dayWeatherDataEntity2 = gson.fromJson(pushData, DayWeatherDataEntity.class);
                if (dayWeatherDataEntity2 != null) {

                    if (ClickUtils.isInvalidAreaCode(dayWeatherDataEntity2.areaCode)) {
                        return;
                    }

                    // The detail screen opens only for an area code the user follows. Example: a
                    // push for a city that is not followed leaves the page unchanged.
                    if (!TextUtils.isEmpty(dayWeatherDataEntity2.areaCode) && checkAreaCode(dayWeatherDataEntity2.areaCode)) {
                        setCurrentCityForPush(dayWeatherDataEntity2.areaCode);
                        pushDelay(dayWeatherDataEntity2.areaCode);
                    }

                }
                break;
            /*
            健康咨询
             */
            case "5":
                HealthConsultationEntity healthConsultationEntity = gson.fromJson(pushData, HealthConsultationEntity.class);
                if (healthConsultationEntity != null) {
                    ProtocolLinks.openHealthLink(getContext(), healthConsultationEntity.title, healthConsultationEntity.url);
                }
                break;
            case "6":
                AlertRainEntity alertRainEntity = gson.fromJson(pushData, AlertRainEntity.class);
                if (alertRainEntity != null) {

                    if (ClickUtils.isInvalidAreaCode(alertRainEntity.areaCode)) {
                        return;
                    }
                    setCurrentCityForPush(alertRainEntity.areaCode);
                }
                break;
            case "7":
                // Uses the area code that the notification code saved most recently in
                // ConfigCacheUtils.
                String areaCode = ConfigCacheUtils.getLastAreaCode();

                if (areaCode != null) {
                    setCurrentCityForPush(areaCode);
                }
                break;
            case "8":
                // The raw pushData string is passed on without parsing.
                ProtocolLinks.openPushAction(getContext(), pushData);
                break;
            default:
                break;
        }
    }

    /**
     * Records the area code in CityHelper before opening the detail screen for that area.
     */
    private void pushDelay(String areaCode) {
        CityHelper.getInstance().setAreaCode(areaCode);
        ProtocolLinks.openWeatherDetail(mContext, "1", areaCode);
    }

    /**
     * Shows the city's page, scrolls it back to the top, then forces the full title bar back in
     * place of the collapsed news bar.
     */
    private void setCurrentCityForPush(String areaCode) {
        setCurrentCity(areaCode);
        gotoTop();
        changTitleBarByPush();
    }

    public void changTitleBarByPush() {
        if (newsTitleRlyt != null) {
            newsTitleRlyt.setVisibility(View.INVISIBLE);
        }
        if (titleRlyt != null) {
            titleRlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 校验系统时间
     *
     * @param isOnline
     */
    private void validateDate(boolean isOnline) {
        // Only online refreshes check the clock, and a sync time of zero means no server time is
        // known yet. Example: synced at T and now at T plus 90 minutes gives 5,400,000 ms, which
        // is more than the 3,600,000 ms limit, so the time tip is shown.
        long syncTime = TimeSyncHolder.lastSyncTime;
        long hourTime = 60 * 60 * 1000;
        if (isOnline) {
            if (syncTime == 0L) {
                return;
            }
            boolean diff = Math.abs(System.currentTimeMillis() - syncTime) > hourTime;

            TipsEntity tipsEntity = new TipsEntity();
            tipsEntity.show = diff;
            tipsEntity.level = TipsStatus.time_invalidate.getLevel();
            tipsEntity.status = TipsStatus.time_invalidate;
            if (diff) {
                showStatusTips(tipsEntity);
            } else {
                dimissStatusTips(tipsEntity);
            }
        }
    }

    /**
     * On hot start, page 0 is scrolled to the top, with true passed only when page 0 is already on
     * screen. Then every page is reset, page 0 is selected and the background animation is
     * refreshed.
     */
    public void hotStartGoToTop() {
        if (viewPager == null) {
            return;
        }

        viewPager.setUserInputEnabled(true);

        //各个Fragment 划到第一个城市
        if (mFragmentList != null && mFragmentList.size() > 0) {
            WeatherFragment weatherFragment = mFragmentList.get(0);
            if (viewPager.getCurrentItem() == 0) {
                weatherFragment.scrollToTop(true);
            } else {
                weatherFragment.scrollToTop(false);
            }
        }


        if (ListUtils.isEmpty(mFragmentList)) {
            return;
        }

        // Every page is scrolled back to its top before returning to page 0 with background status 2.
        for (WeatherFragment fragment : mFragmentList) {
            if (fragment == null) {
                continue;
            }
            fragment.reset();
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }


        //刷新动画
        updateBackground(2);
    }

    /**
     * Compares by identity with the page that onPageSelected last recorded.
     */
    @Override
    public boolean isCurFragment(WeatherFragment fragment) {
        return fragment == mCurrentFragment;
    }

    /**
     * With a city given, its index picks the page, so the city is expected to be in
     * mAttentionCityList. With no city, the current page is refreshed.
     */
    public void updateLocationCity(AttentionCityEntity attentionCityEntity) {
        if (mWeatherAdapter == null) {
            return;
        }
        WeatherFragment fragment = null;

        if (mAttentionCityList != null && attentionCityEntity != null) {
            int currentItem = mAttentionCityList.indexOf(attentionCityEntity);
            fragment = mFragmentList.get(currentItem);
        } else {
            fragment = mCurrentFragment;
        }

        if (fragment != null) {
            fragment.locationRefresh();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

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
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The presenter's default-city change reloads the city order and the notification through
     * notifyCity.
     */
    @Override
    public void updateDefCity() {
        notifyCity();
    }

    /**
     * The ad is released, the MessageBus is unregistered, then the three receivers are
     * unregistered in one try block, so a failure on any of them skips the rest and the nulling,
     * and is only logged.
     */
    @Override
    public void onDestroy() {
        TraceLogger.begin(TAG + "   onDestroy");
        super.onDestroy();

        AdDialogManager.get().releaseAd();
        MessageBus.getInstance().unregister(this);
        try {
            if (mContext != null) {
                mContext.unregisterReceiver(mNetworkReceiver);
                mContext.unregisterReceiver(mTimeTickReceiver);
                mContext.unregisterReceiver(mScreenReceiver);
                mNetworkReceiver = null;
                mTimeTickReceiver = null;
                mScreenReceiver = null;
                WeatherUpgradeImp.Companion.getInstance().unRegisterNetChangeReceiver(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Helpers created in initData are torn down afterwards: the location helper, the top ad
        // helper, the animation and the timer.
        if (mLocationHelper != null) {
            mLocationHelper.destroy();
        }
        if (mTopAdHelper != null) {
            mTopAdHelper.destroy();
        }

        WeatherAnimManager.getInstance().destroyAnim();
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        TraceLogger.end(TAG + "   onDestroy");
    }

    @Override
    public void onMessage(String msg_key, Object msg_obj) {
        // Widgets are refreshed first. A bean in the message updates the notification directly,
        // and without one updateNotification fetches or reuses the default city's weather.
        if ("msg_update_notification".equals(msg_key)) {
            MainPlugin.INSTANCE.refreshWidgetData(mContext); // the default city's weather, on the widgets too
            if (msg_obj instanceof RealTimeWeatherBean) {
                RealTimeWeatherBean realTimeWeatherBean = (RealTimeWeatherBean) msg_obj;
                updateNotification(realTimeWeatherBean);
            } else {
                updateNotification(null);
            }
        } else if ("msg_request_realtime_weather".equals(msg_key)) {
            // Offline, no request is made. The posted event ends the refresh without new data.
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                // Offline the every-day tab reloads its days at once, which ends its refresh.
                EventBus.getDefault().post(new WeatherRefreshEvent());
                return;
            }


            if (isScreen) {
                //在息屏状态下
                return;
            }

            Logger.info("dkk", "请求通知栏里面的实时天气信息");

            // The current page asks for its real-time data.
            requestRealTimeBean();
        } else if ("msg_update_realtimebean".equals(msg_key)) {
            // The every-day tab reloads its days with the new real-time weather and ends its refresh.
            EventBus.getDefault().post(new WeatherRefreshEvent());
        }
    }

    /**
     * The network tip is updated first, even when there are no pages. The pages are told about the
     * change only while the full title bar shows, and each page gets isAppStart false on the first
     * callback after registration and true afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isNetworkOn, boolean isInitNetStatus) {

        checkNetStatus(isNetworkOn);

        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        try {
            //新闻标题栏显示时，不做更新
            if (newsTitleRlyt.getVisibility() == View.VISIBLE) {
                return;
            }

            boolean isAppStart;

            for (WeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }


                isAppStart = !isInitNetStatus;

                fragment.updateNetwork(isAppStart, isNetworkOn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline shows the "no network, cached data" tip. Back online, that tip is removed.
     */
    private void checkNetStatus(boolean isNetworkOn) {
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = isNetworkOn;
        tipsEntity.level = TipsStatus.unnetwork_cache.getLevel();
        tipsEntity.status = TipsStatus.unnetwork_cache;

        if (isNetworkOn) {
            dimissStatusTips(tipsEntity);
        } else {
            showStatusTips(tipsEntity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 检测GPS状态
     */
    public void checkGPS() {

        // The GPS tip follows the system GPS state and is removed once GPS is enabled. Nothing
        // happens before a context is set.
        if (mContext == null) {
            return;
        }

        boolean isStatus = GpsUtils.isGpsEnabled(mContext);

        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = isStatus;
        tipsEntity.level = TipsStatus.gps.getLevel();
        tipsEntity.status = TipsStatus.gps;

        if (isStatus) {
            dimissStatusTips(tipsEntity);
        } else {
            showStatusTips(tipsEntity);
        }
    }

    @Override
    public void clickAddCity(boolean isDrawer) {
        goToSelectCity(isDrawer);
    }

    /**
     * Switches to the default city when it has an area code, and scrolls back to the top in either
     * case.
     */
    public void clickDefaultCity() {
        AttentionCityEntity defaultCity = AttentionCityManager.getInstance().getDefaultCity();
        if (defaultCity != null && !TextUtils.isEmpty(defaultCity.getAreaCode())) {
            setItemClickCity(defaultCity.getAreaCode());
        }
        gotoTop();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void clickItem(String areaCode) {
        setItemClickCity(areaCode);
    }

    @Override
    public void goToSelectCity() {
        goToSelectCity(false);
    }

    /**
     * 跳转至选择城市页面，关注城市已满9个时只提示
     */
    private void clickAddCity() {
        // At nine or more followed cities, a toast naming the limit is shown and city selection
        // does not open. This count uses mAttentionList. Example: nine cities show the toast, and
        // eight go on to the selection screen.
        if (mAttentionList != null && mAttentionList.size() > 0 && (long) mAttentionList.size() >= 9) {
            ToastUtils.show(mContext.getResources().getString(R.string.add_city_max_hint_prefix) + "9" + mContext.getResources().getString(R.string.add_city_max_hint_suffix));
            return;
        }

        goToSelectCity();
    }

    private void goToSelectCity(boolean isLeft) {
        // Passes the current city list to the add-city screen.
        SettingTabDelegateService.Companion.getInstence().goToAddCityActivity(isLeft, getCity());
    }

    @Override
    public List<AttentionCityEntity> getCity() {
        // Returns the live list, so callers see later changes and any change they make affects the
        // pages.
        return mAttentionCityList;
    }

    @Override
    public void leftLocationCity() {
        // On success the cold-permission flag is set and location starts. The other outcomes are
        // handed to PermissionCallbackHelper, and onOkClick does nothing.
        PermissionDialogManager.getInstance().requestLocationPermission(getActivity(), new PermissionCallback3() {
            @Override
            public void onPermissionSuccess() {
                if (mLocationHelper != null) {
                    SharedPrefs.getInstance().putBoolean("zx_permsssion_cold", true);
                    mLocationHelper.startLocation();
                }
            }

            @Override
            public void onCancel() {
                PermissionCallbackHelper.onCancel(this);
            }

            @Override
            public void onDenied() {
                PermissionCallbackHelper.onDenied(this);
            }

            @Override
            public void onStatusChanged(boolean enabled) {
                PermissionCallbackHelper.onStatusChanged(this, enabled);
            }

            @Override
            public void onNeverClick(View view) {
                PermissionCallbackHelper.onNeverClick(this, view);
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                PermissionCallbackHelper.onPermissionFailure(this, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                PermissionCallbackHelper.onPermissionFailureWithAskNeverAgain(this, list);
            }

            @Override
            public void onPermissionStatus(List<String> list) {
                PermissionCallbackHelper.onPermissionStatus(this, list);
            }
        });
    }

    /*======================================== 状态栏滑动view显示隐藏 begin  ================================================*/

    @Override
    public void onNewsTitleVisible(boolean isTop) {

        // Nothing happens until the three views are bound.
        if (newsTitleRlyt == null || titleRlyt == null || viewPager == null) {
            return;
        }

        // When the page is scrolled to its top area, the collapsed bar replaces the title and
        // swiping is turned off, so the page cannot change under the collapsed bar. The
        // temperature is rounded. Example: 23.6 shows as "24°".
        if (isTop) {
            newsTitleRlyt.setVisibility(View.VISIBLE);
            titleRlyt.setVisibility(View.INVISIBLE);
            viewPager.setUserInputEnabled(false);

            if (mTargetBean != null) {
                newsTitleWeatherTv.setText(mTargetBean.getWeatherDesc());

                weatherMainNewsSkyTemperature.setText(Math.round(mTargetBean.getTemperature()) + "°");

                newsTitleWeatherIv.setImageResource(WeatherIconUtils.getIconRes(mTargetBean.skycon, mTargetBean.isNight));
            }
        } else {
            viewPager.setUserInputEnabled(true);
            titleRlyt.setVisibility(View.VISIBLE);
        }


        // The page is told only on a change between collapsed and expanded, not on every call.
        if (preVisible != isTop) {
            //动态改变 新闻广播条的颜色
            if (mCurrentFragment != null) {
                mCurrentFragment.setIsNewsCollapsed(isTop);
            }
        }

        preVisible = isTop;
    }

    /*======================================== 状态栏滑动view显示隐藏 end  ================================================*/

    //刷新关注城市列表
    @Override
    public void refreshAttentionCitys(List<AttentionCityEntity> attentionCityEntities) {
        // An empty or null list is ignored. Otherwise the given list object becomes
        // mAttentionList, and the side drawer is updated while the activity is alive.
        if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
            return;
        }

        mAttentionList = attentionCityEntities;

        Logger.info("dkk", "刷新 " + attentionCityEntities.size() + " 个关注城市");

        if (getActivity() != null && !getActivity().isDestroyed()) {
            SettingTabDelegateService.Companion.getInstence().updateLeftDrawerUI(attentionCityEntities);
        }

    }

    //更新通知栏信息
    @Override
    public void refreshDefaultCityNotification(RealTimeWeatherBean realTimeWeatherBean) {

        // A null bean leaves the notification as it is.
        if (realTimeWeatherBean != null) {
            StatusNotifier.getInstance().update(realTimeWeatherBean);
        }
    }

    @Override
    public void onLocationSuccess(LocationCityInfo locationInfo) {
        // The presenter turns the location result into a city. The title bar is made visible
        // before that.
        if (getActivity() == null) {
            return;
        }
        titleRlyt.setVisibility(View.VISIBLE);
        if (mPresenter != null) {
            mPresenter.dealLocationSuccess(locationInfo);
        }
    }

    @Override
    public void onLocationFailed() {

        if (titleRlyt != null) {
            titleRlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 定位成功
     *
     * @param attentionCityEntity
     */
    public void onLocationSuccess(AttentionCityEntity attentionCityEntity) {
        // The entity form of a location result goes straight to updateLocationSuccess.
        updateLocationSuccess(attentionCityEntity);
    }

    /**
     * 暂无关注城市
     */
    @Override
    public void noAttentionCity() {

        Logger.info("dkk", "关注热门城市为空，执行定位城市...");

        // With no followed cities, the first-run location path runs (not resumed, no location
        // city).
        check(false, false);
    }

    /**
     * Chooses between starting location, the city search, a location tip dialog and a permission
     * dialog, based on the coarse location permission, whether cities were already loaded
     * (isResumed) and whether one of them is the location city. The "first_app_install" flag is
     * read and cleared only on the paths that are not resumed.
     */
    private void check(boolean isResumed, boolean isLocationCity) {
        boolean isGrantLocation = PermissionChecker.getInstance().hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // With permission granted, the first run after install starts location directly, and later
        // runs open city search with the timed tip.
        if (isGrantLocation) {
            if (!isResumed) {
                if (SharedPrefs.getInstance().getBoolean("first_app_install", true)) {

                    SharedPrefs.getInstance().putBoolean("first_app_install", false);

                    if (mLocationHelper != null) {
                        //安装以后第一次启动 直接开始定位
                        SharedPrefs.getInstance().putBoolean("zx_permsssion_cold", false);
                        mLocationHelper.startLocation();
                    } else {
                        //跳到搜索城市界面
                        goToSelectCity();
                        skipLocationTipDialog(true);
                    }

                } else {
                    goToSelectCity();
                    skipLocationTipDialog(true);
                }

            } else {

                // With permission and cities loaded, a loaded location city gets the timed tip,
                // and otherwise the permission state is recorded and the three-day permission
                // dialog is shown.
                if (isLocationCity) {
                    skipLocationTipDialog(true);

                } else {

                    AdDialogManager.get().recordPermissionState(3, 4);

                    showPermission3days();
                }
            }


            /*
              定位权限没开启
             */
        } else {

            // Without permission, the denial is recorded first on every path.
            AdDialogManager.get().recordLocationDenied(5);

            if (!isResumed) {

                if (SharedPrefs.getInstance().getBoolean("first_app_install", true)) {

                    SharedPrefs.getInstance().putBoolean("first_app_install", false);


                    // On the first run, the stored permission flag picks the "nerver" or "refuse"
                    // dialog, and the refuse case also hides the title bar.
                    if (SharedPrefs.getInstance().getBoolean("app_location_permission_status", false)) {
                        showPermissionDialog("nerver");
                    } else {
                        showPermissionDialog("refuse");
                        titleRlyt.setVisibility(View.INVISIBLE);
                    }


                } else {
                    goToSelectCity();
                    skipLocationTipDialog(false);
                }

            } else {

                // With cities already loaded, the warning tip is shown with status "refuse" and
                // the untimed location tip follows.
                onPermissionStatus("refuse");

                skipLocationTipDialog(false);
            }
        }

    }

    private void showPermissionDialog(String permissionStatus) {
        // Always the forced form of the permission dialog, with isAllow false.
        addAndShowPermissionDialog(permissionStatus, false);
    }

    public void skipLocationTipDialog(boolean isTime) {
        // The timed form passes the extra argument 5 to the tip dialog, and the other form passes
        // only 3 and 4.
        if (isTime) {
            AdDialogManager.get().showLocationTipDialog(3, 4, 5);
        } else {
            AdDialogManager.get().showLocationTipDialog(3, 4);
        }

    }

    private void showPermission3days() {
        // Only agreeing starts location. Settings and cancel do nothing here, and permission
        // results go to PermissionDefaults.
        AdDialogManager.get().showPermission3DaysDialog(new DialogCallback2() {
            @Override
            public void onAgree(String tag) {
                if (mLocationHelper != null) {
                    mLocationHelper.startLocation();
                }
            }

            @Override
            public void onSettings(String tag) {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void onPermissionFailure(List<String> list) {
                PermissionDefaults.handleFailure(this, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                PermissionDefaults.handleFailureNeverAskAgain(this, list);
            }

            @Override
            public void onPermissionSuccess() {
                PermissionDefaults.handleSuccess(this);
            }
        });
    }

    /**
     * The first argument is logged as the request code and the second as the result code. Request
     * 1356 with result 0 starts location, and 1248 with result 0 refreshes the current page.
     */
    public void onResultFromActivity(int resultCode, int code, @Nullable Intent data) {
        Logger.info("dkk", "requestCode = " + resultCode + " resultCode = " + code);
        if (resultCode == 1356 && code == 0) {
            if (mLocationHelper != null) {
                mLocationHelper.startLocation();
            }

        } else if (resultCode == 1248 && code == 0) {
            systemTimeRequestBean();
        }
    }

    /**
     * The first ad update after start is posted one second later. Later ones run at once.
     */
    public boolean isFirstUpdateAllAd = true;

    /**
     * Does nothing while paused.
     */
    private void updateAllForAd() {
        if (isPause) {
            return;
        }

        if (isFirstUpdateAllAd) {
            MainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    updateAllAd();
                }
            }, 1000L);
            isFirstUpdateAllAd = false;
        } else {
            updateAllAd();
        }

    }

    /**
     * Refreshes the visible items of the current page. Nothing happens before the adapter and a
     * current page exist.
     */
    public void updateAllAd() {
        if (mWeatherAdapter == null) {
            return;
        }

        if (mCurrentFragment == null) {
            return;
        }
        mCurrentFragment.updateVisibleItem();
    }

    /**
     * Lets dealHomeAd skip its first call.
     */
    public boolean isFirstRequest = true;

    /**
     * 设置当前选择的城市
     *
     * @param areaCode
     */
    public void setCurrentCity(String areaCode) {

        // The code is stored before the empty check, so an empty code also clears it. If the pages
        // are not built yet, initFragments later uses it to pick the first page.
        mPushAreaCode = areaCode;

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {

            int indexNum = -1;
            AttentionCityEntity attentionCityEntity = null;
            for (AttentionCityEntity entity : mAttentionCityList) {
                String str = entity.getAreaCode();
                if (areaCode.equals(str)) {
                    indexNum = mAttentionCityList.indexOf(entity);
                    break;
                }
            }

            // An unknown area code leaves the page and the title unchanged.
            if (indexNum == -1) {
                return;
            } else if (indexNum >= mAttentionCityList.size()) {
                return;
            }

            viewPager.setCurrentItem(indexNum);

            attentionCityEntity = mAttentionCityList.get(indexNum);
            String mainStr;

            //设置大标题
            if (!TextUtils.isEmpty(attentionCityEntity.getDetailAddress())) {
                mainStr = attentionCityEntity.getDistrict() + " " + attentionCityEntity.getDetailAddress();
            } else {
                mainStr = attentionCityEntity.getCityName();
            }

            // An isPosition value of 1 marks the location city and turns on the location icons.
            int positionNum = mAttentionCityList.get(indexNum).getIsPosition();

            AnimatorSet animatorSet = new AnimatorSet();

            setTitleText(mainStr, positionNum == 1, animatorSet);

            // Titles longer than 13 characters scroll in the marquee, and shorter ones use the
            // plain short text. Example: a 15-character title goes to the marquee, and a
            // 6-character one to the short text.
            if (!TextUtils.isEmpty(mainStr) && mainStr.length() > 13) {
                newsTitleTv.setVisibility(View.VISIBLE);
                frameMarquee.setVisibility(View.VISIBLE);
                newsTitleTv.setTitleColor(R.color.app_theme_text_color, true);
                newsTitleTv.showTitle(mainStr, positionNum == 1, animatorSet);
                newsTitleTvShort.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mainStr)) {
                newsTitleTv.setVisibility(View.GONE);
                frameMarquee.setVisibility(View.GONE);
                newsTitleTvShort.setVisibility(View.VISIBLE);
                newsTitleTvShort.setText(mainStr);
            }

            setLocationIcon(positionNum == 1);

            // The dots are drawn with the city list's size and the chosen page selected.
            updatePoint(mAttentionCityList.size(), indexNum);
        }
    }

    /**
     * 切换到指定城市，关注城市中没有则添加
     *
     * @param attentionCityEntity
     */
    public void setCurrentCity(AttentionCityEntity attentionCityEntity) {
        // Selects a followed city without a smooth scroll. A city not yet followed goes through
        // addFollowCity, which inserts it at its sorted position.
        if (attentionCityEntity == null) {
            return;
        }

        String areaCode = attentionCityEntity.getAreaCode();

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        if (!ListUtils.isEmpty(mAttentionCityList)) {
            int indexNum = -1;
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity != null && areaCode.equals(entity.getAreaCode())) {
                    indexNum = mAttentionCityList.indexOf(entity);
                    break;
                }
            }

            if (indexNum >= 0 && indexNum < mAttentionCityList.size()) {
                viewPager.setCurrentItem(indexNum, false);
                int positionNum = mAttentionCityList.get(indexNum).getIsPosition();
                updateTitle(mAttentionCityList.get(indexNum), positionNum == 1);
                updatePoint(mAttentionCityList.size(), indexNum);
                return;
            }

            addFollowCity(attentionCityEntity);
            return;
        }

        addFollowCity(attentionCityEntity);
    }

    public void setItemClickCity(String areaCode) {
        // An area code not in the list changes nothing. An exception, such as the one a null
        // areaCode would throw, is logged and ignored.
        int position = -1;
        operateDrawer(false, 0);

        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            try {
                for (AttentionCityEntity entity : mAttentionCityList) {
                    if (areaCode.equals(entity.getAreaCode())) {
                        position = mAttentionCityList.indexOf(entity);
                        break;
                    }
                }

                // Only a city found in the list stops voice playback, changes the page and redraws
                // the dots.
                if (position != -1 && position < mAttentionCityList.size()) {
                    MainPlugin.INSTANCE.saveIsneedStopYuyinPlay();
                    viewPager.setCurrentItem(position);
                    updatePoint(mAttentionCityList.size(), position);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setTitleText(String mainStr, boolean isTag, AnimatorSet animatorSet) {

        // An empty title leaves weatherTop unchanged.
        if (TextUtils.isEmpty(mainStr)) {
            return;
        }

        weatherTop.setVisibility(View.VISIBLE);

        weatherTop.setText(mainStr);
    }

    private void setLocationIcon(boolean locationIcon) {
        // Both location icons, in the full title and in the collapsed bar, are shown or hidden
        // together.
        if (locationIcon) {
            newsLocationIcon.setVisibility(View.VISIBLE);
            location_icon.setVisibility(View.VISIBLE);
        } else {
            newsLocationIcon.setVisibility(View.GONE);
            location_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatisticResume(String homeRelPosition) {
        // The page id of the home tab is set before the tab click is reported.
        MainTabItem.HOME_TAB.pageId = homeRelPosition;
        NPStatisticHelper.tabClick(MainTabItem.HOME_TAB);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the fragment's component from the app component and this view, then injects into
        // this fragment.
        HomeMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setupView(View view) {
        // Set-up order: the ad dialog manager gets the activity, push extras on the launching
        // intent are handled, the notifier is initialised, MessageBus registration is made (undone
        // in onDestroy), the upgrade net receiver is registered, the uncaught-exception handler is
        // installed, the first-home preferences are written and the night mode is stored.
        TraceLogger.begin(TAG + "   \u521d\u59cb\u5316\u9875\u9762View");
        Log.d(TAG, "devUpgrade->" + TAG + "->onCreate(): ");
        AdDialogManager.get().attachActivity(getActivity());
        initIntent(null);
        StatusNotifier.getInstance().init(mContext);
        MessageBus.getInstance().register(this);
        WeatherUpgradeImp.Companion.getInstance().registerNetChangeReceiver(mContext);
        fixBug();
        initMmkvConfig();
        checkUIMode(getResources().getConfiguration());
        TraceLogger.end(TAG + "   \u521d\u59cb\u5316\u9875\u9762View");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TraceLogger.begin(TAG + "   页面总的初始化时间");

        // Set-up order matters: mTipsManager exists before any tip is shown, the adapter is set
        // before the main view and the city list, and initLocation runs before getAttentionCity,
        // so mLocationHelper is set when the city callbacks reach check().
        setStatusBar();

        final long currentTime = System.currentTimeMillis();

        mActivityWeak = new WeakReference<>(getActivity());

        mTipsManager = new TipsManager();

        TraceLogger.begin(TAG + " 配置刷新时间");

        int time = AppConfigMgr.getConfigRefeshTime();

        Logger.info("dkk", "配置刷新时间：" + time);

        // Fires the config refresh callbacks on the configured interval through this fragment's
        // TimeCallback methods.
        mTimeHelper = new TimeHelper(time, 1);
        mTimeHelper.setTimeCallback(this);
        mTimeHelper.start();

        TraceLogger.end(TAG + " 配置刷新时间");

        TraceLogger.begin(TAG + " Lottie动画");
        WeatherAnimManager.getInstance().initAnim();
        WeatherAnimManager.getInstance().setAnimCallback(this);
        // The animated background view is added only when the manager returns one.
        View view = WeatherAnimManager.getInstance().getWeatherView(mActivityWeak.get());
        if (view != null) {
            mWeatherContainer.addView(view);
        }

        WeatherAnimManager.getInstance().setGyroscopeEnabled(false);

        TraceLogger.end(TAG + " Lottie动画");

        TraceLogger.begin(TAG + " 检查Lottie动画是否开启");

        // Until the user changes the animation setting, a device with system animations turned off
        // stores the setting as off.
        if (!SharedPrefs.getInstance().getBoolean("setting_switch_anim_operate", false)) {

            boolean isAnimEnabled = SettingsUtils.isAnimEnabled(mContext);

            if (!isAnimEnabled) {

                //动画没开启
                SharedPrefs.getInstance().putBoolean("setting_switch_anim", isAnimEnabled);
            }

        }

        TraceLogger.end(TAG + " 检查Lottie动画是否开启");

        TraceLogger.begin(TAG + "   初始化MainView");

        initViewPager();
        initMainView();

        TraceLogger.end(TAG + "   初始化MainView");

        SettingTabDelegateService.Companion.getInstence().setLeftDrawerListener(this);

        initReceiver();

        initLocation();

        TraceLogger.begin(TAG + "   获取关注城市列表");

        mPresenter.getAttentionCity();

        TraceLogger.end(TAG + "   获取关注城市列表");

        // Holds elapsed milliseconds since initData began, used only for logging.
        final long startTime = System.currentTimeMillis() - currentTime;

        Logger.info("dkk", "启动时时长：" + startTime);

        initDelayData();
        getIP();

        TraceLogger.end(TAG + "   页面总的初始化时间");


        TraceLogger.begin(TAG + " 初始化广告模块");

        // Ad helpers are built last, so startShowTopBottomAd relies on initData having finished.
        mTopAdHelper = new TopAdHelper(getActivity(), mTopFloatFlyt);
        mHomeBottomAdHelper = new BottomAdHelper(mActivityWeak.get(), mBottomLlyt);

        TraceLogger.end(TAG + " 初始化广告模块");
    }

    public void setStatusBar() {
        // Height is the status bar plus 44 dp in pixels. Example: at density 3 with a 72 px status
        // bar, 44 dp is 132 px, giving 204 px.
        ViewGroup.LayoutParams layoutParams = placeholderLlyt.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity()) + DensityUtils.dp2px(getActivity(), 44.0F);
        placeholderLlyt.setLayoutParams(layoutParams);
    }

    /**
     * 在后台线程请求IP定位
     */
    public void getIP() {
        // The IP location request runs off the main thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LocationIpHelper.getInstance().requestLocation(mContext, 0);
            }
        });
    }

    private void initDelayData() {

        // Posted to run after initData returns. isConfigRequest is set once the config request has
        // been sent, then cached cities are re-sorted and the downloaded files are checked.
        MainApp.post(new Runnable() {
            @Override
            public void run() {

                TraceLogger.begin(TAG + "   初始化广告运营位");
                initTitleOperate();
                TraceLogger.end(TAG + "   初始化广告运营位");

                requestAllConfig(true);
                isConfigRequest = true;

                if (mPresenter != null) {
                    mPresenter.requestSortCacheAttentionCityDatas();
                }

                Context parent = getContext();
                if (parent != null) {
                    OssService.INSTANCE.checkUpdateOrDownloadFiles(parent);
                }
            }
        });

        // The ad dialogs are set up only while the weakly held activity still exists.
        if ((Activity) mActivityWeak.get() != null) {
            AdDialogManager.get().initAdOnResume(getActivity());
        }

        MainPlugin.INSTANCE.reportTag();
    }

    private void initMmkvConfig() {
        // The first-home timestamp is written once per install, and the current date string is
        // written on every call.
        if (!SharedPrefs.getInstance().getBoolean("Comm_In_Home", false)) {
            SharedPrefs.getInstance().putBoolean("Comm_In_Home", true);
            long firstInHome = System.currentTimeMillis();
            SharedPrefs.getInstance().putLong("Day_Block", firstInHome);
        }

        String currentTime = DateUtils.getDateString();

        SharedPrefs.getInstance().putString("current_app_date_time", currentTime);
    }

    private void initLocation() {
        mLocationHelper = new LocationHelper(this, this);

    }

    public void initIntent(Intent intent) {
        // A null intent makes optionPush use the activity's own extras.
        optionPush(intent);
    }

    private void initReceiver() {
        initNetworkReceiver();
        initTimeTickReceiver();
        initScreenReceiver();
    }

    private void initMainView() {
        // The tip view is set before checkGPS, which may show the first tip.
        mTipsManager.setTipsTextView(statusTv);
        checkGPS();
        initTitleRlyt();
    }

    private void initTitleRlyt() {
        // The collapsed bar itself has no click action. Its back text and short title dismiss the
        // IP location helper, log the click and scroll back to the top, and the marquee title only
        // scrolls back.
        newsTitleRlyt.setOnClickListener(null);

        newsBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                LocationIpHelper.getInstance().dismiss();

                NPStatisticHelper.infoClick("home_page", "返回按钮", "0");
                gotoTop();
            }
        });

        newsTitleTvShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationIpHelper.getInstance().dismiss();
                NPStatisticHelper.infoClick("home_page", "返回按钮", "0");
                gotoTop();
            }
        });

        newsTitleTv.setOnClickListener((v) -> {
            gotoTop();
        });

    }

    private boolean isShowNews() {
        if (newsTitleRlyt == null) {
            return false;
        }
        return newsTitleRlyt.getVisibility() == View.VISIBLE;
    }

    public void gotoTop() {

        // A second call in quick succession is dropped, so a back press right after another action
        // may do nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Resets the background, turns swiping back on and returns the current page to its top.
        updateBackground(2);

        if (viewPager != null) {
            viewPager.setUserInputEnabled(true);
        }

        WeatherFragment fragment = mCurrentFragment;

        if (fragment != null) {
            fragment.reset();
        }

    }

    private void updatePoint(int size, int choose) {
        Logger.warn(TAG, "zz--view--size" + size + "----choose--" + choose);
        // With zero or one page, all dots are removed and none are drawn.
        if (size <= 1) {
            pointLlyt.removeAllViews();
            return;
        }

        if (pointLlyt == null) {
            return;
        }
        // Rebuilds every dot, each 10 dp wide. The chosen index gets the selected image, and the
        // others get an image picked by the container's selected state. Example: size 3 and choose
        // 1 draw three dots with the middle one selected.
        pointLlyt.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 10.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.LEFT;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == choose) {
                pointLlyt.isSelected();
                imageView.setImageResource(R.drawable.zx_indicator_sel_selected);
            } else {
                boolean isSelect = pointLlyt.isSelected();
                imageView.setImageResource(isSelect ? R.drawable.zx_indicator_sel_normal : R.drawable.zx_indicator_nor_selected);
            }
            pointLlyt.addView(imageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing stops the config timer and the background animation and ends the page-view
        // statistic with the recorded source page.
        isPause = true;

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        WeatherAnimManager.getInstance().pauseAnim();

        NPStatistic.onViewPageEnd("home_page", mSourcePage);
    }

    @Override
    public void onResume() {
        TraceLogger.begin(TAG + "   onResume");
        super.onResume();

        // Cleared before the timer restarts, so timer callbacks during this resume are not treated
        // as paused.
        isPause = false;

        if (mTimeHelper != null) {
            mTimeHelper.start();
        }

        BackStatusHelper.isRequestPermission = false;

        PageIdInstance.getInstance().setPageId("home_page");

        NPStatistic.onViewPageStart("home_page");

        // The previous page source is kept for the next onPause report before this page becomes
        // the current source.
        mSourcePage = WeatherDataHelper.Companion.get().getCurrentPageSource();

        WeatherDataHelper.Companion.get().setCurrentPageSource("home_page");

        // On a normal resume, the first resume only clears isFirstIn and later ones refresh the
        // ads. A hot start skips both.
        if (!MainPlugin.INSTANCE.isHotStart()) {
            if (!isFirstIn) {
                updateAllForAd();
            }

            isFirstIn = false;
        }

        WeatherAnimManager.getInstance().resumeAnim();

        TraceLogger.end(TAG + "   onResume");
    }

    private void share() {
        // With no cities, or with a page index past the list, a toast is shown instead of the
        // share screen.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty() || mCurrentPageIndex >= mAttentionCityList.size()) {
            ToastUtils.showToast(Toast.makeText(mContext, "请先定位或者添加城市", Toast.LENGTH_LONG));
            return;
        }

        Intent intent = new Intent(mContext, WeatherShareActivity.class);
        intent.putExtra("city", mAttentionCityList.get(mCurrentPageIndex));
        mContext.startActivity(intent);
    }

    /**
     * Lets onResume skip the ad refresh on the first resume.
     */
    public boolean isFirstIn = true;

    public HomeMainFragment() {
        // Starts with no activity reference, no screen receiver and the screen flag false.
        this.mActivityWeak = null;
        this.mScreenReceiver = null;
        this.isScreen = false;
    }

    /**
     * 首页activity 退出视图回调
     */
    public interface ExitViewCallback {
        /**
         * Called by onBackDownFromActivity when the collapsed news bar is not visible.
         */
        void onShowExitView();
    }

    public void onBackDownFromActivity(final ExitViewCallback exitViewCallback) {
        // A back press first closes the collapsed view by scrolling to the top. Only from the full
        // view is the exit view shown.
        if (isShowNews()) {
            gotoTop();
        } else if (exitViewCallback != null){
            exitViewCallback.onShowExitView();
        }
    }

    /**
     * 改变状态栏
     *
     * @param statusBarMode
     * @param appBarOffset
     */
    public void updateStatusBar(int statusBarMode, float appBarOffset) {
        // The title fades out over the first 0.3 of the offset, and above 0.3 its alpha is left
        // unchanged. The collapsed bar's alpha equals the offset. Example: 0.1 gives a title alpha
        // of 0.6, and 0 gives 0.9 with the collapsed bar hidden.
        if (appBarOffset <= 0.3) {
            titleRlyt.setAlpha(0.9F - 3.0F * appBarOffset);
        }

        newsTitleRlyt.setAlpha(appBarOffset);

        if (appBarOffset > 0) {
            newsTitleRlyt.setVisibility(View.VISIBLE);
        } else {
            newsTitleRlyt.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onSelectedCity() {
        selectCity();
    }

    /**
     * 没有关注城市时跳转到选择城市页面
     */
    private void selectCity() {

        // City selection opens only when no city is followed.
        List<AttentionCityEntity> attentionCityEntities = getCity();

        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            return;
        }

        goToSelectCity();
    }

    /*======================== 处理关注城市和Fragment的视图 begin =================================*/

    /**
     * 初始化Fragment
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initFragments(List<AttentionCityEntity> attentionCityList) {
        // A fresh city list is built without duplicates by equals, and one fragment per city is
        // appended to mFragmentList.
        mAttentionCityList = new ArrayList<AttentionCityEntity>();

        for (AttentionCityEntity attentionCityEntity : attentionCityList) {
            if (!mAttentionCityList.contains(attentionCityEntity)) {
                mAttentionCityList.add(attentionCityEntity);
            }
        }

        int currentItem = 0;
        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
            WeatherFragment fragment = WeatherFragment.newInstance(attentionCityEntity);
            mFragmentList.add(fragment);

            // A pending push area code, stored by setCurrentCity, chooses the first page shown;
            // otherwise page 0 is shown. The index is looked up in the de-duplicated list.
            if (TextUtils.equals(mPushAreaCode, attentionCityEntity.getAreaCode())) {
                currentItem = mAttentionCityList.indexOf(attentionCityEntity);
            }
        }

        // mCurrentFragment is set directly, not left to a page-change callback.
        initCurrentFragment(currentItem);

        viewPager.setCurrentItem(currentItem, false); //tab默认定位到第几个

        setPageLimit();

        if (!ListUtils.isEmpty(mAttentionCityList)) {
            // The title, location icon and dots are drawn for the chosen page.
            updateTitleUI(mAttentionCityList.get(currentItem), currentItem);
        }
    }

    private void setPageLimit() {
        //设置viewpager2的预加载个数
        if (viewPager == null) {
            return;
        }

        if (ListUtils.isEmpty(mAttentionCityList)) {
            return;
        }

        viewPager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        // Runs once. Later calls, such as the one from setLocationCity, return at once.
        if (mWeatherAdapter != null) {
            return;
        }
        mWeatherAdapter = new WeatherAdapter(this, mFragmentList);
        mWeatherAdapter.setOnChildScrollLisener(this);
        viewPager.setAdapter(mWeatherAdapter);
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        viewPager.setCurrentItem(0, false);
    }

    /**
     * 初始化当前页码
     */
    private void initCurrentFragment(int currentItem) {
        // An index past the end leaves mCurrentFragment unchanged.
        if (mFragmentList != null && mFragmentList.size() > currentItem) {
            mCurrentFragment = mFragmentList.get(currentItem);
        }
    }

    /**
     * ViewPager的切换监听事件
     */
    public CustomerViewPager2.OnPageChangeListener mOnPageChangeListener = new CustomerViewPager2.OnPageChangeListener() {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onPageSelected(int position) {
            // Records the page, updates the title, takes the page's real-time weather when it has
            // some (otherwise the previous bean stays), refreshes the notification for the default
            // city, starts the page timer, syncs the title alphas and picks background status 2 or
            // 1.
            Logger.info("wentian", "wentian->onPageSelected()---切换页面---position:" + position);

            mCurrentPageIndex = position;

            if (ListUtils.isEmpty(mFragmentList)) {
                return;
            }

            mCurrentFragment = mFragmentList.get(mCurrentPageIndex);

            //更新标题栏信息，因为标题栏未跟着当前Fragment走
            if (!ListUtils.isEmpty(mAttentionCityList) && position < mAttentionCityList.size()) {
                AttentionCityEntity attentionCityEntity = mAttentionCityList.get(position);

                if (attentionCityEntity != null) {
                    updateTitleUI(attentionCityEntity, position);

                    if (mCurrentFragment != null) {
                        //天气实体
                        if (mCurrentFragment.getCurrentRealTimeBean() != null) {
                            mTargetBean = mCurrentFragment.getCurrentRealTimeBean();
                        }
                        //默认城市更新通知栏
                        if (attentionCityEntity.isDefaultCity()) {
                            MessageBus.getInstance().send("msg_update_notification", mTargetBean);
                        }
                    }
                }
            }

            if (ListUtils.isEmpty(mFragmentList) || position >= mFragmentList.size()) {
                return;
            }

            WeatherFragment weatherFragment = mFragmentList.get(position);

            if (weatherFragment != null) {
                weatherFragment.startTimer();

                onScroll(weatherFragment.getAlpha());
                onBottomScroll(weatherFragment.getBottomAlpha());

                Logger.debug("dkk", "===================>>> 页面切换 <<<================");
                boolean isfree = weatherFragment.enableBgAnim();

                // Status 2 is used when the page allows the background animation, and status 1
                // when it does not.
                if (isfree) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }

            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    };

    @Override
    public int getFragmentPosition(WeatherFragment weatherFragment) {

        if (mFragmentList == null) {
            return 0;
        }

        int index = mFragmentList.indexOf(weatherFragment);

        if (index == -1) {
            return 0;
        }

        return index;
    }

    /**
     * 刷新标题栏UI数据
     *
     * @param attentionCityEntity
     * @param position
     */
    private void updateTitleUI(AttentionCityEntity attentionCityEntity, int position) {
        // Nothing is drawn until at least one page exists.
        if (attentionCityEntity == null) {
            return;
        }

        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        int size = mFragmentList.size();
        boolean isLocationCity = attentionCityEntity.isPositionCity();

        updateTitle(attentionCityEntity, isLocationCity);


        //更新标题栏图标
        updateLocationIcon(position, isLocationCity);

        updatePoint(size, position);
    }

    /**
     * 更新定位图标
     */
    private void updateLocationIcon(int position, boolean isLocationCity) {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }

        //更新标题栏图标
        if (position == 0) {
            if (isLocationCity) {
                Drawable drawable = BaseApplication.getContext().getResources().getDrawable(R.drawable.zx_title_location_selector);
                //位置信息
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            }
        }
    }

    /**
     * 更新城市信息
     *
     * @param attentionCityEntity
     * @param isPositionCity
     */
    private void updateTitle(AttentionCityEntity attentionCityEntity, boolean isPositionCity) {
        //更新大标题
        String titleName;

        // CityHelper gets the area code and the location flag from the entity itself, while the
        // title text and icons use isPositionCity.
        if (!TextUtils.isEmpty(attentionCityEntity.getDetailAddress())) {
            titleName = attentionCityEntity.getDistrict() + " " + attentionCityEntity.getDetailAddress();
        } else {
            titleName = attentionCityEntity.getCityName();
        }

        if (!TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            CityHelper.getInstance().setAreaCode(attentionCityEntity.getAreaCode());
            CityHelper.getInstance().setPosition(attentionCityEntity.isPositionCity());
        }

        if (!TextUtils.isEmpty(titleName)) {
            CityHelper.getInstance().setTitle(titleName);
        }

        AnimatorSet animatorSet = new AnimatorSet();

        setTitleText(titleName, isPositionCity, animatorSet);


        // Titles longer than 13 characters use the marquee. Here every other title, including an
        // empty one, goes to the short text.
        if (!TextUtils.isEmpty(titleName) && titleName.length() > 13) {
            newsTitleTv.setVisibility(View.VISIBLE);
            frameMarquee.setVisibility(View.VISIBLE);
            newsTitleTv.setTitleColor(R.color.app_theme_text_color, true);
            newsTitleTv.showTitle(titleName, isPositionCity, animatorSet);
            newsTitleTvShort.setVisibility(View.GONE);
        } else {
            newsTitleTv.setVisibility(View.GONE);
            frameMarquee.setVisibility(View.GONE);
            newsTitleTvShort.setVisibility(View.VISIBLE);
            newsTitleTvShort.setText(titleName);
        }

        setLocationIcon(isPositionCity);
    }

    public AttentionCityEntity getDefLocationCity() {

        // Returns the first location city in page order, or null when none is followed.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return null;
        }

        AttentionCityEntity cityEntity = null;

        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
            if (attentionCityEntity.isPositionCity()) {
                cityEntity = attentionCityEntity;
                break;
            }
        }

        return cityEntity;
    }

    /**
     * Set from the current bean when the animation setting changes. checkUIMode and
     * updateNotification reuse it for the default city.
     */
    public RealTimeWeatherBean mCurRealTime = null;

    @Override
    public void onUpdateBackgroundAnim(boolean isCache, int status) {

        // The background changes only when mTargetBean belongs to the current page's area. The
        // refresh-finished tip is shown in either case.
        WeatherFragment weatherFragment = mCurrentFragment;

        if (weatherFragment == null) {
            return;
        }

        String str = weatherFragment.getAreaCode();

        if (TextUtils.isEmpty(str)) {
            return;
        }

        //判断当前地区的实时天气
        if (mTargetBean != null && str.equals(mTargetBean.areaCode)) {
            updateBackground(isCache, status);
        }

        checkRefreshStatus(1);
    }

    @Override
    public void onUpdateRealTime(RealTimeWeatherBean realTimeWeatherBean) {
        // Stored for the background, the collapsed bar and getRealTimeBean.
        mTargetBean = realTimeWeatherBean;
    }

    public RealTimeWeatherBean getRealTimeBean() {
        return mTargetBean;
    }

    /**
     * Builds the background request from mTargetBean. Without a bean, the background is not
     * changed.
     */
    private void updateBackground(int animStatus) {
        Logger.verbose(TAG, TAG + "->updateBackground()->animStatus:" + animStatus);

        if (mTargetBean == null) {
            return;
        }

        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.animStatus = animStatus;
        updateBgEntity.areaCode = mTargetBean.areaCode;
        updateBgEntity.skycon = mTargetBean.skycon;
        updateBgEntity.isNight = mTargetBean.isNight;

        WeatherAnimManager.getInstance().updateBackground(updateBgEntity);
    }

    /**
     * Same as the status-only form, with the cache flag passed on.
     */
    public void updateBackground(boolean isCache, int animStatus) {
        if (mTargetBean == null) {
            return;
        }

        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.isCache = isCache;
        updateBgEntity.animStatus = animStatus;
        updateBgEntity.areaCode = mTargetBean.areaCode;
        updateBgEntity.skycon = mTargetBean.skycon;
        updateBgEntity.isNight = mTargetBean.isNight;

        Logger.verbose(TAG, TAG + "->updateBackground()->isCache: " + isCache + ",animStatus:" + animStatus);

        WeatherAnimManager.getInstance().updateBackground(updateBgEntity);

    }

    /*======================== 处理关注城市和Fragment的视图 end =================================*/

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull AddAttentionDistrictEvent event) {
        //选择热门城市的情况
        //跳转到首页
        Logger.debug("dkk", "添加城市，选择热门城市");
        // The home tab is shown first. mAttentionList is then rebuilt with any entry of the same
        // area code replaced by a new entity carrying only the district as city name, the area
        // code and the position flag, sorted, and the city's page is shown or added.
        requestSwitchToHomeTab();

        AttentionCityEntity attentionCityEntity = event.getAttentionCityEntity();

        if (attentionCityEntity == null) {
            return;
        }

        List<AttentionCityEntity> attentionCityEntityss = new LinkedList<>();

        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            attentionCityEntityss.addAll(mAttentionList);
            int currentNum = -1;
            int indexOfEntity = attentionCityEntityss.size();

            for (int i = 0; i < indexOfEntity; i++) {
                AttentionCityEntity entity = attentionCityEntityss.get(i);
                if (entity == null) {
                    continue;
                }
                // The event's area code is compared with each code turned into a string, so a null
                // list code becomes "null" and does not match.
                if (attentionCityEntity.getAreaCode().equals(String.valueOf(entity.getAreaCode()))) {
                    currentNum = i;
                    break;
                }
            }
            if (currentNum >= 0) {
                attentionCityEntityss.remove(currentNum);
            }
        }

        AttentionCityEntity cityEntity = new AttentionCityEntity();
        cityEntity.setCityName(attentionCityEntity.getDistrict());
        cityEntity.setAreaCode(attentionCityEntity.getAreaCode());

        cityEntity.setIsPosition(attentionCityEntity.getIsPosition());
        attentionCityEntityss.add(cityEntity);
        Collections.sort(attentionCityEntityss);
        mAttentionList = attentionCityEntityss;

        mPresenter.requestAttentionCityInfo();

        addCity(attentionCityEntity);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeLocationCity(LocationCitySelectEvent event) {
        // Scrolls to the top and selects page 0.
        switchToLocationCity();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveHotStartEvent(HotStartEvent event) {
        hotStartGoToTop();
    }

    public void receiveLocationEvent(LocationCityInfo locationCityInfo) {
        if (mPresenter != null) {
            // Sets the cold-permission flag, has the presenter handle the location and selects the
            // first tab, only while a presenter exists.
            SharedPrefs.getInstance().putBoolean("zx_permsssion_cold", true);
            mPresenter.dealLocationSuccess(locationCityInfo);
            EventBusManager.getInstance().post(new TabSwitchEvent(0));
        }
    }

    /**
     * 删除关注城市后，更新当前界面的关注城市列表
     *
     * @param areaCode
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        // Removes one city and the page at the same index, clears its caches, passes the default
        // flag to the new first city when the removed city was default, and ends on the first
        // page.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        int position = -1;

        for (AttentionCityEntity attentionCityEntity1 : mAttentionCityList) {

            String str1 = attentionCityEntity1.getAreaCode();

            if (areaCode.equals(str1)) {
                position = mAttentionCityList.indexOf(attentionCityEntity1);
                break;
            }
        }
        if (position == -1) {
            return;
        }

        AttentionCityEntity attentionCityEntity = mAttentionCityList.remove(position);


        Logger.info("dkk", "删除城市：" + attentionCityEntity);

        //删除该城市的缓存数据
        if (attentionCityEntity != null) {
            //将缓存删除
            WeatherCacheUtils.saveWeatherJson(attentionCityEntity.getAreaCode(), "");
            WeatherCacheUtils.saveAlertJson(attentionCityEntity.getAreaCode(), "");
            SettingCacheUtils.saveSetting(attentionCityEntity.getAreaCode(), "");
            TipsCacheUtils.saveTips(attentionCityEntity.getAreaCode(), "");

            if (attentionCityEntity.isDefaultCity()) {
                // Example: deleting default city A from [A, B] makes B default.
                if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
                    mAttentionCityList.get(0).setIsDefault(1);
                }
            }
        }

        if (!CommonUtils.isEmptyList(mFragmentList) && position < mFragmentList.size()) {
            mFragmentList.remove(position);
        }

        //删除完Fragment，然后更新数据
        if (mWeatherAdapter != null) {
            mWeatherAdapter.notifyDataSetChanged();
        }

        deletePointView(position);

        deleteCompleteSwitchToFirst();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int position) {
        // Removing index 1 clears every dot, and deleteCompleteSwitchToFirst redraws them. Other
        // indexes remove one dot when in range.
        int nums = pointLlyt.getChildCount();
        if (position == 1) {
            pointLlyt.removeAllViews();
            AttentionCityEntity attentionCityEntity = mAttentionCityList.get(0);
            if (attentionCityEntity != null) {
                updateLocationIcon(0, attentionCityEntity.isPositionCity());
            }
            return;
        }

        if (position >= nums) {
            return;
        }

        View view = pointLlyt.getChildAt(position);
        pointLlyt.removeView(view);
    }

    /**
     * Fragment删除城市后，切换回第一个！
     */
    private void deleteCompleteSwitchToFirst() {
        // The first page is forced to update, selected, and the dots and title are redrawn for it.
        // With no pages left, nothing changes.
        Logger.verbose(TAG, TAG + "->deleteCompleteSwitchToFirst()");

        if (mFragmentList.size() <= 0) {
            return;
        }

        WeatherFragment weatherFragment = mFragmentList.get(0);
        if (weatherFragment != null) {
            weatherFragment.forceUpdate();
        }

        viewPager.setCurrentItem(0);

        setPageLimit();

        if (mFragmentList != null) {
            updatePoint(mFragmentList.size(), 0);
        }

        Logger.info("dkk", "---------------------------------4");

        if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
            updateTitleUI(mAttentionCityList.get(0), 0);
        }
    }

    /**
     * Reloads the sorted cities into the same list object, sorts the pages to match, and updates
     * the notification for each default-city page from its own bean or from one built from the
     * city at the same index. It then selects page 0.
     */
    public void notifyCity() {
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        if (mWeatherAdapter == null) {
            return;
        }

        List<AttentionCityEntity> attentionCityEntities = AttentionCityManager.getInstance().getAttentionCities();

        if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
            return;
        }

        Collections.sort(attentionCityEntities);

        mAttentionCityList.clear();
        mAttentionCityList.addAll(attentionCityEntities);

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        Collections.sort(mFragmentList);
        mWeatherAdapter.notifyDataSetChanged();

        int size = mFragmentList.size();

        for (int i = 0; i < size; i++) {
            WeatherFragment weatherFragment = mFragmentList.get(i);
            if (weatherFragment.isDefaultCity()) {
                RealTimeWeatherBean realTimeWeatherBean = weatherFragment.getCurrentRealTimeBean();

                if (realTimeWeatherBean == null) {
                    try {

                        AttentionCityEntity attentionCityEntity = mAttentionCityList.get(i);

                        if (attentionCityEntity != null) {
                            realTimeWeatherBean = RealTimeWeatherHelper.getRealTimeWeather(mContext, attentionCityEntity.getAreaCode(), getCityName(attentionCityEntity));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                updateMainViewNotification(realTimeWeatherBean);
            }
        }

        viewPager.setCurrentItem(0, false); //tab默认定位到第几个

        try {
            // Resets the alpha of the first laid-out child. A missing layout manager or child is
            // only logged.
            viewPager.getLayoutManager().getChildAt(0).setAlpha(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AttentionCityEntity attentionCityEntity = mAttentionCityList.get(0);

        updatePoint(mFragmentList.size(), 0);

        if (attentionCityEntity != null) {
            updateLocationIcon(0, attentionCityEntity.isPositionCity());

            updateTitle(attentionCityEntity, attentionCityEntity.isPositionCity());
        }

    }

    private String getCityName(AttentionCityEntity entity) {
        // Prefers the district name. Example: a district of "Haidian" wins over a city name of
        // "Beijing", and an empty district falls back to the city name.
        if (entity == null) {
            return "";
        }
        if (TextUtils.isEmpty(entity.getDistrict())) {
            return entity.getCityName();
        }

        return entity.getDistrict();
    }

    @Override
    public void onScroll(float scaleX) {

        // The page's scroll alpha is applied to the status-bar placeholder.
        if (placeholderLlyt != null) {
            placeholderLlyt.setAlpha(scaleX);
        }
    }

    @Override
    public void onBottomScroll(float alpha) {
        // Passes mode 2 to updateStatusBar, which fades the title bars by this alpha.
        updateStatusBar(2, alpha);
    }

    /**
     * 设置界面的动画
     *
     * @param settingsAnimEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(AnimationSwitchEvent settingsAnimEvent) {
        // Marks the animation setting as changed by the user, so initData no longer overwrites it,
        // keeps the current bean for the notification, and redraws the background.
        if (settingsAnimEvent != null) {

            SharedPrefs.getInstance().putBoolean("setting_switch_anim_operate", true);

            RealTimeWeatherBean realTimeWeatherBean = getRealTimeBean();

            if (realTimeWeatherBean != null) {
                mCurRealTime = realTimeWeatherBean;
            }

            updateBackground(2);

        }
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * 定位城市成功
     *
     * @param locationCity
     */
    @Override
    public void updateLocationSuccess(AttentionCityEntity locationCity) {
        // Saves the location city, rebuilds mAttentionList without the entry of the same area
        // code, clears the default flag on the rest when the location city is default, adds it and
        // sorts. Then the presenter, the drawer and the pages are updated and the district dialog
        // is shown.
        Logger.info("dkk", "定位城市成功 locationCity = " + locationCity);

        if (locationCity == null) {
            return;
        }

        LocationCity.getInstance().save(locationCity);

        List<AttentionCityEntity> attentionCityArray = new LinkedList<AttentionCityEntity>();

        if (mAttentionList == null || mAttentionList.isEmpty()) {
            Logger.debug("dkk", "定位城市不再关注列表内");
        } else {
            //关注城市列表不为空时，需要排除定位城市
            attentionCityArray.addAll(mAttentionList);

            String areaCode = locationCity.getAreaCode();

            Iterator<AttentionCityEntity> it = attentionCityArray.iterator();

            while (it.hasNext()) {
                AttentionCityEntity attentionCityEntity = it.next();
                if (attentionCityEntity == null) {
                    continue;
                }

                // The located city's area code is assumed non-null here.
                if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                    it.remove();
                    break;
                }
            }

        }
        //是否为默认城市
        if (locationCity.isDefaultCity()) {
            Iterator<AttentionCityEntity> it = attentionCityArray.iterator();

            AttentionCityEntity attentionCityEntity = null;

            while (it.hasNext()) {
                attentionCityEntity = it.next();
                if (attentionCityEntity == null) {
                    continue;
                }
                // These entries are the same objects as in mAttentionList, so their default flag
                // changes there too.
                attentionCityEntity.setIsDefault(0);
            }
        }

        // Inserted first, but its final place comes from the sort below.
        attentionCityArray.add(0, locationCity);

        //关注城市排序
        Collections.sort(attentionCityArray);

        mAttentionList = attentionCityArray;

        Logger.debug("dkk", "定位城市成功后，请求关注城市...");

        mPresenter.requestAttentionCityInfo();

        //关注侧边栏刷新
        SettingTabDelegateService.Companion.getInstence().locationSuccessUpdateAttentionCitys();

        setLocationCity(locationCity);

        // The permission warning is hidden only when the helper reports location as granted.
        if (mLocationHelper != null && mLocationHelper.isGrantedLocation(this)) {
            hidePermissionWarning("none");
        }


        AdDialogManager.get().showDistrictDialog(locationCity.getDistrict(), locationCity.getDetailAddress(), new DialogCallback2() {
            @Override
            public void onSettings(String tag) {
                PermissionDialogManager.getInstance().dismissDialog();

            }

            @Override
            public void onAgree(String tag) {
                PermissionDialogManager.getInstance().dismissDialog();
            }

            @Override
            public void clickCancel() {
                PermissionDialogManager.getInstance().dismissDialog();
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                PermissionDefaults.handleFailure(this, deniedPermissions);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> neverAskagainPermissions) {
                PermissionDefaults.handleFailureNeverAskAgain(this, neverAskagainPermissions);
            }

            @Override
            public void onPermissionSuccess() {
                PermissionDefaults.handleSuccess(this);
            }
        });
    }


    /**
     * 设置当前的定位城市
     *
     * @param locationCity
     */
    public void setLocationCity(AttentionCityEntity locationCity) {
        // Merges a new location into the pages. An empty list gets a single page, an entry that is
        // already the location city is refreshed in place, and otherwise the entry is replaced,
        // the old location city is demoted and every page is rebuilt.
        if (locationCity == null) {
            return;
        }

        initViewPager();

        final String detail = locationCity.getDetailAddress();
        final String areaCode = locationCity.getAreaCode();

        // With no cities, the location city becomes the only page, and a page for the same area is
        // reused rather than added twice.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            mAttentionCityList.add(locationCity);

            deleteChongfuAddFragment(WeatherFragment.newInstance(locationCity));

            viewPager.setCurrentItem(0);
            updateTitle(locationCity, true);

            updateLocationIcon(0, true);
            //更新fragment的值
            initCurrentFragment(0);

            return;
        }

        AttentionCityEntity prePositionCity = null;

        AttentionCityEntity attentionCityEntity2 = null;
        // One pass finds the entry with the located area code, copying its reset flag, and the
        // previous location city.
        for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {

            if (areaCode.equals(attentionCityEntity.getAreaCode())) {
                attentionCityEntity.setReset(locationCity.isReset());
                attentionCityEntity2 = attentionCityEntity;
            }

            if (attentionCityEntity.isPositionCity()) {
                prePositionCity = attentionCityEntity;
            }
        }

        //在关注城市列表里找到了当前定位城市
        if (attentionCityEntity2 != null) {

            // Already the location city: the district and detail are updated in place, and page 0
            // is shown only when the entry asked for a reset or its page is on screen.
            if (attentionCityEntity2.isPositionCity()) {

                attentionCityEntity2.setDistrict(locationCity.getDistrict());
                attentionCityEntity2.setDetailAddress(detail);
                attentionCityEntity2.setIsPosition(1);

                final WeatherFragment fragment = mCurrentFragment;

                if (attentionCityEntity2.isReset() || fragment != null && areaCode.equals(fragment.getAreaCode())) {
                    attentionCityEntity2.setReset(false);

                    viewPager.setCurrentItem(0);

                    if (mFragmentList != null) {
                        updatePoint(mFragmentList.size(), 0);
                    }

                    updateLocationIcon(0, true);

                    Logger.info("dkk", "=================>>>> locationCity " + locationCity);

                    updateTitle(locationCity, true);
                }

                updateLocationCity(attentionCityEntity2);

                return;
            }

            // A followed city that is now the location is replaced by the new entity, which keeps
            // its attention time, its insert source when that is 1, and its default flag.
            mAttentionCityList.remove(attentionCityEntity2);

            //将关注城市的插入信息替换
            locationCity.setAttentionTime(attentionCityEntity2.getAttentionTime());
            if (1 == attentionCityEntity2.getInsertFrom()) {
                locationCity.setInsertFrom(1);
            }
            //如果是默认城市 则也需要修改对应的字段
            if (attentionCityEntity2.isDefaultCity()) {
                attentionCityEntity2.setIsDefault(0);
                locationCity.setIsDefault(1);
            }

            if (prePositionCity != null) {
                //上一个定位城市不再是定位城市
                prePositionCity.setIsPosition(0);

                // The old location city leaves the list only when its insert source is 0. If it
                // was also default, the default passes to the new location.
                if (prePositionCity.getInsertFrom() == 0 && mAttentionCityList.remove(prePositionCity)
                        && prePositionCity.isDefaultCity()) {
                    prePositionCity.setIsDefault(0);
                    locationCity.setIsDefault(1);
                }
            }
        } else if (prePositionCity != null) {
            //上一个定位城市不再是定位城市
            prePositionCity.setIsPosition(0);

            // Same demotion when the located area was not followed. A kept entry with a default
            // source of 0 still passes its default flag to the new location.
            if (prePositionCity.getInsertFrom() == 0) {
                mAttentionCityList.remove(prePositionCity);

                if (prePositionCity.isDefaultCity()) {
                    prePositionCity.setIsDefault(0);
                    locationCity.setIsDefault(1);
                }
            } else if (prePositionCity.getDefaultCityFrom() == 0 && prePositionCity.isDefaultCity()) {
                prePositionCity.setIsDefault(0);
                locationCity.setIsDefault(1);
            }
        }

        //目前定位的城市是默认城市，其他默认城市设置为false
        if (locationCity.isDefaultCity()) {

            // At most one city stays default: every other entry is cleared when the location city
            // is default.
            for (AttentionCityEntity entity : mAttentionCityList) {
                if (entity == null) {
                    continue;
                }
                entity.setIsDefault(0);
            }

        }


        // The location city is added and sorted into place. Every page is then rebuilt from the
        // sorted list, so existing page fragments are replaced by new instances.
        mAttentionCityList.add(locationCity);

        Collections.sort(mAttentionCityList);

        if (!(mAttentionCityList == null || mAttentionCityList.isEmpty())) {
            mFragmentList.clear();
            //fragment的重新赋值
            for (AttentionCityEntity attentionCityEntity : mAttentionCityList) {
                WeatherFragment m = WeatherFragment.newInstance(attentionCityEntity);
                mFragmentList.add(m);
            }

            // The adapter is notified before page 0 is selected and recorded as current.
            mWeatherAdapter.notifyDataSetChanged();

            viewPager.setCurrentItem(0);
            initCurrentFragment(0);

            updatePoint(mFragmentList.size(), 0);

            updateLocationIcon(0, true);

            Logger.info("dkk", "============>>>>> setLocationCity locationCity = " + locationCity);
            updateTitle(locationCity, true);

        }

        setPageLimit();
    }

    /**
     * Adds the page only when no page already shows the same area. Otherwise the existing page is
     * selected.
     */
    private void deleteChongfuAddFragment(WeatherFragment weatherFragment) {
        int deleteIndex = -1;
        List<WeatherFragment> weatherFragmentList = mFragmentList;
        if (weatherFragmentList == null) {
            return;
        }

        if (!weatherFragmentList.isEmpty()) {
            // Fragments are compared by the area code of the "city" in their arguments.
            AttentionCityEntity targetEntity = (AttentionCityEntity) weatherFragment.getArguments().getSerializable("city");
            for (WeatherFragment fragment : weatherFragmentList) {
                AttentionCityEntity sourceEntity = (AttentionCityEntity) fragment.getArguments().getSerializable("city");
                if (sourceEntity == null || targetEntity == null) {
                    continue;
                }
                if (sourceEntity.getAreaCode().equals(targetEntity.getAreaCode())) {
                    deleteIndex = weatherFragmentList.indexOf(fragment);
                    break;
                }
            }

            if (deleteIndex == -1) {
                mFragmentList.add(weatherFragment);
                mWeatherAdapter.notifyDataSetChanged();
            } else {
                viewPager.setCurrentItem(deleteIndex);
            }
        } else {
            mFragmentList.add(weatherFragment);
            mWeatherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Night-mode changes re-run the notification update.
        checkUIMode(newConfig);
    }

    /**
     * 深色模式切换后刷新通知栏
     */
    private void checkUIMode(Configuration configuration) {
        if (configuration == null) {
            return;
        }

        // Keeps only the night bits of uiMode and stores them. Example: a night configuration
        // gives UI_MODE_NIGHT_YES.
        int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;

        SharedPrefs.getInstance().putInt("UI_Mode", uiMode);

        // With a known bean and a definite day or night mode, the cache is refreshed. If
        // isLockOpen returns false it has already shown the notification itself, and the
        // keep-alive notification is updated only when it returns true.
        if (mCurRealTime != null && (uiMode == Configuration.UI_MODE_NIGHT_NO || uiMode == Configuration.UI_MODE_NIGHT_YES)) {
            ConfigCacheUtils.saveLastAreaCode(mCurRealTime.areaCode);
            ConfigCacheUtils.saveRealTimeJson(mCurRealTime.areaCode, gson.toJson(mCurRealTime));

            AttentionCityEntity defaultCity = AttentionCityManager.getInstance().getDefaultCity();
            if (defaultCity != null) {
                ConfigCacheUtils.saveCityName(defaultCity.getCityName());
            }

            if (!isLockOpen(mCurRealTime)) {
                updateNotify();
            }
        }
    }

    @Override
    public void onTimeFinish() {

        // Offline ticks are skipped, and while paused, ticks are skipped once the app is in the
        // background. Otherwise config is requested with an ad refresh.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }

        try {
            if (isPause) {
                boolean isBackground = MainPlugin.INSTANCE.getBackgroundStatus();
                if (isBackground) {
                    //切到后台，不请求配置
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestAllConfig(true);
    }

    @Override
    public void onAutoRefresh(int refreshTimer) {
        // The timer's refresh state drives the loading tip.
        checkRefreshStatus(refreshTimer);
    }

    /**
     * Value 2 shows the loading tip. Value 1 hides it, shows the finished tip and removes that tip
     * 2000 ms later. Any other value changes nothing.
     */
    private void checkRefreshStatus(int autoRefresh) {
        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.level = TipsStatus.refresh_loading.getLevel();
        tipsEntity.status = TipsStatus.refresh_loading;

        if (CLOSE_REFRESH == autoRefresh) {
            tipsEntity.show = true;
            showStatusTips(tipsEntity);
            return;
        }

        if (OPEN_REFRESH == autoRefresh) {
            tipsEntity.show = false;

            dimissStatusTips(tipsEntity);

            TipsEntity tipsEntity1 = new TipsEntity();
            tipsEntity1.show = true;
            tipsEntity1.level = TipsStatus.refresh_finish.getLevel();
            tipsEntity1.status = TipsStatus.refresh_finish;

            showStatusTips(tipsEntity1);

            MainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    final TipsEntity tipsEntity2 = new TipsEntity();
                    tipsEntity2.show = false;
                    tipsEntity2.level = TipsStatus.refresh_finish.getLevel();
                    tipsEntity2.status = TipsStatus.refresh_finish;
                    dimissStatusTips(tipsEntity2);
                }
            }, 2000);
        }
    }

    @Override
    public void onWeatherRefresh(boolean isRefresh) {
        // A finished weather refresh lets the next onRefreshData send a config request.
        onRefreshFinish(isRefresh);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    /**
     * 天气刷新完成之后，配置接口请求状态重置
     *
     * @param isRefresh
     */
    public void onRefreshFinish(boolean isRefresh) {
        // Only a real refresh clears the pending-config flag.
        if (isRefresh) {
            isConfigRequest = false;
        }
    }

    /**
     * 配置接口及天气接口刷新
     *
     * @param isRefresh
     */
    public void onRefreshData(boolean isRefresh) {
        Log.w("dkkk", "定时器：天气接口刷新");
        // Restarts the timer after a weather refresh and requests config without an ad refresh,
        // unless a request is still pending. Nothing happens before the timer exists.
        if (mTimeHelper != null) {
            mTimeHelper.restart();

            if (!isConfigRequest) {
                requestAllConfig(false);
            }
        }
    }

    /**
     * Values passed to checkRefreshStatus: 2 shows the loading tip, and 1 ends it.
     */
    protected static final int CLOSE_REFRESH = 2;
    protected static final int OPEN_REFRESH = 1;

    @Override
    public void onUpateTitleTips(boolean isRefresh) {
        // After each weather update, the tips are checked in order (clock, network cache, GPS),
        // then config is refreshed, and online refreshes update the ads.
        validateDate(isRefresh);
        checkoutNetCache(isRefresh);
        checkGPS();
        onRefreshData(isRefresh);

        if (isRefresh) {
            dealHomeAd();
        }
    }

    /**
     * Offline data with a connection present shows "network, cached". Without any connection it
     * shows "no network, cached". Online removes both tips.
     */
    private void checkoutNetCache(boolean isOnline) {
        TipsEntity network_cache = new TipsEntity();
        network_cache.show = isOnline;
        network_cache.level = TipsStatus.network_cache.getLevel();
        network_cache.status = TipsStatus.network_cache;

        TipsEntity unnetwork_cache = new TipsEntity();
        unnetwork_cache.show = isOnline;
        unnetwork_cache.level = TipsStatus.unnetwork_cache.getLevel();
        unnetwork_cache.status = TipsStatus.unnetwork_cache;

        if (!isOnline) {
            if (mContext != null && NetworkUtils.isNetworkConnected(mContext)) {

                Logger.debug("dkk", "tipsText 显示 有网络，使用缓存数据");

                showStatusTips(network_cache);     //有网络，使用缓存数据
            } else {

                Logger.debug("dkk", "tipsText 显示 无网络，使用缓存数据");

                showStatusTips(unnetwork_cache);  //无网络，使用缓存数据
            }
        } else {
            dimissStatusTips(network_cache);

            dimissStatusTips(unnetwork_cache);
        }
    }


    /**
     * 监听首页左右滑动时的滑动状态
     *
     * @param state
     */

    @Override
    public void scrollStateChanged(int state) {

        // Every horizontal scroll state change is broadcast on EventBus as an IntHolder.
        EventBus.getDefault().post(new IntHolder(state));
        //滑动停止后更新动画状态
        if (state == 0) {
            WeatherAnimManager.getInstance().updateAnimStatus();
        }
    }

    /**
     * 监听左侧侧边栏的抽屉的开关
     *
     * @param isOpen
     * @param from
     */
    @Override
    public void operateDrawer(boolean isOpen, int from) {

    }

    @Override
    public void updateNetwork(boolean isAppStart, boolean isOnline) {

    }

    @Override
    public String getCurrentPageId() {
        return "home_page";
    }

    @Override
    public void lockOrOpenDrawer(boolean lockOrOpen) {

    }

    @Override
    public void onPermissionError(String errorMsg) {

    }

    @Override
    public void onTimeTick(long time) {

    }

    @Override
    public void requestHomeBottomAd() {

    }

    /**
     * Loads the top floating ad only while the helper and the activity exist.
     */
    public void requestFloatPushAd() {
        if (mTopAdHelper != null && getActivity() != null) {
            mTopAdHelper.loadAd(getActivity(), "yixin_weather_banner");
        }
    }

    /**
     * Runs once per install: the "adshowevent" flag is set before the ads are shown, so later
     * events return at once.
     */
    private void startShowTopBottomAd() {
        Logger.debug("dialogSnow", "\u5f00\u59cb\u663e\u793a\u9876\u90e8\u60ac\u6d6e\u3001\u5e95\u90e8\u63d2\u5c4f\u3001\u5e95\u90e8\u60ac\u6d6e\u5e7f\u544a");

        //只展示一次
        if (SharedPrefs.getInstance().getBoolean("adshowevent", false)) {
            return;
        }

        SharedPrefs.getInstance().putBoolean("adshowevent", true);

        mHomeBottomAdHelper.showAd();
        requestHomeBottomAd();
        requestFloatPushAd();
    }

    public void initTitleOperateConfig() {
        // mContext is cast to Activity for the request. A success with a view replaces the title
        // slot's content, and an error hides the slot.
        AdRequest2 adRequest = new AdRequest2().setActivity((Activity) mContext).setAdPosition("yixin_apply_title");
        AdManager2.getInstance().loadAd(adRequest, new AdListener() {
            @Override
            public void onAdError(AdResponseData adResponseData, int errorCode, String errorMsg) {
                Logger.verbose(TAG, TAG + "->initTitleOperateConfig()->\u6807\u9898\u680f\u53f3\u4fa7\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                adOperationLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdSuccess(AdResponseData adResponseData) {
                if (adOperationLayout != null && adResponseData != null && adResponseData.getView() != null) {
                    adOperationLayout.setVisibility(View.VISIBLE);
                    adOperationLayout.removeAllViews();
                    adOperationLayout.addView(adResponseData.getView());
                }
            }

            @Override
            public void onAdLoaded(AdResponseData adResponseData) {
                LifecycleHooks.onAdLoaded(this, adResponseData);
            }

            @Override
            public void onAdShowed(AdResponseData adResponseData) {
                LifecycleHooks.onAdShowed(this, adResponseData);
            }

            @Override
            public void onAdClicked(AdResponseData adResponseData) {
            }

            @Override
            public void onAdClose(AdResponseData adResponseData) {
            }

            @Override
            public void onAdExposed(AdResponseData adResponseData) {
            }

            @Override
            public void onAdVideoComplete(AdResponseData adResponseData) {
                LifecycleHooks.onAdVideoComplete(this, adResponseData);
            }
        });
    }

    /*======================================= view事件 begin ==============================*/
    @OnClick({R.id.weather_main_more, R.id.weather_main_city, R.id.weather_main_newstitle_top, R.id.weather_main_share, R.id.weather_main_status})
    public void onViewClicked(View view) {
        // Quick repeated taps are dropped, and any exception from a tap is ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }

        try {
            int id = view.getId();
            // The more, city and top-title views all open city adding. Share asks for its
            // permission first, and the status tip opens the screen that matches the tip shown.
            if (id != R.id.weather_main_more && id != R.id.weather_main_city && id != R.id.weather_main_newstitle_top) {
                if (id == R.id.weather_main_share) {
                    NPStatisticHelper.homeClick("2", "share");
                    PermissionDialogManager.getInstance().requestSharePermission(
                            getActivity(), new PermissionDialogManager.FinishCallback() {
                                @Override
                                public void onFinishListener() {
                                    share();
                                }
                            });
                } else if (id == R.id.weather_main_status) {
                    if (statusTv.isLocationStatus()) {
                        addAndShowPermissionDialog(permissionStatus, true);
                    } else if (statusTv.isGPSStatus()) {
                        ProtocolLinks.openGpsSettings(mContext);
                    } else if (statusTv.isNetStatus()) {
                        mContext.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    } else if (statusTv.isTimeStatus()) {
                        ProtocolLinks.openTimeSettings(mContext);
                    }
                }
            } else {
                //点击关注城市列表
                clickAddCity();
                NPStatisticHelper.homeClick("1", "addcity");
            }
        } catch (Exception e) {
        }
    }

    /*======================================= view事件 end ==============================*/

    private void addAndShowPermissionDialog(String permissionStatus, boolean isAllow) {

        onPermissionStatus(permissionStatus);

        MainApp.post(new Runnable() {
            @Override
            public void run() {

                DialogCallback2 permissionCallback = new DialogCallback2() {
                    @Override
                    public void onSettings(String tag) {
                        ProtocolLinks.openPermissionSettings(mContext);
                    }

                    @Override
                    public void onAgree(String tag) {
                        if (mLocationHelper != null) {
                            mLocationHelper.startLocation();
                        }
                    }

                    @Override
                    public void clickCancel() {
                        selectCity();
                    }

                    @Override
                    public void onPermissionFailure(List<String> deniedPermissions) {
                        PermissionDefaults.handleFailure(this, deniedPermissions);
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> neverAskagainPermissions) {
                        PermissionDefaults.handleFailureNeverAskAgain(this, neverAskagainPermissions);
                    }

                    @Override
                    public void onPermissionSuccess() {
                        PermissionDefaults.handleSuccess(this);
                    }
                };

                if (isAllow) {
                    AdDialogManager.get().showPermissionDialog(HomeMainFragment.this, permissionStatus, permissionCallback);
                } else {
                    AdDialogManager.get().showForcedPermissionDialog(HomeMainFragment.this, permissionStatus, permissionCallback);
                }
            }
        });

    }

    @Override
    public void deleteAttentionCity(AttentionCityEntity attentionCityEntity) {
        // The presenter deletes the city, then reports back through deleteAttentionCityComplete,
        // which removes the page.
        mPresenter.deleteAttentionCity(attentionCityEntity);
    }

    @Override
    public void deleteAttentionCityComplete(AttentionCityEntity attentionCityEntity) {
        // A null city or an empty area code removes nothing.
        if (attentionCityEntity == null) {
            return;
        }

        String areaCode = attentionCityEntity.getAreaCode();

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        deleteFragment(areaCode);
    }

    @Override
    @Deprecated
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> map) {
        // Batch deletion goes through the presenter, which reports back through
        // deleteAttentionCitysComplete.
        if (mPresenter != null) {
            mPresenter.deleteAttentionCitys(map);
        }
    }

    @Override
    @Deprecated
    public void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> map) {
        // An empty or null map removes nothing.
        if (map != null && !map.isEmpty()) {
            deleteFragments(map);
        }
    }

    @Override
    public void updateLocationFailure() {
        Logger.debug("dkk", "++++>> 定位异常，请检查areaCode接口");

        // With cities followed, the location city's page is refreshed, or the current page when
        // none is a location city. Otherwise city selection opens.
        List<AttentionCityEntity> attentionCityEntities = getCity();

        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            updateLocationCity(getDefLocationCity());
            return;
        }

        goToSelectCity();

    }

    /**
     * 从数据库获取到关注城市后初始化页面
     *
     * @param attentionCityEntities
     */
    @Override
    public void setAttentionCity(List<AttentionCityEntity> attentionCityEntities) {

        Logger.info("dkk", "从数据库中获取关注城市 城市列表：" + attentionCityEntities);

        // An empty database result builds no pages.
        if (attentionCityEntities == null || attentionCityEntities.isEmpty()) {
            return;
        }

        Logger.info("dkk", "从数据库中获取关注城市 " + attentionCityEntities.size() + " 个");


        // The pages are built first. check then runs the resumed path, with hasPosition telling
        // whether a location city is followed.
        initFragments(attentionCityEntities);

        boolean hasPosition = false;

        for (AttentionCityEntity attentionCityEntity : attentionCityEntities) {
            if (attentionCityEntity == null) {
                continue;
            }

            if (attentionCityEntity.isPositionCity()) {
                hasPosition = true;
            }
        }

        check(true, hasPosition);
    }

    private void updateMainViewNotification(RealTimeWeatherBean realTimeWeatherBean) {

        // The message is sent before the bean is marked as a location city and cached.
        if (realTimeWeatherBean == null) {
            return;
        }

        MessageBus.getInstance().send("msg_update_notification", realTimeWeatherBean);
        realTimeWeatherBean.setIsLoactionCity(true);
        CityCacheUtils.saveRealTimeWeather(realTimeWeatherBean);

    }

    /**
     * 更新通知栏信息
     *
     * @param realTimeWeatherBean
     */
    public void updateNotification(RealTimeWeatherBean realTimeWeatherBean) {
        // Order: time-tick update, switch check (off dismisses the notification and stops
        // keep-alive), keep-alive mode check, then the notification is refreshed from the given
        // bean, the cached default-city bean, or a presenter request.
        Logger.info("dkk", "\u66f4\u65b0\u72b6\u6001\u680f\u4fe1\u606f,realTimeBean:" + realTimeWeatherBean);

        if (mTimeTickReceiver != null) {
            mTimeTickReceiver.updateTime();
        }

        //通知栏开关关闭
        if (!SharedPrefs.getInstance().getBoolean("statusNotifySwitchKey", true)) {
            StatusNotifier.getInstance().dismiss();
            SharedPrefs.getInstance().putBoolean("Keep_keepaliveOpen", false);
            stopKeep();
            return;
        }

        // When keep-alive is not in use, isLockOpen has already shown the notification, so nothing
        // more is done here.
        if (!isLockOpen(realTimeWeatherBean)) {
            return;
        }

        startKeepLive();

        // Without a bean, the kept bean is reused only when it belongs to the default city.
        // Otherwise the presenter requests fresh real-time data for that city.
        if (realTimeWeatherBean == null) {
            AttentionCityEntity defaultCity = AttentionCityManager.getInstance().getDefaultCity();

            if (defaultCity != null && !TextUtils.isEmpty(defaultCity.getAreaCode())) {
                if (mCurRealTime != null && defaultCity.getAreaCode().equals(mCurRealTime.areaCode)) {
                    ConfigCacheUtils.saveLastAreaCode(mCurRealTime.areaCode);
                    ConfigCacheUtils.saveRealTimeJson(mCurRealTime.areaCode, gson.toJson(mCurRealTime));

                    AttentionCityEntity cityEntity = AttentionCityManager.getInstance().getDefaultCity();
                    if (cityEntity != null) {
                        ConfigCacheUtils.saveCityName(cityEntity.getCityName());
                    }

                    updateNotify();
                    return;
                }

                if (mPresenter != null) {
                    mPresenter.requestRealTimeData(defaultCity, "realTime");
                }
            }
            return;
        }

        // The bean, its area code and the default city name are cached before the keep-alive
        // notification is updated.
        ConfigCacheUtils.saveLastAreaCode(realTimeWeatherBean.areaCode);
        ConfigCacheUtils.saveRealTimeJson(realTimeWeatherBean.areaCode, gson.toJson(realTimeWeatherBean));

        AttentionCityEntity defaultCity = AttentionCityManager.getInstance().getDefaultCity();
        if (defaultCity != null) {
            ConfigCacheUtils.saveCityName(defaultCity.getCityName());
        }

        updateNotify();
    }

    /**
     * 保活开关打开时返回true，否则停止保活并直接展示通知栏
     */
    private boolean isLockOpen(RealTimeWeatherBean realTimeWeatherBean) {
        // Stores both switches. It returns true only when the older keep-alive mode is in use, the
        // keep-alive switch is on and the lowercased Build.BRAND does not contain the brand
        // checked here. Otherwise keep-alive stops and the notification is shown directly.
        boolean switchKeepalive = AppConfigMgr.getSwitchKeepalive();
        boolean switchLock = AppConfigMgr.getSwitchLock();

        SharedPrefs.getInstance().putBoolean("Keep_lockIsOpen", switchLock);
        SharedPrefs.getInstance().putBoolean("Keep_keepaliveOpen", switchKeepalive);

        if (!KeepAliveConfig.isUserNewKeepAlive && switchKeepalive && !Build.BRAND.toLowerCase().contains("meizu")) {
            return true;
        }

        stopKeep();
        initAndShowNotfiy(realTimeWeatherBean);
        return false;
    }

    private void initAndShowNotfiy(RealTimeWeatherBean realTimeWeatherBean) {
        // A null bean only refreshes the existing notification.
        if (realTimeWeatherBean == null) {
            StatusNotifier.getInstance().refresh();
            return;
        }

        if (StatusNotifier.getInstance().isNeedInit()) {
            StatusNotifier.getInstance().init(getActivity());
        }

        // Caches the bean, its area code and the default city's name and JSON before updating the
        // notification.
        ConfigCacheUtils.saveLastAreaCode(realTimeWeatherBean.areaCode);
        ConfigCacheUtils.saveRealTimeJson(realTimeWeatherBean.areaCode, gson.toJson(realTimeWeatherBean));

        AttentionCityEntity defaultCity = AttentionCityManager.getInstance().getDefaultCity();
        if (defaultCity != null) {
            ConfigCacheUtils.saveCityName(defaultCity.getCityName());
            ConfigCacheUtils.saveCityJson(gson.toJson(defaultCity));
        }

        StatusNotifier.getInstance().update(realTimeWeatherBean);
        StatusNotifier.getInstance().refresh();
    }

    private void updateNotify() {
        // Updates the keep-alive notification only when both the notification switch and the
        // keep-alive switch are on.
        if (SharedPrefs.getInstance().getBoolean("statusNotifySwitchKey", true) && SharedPrefs.getInstance().getBoolean("Keep_keepaliveOpen", false)) {
            XNKeepAliveManager.getInstance(MainApp.application).updateNotify(getActivity().getApplication());
        }
    }

    private void startKeepLive() {
        try {
            // Keep-alive starts only above SDK 19, and any failure is only logged.
            if (Build.VERSION.SDK_INT > 19) {
                XNKeepAliveManager.getInstance(getActivity().getApplication()).isUserLockActivity(true)
                        .startWork(getActivity().getApplication());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopKeep() {
        try {
            XNKeepAliveManager.getInstance(getActivity().getApplication()).stopWork(getActivity().getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestRealTimeBean() {
        if (mWeatherAdapter == null) {
            return;
        }

        // Nothing is requested until the adapter and a current page exist.
        if (mCurrentFragment != null) {
            mCurrentFragment.requestRealTimeData();
        }
    }

    public void updateWeatherData() {
        if (mWeatherAdapter == null) {
            return;
        }

        // Reloads weather on the current page. Nothing happens before the adapter and a current
        // page exist.
        WeatherFragment weatherFragment = mCurrentFragment;

        if (weatherFragment == null) {
            return;
        }

        weatherFragment.updateWeatherData();
    }

    public void systemTimeRequestBean() {
        if (mWeatherAdapter == null) {
            return;
        }
        // Runs the current page's automatic refresh, reached from onResultFromActivity.
        WeatherFragment weatherFragment = mCurrentFragment;

        if (weatherFragment == null) {
            return;
        }
        weatherFragment.autoRefresh();
    }

    public void startPlayCurrentVoice() {
        // Starts voice playback on the current page, when there is one.
        WeatherFragment weatherFragment = mCurrentFragment;

        if (weatherFragment != null) {
            weatherFragment.getAreaCode();
            weatherFragment.startPlayVoice();
        }
    }

    public void switchToLocationCity() {
        // Scrolls back to the top, then selects page 0.
        gotoTop();

        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public Activity getParentActivity() {
        // The context must be an Activity for this cast to succeed.
        return (Activity) mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zx_activity_weather;
    }

    @Override
    public void updateTitleBarColor(@NotNull String color, boolean isLight) {
        // The computed color is stored on the current page, so mCurrentPageIndex must be a valid
        // index in mFragmentList.
        int titleColor = ColorUtils.adjustColor(ColorUtils.parseColor(color), isLight);
        mFragmentList.get(mCurrentPageIndex).currentTitleColor = titleColor;
    }

    /**
     * 热启动之后刷新关注城市
     */
    public void hotFlashRequestRefresh() {
        // On hot start, the followed cities are reloaded and the home interstitial may be shown.
        if (mPresenter != null) {
            mPresenter.requestAttentionCityInfo();
        }

        checkHomeInteractionAd();
    }

    public void updatePermissionUI(boolean show, String permissionStatus) {
        // The status is stored for a later tap on the tip, then the location tip is shown or
        // removed.
        this.permissionStatus = permissionStatus;

        TipsEntity tipsEntity = new TipsEntity();
        tipsEntity.show = show;
        tipsEntity.level = TipsStatus.location.getLevel();
        tipsEntity.status = TipsStatus.location;

        if (show) {

            Logger.debug("dkk", "tipsText 显示 无权限...");

            showStatusTips(tipsEntity);

        } else {
            Logger.debug("dkk", "tipsText 隐藏 无权限...");

            dimissStatusTips(tipsEntity);
        }
    }

    @Override
    public void showPermissionWarning(String permissionStatus) {
        updatePermissionUI(true, permissionStatus);
    }

    @Override
    public void hidePermissionWarning(String permissionStatus) {
        updatePermissionUI(false, permissionStatus);
    }

    @Override
    public void onPermissionStatus(String permissionStatus) {
        // Only "none" hides the warning. Any other status, including null, shows it.
        if ("none".equals(permissionStatus)) {
            hidePermissionWarning(permissionStatus);
        } else {
            showPermissionWarning(permissionStatus);
        }

    }

    /**
     * 显示提示
     *
     * @param tips
     */
    public void showStatusTips(TipsEntity tips) {
        // The tip is registered with the manager before it is shown.
        mTipsManager.addTips(tips);
        mTipsManager.showTips(tips);
    }

    /**
     * 消失提示
     *
     * @param tipsEntity
     */
    public void dimissStatusTips(TipsEntity tipsEntity) {
        // The tip text is dismissed only when this tip was removed and no other tip is waiting.
        // Example: removing the GPS tip while the network tip remains leaves the network tip on
        // screen.
        final boolean isRemove = mTipsManager.removeTips(tipsEntity);
        if (isRemove && (!mTipsManager.hanNextTips())) {
            mTipsManager.dismissTips(statusTv);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(CityPageEvent event) {
        // Finishes the host activity unless it is already finishing. Failures are only logged.
        try {
            if (!getParentActivity().isFinishing())
                getParentActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveSwichDistrictEvent(@NonNull SwichAttentionDistrictEvent event) {
        // The home tab is shown before switching to the chosen city, which is added when not yet
        // followed.
        CommonUtils.logMessage("receiveSwichDistrictEvent\u9032\u5165");
        requestSwitchToHomeTab();
        if (event != null) {
            CommonUtils.logMessage("receiveSwichDistrictEvent ");
            setCurrentCity(event.getAttentionCityEntity());
        }

    }

    /**
     * HomeActivity业务需要，切换到首页
     */
    private void requestSwitchToHomeTab() {
        MainPlugin.INSTANCE.requestSwitchToHomeTab();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(WeatherEvent weatherEvent) {
        // Reloads weather on the current page.
        updateWeatherData();
    }

}
