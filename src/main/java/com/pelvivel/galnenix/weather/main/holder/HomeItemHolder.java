/*
 * Fills the home-page header from one HomeItemBean: temperature, weather text, wind, humidity and
 * pressure, a flipping list of weather warnings, an optional typhoon entry and a looping weather
 * animation. bindData is the entry point. A bind with no payloads rebuilds the header only while
 * the bean's refresh flag is set and real-time weather is present, then clears the flag; a payload
 * bind reacts to each refresh type instead. The three-argument constructor injects views,
 * registers with EventBus, and creates the voice and skycon Lottie helpers and a Handler. onPause,
 * onResume and onDestroy stop or restart the warning flipper, and onDestroy also clears the
 * Handler and unregisters from EventBus.
 */
package com.pelvivel.galnenix.weather.main.holder;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.databinding.LayoutItemTopWarningBinding;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.galnenix.weather.main.AlertAnimUtils;
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.galnenix.weather.main.bean.item.HomeItemBean;
import com.pelvivel.galnenix.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.statistic.xnplus.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AnimationStateUtils;
import unnamed.AttentionCityManager;
import unnamed.ClickUtils;
import unnamed.FragmentCallback;
import unnamed.HomeItemStatistic;
import unnamed.LottieLoader;
import unnamed.Logger;
import unnamed.ProtocolLinks;
import unnamed.SkyconLottieUtils;
import unnamed.VoiceLottieHelper;
import unnamed.MediaPlayerHelper;
import unnamed.WarningStateUtils;
import com.comm.common_res.resUtils.WeatherResHelper;
import unnamed.WeatherIconUtils;

/**
 * @desc: 首页天气预报信息
 */
public class HomeItemHolder extends CommItemHolder<HomeItemBean> implements View.OnClickListener, HomeItemStatistic {

    @BindView(R.id.layout_home_root)
    public ConstraintLayout mLayoutRoot;

    @BindView(R.id.home_item_warningrlyt)
    public RelativeLayout warningRlyt;

    //头部预防预警文字布局
    @BindView(R.id.home_item_warningtips)
    public TextView warningTipsTv;

    //台风布局
    @BindView(R.id.layoutTyphoon)
    public FrameLayout layoutTyphoon;

    //头部预防预警文字布局
    @BindView(R.id.home_item_viewflipper)
    public ViewFlipper viewFlipper;

    @BindView(R.id.llybottom)
    public LinearLayout llybottom;

    @BindView(R.id.icon_home_item_typhoon_iv)
    public ImageView typhoonIv;

    @BindView(R.id.layout_middle)
    public LinearLayout mLayoutMiddle;

    //风力
    @BindView(R.id.text_top_wind_level)
    public TextView textTopWindLevel;
    //风向
    @BindView(R.id.text_direction_wind)
    public TextView textDirectionWind;

    //湿度
    @BindView(R.id.text_top_humidity)
    public TextView textTopHumidity;
    //气压
    @BindView(R.id.text_top_pressure)
    public TextView textTopPressure;

    //实时天气页
    @BindView(R.id.home_item_top_realtime_llyt)
    public View realtimeLayout;
    //实时温度
    @BindView(R.id.home_item_top_realtime_temp)
    public TextView motionTempTv;
    //实时天气情况
    @BindView(R.id.home_item_top_realtime_skycon)
    public TextView motionSkyconTv;
    //实时天气动画
    @BindView(R.id.home_item_top_skyconview)
    public LottieAnimationView skyconAnimationView;


    //语音播报icon
    @BindView(R.id.home_item_top_voice_icon)
    public ImageView voiceIv;

    //语音播报动画
    @BindView(R.id.home_item_top_voice_lottie)
    public LottieAnimationView voiceLottieView;

    //语音播报布局
    @BindView(R.id.layoutVoice)
    public FrameLayout voiceContainer;

    //头部layout布局
    @BindView(R.id.home_item_weatheranim_flty)
    public FrameLayout mWeatherAnimFlyt;

