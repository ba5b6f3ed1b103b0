/*
 * Shows one followed city's weather as a scrolling list of mixed item types, and runs that page's
 * refresh cycle. Loads start from lazyFetchData, the refresh timer, pull-to-refresh, a retry or a
 * network change. Each path reaches autoRefresh or userRefresh, which first start location for a
 * position city when allowed, and otherwise call requestData to send two presenter requests. The
 * presenter answers through onResponseData and initRealTimeData. Each answer sets its own finish
 * flag, and the background animation is pushed to the parent only when both flags are true. Scroll
 * callbacks turn the header and news offsets into alpha values and a snap fraction, and pass them
 * to the parent through ChildScrollListener.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.databinding.ZxWeatherFragmentLayoutBinding;
import com.pelvivel.galnenix.weather.helper.LocationHelper;
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.galnenix.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.DaysThreeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.HomeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.LivingItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherChartHolderBean;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.main.event.AlarmEvent;
import com.pelvivel.galnenix.weather.main.event.HomeIsShowInfoEvent;
import com.pelvivel.galnenix.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.galnenix.weather.main.holder.HomeItemHolder;
import com.pelvivel.galnenix.weather.main.holder.item.WeatherComNewsItemHolder;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.galnenix.weather.modules.widget.FloatAdLayout;
import com.pelvivel.galnenix.weather.plugs.MainPlugin;
import com.pelvivel.main.weather.utils.DeskPushPlugin;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.osstool.listener.MediaVoicePlayListener;
import com.quatatec.osstool.listener.VoiceDownListener;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.snews.NewsServerDelegate;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statusview.StatusView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager2;
import unnamed.AdListener;
import unnamed.AppInstance;
import unnamed.Logger;
import unnamed.DaggerWeatherFragmentComponent;
import unnamed.PermissionManager;
import unnamed.WeatherDialogs;
import unnamed.VoicePlayManager;
import unnamed.WeatherCacheUtils;
import unnamed.DensityUtils;
import unnamed.ChildScrollListener;
import unnamed.BottomSheetCallback;
import unnamed.WeatherContract;
import unnamed.ProtocolLinks;
import unnamed.UnNetworkHelper;
import unnamed.l61;
import unnamed.NetworkUtils;
import unnamed.TitleColorConfig;
import unnamed.HomeFloatAnimManager;
import unnamed.LottieHelper;
import unnamed.WeatherUtils;
import unnamed.SkyconLottieUtils;
import unnamed.BaseDialog2;
import unnamed.SharedPrefs;
import unnamed.WeatherPageListener;
import unnamed.AdResponseData;
import unnamed.PermissionDialogManager;
import unnamed.NetworkRetryListener;
import unnamed.AdRequest2;
import unnamed.MessageBus;
import unnamed.TimeHelper;
import unnamed.NewsVisibleManager;
import unnamed.FragmentCallback;
import unnamed.TwoLevelHelper;
import unnamed.AdItemModel;
import unnamed.ToastUtils;

/**
 * 描述：天气
 */
public class WeatherFragment extends AppBaseFragment<WeatherPresenter> implements WeatherContract.View, OnRefreshListener, NetworkRetryListener, TimeHelper.TimeCallback, WeatherPageListener, Comparable<WeatherFragment> {
    /**
     * Field key sent with the real-time request. KEYS_OTHER below is the comma-separated field
     * list sent with the main weather request, so the two requests ask for different parts of the
     * page.
     */
    public static final String KEYS_REALTIME = "realTime";
    public static final String KEYS_OTHER = "d45_weather,h24_weather,alert,living_list,typhoon,weather_map,minutes_img";

    public ZxWeatherFragmentLayoutBinding mBinding;
    /**
     * Header fade value set in onScrolled as 1 - (height + top) / height, where height is 80% of
     * the header. Example: header 1000px gives height 800, and top -400 gives 0.5.
     */
    public float mAlpha = 0f;
    /**
     * Bottom fade value. It is 1 - top / space while the last visible holder is a news holder
     * whose top is within 100dp, and 0 otherwise. Example: space 300px and top 150 give 0.5.
     */
    public float mBottiomAlpha = 0f;

    public AttentionCityEntity mWeatherCity;//城市天气信息
    /**
     * Set true in onResume and false in onStop. The alarm subscriber ignores events while this is
     * false.
     */
    public boolean mFragmentState = true;//页面是否处于活动状态
    /**
     * True for autoRefresh and false for userRefresh. onResponseData sends onAutoRefresh(1) to the
     * parent only when this is true.
     */
    public boolean mAutoRefresh = false;//是否自动刷新
    /**
     * Filled either by initRealTimeData or from the home item in onResponseData. updateBackground
     * and the cached-animation path do nothing while it is null.
     */
    public RealTimeWeatherBean mRealTimeBean;//实时数据
    public NewsServerDelegate newsServerDelegate;

    /**
     * Whether the list was not idle at its last scroll-state change.
     */
    public boolean isScroll = false;
    /**
     * Last interaction state passed to the float manager. The XOR check in the scroll listener
     * uses it so setUserInteracting is called only when the state flips.
     */
    public boolean isCurrentStatus = false;
    /**
     * Direction of the last onScrolled call: true for dy > 0. A dy of 0 counts as downward.
     */
    public boolean isScrollToBottom = true;

    /**
     * Created in setupFragmentComponent with this fragment, after injection has run.
     */
    public l61 mRxPermissions;
    public int currentTitleColor = TitleColorConfig.DEFAULT_COLOR;

    public UnNetworkHelper mUnNetworkHelper = null;
    public MultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * Rows shown by the adapter. onResponseData replaces it with the presenter's list. Other
     * methods address positions 2, 4 and the last index directly, so its order must match the
     * adapter's.
     */
    public List<AdItemModel> mDataList = new ArrayList<>();
    /**
     * Day list taken from the home item. Its first entry supplies today's temperature range for
     * the living dialog and today's weather for the plugin. The whole list also feeds voice
     * assembly.
     */
    public List<D45WeatherX> mDays2List = new ArrayList<>();
    /**
     * Rebuilt by initPre with the configured period. Its finish callback, onTimeFinish, triggers
     * autoRefresh, and onResponseData restarts it after each non-empty load.
     */
    public TimeHelper mTimeHelper = null;
    public BaseDialog2 mLivingDialog = null;
    public LocationHelper mLocationHelper = null;
    /**
     * Adapter view type of the first visible row, updated on every scroll. Type 7 marks the news
     * page, where complete keeps pull-to-refresh disabled.
     */
    public int viewType = 0;
    /**
     * Kept so initListener can remove the previous listener before adding a new one, because
     * initPre can run more than once.
     */
    public RecyclerView.OnScrollListener mOnScrollListener;
    public RecyclerView.OnItemTouchListener mListener;

