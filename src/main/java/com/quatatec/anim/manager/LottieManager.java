/*
 * Drives an activity's weather background as two Lottie layers, with a low-resolution image as the
 * fallback. Two matching view sets are taken from the WeatherView binding, and the isUser2 flag
 * picks which set is live. After the first load, each new animation flips that flag and has
 * AnimHelper move from the old frame to the new one. updateBackground is the entry point: it
 * starts or reuses an animation through startAnimation, setAnimationView and isAddTopAnimation,
 * records a pause, or falls back to closeLottie's cross-fade. mCurAnimState, mLowerSkycon and the
 * flags are shared between these paths and the lifecycle methods, which pause, resume or clear the
 * live side.
 */
package com.quatatec.anim.manager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.common.weatheranim.bean.AnimCallback;
import com.common.weatheranim.bean.UpdateBgEntity;
import com.quatatec.anim.util.LogUtil;
import com.quatatec.anim.util.LottieResolver;
import com.quatatec.anim.util.SdcardFileChecker;
import com.quatatec.anim.util.SkyconChecker;
import com.quatatec.anim.helper.AnimHelper;
import com.quatatec.anim.helper.GyrosCopeLottieHelper;
import com.quatatec.anim.helper.WeatherCallbackServiceHelper;
import com.quatatec.anim.helper.WeatherLottieHelper;
import com.quatatec.anim.view.GyroscopeLottieView;
import com.quatatec.anim.view.WeatherView;

import java.util.Locale;

public class LottieManager {
    public static final String TAG = "LottieManager";
    /**
     * Context used for asset checks, background lookup and registering or unregistering the
     * gyroscope listener.
     */
    public final Activity mActivity;
    public GyrosCopeLottieHelper mGyrosCopeLottieHelper = null;
    public WeatherLottieHelper mLottieHelper = null;
    public AnimHelper mAnimHelper;
    /**
     * The cur and next groups each hold a frame, a back animation view, a fore animation view and
     * a background image; isUser2 decides which group is live.
     */
    public FrameLayout mCurFlyt;
    public ImageView weatherAnimLowview;
    public GyroscopeLottieView mCurBackLottieView;
    public LottieAnimationView mCurForeLottieView;
    public FrameLayout mNextFlyt;
    public LottieAnimationView mNextForeLottieView;
    public GyroscopeLottieView mNextBackLottieView;
    /**
     * Resource key of the loaded background animation, set in setAnimationView. animationIsRefresh
     * compares against it to skip reloads, and the resume paths do nothing while it is empty.
     */
    public String mLowerSkycon;
    public ImageView mCurBgIv;
    public ImageView mNextBgIv;
    /**
     * Set true once a background animation file was found and started, and false when none was
     * found. updateBackground reuses a cached animation only while this is true.
     */
    public boolean isShowAniming = false;
    /**
     * Last skycon handed to startAnimation, unknown ones included; useCacheAnim compares new
     * requests against it.
     */
    public String mCurSkycon = "";
    /**
     * 1 marks a pause request, 2 a fresh start from updateBackground, 3 a cached animation that
     * should resume, and 4 a fall back to the static image. updateAnimStatus acts only on 1 and 3.
     */
    public int mCurAnimState = 0;
    /**
     * While true, the first loaded animation stays on the current side instead of flipping to the
     * other one.
     */
    public boolean isFirstShowAninm = true;
    public boolean isUnknowSkycon = false;
    public WeatherView mWeatherView = null;
    public AnimCallback mAnimCallback = null;
    /**
     * Read by startAnimation to decide whether the foreground layer is loaded as well as the
     * background.
     */
    public boolean mIsOpenGyroscope = false;
    /**
     * False means the cur views are live and true means the next views are; only setAnimationView
     * flips it.
     */
    public boolean isUser2 = false;

    /**
     * The order matters: WeatherView must exist before initView reads its binding, and the views
     * must be read before initHelper hands them to the helpers.
     */
    public LottieManager(Activity activity) {
        mWeatherView = new WeatherView(activity);
        mActivity = activity;
        initView();
        initHelper();
    }

