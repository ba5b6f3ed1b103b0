/*
 * Draws a Lottie animation shifted by device tilt when gyroscope mode is on, and as a plain
 * LottieAnimationView otherwise. onMeasure sets each axis's largest shift to 30% of the size gap
 * between drawable and view, and also sets base vertical shifts. update stores tilt factors from
 * outside, and onDraw multiplies each factor by its largest shift and translates the canvas, with
 * the isSun mode picking the vertical base. setIsAddGyroscope(true) must come first, since
 * measuring, updating and registering all return early without it.
 */
package com.quatatec.anim.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.anim.background.DayNightChecker
import unnamed.DisplayUtil
import com.quatatec.anim.controller.GyroscopeManager

/**
 * 传感器的LottieView
 *
 */
class GyroscopeLottieView : LottieAnimationView {
    //绘画时的对应位移像素X
    var offsetX = 0f
        private set
    //绘画时的对应位移像素Y
    var offsetY = 0f
        private set
    //偏转角度X
    var mAngleX = 0.0
    //偏转角度Y
    var mAngleY = 0.0
    //偏转系数X
    private var mScaleX = 0.0
    //偏转系数Y
    private var mScaleY = 0.0
    //最大偏移像素X
    private var mLenX = 0f
    //最大偏移像素Y
    private var mLenY = 0f

    /**
     * True while this view is registered with GyroscopeManager, so repeated add or remove calls
     * act only once.
     */
    private var isAddGy = false

    //1=slotView,2=云团，3不干涉
    private var isSun = 0
    /**
     * Set by onMeasure and possibly rewritten by onDraw in mode 1; the rewrite stays until the
     * next measure.
     */
    var caveHeight = 0
    var sunHeught = 0;

    //是否添加陀螺仪监听，默认关闭，对于需要是否是陀螺仪监听的动画通过方法来控制是否需要监听
    private var mIsAddGyroscope = false


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable != null && !isInEditMode && mIsAddGyroscope) {
            // Example: a factor of 0.5 with a largest shift of 40 px gives offsetX 20 px.
            offsetX = (mScaleX * mLenX).toFloat()
            offsetY = (mScaleY * mLenY).toFloat()
            canvas.save()
            when (isSun) {
                1 -> {
                    // Mode 1 moves the drawing up: a fixed 80 px at night, otherwise caveHeight
                    // capped at 150, so 200 becomes a translation of -150.
                    if(DayNightChecker.isNight()) {
                        caveHeight = 80;
                    } else if(caveHeight > 150) {
                        caveHeight = 150;
                    }
                    caveHeight.let {
                        val adjustedHeight = if (it > 0) -it else it
                        canvas.translate(offsetX, adjustedHeight + offsetY)
                    }

                }
                2 -> {
                    // Mode 2 moves the drawing down by sunHeught, capped at 150 px.
                    if (sunHeught <= 150) {
                        canvas.translate(offsetX, sunHeught + offsetY)
                    } else {
                        canvas.translate(offsetX, 150 + offsetY)
                    }
                }
                // Mode 3 applies only the tilt; any other value, including the default 0, shifts
                // down by caveHeight.
                3 -> {
                    canvas.translate(offsetX, offsetY)
                }
                else -> canvas.translate(offsetX, caveHeight + offsetY)
            }
            super.onDraw(canvas)
            // Restoring after super.onDraw keeps the translation from affecting later drawing on
            // this canvas.
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!mIsAddGyroscope)
            return
        val density = DisplayUtil.getDisplayMetrics(context).density
        val w = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val h = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        if (drawable != null) {
            // Example: density 3 gives scale 0.333, which is below 0.5, so 0.533 is passed to
            // setScale.
            val scale = 1 / density
            //scaletype为centerCrop计算scale
            //drawable的宽高/放大的宽高=offset px值   mScale=o.3 需要一个范围值
            setScale(if (scale < 0.5) scale + 0.2f else scale)
            val dw = drawable.intrinsicWidth
            val dh = drawable.intrinsicHeight
            // abs keeps the range positive when the drawable is smaller than the view; for
            // example, dw 1200 and w 1080 give mLenX 36 px.
            mLenX = Math.abs(((dw - w) * 0.3f))
            mLenY = Math.abs(((dh - h) * 0.3f))
            // Uses integer halves: dh 2400 and h 2000 give caveHeight 200 and sunHeught 240.
            val temp = (dh / 2 - h / 2)
            caveHeight = temp
            sunHeught = (h / 8 - 10)
        }
    }

    override fun equals(other: Any?) = super.equals(other)

    override fun hashCode() = super.hashCode()

    fun update(scaleX: Double, scaleY: Double) {
        if (!mIsAddGyroscope)
            return
        // Factors are stored only when a redraw happens, so small steps add up until one axis
        // differs by 0.01 from the last drawn value; for example, going from 0.300 to 0.305 is
        // skipped, but 0.312 redraws.
        val differScaleX: Double = mScaleX - scaleX
        val differScaleY: Double = mScaleY - scaleY
        //偏转系数变化小于0.01时不重绘
        if (differScaleX > -0.01 && differScaleX < 0.01 && differScaleY > -0.01 && differScaleY < 0.01) {
            return
        }
        mScaleX = scaleX
        mScaleY = scaleY
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    //从窗口移除时注销陀螺仪监听
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!mIsAddGyroscope) return
        val gyroscopeManager = GyroscopeManager.instance
        Log.e("dongGy","陀螺仪得监听注销2")
        if (gyroscopeManager != null && isAddGy) {
            isAddGy = false
            gyroscopeManager.removeView(this)
        }
    }

    fun addGyRoscope() {
        if (!mIsAddGyroscope) return
        val gyroscopeManager = GyroscopeManager.instance
        Log.e("dongGy","陀螺仪得监听添加  =$isAddGy")
        if (gyroscopeManager != null && !isAddGy) {
            isAddGy = true
            gyroscopeManager.addView(this)
        }
    }

    fun removeGyRoscope() {
        if (!mIsAddGyroscope) return
        val gyroscopeManager = GyroscopeManager.instance
        Log.e("dongGy","陀螺仪得监听注销="+isAddGy)
        if (gyroscopeManager != null && isAddGy) {
            isAddGy = false
            gyroscopeManager.removeView(this)
        }
    }

    /**
     * Call this before layout and registration, because onMeasure, update, the shift in onDraw and
     * the add and remove methods all check this flag.
     */
    fun setIsAddGyroscope(isAddGyroscope: Boolean) {
        mIsAddGyroscope = isAddGyroscope
    }

    fun setIsSun(isSun: Int) {
        this.isSun = isSun
    }

}