    /**
     * Created only by the three-argument constructor and null with the one-argument one, which is
     * why bindData checks it before driving the voice animation.
     */
    public VoiceLottieHelper mVoiceLottieHelper;
    /**
     * Null when the one-argument constructor was used; startSkyconLottieView returns early in that
     * case.
     */
    public LottieLoader mSkyconLottieHelper;

    /*城市编号*/
    public String mAreaCode = "";

    /*白天日期 标注*/
    public String dayDate = "";
    /*明天日期 标注*/
    public String tommDate = "";
    /*明天温度range 标注*/
    public String tommTemper = "";

    /**
     * Copied from the bean on every bindData; onClick falls back to an empty city name while it is
     * null.
     */
    public RealTimeWeatherBean mRealTimeBean;

    /**
     * Receives voice-button clicks; null with the one-argument constructor, so onClick checks it
     * first.
     */
    public FragmentCallback mFragmentCallback;

    public boolean isWaringViewWhite = true;

    /**
     * Bound to the Looper of the thread that ran the constructor; onDestroy removes every pending
     * callback and message.
     */
    public Handler mHadler;

    /**
     * Set at the start of bindData; showAlertData reads its invalidate flag, so warnings must be
     * shown through bindData and not before it.
     */
    public HomeItemBean mHomeItemBean = null;

    /**
     * Only injects views: no helpers, callback, Handler or EventBus registration, so the nullable
     * fields above stay null.
     */
    public HomeItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * ButterKnife.bind must run before the helpers are built, because they receive
     * voiceLottieView, voiceIv and skyconAnimationView, which are null until injection. The
     * EventBus registration here is undone in onDestroy.
     */
    public HomeItemHolder(@NonNull View itemView, Fragment fragment, FragmentCallback callback) {
        super(itemView, fragment);

        mFragmentCallback = callback;
        ButterKnife.bind(this, itemView);

        EventBus.getDefault().register(this);

        mVoiceLottieHelper = new VoiceLottieHelper(voiceLottieView, voiceIv);
        mSkyconLottieHelper = new LottieLoader(skyconAnimationView);

        mHadler = new Handler();
    }

    public VoiceLottieHelper getVoiceLottieHelper() {
        return mVoiceLottieHelper;
    }


    /**
     * Runs on every full rebuild; setting a listener replaces the previous one, so repeated calls
     * do not stack handlers.
     */
    private void initListener() {
        voiceContainer.setOnClickListener(this);
        voiceIv.setOnClickListener(this);
        realtimeLayout.setOnClickListener(this);
        mLayoutMiddle.setOnClickListener(this);
    }

    /**
     * INVISIBLE rather than GONE keeps the bottom row's space, so the header does not shift when
     * real-time data arrives later.
     */
    private void initBaseInfo(HomeItemBean mHomeItemBean, boolean isShowLoading) {
        if (null == mHomeItemBean.realTime) {
            llybottom.setVisibility(View.INVISIBLE);
            return;
        }
        llybottom.setVisibility(View.VISIBLE);
    }

    private void initRealTimeData(HomeItemBean mHomeItemBean) {
        RealTimeWeatherBean realtimeBean = mHomeItemBean.realTime;
        if (realtimeBean == null) {
            return;
        }
        // Rounds half up before display, e.g. 23.5 shows as "24" and -2.5 as "-2".
        motionTempTv.setText(String.valueOf(Math.round(realtimeBean.getTemperature())));
        motionSkyconTv.setText(realtimeBean.getWeatherDesc());
        textTopWindLevel.setText(realtimeBean.getWindSpeedDesc());
        textDirectionWind.setText(realtimeBean.getWindDirectionDesc());
        textTopHumidity.setText(realtimeBean.getHumidityDesc());
        textTopPressure.setText(realtimeBean.getPressureNoDesc());

    }