    public float previousY = 0f;//上次Y的位置
    /**
     * Despite its name this is 100dp converted to pixels. It is the snap distance used by
     * updateLayout and by the idle snap in the scroll listener.
     */
    public int screenHeight = DensityUtils.dp2px(MainApp.getContext(), 100);
    /**
     * Snap fraction from updateLayout. At idle, values in (0, 0.5) scroll back up and values in
     * [0.5, 1) scroll forward.
     */
    public float perc = 0;//所占比例 百分比
    /**
     * Last state sent through updateBackgroudForCache: 2 while the header row is first, 1 once it
     * has scrolled away. Both refresh paths reset it to 0, so the next scroll sends its state
     * again.
     */
    public int curAnimState = 0;
    /**
     * Both finish flags are cleared in requestData and set by the two response handlers.
     * updateBackground needs both to be true.
     */
    public boolean realTimeFinish = false;
    public boolean weatherDataFinish = false;
    /**
     * Makes initFloatingOperate load the float ad only once unless called with reload.
     * updateVisibleItem sets it back to true.
     */
    public boolean isFirstRequestFloatAd = true;//是否首次请求悬浮位
    @NonNull
    public SpeechAudioEntity mSpeechAudioEntity;//语音数据实体
    public ChildScrollListener mChildScrollLisener = null;//滚动监听
    /**
     * Set when storage permission is missing at voice start. Nothing here clears it, so once true
     * every later playback also reassembles the voice data.
     */
    public boolean isNeedRedownload = false;//是否需要重新下载语音
    /**
     * Built in onViewCreated around the floating layout from the binding.
     */
    public HomeFloatAnimManager mHomeFloatAnimManager;

    /**
     * 根据网络状态更新页面
     */
    private void complete() {
        // Offline: updateNetwork(false, false) shows the error view only when the city has no
        // cache, and a toast is shown either way. Online: the error view is hidden, and
        // pull-to-refresh is re-enabled unless the first visible row is type 7.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            updateNetwork(false, false);
            ToastUtils.show(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            SmartRefreshLayout smartRefreshLayout = mBinding.weatherFragmentRefreshlayout;
            if (smartRefreshLayout != null) {
                if (viewType != 7) {
                    smartRefreshLayout.setEnableRefresh(true);
                } else {//资讯页，禁止下拉刷新
                    smartRefreshLayout.setEnableRefresh(false);
                }
            }
        }
    }

    /**
     * Returns a fixed placeholder when there is no city. Otherwise returns the city name, plus a
     * space and the detail address when one is present.
     */
    private String getCityName() {
        if (mWeatherCity == null)
            return "未知";

        if (!TextUtils.isEmpty(mWeatherCity.getDetailAddress()))
            return mWeatherCity.getCityName() + " " + mWeatherCity.getDetailAddress();
        return mWeatherCity.getCityName();
    }

    /**
     * Feed key built from the area code. The adapter, the news visibility manager and the news
     * delegate use it to address this city's news feed. With no city the key is the bare prefix.
     */
    private String getCurrentFlag() {
        return "news_home_main_" + getAreaCode();
    }

    /**
     * Runs on the first call, or on any call with reload. The first-request flag is cleared before
     * the context check, so a call made without a context still uses up the first request.
     */
    private void initFloatingOperate(boolean reload) {
        if (!isFirstRequestFloatAd && !reload) {
            return;
        }
        isFirstRequestFloatAd = false;

        if (mContext == null) {
            return;
        }
        // Casts the fragment context to Activity, so this needs a host Activity context.
        AdRequest2 adRequest2 = new AdRequest2()
                .setActivity((Activity) mContext)
                .setAdPosition("yixin_weather_float_banner");
        // Close and error both hide the float. Success hands the ad view to the float manager.
        // Clicks and exposures do nothing here.
        AdManager2.getInstance().loadAd(adRequest2, new AdListener() {
            @Override
            public void onAdClose(AdResponseData adResponseData) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdError(AdResponseData adResponseData, int i, String s) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdClicked(AdResponseData adResponseData) {
            }

            @Override
            public void onAdExposed(AdResponseData adResponseData) {
            }

            @Override
            public void onAdSuccess(AdResponseData adResponseData) {
                // Ignores a success that has no float layout, no response or no view.
                if (mBinding.weatherFloatingLlyt == null || adResponseData == null || adResponseData.getView() == null) {
                    return;
                }
                mHomeFloatAnimManager.show(adResponseData.getView());
                Logger.d("txs", "首页悬浮请求成功");
            }
        });
    }