    /**
     * Maps a skycon to a sun mode and applies it to both back views, so whichever side becomes
     * live agrees. CLEAR_NIGHT gives 2, the twenty other listed names give 1 and anything else
     * gives 0; matching ignores case. For example, "light_rain" becomes LIGHT_RAIN, type 11, so
     * setIsSun(1). Empty input leaves both views unchanged.
     */
    private void animationIs(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int type;
        switch (str.toUpperCase(Locale.ROOT)) {
            case "CLEAR_NIGHT":
                type = 0;
                break;
            case "PARTLY_CLOUDY_DAY":
                type = 1;
                break;
            case "PARTLY_CLOUDY_NIGHT":
                type = 2;
                break;
            case "THUNDER_SHOWER":
                type = 3;
                break;
            case "LIGHT_SNOW":
                type = 4;
                break;
            case "MODERATE_SNOW":
                type = 5;
                break;
            case "HEAVY_SNOW":
                type = 6;
                break;
            case "STORM_SNOW":
                type = 7;
                break;
            case "HAIL":
                type = 8;
                break;
            case "SLEET":
                type = 9;
                break;
            case "WIND":
                type = 10;
                break;
            case "LIGHT_RAIN":
                type = 11;
                break;
            case "MODERATE_RAIN":
                type = 12;
                break;
            case "HEAVY_RAIN":
                type = 13;
                break;
            case "STORM_RAIN":
                type = 14;
                break;
            case "RAIN":
                type = 15;
                break;
            case "PARTLY_RAIN":
                type = 16;
                break;
            case "CLOUDY":
                type = 17;
                break;
            case "FOG":
                type = 18;
                break;
            case "LIGHT_HAZE":
                type = 19;
                break;
            case "CLEAR_DAY":
                type = 20;
                break;
            default:
                type = -1;
                break;
        }
        final GyroscopeLottieView nextBackLottieView = this.mNextBackLottieView;
        switch (type) {
            case 0:
                nextBackLottieView.setIsSun(2);
                this.mCurBackLottieView.setIsSun(2);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                nextBackLottieView.setIsSun(1);
                this.mCurBackLottieView.setIsSun(1);
                return;
            default:
                nextBackLottieView.setIsSun(0);
                this.mCurBackLottieView.setIsSun(0);
        }
    }

