/*
 * Shows a temperature as an animated progress bar. The layout is inflated at creation and the bar
 * starts at 50. setTemperature clamps the value, then animates the bar over two seconds from
 * lastValue * 10, through 430, to the scaled target.
 */
package com.pelvivel.galnenix.weather.modules.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.pelvivel.galnenix.weather.databinding.LayoutHomeThermometerBinding
import com.quatatec.weatherservice.service.WeatherServerDelegate

class ThermometerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    var binding: LayoutHomeThermometerBinding? = null

    init {
        binding = LayoutHomeThermometerBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.progressBar?.progress = 50
    }


    /**
     * 设置温度
     */
    fun setTemperature(areaCode: String, value: Int) {
        binding?.let { bind ->
            binding?.progressBar?.let {
                // The value is clamped to -14..26 and then moved up by 14 and scaled by 10, so
                // targets run from 0 to 400: 30 gives 400, -20 gives 0, and 5 gives 190.
                val temperatureValue = if (value > 26) {
                    26
                } else if (value < -14) {
                    -14
                } else {
                    value
                }
                //动画
                val progressAnimator = ObjectAnimator.ofInt(
                    *intArrayOf(
                        lastValue * 10,
                        430,//少动点
                        (temperatureValue + 14) * 10
                    )
                );
                progressAnimator.interpolator = FastOutSlowInInterpolator();
                // Each frame writes the animated value straight to the bar; the !! relies on
                // binding having been set in init.
                progressAnimator.addUpdateListener { animation ->
                    val timeValue = (animation.animatedValue as Int)
                    binding!!.progressBar.progress = timeValue
                }
                progressAnimator!!.duration = 2000
                progressAnimator!!.start()
            }
        }
    }

    /**
     * Starting point of the animation, in the same degree units as the input and scaled by 10 like
     * the target.
     */
    var lastValue = 0
    private val weatherStatus by lazy {
        ARouter.getInstance().navigation(WeatherServerDelegate::class.java)
    }

}