    private void initPre() {
        // Refresh period from config. A value of zero or below falls back to 300.
        int timer = AppConfigMgr.getWeatherRefeshTime();
        if (timer <= 0) {
            timer = 300;
        }
        Logger.log("dkk", "天气刷新时间：" + timer);
        // Stops the old timer before replacing it, so only one timer keeps calling back into this
        // fragment.
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        mTimeHelper = new TimeHelper(timer, 1);
        mTimeHelper.setTimeCallback(this);
        initRecyclerView();
        initListener();
        // While the floating ad is touched, pull-to-refresh is disabled. When the touch ends it is
        // enabled again, whatever the row type.
        mBinding.weatherFloatingLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onFloatTouchStart() {
                /**
                 * 禁止下拉刷新回调
                 */
                SmartRefreshLayout smartRefreshLayout = mBinding.weatherFragmentRefreshlayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onFloatTouchEnd() {
                /**
                 * 恢复下拉刷新回调
                 */
                if (mBinding != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                }
            }
        });
    }

    /**
     * 配置RecyclerView
     */
    private void initRecyclerView() {
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        // The adapter gets the current mDataList reference and the page key. onResponseData later
        // hands it a new list through replace.
        mMultiTypeAdapter = new MultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }


    private boolean isCurrentFragment() {
        // Asks the parent whether this page is current. With no parent it answers true, so the
        // timer and background updates still run.
        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isCurFragment(this);
        }
        return true;
    }

    public static WeatherFragment newInstance(AttentionCityEntity weatherCity) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle args = new Bundle();
        // setupView reads the city back under the same key.
        args.putSerializable("city", weatherCity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 网络请求数据
     */
    private void requestData() {
        // Clears both finish flags before sending the requests, so updateBackground waits for
        // fresh answers to both.
        if (mWeatherCity == null || mPresenter == null) {
            return;
        }
        realTimeFinish = false;
        weatherDataFinish = false;
        //请求天气数据
        requestWeatherData();
        //请求实时数据
        requestRealTimeData();
    }

    /**
     * 请求天气数据
     */
    private void requestWeatherData() {
        // Only requestData calls this, after checking the city, so the log line can dereference
        // it.
        Logger.log("dkk", "请求天气数据...:" + mWeatherCity.getDistrict());
        if (mPresenter != null) {
            if (mWeatherCity != null) {
                mPresenter.requestWeatherData(mWeatherCity, KEYS_OTHER);
            }
        }
    }

    /**
     * 隐藏环保提示
     * 天气tabar隐藏环保提示
     */
    private void showEnvironmentHint() {
        // Always hides the tips view. onResume calls it.
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }

    /**
     * 修改背景扭转
     */
    private void updateBackgroudForCache(int anim) {
        // Ignores repeat states. Scrolling inside the header calls this with 2 many times, but
        // only the first call after a change reaches the parent. The state is stored even when
        // real-time data is missing.
        if (curAnimState == anim) {
            return;
        }
        curAnimState = anim;
        Logger.log("dkk", "----- weatherfragment 天气页面上下滑动-使用缓存动画开启或关闭 curAnimState = " + curAnimState);
        if (mRealTimeBean == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            // The true argument marks this as the cached-animation path. updateBackground sends
            // false.
            mChildScrollLisener.onUpdateBackgroundAnim(true, curAnimState);
        }
    }

    /**
     * 请求数据后更新动画
     * updateBackground
     */
    private void updateBackground(int anim) {
        if (mRealTimeBean == null) {
            return;
        }
        // Both responses must have arrived. The bean is sent before the animation state.
        if (realTimeFinish && weatherDataFinish) {
            Logger.d("dkk", "----- weatherfragment 天气数据请求成功后更新动画： entity.skycon " + mRealTimeBean.skycon);
            if (mChildScrollLisener != null) {
                mChildScrollLisener.onUpdateRealTime(mRealTimeBean);
                mChildScrollLisener.onUpdateBackgroundAnim(false, anim);
            }
        }
    }

    /**
     * updateLayout
     */
    private void updateLayout(LinearLayoutManager layoutManager) {
        // Example with a 300px snap distance: a header top of -90 gives perc 1 - (-90 + 300) / 300
        // = 0.3, and -200 gives about 0.67. A top of 300 or more, or a first row other than 0,
        // gives 1.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition < 0) {
            return;
        }


        if (firstPosition == 0) {
            View view = layoutManager.findViewByPosition(0);
            if (view == null) {
                return;
            }
            int top = view.getTop();
            if (top < screenHeight) {
                perc = 1f - (float) (top + screenHeight) / (float) screenHeight;
            } else {
                perc = 1f;
            }
        } else {
            perc = 1f;
        }

        if (perc >= 1f) {
            perc = 1f;
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.getHomeItemHolder();
        }
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // The view comes from this binding, so mBinding exists before onCreateView and setupView
        // use it.
        mBinding = ZxWeatherFragmentLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPre();
        Logger.d("tttttttttttttttttttttttttttttttt", "density:" + getResources().getDisplayMetrics().density);
    }

    @Override
    public int getLayoutId() {
        return 0;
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
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the fragment's dependencies before the permissions helper is created.
        DaggerWeatherFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        mRxPermissions = new l61(this);
    }

    @Override
    public void setupView(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only a position city gets a LocationHelper, with its dialog turned off. That helper
            // is what lets the refresh paths relocate before loading.
            mWeatherCity = (AttentionCityEntity) bundle.getSerializable("city");
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new LocationHelper(this, mLocationListener);
                mLocationHelper.setShowDialog(false);
            }

            // A default city that is not at pager position 0 sends its real-time request early,
            // during view setup.
            if (mChildScrollLisener != null) {
                if (0 != mChildScrollLisener.getFragmentPosition(this) && mWeatherCity.isDefaultCity()) {
                    requestRealTimeData();
                }
            }

            // Saves city info for desk push only when this page's city is the default one.
            if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
                DeskPushPlugin.INSTANCE.saveCityInfo();
            }
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because the binding, and with it the floating layout, exists by now.
        mHomeFloatAnimManager = new HomeFloatAnimManager(mBinding.weatherFloatingLlyt);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call inflates through getBindView, so the error view exists before
        // UnNetworkHelper is built. The EventBus registration is undone in onDestroy.
        View baseView = super.onCreateView(inflater, container, savedInstanceState);

        mUnNetworkHelper = new UnNetworkHelper(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.setRetryListener(this);

        EventBus.getDefault().register(this);
        return baseView;
    }

    public void assembleVoiceData() {
        /**
         * 汇总语音数据
         */
        VoicePlayManager.getInstance().assembleVoice(mWeatherCity, mDays2List, new VoiceDownListener() {
            @Override
            public void onComplete(@Nullable String mergeUrl, @NotNull List<String> urls) {
                SpeechAudioEntity speechAudioEntity = new SpeechAudioEntity();
                speechAudioEntity.setMergeUrl(mergeUrl);
                speechAudioEntity.setSpeechContentUrls(urls);
                updateAudioUrls(speechAudioEntity);
            }
        });
    }

    /**
     * Tells the parent 2 when a refresh starts. It sends 1 when it hands over to location, or
     * later from onResponseData once data arrives.
     */
    public void autoRefresh() {
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            //开始自动刷新通知
            mChildScrollLisener.onAutoRefresh(2);
        }

        // Position city, flag unset, permission granted: start location unless it is already
        // running, then return. Position city without permission: fall through to requestData with
        // the flag untouched. Flag set, or not a position city: clear the flag and request.
        if (!SharedPrefs.getInstance().getBoolean("zx_permsssion_cold", false) && mWeatherCity != null && mWeatherCity.isPositionCity()) {
            Logger.d("dkk", "自动刷新-启动定位城市....");
            if (mLocationHelper != null && mLocationHelper.isGrantedLocation(this)) {
                if (!mLocationHelper.isLocationRunning()) {
                    mLocationHelper.startLocation();
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.onAutoRefresh(1);
                }
                return;
            }
        } else {
            SharedPrefs.getInstance().putBoolean("zx_permsssion_cold", false);
            Logger.d("dkk", "自动刷新城市....");
        }
        requestData();
    }

    @Override
    public void lazyFetchData() {
        Logger.d("dkk", hashCode() + " lazyFetchData ==>>> 请求数据...");
        Logger.d("dkk", "isCurrent = " + isCurrentFragment());
        if (mChildScrollLisener != null) {
            // On reload it rebuilds the timer, list and listeners, and asks for fresh video data
            // with arguments 1 and 5. Otherwise it reads the cached video list.
            if (AppInstance.getInstance().shouldReload()) {
                initPre();
                if (mWeatherCity != null && mPresenter != null) {
                    mPresenter.requestVideoData(mWeatherCity.getAreaCode(), 1, 5);
                }
            } else {
                if (mWeatherCity != null && mPresenter != null) {
                    mPresenter.readCacheWeatherVideoList(mWeatherCity.getAreaCode());
                }
            }
            if (mWeatherCity != null && mPresenter != null) {
                // Loads cached rows for the area before the network refresh below.
                mPresenter.initCacheData(mWeatherCity.getAreaCode(), mWeatherCity.getDistrict());
            }
        }
        autoRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, stops the refresh timer and stops the adapter's banner.
        EventBus.getDefault().unregister(this);
        /**
         * 停止刷新计时器
         */
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        /**
         * 停止轮播
         */
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a living dialog that is still showing and hides the float when the view is
        // torn down.
        if (mLivingDialog != null && mLivingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }
        if (mBinding != null) {
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void stopTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    public void startTimer() {
        if (mTimeHelper != null) {
            // Attaches the callback again before starting.
            mTimeHelper.setTimeCallback(this);
            mTimeHelper.start();
        }
    }

    public void locationRefresh() {
        Logger.log("dkk", "定位成功后，刷新城市....");
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentState = true;
        fixTwoLevelClose();
        if (mTimeHelper != null) {
            // Only the current page runs its timer, so pages in the background do not refresh
            // themselves.
            if (isCurrentFragment()) {
                mTimeHelper.start();
            }
        }

        if (mMultiTypeAdapter != null) {
            // Banner playback is keyed by area code. onPause stops the same key.
            mMultiTypeAdapter.startBanner(getAreaCode());
        }

        showEnvironmentHint();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer, any voice playback and the banner.
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        stopVoice();

        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        mFragmentState = false;
        // Ends the error-page statistic if the network error view is still showing when the page
        // stops.
        if (mBinding.commNetworkErrorview.getVisibility() == View.VISIBLE) {
            ErrorPageStatisticUtil.errorShowPageEnd("home_page", "neterror");
        }
    }


    /**
     * 定时刷新完成
     */
    @Override
    public void onTimeFinish() {
        // Skips the refresh without a context, without a connection, or while the plugin reports
        // the app in the background. The timer is restarted only by a later non-empty load.
        if (mContext == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            return;
        }

        if (MainPlugin.INSTANCE.getBackgroundStatus()) {
            return;
        }
        if (mPresenter != null && mWeatherCity != null) {
            Logger.print("dkk", "定时请求天气数据 详细地址 = " + mWeatherCity.getDetailAddress());
            autoRefresh();
        }
    }

    @Override
    public void retry() {
        // Re-enables pull-to-refresh, then runs a normal forced refresh.
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    @Override
    public void onTimeTick(long l) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        Logger.log("dkk", "手动下拉刷新-请求数据...");
        userRefresh();
    }

    /**
     * Like autoRefresh, but it sends no start notice to the parent and starts location even if it
     * may already be running. Because mAutoRefresh is false, onResponseData skips
     * onAutoRefresh(1).
     */
    private void userRefresh() {
        mAutoRefresh = false;
        curAnimState = 0;
        if (!SharedPrefs.getInstance().getBoolean("zx_permsssion_cold", false) && mWeatherCity.isPositionCity()) {
            Logger.d("dkk", "手动刷新-启动定位城市....");

            if (mLocationHelper != null && mLocationHelper.isGrantedLocation(this)) {
                mLocationHelper.startLocation();
                return;
            }
        } else {
            //同步状态
            SharedPrefs.getInstance().putBoolean("zx_permsssion_cold", false);
            Logger.log("dkk", "手动刷新城市....");
        }
        requestData();
    }

    /**
     * 请求实时数据
     */
    public void requestRealTimeData() {
        if (mPresenter != null) {
            if (mWeatherCity != null)
                mPresenter.requestRealTimeData(mWeatherCity, KEYS_REALTIME);
        }
    }

    /**
     * 网络切换后强制刷新
     */
    public void forceUpdateForNetwork() {
        // Returns without refreshing when enableLazyFetchForNetwork is true.
        if (enableLazyFetchForNetwork()) {
            return;
        }
        Logger.d("dkk", "网络切换强制刷新....");
        autoRefresh();

    }

    /**
     * 强制刷新
     */
    @Override
    public void forceUpdate() {
        // Returns without refreshing when enableLazyFetch is true.
        if (enableLazyFetch()) {
            return;
        }
        Logger.d("dkk", "强制刷新....");
        autoRefresh();
    }

    public void refreshData() {
        SmartRefreshLayout smartRefreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * 更新城市位置信息
     * updateLocationSuccess
     *
     * @param cityEntity
     */
    @Override
    public void updateLocationSuccess(AttentionCityEntity cityEntity) {
        Logger.log("dkk", "下拉刷新定位城市成功 locationCity = " + cityEntity);

        // A null city is ignored. A located city is handed to the parent, which holds the list of
        // followed cities.
        if (cityEntity == null) {
            return;
        }
        //收藏城市数据更新
        if (mChildScrollLisener != null) {
            //更新定位成功的城市数据
            mChildScrollLisener.updateLocationSuccess(cityEntity);
        }
    }

    /**
     * 更新实时数据
     * initRealTimeData
     *
     * @param baseData
     */
    @Override
    public void initRealTimeData(RealTimeWeatherBean baseData) {
        // Stores the bean and broadcasts it. Only the default city also posts a notification
        // update.
        if (baseData == null) {
            return;
        }
        mRealTimeBean = baseData;

        MessageBus.getInstance().post("msg_update_realtimebean", baseData);

        ProtocolLinks.update();
        if (mWeatherCity != null) {
            if (mWeatherCity.isDefaultCity()) {
                MessageBus.getInstance().post("msg_update_notification", baseData);
            }
        }

        if (mMultiTypeAdapter == null) {
            return;
        }
        // The finish flag is set only once the adapter exists, so without an adapter
        // updateBackground keeps waiting.
        realTimeFinish = true;
        HomeItemBean homeItem = mMultiTypeAdapter.getHomeItemBean();
        Logger.d("dkk", "=====>> 更新实时数据 homeItemBean " + homeItem);
        if (homeItem == null) {
            Logger.d("dkk", "=====>> 更新实时数据 homeItemBean 为 <<=====");
            return;
        }
        homeItem.realTime = mRealTimeBean;
        // Row 0 gets a RealTime payload, so only the real-time part of the header rebinds.
        mMultiTypeAdapter.notifyItemChanged(0, MultiTypeAdapter.RefreshType.RealTime);
        // The three days' today waits for the real-time weather (HomeThreeDaysAdapter).
        if (mDataList.size() > 2 && mDataList.get(2) instanceof DaysThreeItemBean) {
            ((DaysThreeItemBean) mDataList.get(2)).refresh = true;
            mMultiTypeAdapter.notifyItemChanged(2);
        }
        Logger.d("dkk", "实时数据请求完成.....");
        Logger.d("dkk", "----- weatherfragment 实时请求成功 执行通知动画#################");

        if (mBinding != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The background animation is pushed only while the header row is first on screen and
            // this page is current. Without a binding it is pushed whenever the page is current.
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition == 0) {
                Logger.log("dkk", "=== HomeItem 可见 更新 ===");
                if (isCurrentFragment()) {
                    updateBackground(2);
                }
            } else {
                Logger.log("dkk", "--- HomeItem 不可见 无需更新 ---");
            }
        } else {
            if (isCurrentFragment()) {
                updateBackground(2);
            }
        }
    }

    /**
     * 是否为默认城市
     *
     * @return boolean
     */
    public boolean isDefaultCity() {
        return mWeatherCity != null && mWeatherCity.isDefaultCity();
    }

    public String getAreaCode() {
        return mWeatherCity != null ? mWeatherCity.getAreaCode() : "";
    }

    public RealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public float getBottomAlpha() {
        return mBottiomAlpha;
    }

    /**
     * Linear scan that returns the first LivingItemBean index, or -1 when there is none.
     */
    public int getLivingItemPosition() {
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            if (mDataList.get(i) instanceof LivingItemBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 初始化监听
     * initListener
     */
    public void initListener() {
        // Content is blocked while refreshing. The parent list asks the adapter which child list
        // is current for nested scrolling.
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(true);
        mBinding.weatherFragmentRefreshlayout.setOnRefreshListener(this);

        mBinding.weatherFragmentRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });

        mBinding.weatherFragmentRecyclerview.setChangeListener(new BottomSheetCallback() {
            @Override
            public void onStateChanged(BottomSheetCallback.SheetState state) {
                super.onStateChanged(state);
                // EXPANDED enables pull-to-refresh and COLLAPSED disables it. Other states leave
                // it as it is.
                if (state == BottomSheetCallback.SheetState.EXPANDED) {
                    Log.w("dkk", "==> 展开");
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else if (state == BottomSheetCallback.SheetState.COLLAPSED) {
                    Log.w("dkk", "==> 折叠");
                    //禁用下拉刷新
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });
        if (mOnScrollListener != null) {
            mBinding.weatherFragmentRecyclerview.removeOnScrollListener(mOnScrollListener);
        }
        mOnScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }

                // Snap at idle. Example with a 300px distance: perc 0.3 scrolls by -90 back to the
                // header, and perc 0.6 scrolls by +120 to finish the move. A perc of 0 or 1 does
                // not snap.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                    if (perc > 0 && perc < 0.5) {
                        mBinding.weatherFragmentRecyclerview.smoothScrollBy(0, -Math.round(perc * screenHeight));
                    } else if (perc >= 0.5 && perc < 1) {
                        mBinding.weatherFragmentRecyclerview.smoothScrollBy(0, Math.round((1 - perc) * screenHeight));
                    }
                } else {
                    isScroll = true;
                }

                // XOR is true only when the state changes. Interacting is sent as !isScroll, so it
                // is true at idle, matching the callback's idle handling.
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.setUserInteracting(!isCurrentStatus);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mChildScrollLisener == null || mMultiTypeAdapter == null) {
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                if (dy > 0) {//向上
                    isScrollToBottom = true;
                } else {//向下
                    isScrollToBottom = false;
                }

                // Recomputes perc before the header checks below.
                updateLayout(layoutManager);

                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }

                if (firstPosition == 0) {
                    View view = layoutManager.findViewByPosition(0);
                    if (view == null) {
                        return;
                    }
                    // Example with a 1000px header: fade height 800 and float distance 700. A top
                    // of -400 gives alpha 0.5, and a top of -750 passes -700 and marks the float
                    // shown.
                    int height = (int) (view.getHeight() * 0.8);//天气页滑动缩小透明度
                    int floatingHeight = (int) (view.getHeight() * 0.7);//悬浮底部销毁距离
                    int top = view.getTop();
                    if (top < height) {
                        mAlpha = 1f - (float) (height + top) / (float) height;
                    } else {
                        mAlpha = 1f;
                    }
                    if (top < -floatingHeight) {
                        mHomeFloatAnimManager.markShown();
                    } else {
                        mHomeFloatAnimManager.reset();
                    }
                    try {
                        updateBackgroudForCache(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Once the header is off screen: full alpha, cached state 1, float shown, and
                    // the first float-ad request, which runs only once.
                    mAlpha = 1f;
                    updateBackgroudForCache(1);
                    //显示悬浮
                    mHomeFloatAnimManager.markShown();
                    initFloatingOperate(false);
                }
                mChildScrollLisener.onScroll(mAlpha);

                // The bottom fade only considers the last visible row, and only when it is a news
                // holder.
                int space = DensityUtils.dp2px(MainApp.getContext(), 100);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(lastPosition);
                View view = null;
                if (holder instanceof WeatherComNewsItemHolder) {
                    view = holder.itemView;
                }

                if (view != null) {
                    float top = view.getTop();
                    if (top <= space) {
                        mBottiomAlpha = 1f - (float) top / (float) space;
                    } else {
                        mBottiomAlpha = 0f;
                    }
                } else {
                    mBottiomAlpha = 0f;
                }
                mChildScrollLisener.onBottomScroll(mBottiomAlpha);

                // First row type 7 switches to news mode: news background, news title, tab bar
                // hidden and the refuse dialog at most once a day. Last row type 7 marks the news
                // as visible.
                viewType = mMultiTypeAdapter.getItemViewType(firstPosition);
                int lastItemType = mMultiTypeAdapter.getItemViewType(lastPosition);
                if (lastItemType == 7) {
                    NewsVisibleManager.getInstance().setNewsVisible(true, getCurrentFlag());
                } else {
                    NewsVisibleManager.getInstance().setNewsVisible(false, getCurrentFlag());
                }

                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mChildScrollLisener.onNewsTitleVisible(true);
                    MainPlugin.INSTANCE.onTabVisibility(false);
                    PermissionDialogManager.getInstance().showRefuseDialogOncePerDay(getActivity(), WeatherFragment.this);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mChildScrollLisener.onNewsTitleVisible(false);
                    MainPlugin.INSTANCE.onTabVisibility(true);
                }
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().onViewVisible(viewType == 7);
                }
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItem >= 0 && lastVisibleItem >= mMultiTypeAdapter.getItemCount()) {
                }
            }
        };
        mBinding.weatherFragmentRecyclerview.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void updateAudioUrls(SpeechAudioEntity speechAudioEntity) {
        // A null entity is ignored, so the last good audio data stays.
        if (speechAudioEntity != null) {
            mSpeechAudioEntity = speechAudioEntity;
        }
    }


    /**
     * Taken from the home holder in playVoice. The player listener uses it to swap between the
     * icon and the animation.
     */
    public LottieHelper mLottieHelper = null;

    public void startPlayVoice() {
        // Checks permission before the request. If it was missing, the voice is reassembled after
        // playback.
        boolean result = PermissionManager.getInstance()
                .hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!result) {
            isNeedRedownload = true;
        }
        PermissionDialogManager.getInstance().requestStoragePermissionForVoice(getActivity(), new PermissionDialogManager.FinishCallback() {
            @Override
            public void onFinishListener() {
                if (mPresenter != null) {
                    // Acts as a toggle. stopVoice returning true means something was playing and
                    // has been stopped. Otherwise the stored entity plays. Nothing happens without
                    // a presenter.
                    boolean isStop = stopVoice();
                    if (isStop) {
                        /**
                         * 语音播报已经在播报中则停止播报
                         */
                        Logger.print(TAG, TAG + "->语音播报已经在播报中则停止播报");
                    } else {

                        /**
                         * 启动语音播报
                         */
                        playVoice(mSpeechAudioEntity);
                        if (isNeedRedownload) {
                            assembleVoiceData();
                        }
                    }
                }
            }
        });
    }

    public FragmentCallback mCallback = new FragmentCallback() {

        @Override
        public void onLivingClick(LivingEntity entity) {
            if (mContext == null)
                return;
            // Dialog text is the weather description, then a space and today's temperature range
            // when a day entry exists. The dialog is kept so onDestroyView can dismiss it.
            StringBuffer buffer = new StringBuffer();
            if (mRealTimeBean != null)
                buffer.append(mRealTimeBean.getWeatherDesc());

            if (mDays2List != null && mDays2List.size() > 0) {
                D45WeatherX weatherX = mDays2List.get(0);
                if (weatherX != null) {
                    buffer.append(" " + weatherX.getTempScopeValue());
                }
            }
            mLivingDialog = WeatherDialogs.showLivingDialog(mContext, entity, getCityName(), buffer.toString(), mWeatherCity.isPositionCity(), entity.backgroundImg);
        }

        @Override
        public void onAttributeClick(ConfigEntity.AttributeMapBean attributeMapBean) {

        }

        @Override
        public void onVideoClick(WeatherVideoBean videoBean, boolean isShowDialog) {
            if (videoBean == null) {
                return;
            }
            PermissionDialogManager.getInstance().requestStoragePermissionForVideo(getActivity(), new PermissionDialogManager.FinishCallback() {
                @Override
                public void onFinishListener() {
                    // After permission, jumps to the last row, then 200 ms later switches the news
                    // tab to index 2 and scrolls to the video by its id.
                    mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                    MainApp.postDelay(() -> {
                        NewsServerDelegate newsServerDelegate = getNewsServerDelegate();
                        if (newsServerDelegate != null) {
                            newsServerDelegate.changeTabAndScrollToItem(getCurrentFlag(), 2, videoBean.videoId);
                        }
                    }, 200);
                }
            });
        }


        /**
         * 请求语音播报
         */
        @Override
        public void onVoiceClick(String type) {

            startPlayVoice();

        }

        @Override
        public void onVoiceTypeClick(String type) {
        }


        /**
         * 滚动状态改变监听
         *
         * @param newState
         */
        @Override
        public void onScrollStateChanged(int newState) {
            Logger.log("dkk", "====>>>>>>><<<<++++ " + newState);
            if (mHomeFloatAnimManager != null) {
                // Idle marks the user as interacting and dragging clears it. Settling is ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//释放
                    mHomeFloatAnimManager.setUserInteracting(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//滚动
                    mHomeFloatAnimManager.setUserInteracting(false);
                }
            }
        }

        @Override
        public void onClickTabForMore() {

            final RecyclerView recyclerView = mBinding.weatherFragmentRecyclerview;
            if (recyclerView == null)
                return;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                // Smooth-scrolls to the row that is currently last on screen, bringing it fully
                // into view.
                int lastPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                recyclerView.smoothScrollToPosition(lastPosition);
            }

        }
    };

    public boolean enableBgAnim() {
        // True only when row 0 is visible. Without a binding it is false.
        if (mBinding == null) {
            return false;
        }
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(AlarmEvent event) {

        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");

        if (!mFragmentState) {
            return;
        }
        //请求分钟级降雨
        if (mWeatherCity == null || mPresenter == null) {
            return;
        }
        Logger.log("dkk", "请求常驻通知栏分钟级降雨样式");
        String startLongitude = "";
        String startLatitude = "";
        int isPositionCity = 0;
        // Position cities send cached coordinates and flag 1. Other cities send empty strings and
        // 0. The trailing false differs from the true sent by onResponseData.
        if (mWeatherCity.isPositionCity()) {
            isPositionCity = 1;
            startLongitude = WeatherCacheUtils.getLongitude();
            startLatitude = WeatherCacheUtils.getLatitude();
        }
        mPresenter.requestMinutelyRain(mWeatherCity.getAreaCode(), startLongitude, startLatitude, isPositionCity, false);
    }


    @Override
    public void onFloorComplete(int rebuttonStyle) {
        // The style argument is not read. The two-level helper completes only while a binding
        // exists.
        Logger.print("twoLevel", TAG + "->onFloorComplete()->enter");
        if (mBinding != null) {
            TwoLevelHelper.complete();
        }
    }

    private void fixTwoLevelClose() {
    }


    @Override
    public void playVoice(@NonNull SpeechAudioEntity speechAudioEntity) {
        if (mMultiTypeAdapter == null) {
            return;
        }
        HomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
        if (homeItemHolder != null) {
            try {
                mLottieHelper = homeItemHolder.getVoiceLottieHelper();

                if (mSpeechAudioEntity == null) {
                    ToastUtils.show("正在加载语音...");
                    Logger.print(TAG, TAG + "->playVoice()->voiceUrl为空");
                } else {
                    Logger.print(TAG, TAG + "->playVoice()->voiceUr不为空，url为：" + mSpeechAudioEntity.getMergeUrl());
                }

                VoicePlayManager.getInstance().play(mContext, speechAudioEntity
                        , mediaVoicePlayListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Completion restores the icon. Stopping restores it only if the animation is running.
     * Prepared starts the voice animation from its asset folder only if it is not already
     * animating.
     */
    public MediaVoicePlayListener mediaVoicePlayListener = new MediaVoicePlayListener() {
        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer) {
            if (mLottieHelper != null) {
                mLottieHelper.cancelAnimation();
                mLottieHelper.setAnimViewVisibility(ViewGroup.GONE);
                mLottieHelper.setIconVisibility(ViewGroup.VISIBLE);
            }
        }

        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer) {
            if (mLottieHelper != null && mLottieHelper.isAnimating()) {
                mLottieHelper.cancelAnimation();
                mLottieHelper.setAnimViewVisibility(ViewGroup.GONE);
                mLottieHelper.setIconVisibility(ViewGroup.VISIBLE);
            }
        }

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer) {
            if (mLottieHelper != null && !mLottieHelper.isAnimating()) {
                String filePaht = SkyconLottieUtils.getVoiceAssetsName();
                String assertPath = SkyconLottieUtils.getVoicePath();
                mLottieHelper.setAnimViewVisibility(ViewGroup.VISIBLE);
                mLottieHelper.setIconVisibility(ViewGroup.GONE);
                mLottieHelper.setImageAssetsFolder(assertPath);
                mLottieHelper.playAnimation(MainApp.getContext(), null, filePaht);
            }
        }
    };

    @Override
    public boolean stopVoice() {
        Logger.print(TAG, TAG + "->stopVoice()->1111");
        return VoicePlayManager.getInstance().stop(mediaVoicePlayListener);
    }


    /**
     * 请求分钟级降雨样式
     * showMinutelyRain
     * 包含：首页常驻通知栏、天气详情降雨数据
     *
     * @param waterEntity
     */
    @Override
    public void showMinutelyRain(WaterEntity waterEntity) {
        if (waterEntity == null || mWeatherCity == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        // Only updates while the header row is visible.
        boolean isVisibleItem = mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
        if (!isVisibleItem) {
            return;
        }

        // Reads the cached description, then overwrites it with the new one. For the default city
        // with real-time data, a notification update is posted only when the two differ.
        String desc = WeatherCacheUtils.getMinutelyRainDesc(mWeatherCity.getAreaCode());
        WeatherCacheUtils.saveMinutelyRainDesc(mWeatherCity.getAreaCode(), waterEntity.getDescription());
        if (mWeatherCity.isDefaultCity() && mRealTimeBean != null) {
            if (!TextUtils.equals(desc, waterEntity.getDescription())) {//分钟降雨实时推送
                MessageBus.getInstance().post("msg_update_notification", mRealTimeBean);
            }
        }

        // The chart row is looked up at fixed position 4. A row of another type there is left
        // alone. Its MinutelyRain payload rebinds only the rain text.
        AdItemModel mItem = mDataList.get(4);
        if (mItem != null) {
            if (mItem instanceof WeatherChartHolderBean) {
                ((WeatherChartHolderBean) mItem).setWeatherDesc(waterEntity.getDescription());
                mMultiTypeAdapter.notifyItemChanged(4, MultiTypeAdapter.RefreshType.MinutelyRain);
            }
        }
    }

    @Override
    public void showWeatherForecastBanner(List<WeatherVideoBean> videoBeans) {
        if (videoBeans == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            AdItemModel mItem = mDataList.get(i);
            if (mItem != null && mItem.getViewType() == 41) {
                WeatherVideoBannerItemBean bannerItemBean = (WeatherVideoBannerItemBean) mItem;
                bannerItemBean.setWeatherVideoLists(videoBeans);
                bannerItemBean.setAreaCode(getAreaCode());
                int pos = i;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //只刷新视频轮播位
                        if (mMultiTypeAdapter != null) {
                            mMultiTypeAdapter.notifyItemChanged(pos);
                        }
                    }
                });
                break;
            }
        }

    }

    /**
     * 初始化缓存数据
     * onResponseData
     *
     * @param dataList
     * @param isSuccess
     */
    @Override
    public void onResponseData(List<AdItemModel> dataList, boolean isSuccess) {
        Logger.d("dkk", "onResponseData:" + isSuccess + "   city:" + getCityName());
        // Empty or null result: finish any auto refresh, update the network UI, stop the refresh
        // spinner, mark weather done and notify the parent. The list and the timer are left
        // untouched.
        if (dataList == null || dataList.isEmpty()) {
            if (mChildScrollLisener != null) {
                if (mAutoRefresh) {
                    mChildScrollLisener.onAutoRefresh(1);
                }
            }

            complete();

            if (mBinding != null) {
                mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
            }
            weatherDataFinish = true;
            if (mChildScrollLisener != null) {
                mChildScrollLisener.onWeatherRefresh(true);
            }

            return;
        }

        if (mTimeHelper != null) {
            mTimeHelper.restart();
        }
        // The field and the adapter must hold the same list, because fixed indexes into mDataList
        // are passed to the adapter.
        mDataList = dataList;
        mMultiTypeAdapter.replace(dataList);

        HomeItemBean homeItem = mMultiTypeAdapter.getHomeItemBean();

        if (homeItem != null) {
            // Real-time data from the home item replaces the field, but realTimeFinish stays as it
            // is, so the background still waits for the real-time response.
            mRealTimeBean = homeItem.realTime;

            mDays2List = homeItem.day2List;
        }

        if (mWeatherCity != null) {
            if (mDays2List != null && !mDays2List.isEmpty()) {
                MainPlugin.INSTANCE.refreshTodayWeather(mWeatherCity.getAreaCode(), mDays2List.get(0));
            }
        }

        // After a successful load the cached rain description is cleared before the new rain
        // request, so showMinutelyRain compares against the cleared value.
        if (mWeatherCity != null && isSuccess) {
            WeatherCacheUtils.saveMinutelyRainDesc(mWeatherCity.getAreaCode(), "");
            //分钟级降雨
            String startLongitude = "";
            String startLatitude = "";
            int isPositionCity = 0;
            if (mWeatherCity.isPositionCity()) {
                isPositionCity = 1;
                startLongitude = WeatherCacheUtils.getLongitude();
                startLatitude = WeatherCacheUtils.getLatitude();
            }
            Log.w("dkkk", "=======>>>>>  请求分钟级降雨");
            mPresenter.requestMinutelyRain(mWeatherCity.getAreaCode(), startLongitude, startLatitude, isPositionCity, true);
        }

        //汇总语音数据
        assembleVoiceData();

        if (mChildScrollLisener != null) {
            if (mAutoRefresh) {
                mChildScrollLisener.onAutoRefresh(1);
            }

            // Parent title tips and refresh state are sent 500 ms later through the root view, so
            // the view must still exist. isNetData defaults to false without a home item.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mChildScrollLisener.onUpateTitleTips(
                            isSuccess);
                    boolean isNetData = homeItem != null ? homeItem.isNetData : false;
                    mChildScrollLisener.onWeatherRefresh(isNetData);
                }
            };
            getView().postDelayed(runnable, 500);
        }

        Logger.d("dkk", "数据刷新完成.....");
        Logger.d("dkk", "----- weatherfragment 数据请求成功 执行通知动画#################");
        // Marks the weather response done before the animation check, so the animation fires here
        // if the real-time answer arrived first.
        weatherDataFinish = true;
        updateBackground(2);

        complete();

        SmartRefreshLayout smartRefreshLayout = mBinding.weatherFragmentRefreshlayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(HomeIsShowInfoEvent event) {
        mMultiTypeAdapter.notifyNewsItem();
    }

    public void reset() {
        // Rebinds the visible news rows, then resets the list position.
        updateNewsItemHolder();
        if (mBinding != null) {
            mBinding.weatherFragmentRecyclerview.reset();
        }
    }

    public void scrollToTop(boolean isRefresh) {
        if (mBinding != null) {
            mBinding.weatherFragmentRecyclerview.reset();
        }

        if (isRefresh) {
            // Sets the base class's fetch flags before refreshing, so the next lazy fetch does not
            // repeat the load.
            hasFetchData = true;
            forceUpdate = false;
            autoRefresh();
        }
    }

    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Example: first visible row 3 and last 6 give a range change of 4 rows starting at 3.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // One visible item uses a single change. Otherwise the range starts at the first visible
        // position and spans all visible items.
        if (firstPosition == lastPosition) {
            mMultiTypeAdapter.notifyItemChanged(firstPosition, MultiTypeAdapter.RefreshType.News);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, MultiTypeAdapter.RefreshType.News);
        }
    }

    public void updateNoNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    @Override
    public void updateNetwork(boolean autoRefresh, boolean connected) {
        StatusView statusView = mBinding.commNetworkErrorview;
        if (statusView == null) {
            return;
        }
        if (mWeatherCity == null) {
            statusView.setCurViewGone();
            return;
        }

        if (connected) {
            statusView.setCurViewGone();
            updateNetworkUI();
            if (autoRefresh) {
                forceUpdateForNetwork();
            }
        } else {
            boolean hasCache = WeatherUtils.hasCache(mWeatherCity.getAreaCode());
            if (!hasCache) {
                updateNoNetworkUI();
                mBinding.commNetworkErrorview.showErrorView();
            } else {
                updateNetworkUI();
                mBinding.commNetworkErrorview.setCurViewGone();
            }
        }

    }

    /**
     * 悬浮广告刷新
     * updateVisibleItem
     */
    public void updateVisibleItem() {

        if (mBinding == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        Logger.log("dkk", "updateVisibleAd firstPosition = " + firstPosition);
        Logger.log("dkk", "updateVisibleAd lastPosition - firstPosition = " + (lastPosition - firstPosition));

        if (firstPosition == lastPosition) {
            mMultiTypeAdapter.notifyItemChanged(firstPosition, MultiTypeAdapter.RefreshType.Ad);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, MultiTypeAdapter.RefreshType.Ad);
        }
        //刷新悬浮广告
        isFirstRequestFloatAd = true;
        if (mHomeFloatAnimManager.isShown()) {
            initFloatingOperate(true);
        }
    }

    /**
     * 更新天气数据，主要更新日期
     */
    public void updateWeatherData() {
        // The presenter rebuilds the 16-day item from cache, and the adapter takes it only when it
        // is non-null.
        if (mWeatherCity == null || mPresenter == null || mMultiTypeAdapter == null) {
            Logger.log("dkk", "日期发生变更更新..." + (mWeatherCity != null ? mWeatherCity.getCity() : null));
            return;
        }

        String areaCode = mWeatherCity.getAreaCode();
        Days16ItemBean days16ItemBean = mPresenter.refreshCacheDays16(areaCode);
        if (days16ItemBean != null) {
            mMultiTypeAdapter.updateItemBeanData(days16ItemBean);
        }

    }

    @Override
    public int compareTo(@NonNull WeatherFragment weatherFragment) {
        // A null argument or a missing city on either side compares as equal. Example: this
        // position flag 1 and the other 0 give 0 - 1 = -1, so this page sorts first. For equal
        // flags where this time is empty and the other is not, Boolean.compare(true, false) gives
        // 1.
        if (weatherFragment == null) {
            return 0;
        }
        if (weatherFragment.mWeatherCity == null || this.mWeatherCity == null) {
            return 0;
        }
        // Sorts location cities first, then default cities, then newer attention times. Each
        // branch returns other minus this, so a larger flag on this fragment gives a negative
        // result. Equal flags with an empty attention time sort that fragment last.
        if (weatherFragment.mWeatherCity.getIsPosition() - this.mWeatherCity.getIsPosition() == 0) {//定位城市状态一致
            if (weatherFragment.mWeatherCity.getIsDefault() - this.mWeatherCity.getIsDefault() == 0) {//默认城市状态一致
                if (TextUtils.isEmpty(weatherFragment.mWeatherCity.getAttentionTime())
                        || TextUtils.isEmpty(this.mWeatherCity.getAttentionTime())) {
                    return Boolean.compare(TextUtils.isEmpty(this.mWeatherCity.getAttentionTime()), TextUtils.isEmpty(weatherFragment.mWeatherCity.getAttentionTime()));
                }
                return weatherFragment.mWeatherCity.getAttentionTime().compareTo(this.mWeatherCity.getAttentionTime());
            } else {
                return weatherFragment.mWeatherCity.getIsDefault() - this.mWeatherCity.getIsDefault();
            }

        } else {
            return weatherFragment.mWeatherCity.getIsPosition() - this.mWeatherCity.getIsPosition();
        }

    }

    /**
     * Most callbacks check this listener for null, so the page still works before a parent
     * attaches.
     */
    public void setOnChildScrollLisener(ChildScrollListener listener) {
        mChildScrollLisener = listener;
    }

    /**
     * Location failure and permission errors fall back to requestData with the stored city.
     * Success passes the located city to the presenter. The two other callbacks do nothing.
     */
    public LocationHelper.AppLocationListener mLocationListener = new LocationHelper.AppLocationListener() {
        @Override
        public void onLocationFailed() {
            //定位获取失败
            requestData();
        }

        @Override
        public void onSelectedCity() {
        }

        @Override
        public void onLocationSuccess(LocationCityInfo city) {
            Logger.d("dkk", "下拉刷新-定位成功...");
            if (mPresenter != null) {
                mPresenter.dealLocationSuccess(city);
            }

        }

        @Override
        public void onPermissionError(@Nullable String info) {
            //定位或存储权限弹窗
            requestData();
        }

        @Override
        public void onPermissionStatus(@Nullable String s) {

        }
    };

    /**
     * 定位失败后刷新数据
     * updateLocationFailure
     */
    @Override
    public void updateLocationFailure() {

        // Loads with the stored city after location fails.
        Logger.d("dkk", "下拉刷新-定位失败-areaCode 获取异常");
        requestData();
    }

    /**
     * Posted to the main thread. The last row gets a NewsCollapsed or NewsExpanded payload.
     */
    public void setIsNewsCollapsed(boolean isNewsCollapsed) {
        //更新资讯页面
        MainApp.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null) {
                    mMultiTypeAdapter.notifyItemChanged(mDataList.size() - 1, isNewsCollapsed ? MultiTypeAdapter.RefreshType.NewsCollapsed : MultiTypeAdapter.RefreshType.NewsExpanded);
                }
            }
        });

    }

    public NewsServerDelegate getNewsServerDelegate() {
        // Looked up through ARouter on first use and cached. Callers check for null, since the
        // lookup may return nothing.
        if (newsServerDelegate == null) {
            newsServerDelegate = ARouter.getInstance().navigation(NewsServerDelegate.class);
        }
        return newsServerDelegate;
    }
}
