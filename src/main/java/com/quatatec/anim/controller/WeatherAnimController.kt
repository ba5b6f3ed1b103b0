/*
 * Drives an animated weather background built from a static ImageView and two stacked FrameLayout
 * layers, each holding a gyroscope Lottie view, a foreground Lottie view and a background
 * ImageView. Outside callers mostly enter through updateBackground, which either cross-fades a
 * static image, marks the animations as paused, or calls startAnimation. startAnimation filters
 * out repeat requests and unknown weather, then setAnimationView flips to the other layer through
 * AnimHelper and loads a Lottie file from storage or from bundled assets; addTopAnimation loads
 * the foreground layer when the gyroscope flag is set. The useSecondView flag decides which layer
 * every helper call targets, animState records the current mode for wakeAnimation and
 * setAnimationStatus, and lowerSkycon holds the last resolved skycon used for repeat checks.
 */
package com.quatatec.anim.controller

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.common.weatheranim.bean.AnimCallback
import com.common.weatheranim.bean.UpdateBgEntity
import com.galnenix.weather.R
import com.quatatec.anim.background.AnimLogger
import com.quatatec.anim.background.BackgroundPaths
import com.quatatec.anim.background.DrawableHelper
import com.quatatec.anim.background.ImageFiles
import com.quatatec.anim.helper.AnimHelper
import com.quatatec.anim.helper.GyrosCopeLottieHelper
import com.quatatec.anim.helper.WeatherCallbackServiceHelper
import com.quatatec.anim.helper.WeatherLottieHelper
import com.quatatec.anim.view.GyroscopeLottieView
import com.quatatec.anim.view.WeatherView
import java.util.Locale

/**
 * 天气动画控制器
 *
 * 封装双层动画的创建、切换、暂停/恢复。
 *
 * 切换时：
 * 1. 暂停当前层动画
 * 2. useSecondView 取反
 * 3. AnimHelper 切换两层容器
 * 4. 在新的一层加载动画
 */