    /**
     * An empty city name leaves the warning area exactly as it was. An empty or null list hides
     * it. If the area is already visible it is refilled at once; otherwise the reveal animation
     * runs first and the items are filled in its completion callback.
     */
    private void initWarningInfo(String cityName, ArrayList<WarnWeatherPushEntity> warnings) {

        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        if (warnings == null || warnings.isEmpty()) {
            AlertAnimUtils.INSTANCE.hideAlertView(warningRlyt);
            return;
        }

        if (warningRlyt.getVisibility() == View.VISIBLE) {
            showAlertData(warnings);
        } else {
            AlertAnimUtils.INSTANCE.showAlertView(warningRlyt, () -> {
                showAlertData(warnings);
            });
        }

    }


    private void showAlertData(ArrayList<WarnWeatherPushEntity> warnings) {
        try {
            warningTipsTv.setVisibility(View.VISIBLE);
            // Clearing first keeps a rebind from appending a second copy of every warning.
            viewFlipper.removeAllViews();
            for (int i = 0, s = warnings.size(); i < s; i++) {
                WarnWeatherPushEntity warnBean = warnings.get(i);

                LayoutItemTopWarningBinding itemWarningBinding = LayoutItemTopWarningBinding.inflate(LayoutInflater.from(mContext), null, false);

                // Loading through the application context ties the image request to the
                // application rather than to the fragment; a failed load shows the default warning
                // icon.
                Glide.with(MainApp.getContext())
                        .load(warnBean.getIconSlicesUrl())
                        .error(R.mipmap.icon_warning_default)
                        .into(itemWarningBinding.imageIconWarning);

                itemWarningBinding.textWarningContent.setText(warnBean.getTitle());

                // The lambda needs an effectively final copy of the loop index; it becomes the
                // position passed to the callback and to the detail screen.
                int finalI = i;
                itemWarningBinding.getRoot().setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (null != mHomeItemCallback) {
                        mHomeItemCallback.onItemClick(finalI);
                    }

                    //跳转详情
                    AlertWarnDetailActivity.launch(mContext, finalI, warnings, mAreaCode);

                });

                viewFlipper.addView(itemWarningBinding.getRoot());
            }

            // A bind whose bean is not marked invalidate resets the handled flag for this area, so
            // the count badge reappears even if the user opened a warning earlier.
            if (!mHomeItemBean.invalidate) {
                WarningStateUtils.setWarningHandled(mAreaCode, false);
            }

            // The badge shows the number of warnings only when there are two or more and they are
            // unhandled; for example three warnings show "3", while a single warning or a handled
            // area hides it.
            if (!WarningStateUtils.isWarningHandled(mAreaCode)) {
                int childCount = viewFlipper.getChildCount();
                if (childCount > 1) {
                    warningTipsTv.setVisibility(View.VISIBLE);
                    warningTipsTv.setText(String.valueOf(childCount));
                } else {
                    warningTipsTv.setVisibility(View.INVISIBLE);
                }
            } else {
                warningTipsTv.setVisibility(View.INVISIBLE);
            }

            // Starts flipping when more than one warning was added and stops the flipper
            // otherwise.
            onResume();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Marks this area's warnings as handled and hides the badge, so later binds keep it hidden
     * until a non-invalidate bind resets the flag in showAlertData.
     */
    public HomeItemCallback mHomeItemCallback = new HomeItemCallback() {
        @Override
        public void onItemClick(int position) {
            if (warningTipsTv != null) {
                warningTipsTv.setVisibility(View.INVISIBLE);
            }
            WarningStateUtils.setWarningHandled(mAreaCode, true);
            NPStatisticHelper.homeClick("3", "warning");
        }
    };

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped before any statistic or navigation happens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();

