/*
 * Process-wide singleton that turns gyroscope readings into tilt for GyroscopeLottieView
 * instances. Each view is stored with a flag telling whether its hosting Activity is registered.
 * registerActivity adds an activity and attaches one shared sensor listener; unregisterActivity
 * clears the matching flags and detaches the listener once no activity is left. onSensorChanged
 * integrates angular velocity over the time between events, clamps each angle to ±π/2 and passes
 * normalized values to each flagged view. No method is synchronized.
 */
package com.quatatec.anim.controller

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View
import com.quatatec.anim.view.GyroscopeLottieView

class GyroscopeManager : SensorEventListener {
    private var sensorManager: SensorManager? = null

    companion object {
        /**
         * The nested Holder object creates the single instance; every caller shares it.
         */
        private val INSTANCE = Holder.instance
        val instance: GyroscopeManager
            get() = INSTANCE
    }

    // 时间戳
    private var lastTimestamp: Long = 0
    // 最大角度
    private val maxAngle = Math.PI / 2
    // 初始化一个map 初始容量9 记录GyroscopeLottie 是否已登记
    private val viewsMap: MutableMap<GyroscopeLottieView, Boolean> = HashMap(9)

    /**
     * Holds the result of the last registerActivity call.
     */
    @Volatile
    private var listening = false

    // 需要监控陀螺仪的Activity
    private val activities: MutableList<Activity> = ArrayList()

    /**
     * The flag is true only if the view's activity is already registered. Otherwise it stays false
     * until register flips it, and adding the same view again overwrites its flag.
     */
    fun addView(va: GyroscopeLottieView) {
        if (activities.contains(getActivity(va))) {
            viewsMap[va] = true
            Log.e("dongGy", "mViewsMap.lenght=" + viewsMap.size)
        } else {
            viewsMap[va] = false
        }
    }

    private fun getActivity(v: View): Activity {
        // Throws ClassCastException when the view's context is not itself an Activity.
        return v.context as Activity
    }

    /**
     * Compares classes, not instances, so another instance of an already registered Activity class
     * also returns true.
     */
    fun containsActivityClass(activity: Activity?): Boolean {
        if (activity == null) return false
        for (registered in activities) {
            if (registered.javaClass == activity.javaClass) return true
        }
        return false
    }

    fun removeView(va: GyroscopeLottieView) {
        viewsMap.remove(va)
    }

    private fun register(activity: Activity): Boolean {
        // This early return happens only when a manager already exists without a gyroscope; on the
        // first call the manager is null, so the check is skipped.
        if (sensorManager != null && sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) { //不一定要注册上
            return false
        }
        try {
            // The activity is added before the sensor is known, so it stays in the list even when
            // this method returns false. Registering it twice adds it twice.
            activities.add(activity)

            // 监控某个Activity已经注册了陀螺仪 则对应更新该Activity自身注册的GyroscopeLottieView
            for (va in viewsMap.keys) {
                // Only values of existing keys change, so the key set is not altered while it is
                // being iterated.
                for (temp in activities) {
                    if (getActivity(va) == temp) {
                        viewsMap[va] = true
                    }
                }
            }
            if (sensorManager == null) {
                // The manager is fetched from the first activity registered after it was last
                // cleared.
                sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            if (sensorManager == null) return false
            val sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            if (sensor != null) {
                sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
                // Resetting the timestamp makes the first event after registration only record its
                // time, so the gap before it is not integrated.
                lastTimestamp = 0
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 为Activity 注册陀螺仪监听
     * @param activity
     * @return 是否注册成功
     */
    fun registerActivity(activity: Activity): Boolean {
        listening = register(activity)
        return listening
    }


    /**
     * 注销Activity 并取消陀螺仪监听
     */
    fun unregisterActivity(activity: Activity) {
        // Removes by identity and drops every copy added by repeated registration.
        activities.removeAll { it === activity }
        // 当前Activity如果注册过 则GyroscopeLottieView取消注册
        for (va in viewsMap.keys) {
            if (getActivity(va) === activity) {
                // Flags are cleared, but the views stay in the map until removeView is called.
                viewsMap[va] = false
            }
        }
        // 没有Activity再监控时才取消共用的Listener
        if (activities.isEmpty() && sensorManager != null) {
            // Clearing the manager makes the next register call fetch it again.
            sensorManager!!.unregisterListener(this)
            sensorManager = null
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val type = event.sensor.type
        if (type == Sensor.TYPE_GYROSCOPE) {
            // The first event has no previous time, so it is skipped.
            if (lastTimestamp != 0L) {
                for ((key, entryValue) in viewsMap) {
                    val va = key
                    val value = entryValue
                    // Rate times elapsed time gives the angle change. For example, 0.5 rad/s over
                    // 20,000,000 ns adds 0.5 × 0.02 = 0.01 rad.
                    if (value) {
                        /*
                     * event.values[0]的意义： 代表绕X轴旋转的速度，单位rad/s，当以X轴方向作为观察对象时，逆时针旋转为正值
                     * 1e-9f 为纳秒转秒
                     */
                        va.mAngleX += (1.0f * event.values[0] * (event.timestamp - lastTimestamp) * 1e-9f).toDouble()
                        /*
                     * event.values[1]的意义： 代表绕Y轴旋转的速度，单位rad/s，当以Y轴方向作为观察对象时，逆时针旋转为正值
                     */
                        va.mAngleY += (1.0f * event.values[1] * (event.timestamp - lastTimestamp) * 1e-9f).toDouble()
                        // Clamps both angles to [-π/2, π/2], so the normalized values below stay
                        // within [-1, 1].
                        if (va.mAngleX > maxAngle) {
                            va.mAngleX = maxAngle
                        }
                        if (va.mAngleX < -maxAngle) {
                            va.mAngleX = -maxAngle
                        }
                        if (va.mAngleY > maxAngle) {
                            va.mAngleY = maxAngle
                        }
                        if (va.mAngleY < -maxAngle) {
                            va.mAngleY = -maxAngle
                        }
                        // Y is passed first, then X. For example, mAngleY = π/4 gives 0.5.
                        va.update(va.mAngleY / maxAngle, va.mAngleX / maxAngle)
                    }
                }
            }
            // Updated even when no view is flagged, so the next interval is measured from this
            // event.
            lastTimestamp = event.timestamp
        }
    }


    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private object Holder {
        val instance = GyroscopeManager()
    }
}
