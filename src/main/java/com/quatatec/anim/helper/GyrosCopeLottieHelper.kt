/*
 * Adds gyroscope control for both Lottie views, either of which may be null, to the two-layer
 * helper. Registering hands the activity to the shared GyroscopeManager and then adds the
 * gyroscope to each view. Unregistering runs the same steps in reverse order.
 */
package com.quatatec.anim.helper

import android.app.Activity
import com.quatatec.anim.controller.GyroscopeManager
import com.quatatec.anim.view.GyroscopeLottieView

/**
 * 背景两层陀螺仪 Lottie，陀螺仪打开时随设备转动偏移
 */
class GyrosCopeLottieHelper(
    private val first: GyroscopeLottieView?,
    private val second: GyroscopeLottieView?
) : WeatherLottieHelper(first, second) {

    fun setIsAddGyroscope(isAddGyroscope: Boolean) {
        first?.setIsAddGyroscope(isAddGyroscope)
        second?.setIsAddGyroscope(isAddGyroscope)
    }

    fun registerGyrTop(activity: Activity) {
        GyroscopeManager.instance.registerActivity(activity)
        first?.addGyRoscope()
        second?.addGyRoscope()
    }

    fun unregisterGyrTop(activity: Activity) {
        first?.removeGyRoscope()
        second?.removeGyRoscope()
        GyroscopeManager.instance.unregisterActivity(activity)
    }
}
