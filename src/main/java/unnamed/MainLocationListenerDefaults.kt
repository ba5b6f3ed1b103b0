package unnamed

import com.pelvivel.galnenix.weather.helper.LocationHelper

/** AppLocationListener.onLocationFailed 的默认空实现。 */
object MainLocationListenerDefaults {
    /**
     * Same as LocationListenerDefaults: both take the one LocationHelper.AppLocationListener.
     */
    @JvmStatic
    fun `$default$onLocationFailed`(listener: LocationHelper.AppLocationListener?) {}
}