class WeatherAnimController(
    private val activity: Activity
) {

    // ─── 视图引用 ───
    /** 天气状态根视图 */
    private val weatherView = WeatherView(activity)

    /** 背景 ImageView（静态背景图显示在此） */
    private lateinit var bgImageView: ImageView

    /** ===== 第一层（gyroView + topLottieView）===== */
    private lateinit var topContainer: FrameLayout
    /**
     * Nullable because the binding exposes it that way; getCurrentGyroView can return null, and
     * setAnimationView then pauses and stops instead of loading.
     */
    private var gyroView: GyroscopeLottieView? = null
    private lateinit var topLottieView: LottieAnimationView
    private lateinit var bgView: ImageView

    /** ===== 第二层（gyroViewSecond + bottomLottieView）===== */
    private lateinit var bottomContainer: FrameLayout
    private lateinit var bottomLottieView: LottieAnimationView
    private var gyroViewSecond: GyroscopeLottieView? = null
    private lateinit var bgViewSecond: ImageView

    // ─── Helper 实例 ───
    private lateinit var weatherHelper: WeatherLottieHelper
    private lateinit var gyroHelper: GyrosCopeLottieHelper
    private lateinit var animHelper: AnimHelper

    // ─── 动画状态管理 ───
    /** 当前正在使用的视图索引（false=first, true=second） */
    private var useSecondView = false
    /** 是否首次加载 */
    private var firstLoad = true
    /** 上一次加载的动画 skycon */
    private var lowerSkycon: String? = null
    /** 上一次请求的 skycon 原始值 */
    private var curSkycon: String = ""
    /** 是否播放过动画 */
    private var hasPlayed = false
    /** 是否未知天气 */
    private var isUnknownAnim = false

    /** 动画状态标记 */
    private var animState = STATE_NONE

    /** 是否添加陀螺仪功能（前景层动画） */
    private var addGyroscope = false

    /** 回调接口 */
    private var animCallback: AnimCallback? = null

    // ─── 动画状态常量 ───
    companion object {
        /**
         * wakeAnimation only acts on STATE_ANIMATION, by pausing, and on STATE_TOP, by resuming;
         * STATE_NONE, STATE_BACKGROUND and STATE_STATIC leave running animations untouched there.
         */
        const val STATE_NONE = 0        // 空闲
        const val STATE_ANIMATION = 1   // 所有动画暂停中
        const val STATE_BACKGROUND = 2  // 背景动画请求中
        const val STATE_TOP = 3         // 前景动画唤醒中
        const val STATE_STATIC = 4      // 静态背景显示中
    }

    /**
     * The order matters: bindViews must fill the lateinit view fields before initHelpers hands
     * them to the helpers. addGyroscope is declared above this block, so the gyroscope helper
     * always starts with false until setAddGyroscope is called.
     */
    init {
        bindViews()
        initHelpers()
    }

    // ═══════════════════════════════════════════
    // 视图绑定
    // ═══════════════════════════════════════════

    private fun bindViews() {
        // Each line dereferences animViewBinding with !!, so the controller cannot be built if
        // WeatherView has no binding at that point.
        bgImageView = weatherView.animViewBinding!!.bgImage
        topContainer = weatherView.animViewBinding!!.topContainer
        gyroView = weatherView.animViewBinding!!.topGyroView
        topLottieView = weatherView.animViewBinding!!.topLottieView
        bgView = weatherView.animViewBinding!!.topBgImage
        bottomContainer = weatherView.animViewBinding!!.bottomContainer
        bottomLottieView = weatherView.animViewBinding!!.bottomLottieView
        gyroViewSecond = weatherView.animViewBinding!!.bottomGyroView
        bgViewSecond = weatherView.animViewBinding!!.bottomBgImage
    }

    private fun initHelpers() {
        weatherHelper = WeatherLottieHelper(
            topLottieView,
            bottomLottieView
        )

        gyroHelper = GyrosCopeLottieHelper(
            gyroView,
            gyroViewSecond
        ).apply {
            setIsAddGyroscope(addGyroscope)
        }

        animHelper = AnimHelper()
    }

    // ═══════════════════════════════════════════
    // 公开 API
    // ═══════════════════════════════════════════

    /** 设置 WeatherView 的背景资源 */
    fun setBgResource(resId: Int) {
        // Only the top container is hidden here; the bottom container keeps whatever visibility it
        // had.
        bgImageView.visibility = View.VISIBLE
        bgImageView.setImageResource(resId)
        topContainer.visibility = View.GONE
    }

    /** 获取当前正在使用的 GyroscopeLottieView */
    private fun getCurrentGyroView(): GyroscopeLottieView? {
        // false selects the top layer (gyroView, topLottieView, bgView) and true selects the
        // bottom layer; the same flag is passed to every helper call as the layer index.
        return if (useSecondView) gyroViewSecond else gyroView
    }

    /** 获取当前正在使用的 LottieAnimationView */
    private fun getCurrentLottieView(): LottieAnimationView {
        return if (useSecondView) bottomLottieView else topLottieView
    }

    /** 设置动画回调 */
    fun setAnimCallback(callback: AnimCallback?) {
        this.animCallback = callback
    }

    /** 触发背景动画（核心入口） */
    fun startAnimation(mUpdateBgEntity: UpdateBgEntity, state: Int) {
        AnimLogger.debug("donghua", "===>>> startAnimation <<<=== state:$state")
        animCallback?.updateTitleBarColor(mUpdateBgEntity.skycon, mUpdateBgEntity.isNight)

        // The classification is mapped again with the day/night flag inside isSameSkycon and
        // compared with the lowerSkycon field stored by the last setAnimationView. For example,
        // the same rain arriving twice while animState is STATE_BACKGROUND or STATE_TOP returns
        // early, with no reload and no state change.
        val lowerSkycon = WeatherCallbackServiceHelper.animClassification(mUpdateBgEntity.skycon)
        val isCurrent = isSameSkycon(lowerSkycon, mUpdateBgEntity.isNight)

        AnimLogger.debug(
            "donghua",
            "===>>> startAnimation <<<=== flag：$animState mCurAnimState:$animState"
        )

        if (isCurrent && (animState == STATE_BACKGROUND || animState == STATE_TOP)) {
            return
        }
        // The requested state is stored before loading, but later steps may overwrite it: unknown
        // weather resets it to STATE_NONE, and a fallback to showStaticBackground sets
        // STATE_STATIC.
        animState = state
        if (topContainer == null) return

        // AnimHelper is cancelled before curSkycon changes and a new layer load starts.
        animHelper.cancel()

        curSkycon = mUpdateBgEntity.skycon
        // 切换太阳粒子状态
        setSunState(curSkycon)
        AnimLogger.debug("donghua", "===>>> mCurSkycon :$curSkycon")

        // 未知天气处理
        if (DrawableHelper.isUnknownSkycon(mUpdateBgEntity.skycon)) {
            AnimLogger.debug("donghua", "===>>> 未知动画")
            // Unknown weather stops both Lottie views on the current layer and shows the unknown
            // drawable on that layer's background image. lowerSkycon is left unchanged.
            // isUnknownAnim stops a later cached replay in updateBackground from switching to
            // STATE_TOP.
            weatherHelper.cancelAnimation(useSecondView)
            gyroHelper.cancelAnimation(useSecondView)
            isUnknownAnim = true
            animState = STATE_NONE
            setBgDrawable(activity.resources.getDrawable(R.drawable.weather_unknow))
            return
        }

        AnimLogger.debug("donghua", "===>>> 执行动画 <<<===")
        // Cleared here so that cached replays of this weather may set STATE_TOP again.
        isUnknownAnim = false
        setAnimationView(mUpdateBgEntity)
        // The foreground layer loads only when the gyroscope flag is on; otherwise only the
        // gyroscope Lottie layer plays.
        if (addGyroscope) {
            addTopAnimation(mUpdateBgEntity.skycon, mUpdateBgEntity.isNight)
        }
    }

    /** 更新背景 */
    fun updateBackground(bgEntity: UpdateBgEntity?) {
        // A null entity is ignored entirely, including the title bar callback.
        if (bgEntity == null) return

        AnimLogger.debug("donghua", "===>>> updateBackground <<<===")
        animCallback?.updateTitleBarColor(bgEntity.skycon, bgEntity.isNight)

        // This global switch picks between the stacked animation layers and the static cross-fade
        // image.
        val enableAnim = WeatherCallbackServiceHelper.enableAnim()
        AnimLogger.debug("donghua", "--------------- updateBackground 开始动画")
        AnimLogger.info("donghua", "mSkycon = ${bgEntity.skycon}")
        AnimLogger.info("donghua", "动画开关 = ${if (enableAnim) "开启" else "关闭"}")
        AnimLogger.info("donghua", "======>> isNight = ${if (bgEntity.isNight) "晚上" else "白天"}")

        if (enableAnim) {
            // 显示堆叠动画容器，隐藏静态背景
            topContainer.visibility = View.VISIBLE
            // The top container is always shown, and the bottom one only while the second layer is
            // active.
            if (useSecondView) bottomContainer.visibility = View.VISIBLE
            bgImageView.visibility = View.GONE

            // A status other than 2 does not pause the Lottie views itself. It only records
            // STATE_ANIMATION and unregisters the gyroscope, and a later wakeAnimation call does
            // the actual pausing.
            if (bgEntity.animStatus != 2) {
                // animStatus 不为 2：暂停
                if (weatherHelper != null) {
                    AnimLogger.info("dkk", "---------------  所有动画 暂停")
                    animState = STATE_ANIMATION
                }
                if (gyroHelper != null) {
                    gyroHelper.unregisterGyrTop(activity)
                }
            } else {
                // animStatus 为 2：播放
                if (gyroHelper != null) {
                    gyroHelper.registerGyrTop(activity)
                }

                // Cached means the entity carries isCache and its raw skycon equals curSkycon. If
                // it has played and the weather is known, animState becomes STATE_TOP and the
                // method returns without reloading, so wakeAnimation can resume it. If it has not
                // played yet, for example after a static fallback, it falls through to a full
                // load.
                val cacheSkycon = isCachedSkycon(bgEntity)
                if (cacheSkycon) {
                    // 缓存动画
                    if (hasPlayed) {
                        if (!isUnknownAnim && weatherHelper != null) {
                            AnimLogger.info("donghua", "---------------  缓存动画 开始")
                            animState = STATE_TOP
                        }
                        return
                    }
                    AnimLogger.info("donghua", "--------------->  缓存动画 首次加载")
                } else {
                    AnimLogger.debug("donghua", "****** 每次执行新动画 ******")
                }
                // Even here startAnimation may return early when the resolved skycon matches and
                // animState is still STATE_BACKGROUND or STATE_TOP.
                startAnimation(bgEntity, STATE_BACKGROUND)
            }
        } else {
            // 静态背景
            showStaticBackground(bgEntity.skycon, bgEntity.isNight)
        }
    }

    /** 设置是否开启陀螺仪 */
    fun setAddGyroscope(enabled: Boolean) {
        // Only the flag and the helper are updated. Nothing reloads now; the foreground layer
        // follows the flag on the next startAnimation.
        addGyroscope = enabled
        if (gyroHelper != null) {
            gyroHelper.setIsAddGyroscope(addGyroscope)
        }
    }

    /** 获取 WeatherView 动画视图 */
    fun getWeatherView(): View? = weatherView

    /** 是否处于暂停状态 */
    fun isAnimPaused(): Boolean = animState == STATE_ANIMATION

    /** 清除所有动画资源 */
    fun clearAnimations() {
        // Only the currently selected layer is cleared; the other layer keeps its animation.
        weatherHelper?.clearAnimation(useSecondView)
        gyroHelper?.clearAnimation(useSecondView)
    }

    /**暂停所有动画*/
    fun pauseAnimations(){
        setAnimationStatus(false)
    }
    /**恢复所有动画*/
    fun resumeAnimations(){
        setAnimationStatus(true)
    }

    /** 按当前动画状态暂停或唤醒动画 */
    fun wakeAnimation() {
        // STATE_ANIMATION, set by updateBackground for a non-playing status, pauses both views and
        // the sensor. STATE_TOP resumes them.
        when (animState) {
            STATE_ANIMATION -> {
                AnimLogger.debug("donghua", "===>>> 暂停动画 <<<===")
                weatherHelper?.pauseAnimation(useSecondView)
                gyroHelper?.pauseAnimation(useSecondView)
                gyroHelper?.unregisterGyrTop(activity)
            }
            STATE_TOP -> {
                AnimLogger.debug("dkk", "===>>> 唤醒动画 <<<===")
                // The foreground view is resumed only for weathers matched by hasSpecialSkycon,
                // and only after some skycon has been resolved.
                if (weatherHelper != null && !lowerSkycon.isNullOrEmpty()) {
                    if (hasSpecialSkycon()) {
                        weatherHelper.resumeAnimation(useSecondView)
                    }
                }
                gyroHelper?.resumeAnimation(useSecondView)
                gyroHelper?.registerGyrTop(activity)
            }
        }
    }

    // ═══════════════════════════════════════════
    // 私有方法 — 动画管理
    // ═══════════════════════════════════════════

    private fun setBgDrawable(drawable: Drawable?) {
        // The drawable is set as the view background, not its image, on the background ImageView
        // of the layer that useSecondView selects.
        try {
            val target = if (useSecondView) bgViewSecond else bgView
            target.background = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置动画视图（双层切换的核心）
     *
     * 策略：
     * - 第一次加载：在 gyroView（第一层）直接启动
     * - 后续切换：暂停当前层 → 翻转 useSecondView → AnimHelper 切换两层 → 在新层加载
     */
    private fun setAnimationView(mUpdateBgEntity: UpdateBgEntity) {
        AnimLogger.debug("donghua", "===>>> setAnimationView <<<=== ")
        val gyrView = getCurrentGyroView()
        // With no gyroscope view on the current layer, the method pauses it and returns without
        // touching lowerSkycon, hasPlayed or firstLoad.
        if (gyrView == null) {
            gyroHelper.pauseAnimation(useSecondView)
            return
        }
        if (TextUtils.isEmpty(mUpdateBgEntity.skycon)) {
            gyroHelper.cancelAnimation(useSecondView)
            return
        }

        // The skycon is classified first and then turned into a day/night-specific name. That name
        // is stored as lowerSkycon, which isSameSkycon, hasSpecialSkycon and the resume paths read
        // later.
        val animClassification = WeatherCallbackServiceHelper.animClassification(mUpdateBgEntity.skycon)
        val skycon = WeatherCallbackServiceHelper.getSkycon(animClassification!!, mUpdateBgEntity.isNight)
        lowerSkycon = skycon

        val assetsName = BackgroundPaths.getDataJsonPath(skycon!!)
        val assetsFolder = BackgroundPaths.getImagesPath(skycon)
        // There are two possible sources: a Lottie JSON file on storage, checked by ImageFiles,
        // and a bundled asset. The storage file takes priority when starting.
        val hasAssetLottie = BackgroundPaths.hasBackgroundAsset(activity, skycon)
        val fileExists = ImageFiles.fileExists(assetsName!!)

        AnimLogger.info("wentian", "MainActivity skycon = $animClassification mLowerSkycon = $lowerSkycon")

        try {
            // With neither source, the static image is shown instead. hasPlayed is set to false so
            // a later cached update still attempts a full load.
            if (!fileExists && !hasAssetLottie) {
                // 无动画资源 → 显示静态背景
                gyroHelper.cancelAnimation(useSecondView)
                showStaticBackground(mUpdateBgEntity.skycon, mUpdateBgEntity.isNight)
                hasPlayed = false
                return
            }

            hasPlayed = true

            // After the first load, each new load moves to the other layer. Starting from
            // useSecondView=false, the top layer is paused, the flag becomes true, and AnimHelper
            // receives (topContainer, bottomContainer, gyroHelper, false): the old container, the
            // new one, and whether the new one is the top. The first load plays on the top layer
            // and only pauses the bottom one.
            if (!firstLoad) {
                // 1. 暂停当前层动画
                gyroHelper.pauseAnimation(useSecondView)
                // 2. 翻转层索引
                useSecondView = !useSecondView
                // 3. 切换两层容器
                animHelper.changeLottieAnim(
                    if (useSecondView) topContainer else bottomContainer,
                    if (useSecondView) bottomContainer else topContainer,
                    gyroHelper, !useSecondView
                )
            } else {
                // 首次加载 — 暂停另一层
                gyroHelper.pauseAnimation(!useSecondView)
            }
            // After the flip this is the new layer's view, and its image folder must be set before
            // the animation starts.
            getCurrentGyroView()!!.setImageAssetsFolder(assetsFolder)
            // 4. 设置背景 Drawable
            setBgDrawable(
                WeatherCallbackServiceHelper.getBackAndroiForeBg(
                    activity,
                    mUpdateBgEntity.skycon, mUpdateBgEntity.isNight
                )
            )
            // 5. 标记首次加载完成
            firstLoad = false
            // 6. 启动动画
            if (fileExists) {
                // The storage copy is used when it exists; otherwise the helper loads the bundled
                // asset by name.
                gyroHelper.showSdcardLottieEffects(assetsName, assetsFolder!!, useSecondView)
            } else {
                gyroHelper.start(activity, null, assetsName, useSecondView)
            }
        } catch (e: Exception) {
            // Any failure cancels the current layer's gyroscope animation. hasPlayed stays true,
            // and firstLoad may already be false, so the next load still switches layers.
            e.printStackTrace()
            AnimLogger.debug("donghua", "MainActivity error")
            gyroHelper.cancelAnimation(useSecondView)
        }
    }

    /**
     * 添加前景层动画
     */
    private fun addTopAnimation(skycon: String, isNight: Boolean) {
        AnimLogger.debug(
            "donghua",
            "===>>> isAddTopAnimation <<<=== skycon:$skycon  isNight:$isNight"
        )

        val currentView = getCurrentLottieView()
        if (currentView == null) {
            weatherHelper.pauseAnimation(useSecondView)
            return
        }

        // This local name comes from BackgroundPaths and shadows the lowerSkycon field, which
        // stays unchanged. If the name or the skycon is empty, the current foreground view is
        // cancelled and hidden.
        val lowerSkycon = BackgroundPaths.getBackgroundName(skycon, isNight)
        if (TextUtils.isEmpty(skycon) || TextUtils.isEmpty(lowerSkycon)) {
            weatherHelper.cancelAnimation(useSecondView)
            val cv = getCurrentLottieView()
            cv.visibility = View.GONE
            return
        }

        val lottieView = getCurrentLottieView()
        lottieView.visibility = View.VISIBLE

        // Sources are resolved the same way as in setAnimationView, with the storage file first
        // and the bundled asset second.
        val assetsName = BackgroundPaths.getDataJsonPath(lowerSkycon!!)
        val assetsFolder = BackgroundPaths.getImagesPath(lowerSkycon)
        val fileExists = ImageFiles.fileExists(assetsName!!)
        val hasAssetLottie = BackgroundPaths.hasBackgroundAsset(activity, lowerSkycon)

        val cv = getCurrentLottieView()
        cv.setImageAssetsFolder(assetsFolder)

        AnimLogger.info("dkk", "MainActivity assetsName = $assetsName")
        AnimLogger.info("dkk", "MainActivity skycon = $skycon lowerSkycon = $lowerSkycon")

        try {
            if (!fileExists && !hasAssetLottie) {
                weatherHelper.cancelAnimation(useSecondView)
                return
            }
            // The current foreground view is cleared before the new composition loads; with no
            // source at all, it is only cancelled and stays visible.
            weatherHelper.clearAnimation(useSecondView)
            if (fileExists) {
                weatherHelper.showSdcardLottieEffects(assetsName, assetsFolder!!, useSecondView)
            } else {
                weatherHelper.start(activity, null, assetsName, useSecondView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnimLogger.debug("dkk", "MainActivity error ====>>>")
            weatherHelper.cancelAnimation(useSecondView)
        }
    }

    /** 暂停/恢复动画状态 */
    private fun setAnimationStatus(isStart: Boolean) {
        // Resuming needs three conditions: the state is not STATE_ANIMATION, the global switch is
        // on, and a skycon has been resolved. Pausing never changes animState, so a later resume
        // is not blocked by it.
        AnimLogger.debug("donghua", "===>>> setAnimationStatus <<<=== isStart:$isStart")
        if (isStart) {
            // 恢复
            val enableAnim = WeatherCallbackServiceHelper.enableAnim()
            if (gyroHelper != null && animState != STATE_ANIMATION && enableAnim) {
                if (!lowerSkycon.isNullOrEmpty()) {
                    if (weatherHelper != null && hasSpecialSkycon()) {
                        weatherHelper.resumeAnimation(useSecondView)
                    }
                    gyroHelper.resumeAnimation(useSecondView)
                    gyroHelper.registerGyrTop(activity)
                }
            }
        } else {
            // 暂停
            if (gyroHelper != null) {
                weatherHelper?.pauseAnimation(useSecondView)
                gyroHelper.pauseAnimation(useSecondView)
                gyroHelper.unregisterGyrTop(activity)
            }
        }
    }

    /** 显示静态背景图（加载静态资源） */
    private fun showStaticBackground(skycon: String, isNight: Boolean) {
        // Both containers are hidden and the foreground view is cancelled; stopping the gyroscope
        // layer is left to callers such as setAnimationView.
        bgImageView.visibility = View.VISIBLE
        topContainer.visibility = View.GONE
        bottomContainer.visibility = View.GONE
        weatherHelper?.cancelAnimation(useSecondView)
        animState = STATE_STATIC

        try {
            val secondBg = WeatherCallbackServiceHelper.getSecondBgBySkycon(activity, skycon, isNight)
            // The cross-fade starts from the image currently shown. An empty view starts from a
            // ColorDrawable, and an earlier TransitionDrawable contributes only its end layer
            // (index 1), so transitions never nest. startTransition takes milliseconds.
            var currentBg = bgImageView.drawable
            if (currentBg == null) {
                currentBg = ColorDrawable(0x00000000)
            }
            if (currentBg is TransitionDrawable) {
                currentBg = currentBg.getDrawable(1)
            }
            val transitionDrawable = TransitionDrawable(
                arrayOf<Drawable>(currentBg, secondBg)
            )
            bgImageView.setImageDrawable(transitionDrawable)
            transitionDrawable.startTransition(1000)
        } catch (e: Exception) {
            Log.e("dongClose", "动画切换报错=" + e.message)
        }
    }

    /** 判断是否为缓存天气（skycon 未变化） */
    private fun isCachedSkycon(mUpdateBgEntity: UpdateBgEntity): Boolean {
        // Both conditions are required: a cache flag alone, or the same skycon without it, counts
        // as new weather.
        return mUpdateBgEntity.isCache && curSkycon == mUpdateBgEntity.skycon
    }

    /** 判断两个 skycon 是否相同 */
    private fun isSameSkycon(newSkycon: String?, isNight: Boolean): Boolean {
        // An empty classification never matches, so the early return in startAnimation cannot
        // trigger for it.
        if (!TextUtils.isEmpty(newSkycon)) {
            val lowerSkycon = WeatherCallbackServiceHelper.getSkycon(newSkycon!!, isNight)
            return TextUtils.equals(this.lowerSkycon, lowerSkycon)
        }
        return false
    }

    /** 是否为需要恢复前景动画的天气 */
    private fun hasSpecialSkycon(): Boolean {
        val mc = lowerSkycon
        return if (mc == null) {
            false
        } else {
            // These are substring checks, so any resolved name containing one of these parts
            // matches, including day/night variants.
            mc.contains("clear_day") || mc.contains("heavy_rain") || mc.contains("storm_rain")
        }
    }

    /**
     * 设置太阳粒子闪光状态
     */
    private fun setSunState(skycon: String) {
        if (TextUtils.isEmpty(skycon)) {
            return
        }
        // The skycon is upper-cased with Locale.ROOT before matching, so "clear_night" and
        // "CLEAR_NIGHT" both give 2. Listed weathers give 1 and anything else gives 0. Both layers
        // get the same value, so a layer switch keeps it.
        var state = 0
        when (skycon.uppercase(Locale.ROOT)) {
            "FOG", "HAIL", "RAIN", "WIND", "SLEET", "LIGHT_HAZE", "LIGHT_RAIN", "LIGHT_SNOW",
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "MODERATE_RAIN", "MODERATE_SNOW",
            "CLEAR_DAY", "STORM_RAIN", "STORM_SNOW", "HEAVY_RAIN", "HEAVY_SNOW", "THUNDER_SHOWER",
            "PARTLY_RAIN", "CLOUDY" -> {
                state = 1
            }

            "CLEAR_NIGHT" -> state = 2
            else -> state = 0
        }
        gyroViewSecond!!.setIsSun(state)
        gyroView!!.setIsSun(state)
    }
}