        String cityName = mRealTimeBean != null ? mRealTimeBean.cityName : "";
        if (id == voiceIv.getId() || id == voiceContainer.getId()) {
            Log.d(TAG, TAG + "->onClick()->voiceIv");
            if (null != mFragmentCallback) {
                mFragmentCallback.onVoiceClick(mAreaCode);
            }
            NPStatisticHelper.homeClick("5", "voice");

        } else if (id == realtimeLayout.getId() || id == mLayoutMiddle.getId()) {
            NPStatisticHelper.homeClick("4", "temperature");
            ProtocolLinks.openRealTimeDetail(mAreaCode, cityName, dayDate);

        }
    }


    /**
     * Stops the flipper, drops queued Handler work and unregisters from EventBus; pairs with the
     * registration in the three-argument constructor.
     */
    public void onDestroy() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
        if (mHadler != null) {
            mHadler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }


    public void onPause() {
        Logger.d(TAG, TAG + "->onPause()");
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }


    /**
     * Flipping only makes sense with two or more children, so a single warning stays still.
     */
    public void onResume() {
        Logger.d(TAG, TAG + "->onResume()");
        if (viewFlipper != null) {
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }
    }

    /**
     * Picks a Lottie animation for the weather code and day or night. Nothing happens while
     * AnimationStateUtils reports an animation running. The path is set before the existence
     * check, which calls back with the result: present assets are loaded, missing ones fall back
     * to the static weather icon, as does any exception thrown while setting up.
     */
    public void startSkyconLottieView(String skycon, boolean isNight) {
        Logger.d(TAG, "->setIconAnimationView()->skycon = " + skycon + " isNight = " + isNight);
        if (skyconAnimationView == null || mSkyconLottieHelper == null) {
            return;
        }

        if (AnimationStateUtils.isAnimating()) {
            return;
        }

        String lowerSkycon = SkyconLottieUtils.getLowerSkycon(skycon, isNight);
        final String assetsName = SkyconLottieUtils.getAssetsName(lowerSkycon);
        final String path = SkyconLottieUtils.getLottiePath(lowerSkycon);
        Logger.d(TAG, "->setIconAnimationView()->assetsName = " + assetsName);

        Logger.d(TAG, "->setIconAnimationView()->skycon = " + skycon + " lowerSkycon = " + lowerSkycon);
        try {
            mSkyconLottieHelper.setLottiePath(path);
            SkyconLottieUtils.checkLottieExists(mContext, lowerSkycon, exist -> {
                Logger.d(TAG, "->setIconAnimationView()->exist = " + exist);
                if (exist) {
                    mSkyconLottieHelper.loadAnimation(mContext, null, assetsName, false);
                } else {
                    //动画资源不存在，显示默认静态图片
                    skyconAnimationView.setImageResource(WeatherIconUtils.getIconRes(skycon, isNight));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            skyconAnimationView.setImageResource(WeatherIconUtils.getIconRes(skycon, isNight));
        }
    }

    /**
     * A null bean is ignored. The bean, area code and real-time data are stored before either
     * branch runs, so clicks and warning handling use the latest bean.
     */
    @Override
    public void bindData(HomeItemBean bean, List<Object> payloads) {
        if (null == bean) {
            return;
        }
        mHomeItemBean = bean;
        mAreaCode = bean.areaCode;
        mRealTimeBean = bean.realTime;

        // Each payload is cast to RefreshType. A different type throws ClassCastException, which
        // is caught below; a null entry returns from bindData entirely, skipping the voice
        // section.
        if (null != payloads && !payloads.isEmpty()) {
            try {
                for (int i = 0; i < payloads.size(); i++) {
                    MultiTypeAdapter.RefreshType type = (MultiTypeAdapter.RefreshType) payloads.get(i);
                    if (null == type) {
                        return;
                    }
                    switch (type) {
                        case RealTime:
                            // The header skipped its build while it had no real-time weather.
                            if (bean.refresh && mRealTimeBean != null) {
                                bindData(bean, null);
                            }
                            break;
                        case MinutelyRain:
                        case Ad:
                            break;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else {
            // The full rebuild runs only while refresh is true, and only with real-time weather
            // (a list built from an empty cache has none), which the background, typhoon layout
            // and skycon animation read directly. Clearing refresh below makes later binds of the
            // same bean cheap.
            if (!bean.refresh || mRealTimeBean == null) {
                return;
            }

            // The same weather-and-night background is applied to the voice container here and to
            // the typhoon layout in initTyphoon.
            int backgroundResId = WeatherResHelper.INSTANCE.getHomeWeatherBg(mRealTimeBean.skycon, mRealTimeBean.isNight);
            voiceContainer.setBackground(mContext.getResources().getDrawable(backgroundResId));
            initBaseInfo(bean, false);
            initRealTimeData(bean);
            initListener();
            initWarningInfo(bean.cityName, bean.warnList);
            initTyphoon();
            // The flag is cleared only after every build step has run, so an exception escaping
            // earlier leaves refresh true and the next bind retries the rebuild.
            bean.refresh = false;
            RealTimeWeatherBean realTime = bean.realTime;
            startSkyconLottieView(realTime.skycon, realTime.isNight);
        }

        // Syncs the voice button with playback only when the followed city is this header's city:
        // while audio plays the Lottie animation shows and the static icon hides, and otherwise
        // the animation is stopped, reset and swapped back for the icon.
        AttentionCityEntity attentionCity = AttentionCityManager.getInstance().getAttentionCity();
        Logger.i("snow", "==========HomeItemHolder====" + attentionCity);
        if (null != attentionCity) {
            if (mVoiceLottieHelper != null && TextUtils.equals(attentionCity.getCityName(), bean.cityName)) {
                Logger.i("snow", "==========HomeItemHolder==MediaPlayerHelper.isPlaying==" + MediaPlayerHelper.isPlaying2());
                if (MediaPlayerHelper.isPlaying2()) {
                    String voiceAssetsName = SkyconLottieUtils.getVoiceAssetsName();
                    String voicePath = SkyconLottieUtils.getVoicePath();
                    //语音播放中，动态图片显示，静态图片隐藏
                    mVoiceLottieHelper.setAnimationVisibility(View.VISIBLE);
                    mVoiceLottieHelper.setImageVisibility(View.GONE);
                    mVoiceLottieHelper.setLottieFile(voicePath);
                    mVoiceLottieHelper.loadLottie(MainApp.getContext(), null, voiceAssetsName);
                } else {
                    //语音播放停止，动态图片隐藏，静态图片显示
                    mVoiceLottieHelper.stopAnimation();
                    mVoiceLottieHelper.clearState();
                    mVoiceLottieHelper.setAnimationVisibility(View.GONE);
                    mVoiceLottieHelper.setImageVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void clickStatistic(int position) {
    }

    @Override
    public void slidStatistic() {

    }

    @Override
    public void showStatistic() {

    }


    /**
     * Reports the position of a tapped warning item.
     */
    public interface HomeItemCallback {
        void onItemClick(int positon);
    }

    /**
     * When the typhoon switch is off the entry is hidden and nothing else runs. Otherwise it
     * dereferences mRealTimeBean without a check, so it must run only after bindData has confirmed
     * real-time data is present.
     */
    private void initTyphoon() {

        if (!AppConfigMgr.getSwitchTyphoon()) {
            layoutTyphoon.setVisibility(View.GONE);
            return;
        }
        RealTimeWeatherBean mRealTimeBean = this.mRealTimeBean;
        int backgroundResId = WeatherResHelper.INSTANCE.getHomeWeatherBg(mRealTimeBean.skycon, mRealTimeBean.isNight);
        layoutTyphoon.setBackground(mContext.getResources().getDrawable(backgroundResId));
        layoutTyphoon.setVisibility(View.VISIBLE);
        layoutTyphoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, TyphoonDetailActivity.class));
                /*首页首屏模块点击*/
                NPStatisticHelper.homeClick("6","typhoon");

            }
        });

        // A linear interpolator with infinite repeats gives the typhoon icon a constant, endless
        // spin instead of the eased stop-and-start of a single run.
        LinearInterpolator lin = new LinearInterpolator();
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        operatingAnim.setInterpolator(lin);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        typhoonIv.startAnimation(operatingAnim);
    }

}