    /**
     * Sets the static background behind the live side, using mNextBgIv when isUser2 is true. It
     * returns without change when mCurBgIv is null, and it logs exceptions instead of throwing
     * them.
     */
    private void setBackAndForeWeather(Drawable drawable) {
        if (mCurBgIv == null) {
            return;
        }
        try {
            if (isUser2) {
                mNextBgIv.setBackground(drawable);
            } else {
                mCurBgIv.setBackground(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getWeatherView() {
        return mWeatherView;
    }

    public void setAnimCallback(AnimCallback animCallback) {
        mAnimCallback = animCallback;
    }

    /**
     * A null entity is ignored. The title bar is updated before the animation switch is checked,
     * so it follows the skycon even when animations are off.
     */
    public void updateBackground(UpdateBgEntity entity) {
        if (entity == null) {
            return;
        }
        LogUtil.info(TAG, "===>>> updateBackground <<<===");
        if (null != mAnimCallback) {
            mAnimCallback.updateTitleBarColor(entity.skycon, entity.isNight);
        }
        boolean isEnableAnim = WeatherCallbackServiceHelper.INSTANCE.enableAnim();
        LogUtil.info(TAG, "--------------- updateBackground 开始动画");
        LogUtil.verbose(TAG, "mSkycon = " + entity.skycon);
        LogUtil.verbose(TAG, "动画开关 = " + (isEnableAnim ? "开启" : "关闭"));
        LogUtil.verbose(TAG, "======>> isNight = " + (entity.isNight ? "晚上" : "白天"));
        // With the global animation switch off, everything goes to closeLottie and the static
        // image.
        if (isEnableAnim) {
            LogUtil.debug(TAG, "->updateBackground()->启用lottie动画，enableAnim:" + isEnableAnim);
            (isUser2 ? mNextFlyt : mCurFlyt).setVisibility(View.VISIBLE);
            weatherAnimLowview.setVisibility(View.GONE);
            // animStatus 2 asks for playback. Any other value records state 1 and stops gyroscope
            // listening, and updateAnimStatus performs the actual pause later.
            if (entity.animStatus == 2) {
                if (mGyrosCopeLottieHelper != null) {
                    mGyrosCopeLottieHelper.registerGyrTop(mActivity);
                }
                // Reuse needs entity.isCache and the same skycon as the last start. If an
                // animation is already playing, state 3 is recorded and nothing is reloaded, so
                // updateAnimStatus can resume it. If nothing is playing, the code falls through to
                // a full load.
                if (useCacheAnim(entity)) {
                    if (isShowAniming) {
                        // 已在播放，使用缓存动画
                        if (!isUnknowSkycon && mLottieHelper != null) {
                            LogUtil.verbose(TAG, "---------------  缓存动画 开始");
                            mCurAnimState = 3;
                        }
                        return;
                    }
                    // 首次加载动画
                    LogUtil.verbose(TAG, "--------------->  缓存动画 首次加载");
                } else {
                    LogUtil.info(TAG, "****** 每次执行新动画 ******");
                }
                // 启用新的动画
                startAnimation(entity, 2);
            } else {
                if (mLottieHelper != null) {
                    LogUtil.verbose("dkk", "---------------  所有动画 暂停");
                    mCurAnimState = 1;
                }
                if (mGyrosCopeLottieHelper != null) {
                    mGyrosCopeLottieHelper.unregisterGyrTop(mActivity);
                }
            }
        } else {
            closeLottie(entity.skycon, entity.isNight);
        }
    }

    /**
     * Hides both frames, cancels the foreground layer, records state 4 and cross-fades the
     * low-resolution view from its current picture to the target picture over 1000 ms.
     */
    private void closeLottie(String nowSkycon, boolean isNight) {
        Log.d("donghua", "->closeLottie()->skycon:" + nowSkycon + ",isNight:" + isNight);
        weatherAnimLowview.setVisibility(View.VISIBLE);
        mCurFlyt.setVisibility(View.GONE);
        mNextFlyt.setVisibility(View.GONE);
        if (mLottieHelper != null) {
            mLottieHelper.cancelAnimation(isUser2);
        }
        mCurAnimState = 4;
        // Failures while building the fade are only logged, so the view keeps whatever it showed
        // before.
        try {
            LogUtil.debug(TAG, "donghua->closeLottie()->背景切换为低精度图片");
            // 目标背景图
            Drawable secondBg = WeatherCallbackServiceHelper.INSTANCE.getSecondBgBySkycon(mActivity, nowSkycon, isNight);
            // 当前背景图
            Drawable tempBitmap = weatherAnimLowview.getDrawable();
            if (tempBitmap == null) {
                Log.e(TAG, "donghua->closeLottie()->firstBg为null");
                // An empty view starts from transparent, so the first fade comes in from nothing.
                tempBitmap = new ColorDrawable(Color.TRANSPARENT);
            } else {
                // Starting from layer 1 of the previous transition keeps each new
                // TransitionDrawable two layers deep instead of nesting transitions inside each
                // other.
                if (tempBitmap instanceof TransitionDrawable) {
                    LogUtil.debug(TAG, "donghua->closeLottie()->firstBg TransitionDrawable:" + tempBitmap.toString());
                    // 取上次切换的目标图
                    tempBitmap = ((TransitionDrawable) tempBitmap).getDrawable(1);
                } else {
                    LogUtil.debug(TAG, "donghua->closeLottie()->firstBg other:" + tempBitmap.toString());
                }
            }
            // This null can only come from layer 1 being null, since an empty view was already
            // replaced with transparent above.
            if (tempBitmap == null) {
                Log.e(TAG, "donghua->closeLottie()->oldBitmapDrawable为null,取未知背景图");
                tempBitmap = WeatherCallbackServiceHelper.INSTANCE.getUnknownSkyconBg(mActivity, isNight);
            }
            if (secondBg == null) {
                Log.e(TAG, "donghua->closeLottie()->secondBg为null,取未知背景图");
                secondBg = WeatherCallbackServiceHelper.INSTANCE.getUnknownSkyconBg(mActivity, isNight);
            }
            // If even the unknown-skycon picture is missing, the view is left as it is.
            if (tempBitmap != null && secondBg != null) {
                Drawable[] arrayDrawable = {tempBitmap, secondBg};
                LogUtil.debug(TAG, "donghua->closeLottie()->oldBitmapDrawable:" + tempBitmap.toString());
                LogUtil.debug(TAG, "donghua->closeLottie()->secondBg:" + secondBg.toString());
                TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
                LogUtil.debug(TAG, "donghua->closeLottie()->TransitionDrawable:" + transitionDrawable.toString());
                weatherAnimLowview.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(1000);
                LogUtil.debug(TAG, "donghua->closeLottie()->startTransition完了");
            } else {
                Log.e(TAG, "donghua->动画切换找不到背景资源，不切换，直接返回");
            }
        } catch (Exception e) {
            Log.e(TAG, "donghua->动画切换报错=" + e.getMessage());
        }
    }

    /**
     * For example, if the last start was "CLOUDY" and the entity carries "CLOUDY" with isCache
     * true, the result is true. A null entity.skycon makes equals return false.
     */
    private boolean useCacheAnim(UpdateBgEntity entity) {
        return entity.isCache && mCurSkycon.equals(entity.skycon);
    }

    /**
     * Also updates the title bar, so a direct call without updateBackground still recolours it.
     */
    public void startAnimation(UpdateBgEntity entity, int state) {
        LogUtil.info(TAG, "===>>> startAnimation <<<=== state:" + state);
        if (null != mAnimCallback) {
            mAnimCallback.updateTitleBarColor(entity.skycon, entity.isNight);
        }
        String animClassification = WeatherCallbackServiceHelper.INSTANCE.animClassification(entity.skycon);
        // If the target resource key matches the loaded one and the previous state is 2 or 3, the
        // method returns without reloading. The check runs before mCurAnimState is overwritten, so
        // it sees the old state.
        if (animationIsRefresh(animClassification, entity.isNight)) {
            // 如果是同一张图片，那么不重新加载动画
            if (mCurAnimState == 2 || mCurAnimState == 3) {
                return;
            }
        }
        // The state is recorded even if the frame is missing and the method returns next.
        mCurAnimState = state;
        if (mCurFlyt == null) {
            return;
        }
        // Any running frame switch is cancelled before a new one can begin.
        if (mAnimHelper != null) {
            mAnimHelper.cancel();
        }
        // mCurSkycon is stored before the unknown check. A later cached request for the same
        // unknown skycon therefore matches, and updateBackground then skips state 3 because
        // isUnknowSkycon is set.
        animationIs(mCurSkycon = entity.skycon);
        // For an unknown skycon, both layers on the live side are stopped and nothing new is
        // loaded.
        if (SkyconChecker.isUnknownSkycon(entity.skycon)) {
            if (mLottieHelper != null) {
                mLottieHelper.cancelAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.cancelAnimation(isUser2);
            }
            isUnknowSkycon = true;
            return;
        }
        isUnknowSkycon = false;
        // The back layer loads first and may flip isUser2, so the foreground layer below targets
        // the same new side.
        setAnimationView(entity);
        if (mIsOpenGyroscope) {
            isAddTopAnimation(entity.skycon, entity.isNight);
        }
    }

    /**
     * The first switch only marks the four clear and partly cloudy names, but both branches of the
     * second switch run the same comparison. The result is therefore just whether mLowerSkycon
     * equals the key derived from the classification and the night flag. Empty input gives false.
     */
    private boolean animationIsRefresh(String str, boolean isNight) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String upperCase = str.toUpperCase();
        char c = 65535;
        switch (upperCase.hashCode()) {
            case 1821341542:
                if (upperCase.equals("CLEAR_NIGHT")) {
                    c = 1;
                    break;
                }
                break;
            case 675785344:
                if (upperCase.equals("PARTLY_CLOUDY_DAY")) {
                    c = 2;
                    break;
                }
                break;
            case 899112444:
                if (upperCase.equals("PARTLY_CLOUDY_NIGHT")) {
                    c = 3;
                    break;
                }
                break;
            case 1516967530:
                if (upperCase.equals("CLEAR_DAY")) {
                    c = 0;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (TextUtils.equals(mLowerSkycon, WeatherCallbackServiceHelper.INSTANCE.getSkycon(str, isNight))) {
                    return true;
                }
                return false;

            default:
                if (TextUtils.equals(mLowerSkycon, WeatherCallbackServiceHelper.INSTANCE.getSkycon(str, isNight))) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Loads the background animation for the entity onto the live side, switching sides after the
     * first load.
     */
    private void setAnimationView(UpdateBgEntity entity) {
        Log.d(TAG, "===>>> setAnimationView <<<=== ");
        // If the live back view is null, that side is paused and nothing is loaded.
        if (getGyroscopeLottieView() == null) {
            mGyrosCopeLottieHelper.pauseAnimation(isUser2);
            return;
        }
        if (TextUtils.isEmpty(entity.skycon)) {
            mGyrosCopeLottieHelper.cancelAnimation(isUser2);
            return;
        }
        LogUtil.debug(TAG, "===>>>setAnimationView()===>>1");
        String animClassification = WeatherCallbackServiceHelper.INSTANCE.animClassification(entity.skycon);
        // mLowerSkycon is stored before the existence check, so it holds the new key even when no
        // file is found.
        mLowerSkycon = WeatherCallbackServiceHelper.INSTANCE.getSkycon(animClassification, entity.isNight);
        String assetsName = LottieResolver.getAssetsName(mLowerSkycon);
        String assetsFolder = LottieResolver.getAssetsFolder(mLowerSkycon);
        boolean exist = LottieResolver.isAssetsExist(mActivity, mLowerSkycon);
        // A copy on the sdcard is looked up by asset name and, when present, is used in preference
        // to the bundled asset.
        boolean fileIsExists = SdcardFileChecker.isFileExists(assetsName);
        LogUtil.verbose(TAG, "MainActivity skycon = " + animClassification + " mLowerSkycon = " + mLowerSkycon);
        LogUtil.debug(TAG, "===>>>setAnimationView()===>>2----" + "->exist:" + exist + ",fileIsExists:" + fileIsExists);
        try {
            if (fileIsExists || exist) {
                isShowAniming = true;
                // Example: with isUser2 false, the cur side is paused, the flag becomes true, and
                // changeLottieAnim gets mCurFlyt as the outgoing frame, mNextFlyt as the incoming
                // frame and false as the last argument.
                if (!isFirstShowAninm) {
                    mGyrosCopeLottieHelper.pauseAnimation(isUser2);
                    isUser2 = !isUser2;
                    mAnimHelper.changeLottieAnim(isUser2 ? mCurFlyt : mNextFlyt, isUser2 ? mNextFlyt : mCurFlyt, mGyrosCopeLottieHelper, !isUser2);
                } else {
                    // On the first load the idle side is paused and the live side stays where it
                    // is.
                    mGyrosCopeLottieHelper.pauseAnimation(!isUser2);
                }
                LogUtil.debug(TAG, "===>>>setAnimationView()===>>3");
                // After a flip, getGyroscopeLottieView returns the new side. Its asset folder is
                // set before loading so that image assets resolve from it.
                getGyroscopeLottieView().setImageAssetsFolder(assetsFolder);
                setBackAndForeWeather(WeatherCallbackServiceHelper.INSTANCE.getBackAndroiForeBg(mActivity, entity.skycon, entity.isNight));
                isFirstShowAninm = false;
                if (fileIsExists) {
                    mGyrosCopeLottieHelper.showSdcardLottieEffects(assetsName, assetsFolder, isUser2);
                } else {
                    mGyrosCopeLottieHelper.start(mActivity, null, assetsName, isUser2);
                }
                LogUtil.debug(TAG, "===>>>setAnimationView()===>>4");
                return;
            }
            // With no file found, the live layer is cancelled, the static image is shown and
            // isShowAniming is cleared, so the next cached request reloads.
            mGyrosCopeLottieHelper.cancelAnimation(isUser2);
            closeLottie(entity.skycon, entity.isNight);
            isShowAniming = false;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "===>>>setAnimationView()->Exception:" + e.getMessage());
            mGyrosCopeLottieHelper.cancelAnimation(isUser2);
        }
    }

    /**
     * Loads the foreground layer on the live side, resolving its key from the raw skycon with
     * LottieResolver rather than from mLowerSkycon.
     */
    private void isAddTopAnimation(String skycon, boolean isNight) {
        LogUtil.info(TAG, "===>>> isAddTopAnimation <<<=== skycon:" + skycon + "  isNight:" + isNight);
        if (getLottieAnimationView() == null) {
            mLottieHelper.pauseAnimation(isUser2);
            return;
        }
        String lowerSkycon = LottieResolver.getLowerSkycon(skycon, isNight);
        // With no foreground key, the foreground view is hidden and cancelled while the background
        // keeps playing.
        if (TextUtils.isEmpty(skycon) || TextUtils.isEmpty(lowerSkycon)) {
            mLottieHelper.cancelAnimation(isUser2);
            getLottieAnimationView().setVisibility(View.GONE);
            return;
        }
        getLottieAnimationView().setVisibility(View.VISIBLE);
        boolean exist;
        String assetsName = LottieResolver.getAssetsName(lowerSkycon);
        String assetsFolder = LottieResolver.getAssetsFolder(lowerSkycon);
        boolean fileIsExists = SdcardFileChecker.isFileExists(assetsName);
        exist = LottieResolver.isAssetsExist(mActivity, lowerSkycon);
        // The asset folder is set before choosing between the sdcard and the bundled asset, so
        // image assets resolve from it either way.
        getLottieAnimationView().setImageAssetsFolder(assetsFolder);
        LogUtil.verbose("dkk", "MainActivity assetsName = " + assetsName);
        LogUtil.verbose("dkk", "MainActivity skycon = " + skycon + " lowerSkycon = " + lowerSkycon);
        try {
            if (fileIsExists || exist) {
                // The previous foreground composition is cleared before the new one is loaded.
                mLottieHelper.clearAnimation(isUser2);
                if (fileIsExists) {
                    mLottieHelper.showSdcardLottieEffects(assetsName, assetsFolder, isUser2);
                } else {
                    mLottieHelper.start(mActivity, null, assetsName, isUser2);
                }
                return;
            }
            // closeLottie hides both frames, so a missing foreground file drops the whole
            // animation to the static image.
            mLottieHelper.cancelAnimation(isUser2);
            closeLottie(skycon, isNight);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.info("dkk", "MainActivity error");
            mLottieHelper.cancelAnimation(isUser2);
        }
    }

    /**
     * Applies the state recorded by updateBackground: state 1 pauses both layers and stops
     * gyroscope listening, state 3 resumes them, and other states do nothing.
     */
    public void updateAnimStatus() {
        if (mCurAnimState == 1) {
            LogUtil.info(TAG, "===>>> 暂停动画 <<<===");
            if (mLottieHelper != null) {
                mLottieHelper.pauseAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.pauseAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.unregisterGyrTop(mActivity);
            }
        } else if (mCurAnimState == 3) {
            LogUtil.info("dkk", "===>>> 唤醒动画 <<<===");
            // The foreground is resumed only when mLowerSkycon contains one of the keys listed in
            // isContinTopLottie.
            if (mLottieHelper != null && !TextUtils.isEmpty(mLowerSkycon) && isContinTopLottie()) {
                mLottieHelper.resumeAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.resumeAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.registerGyrTop(mActivity);
            }
        }
    }

    public void onResume() {
        setAnimationStatus(true);
    }

    public void onPause() {
        setAnimationStatus(false);
    }

    /**
     * 设置唤醒 和 暂停 动画
     */
    private void setAnimationStatus(boolean isResumer) {
        LogUtil.info(TAG, "===>>> setAnimationStatus <<<=== isStart:" + isResumer);
        if (isResumer) {
            boolean isEnableAnim = WeatherCallbackServiceHelper.INSTANCE.enableAnim();
            // Resuming needs the helper, no pause request (state 1) and the global animation
            // switch on.
            if (mGyrosCopeLottieHelper != null && mCurAnimState != 1 && isEnableAnim) {
                // An empty mLowerSkycon means no background key was ever resolved, so there is
                // nothing to resume.
                if (!TextUtils.isEmpty(mLowerSkycon)) {
                    if (mLottieHelper != null && isContinTopLottie()) {
                        mLottieHelper.resumeAnimation(isUser2);
                    }
                    if (mGyrosCopeLottieHelper != null) {
                        mGyrosCopeLottieHelper.resumeAnimation(isUser2);
                    }
                    if (mGyrosCopeLottieHelper != null) {
                        mGyrosCopeLottieHelper.registerGyrTop(mActivity);
                    }
                }
            }
        } else if (mGyrosCopeLottieHelper != null) {
            if (mLottieHelper != null) {
                mLottieHelper.pauseAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.pauseAnimation(isUser2);
            }
            if (mGyrosCopeLottieHelper != null) {
                mGyrosCopeLottieHelper.unregisterGyrTop(mActivity);
            }
        }
    }

    /**
     * Both helpers are cleared using the live-side flag.
     */
    public void onDestroy() {
        if (mLottieHelper != null) {
            mLottieHelper.clearAnimation(isUser2);
        }
        if (mGyrosCopeLottieHelper != null) {
            mGyrosCopeLottieHelper.clearAnimation(isUser2);
        }
    }

    private void initView() {
        weatherAnimLowview = mWeatherView.getAnimViewBinding().weatherAnimLowview;
        mCurFlyt = mWeatherView.getAnimViewBinding().curFlyt;
        mCurBackLottieView = mWeatherView.getAnimViewBinding().curBackLottieView;
        mCurForeLottieView = mWeatherView.getAnimViewBinding().curForeLottieView;
        mCurBgIv = mWeatherView.getAnimViewBinding().curBgIv;
        mNextFlyt = mWeatherView.getAnimViewBinding().nextFlyt;
        mNextForeLottieView = mWeatherView.getAnimViewBinding().nextForeLottieView;
        mNextBackLottieView = mWeatherView.getAnimViewBinding().nextBackLottieView;
        mNextBgIv = mWeatherView.getAnimViewBinding().nextBgIv;
    }

    /**
     * Fore views go to WeatherLottieHelper and back views to GyrosCopeLottieHelper.
     * mIsOpenGyroscope is still false here, so setGyroscope passes on any later value.
     */
    private void initHelper() {
        mLottieHelper = new WeatherLottieHelper(mCurForeLottieView, mNextForeLottieView);
        mGyrosCopeLottieHelper = new GyrosCopeLottieHelper(mCurBackLottieView, mNextBackLottieView);
        mGyrosCopeLottieHelper.setIsAddGyroscope(mIsOpenGyroscope);
        mAnimHelper = new AnimHelper();
    }

    /**
     * The match is by substring. For example, a key containing "storm_rain" gives true, and any
     * key without one of the three names gives false, so the foreground is not resumed.
     */
    private boolean isContinTopLottie() {
        if (TextUtils.isEmpty(mLowerSkycon)) {
            return false;
        }
        return this.mLowerSkycon.contains("clear_day") || this.mLowerSkycon.contains("heavy_rain") || this.mLowerSkycon.contains("storm_rain");
    }

    /**
     * The result changes meaning after setAnimationView flips isUser2.
     */
    private GyroscopeLottieView getGyroscopeLottieView() {
        return isUser2 ? mNextBackLottieView : mCurBackLottieView;
    }

    private LottieAnimationView getLottieAnimationView() {
        return isUser2 ? mNextForeLottieView : mCurForeLottieView;
    }

    /**
     * Only later startAnimation calls are affected; no foreground layer is loaded or removed here.
     */
    public void setGyroscope(boolean isOpenGyroscope) {
        mIsOpenGyroscope = isOpenGyroscope;
        if (mGyrosCopeLottieHelper != null) {
            mGyrosCopeLottieHelper.setIsAddGyroscope(mIsOpenGyroscope);
        }
    }

    /**
     * Shows the given drawable resource in the low-resolution view and hides the current frame,
     * without touching the state fields or the helpers.
     */
    public void setUnNetwork(final int imgId) {
        weatherAnimLowview.setVisibility(View.VISIBLE);
        weatherAnimLowview.setImageResource(imgId);
        mCurFlyt.setVisibility(View.GONE);
    }

    /**
     * True only after updateBackground's pause branch recorded state 1; onPause does not set it.
     */
    public boolean isPauseAnim() {
        return mCurAnimState == 1;
    }
}
