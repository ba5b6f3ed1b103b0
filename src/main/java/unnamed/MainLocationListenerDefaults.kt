package unnamed

import com.pelvivel.galnenix.weather.helper.LocationHelper

/** AppLocationListener.onLocationFailed 的默认空实现。 */
object MainLocationListenerDefaults {
    /**
     * Kept separate because this LocationHelper is a different type from com.pelvivel.galnenix's.
     */
    @JvmStatic
    fun `$default$onLocationFailed`(listener: LocationHelper.AppLocationListener?) {}
}
