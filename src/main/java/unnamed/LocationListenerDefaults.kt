/*
 * A do-nothing static hook that Java code calls with the listener as its only argument.
 */
package unnamed

import com.pelvivel.galnenix.weather.helper.LocationHelper

/** AppLocationListener.onLocationFailed 的默认空实现。 */
object LocationListenerDefaults {
    @JvmStatic
    fun `$default$onLocationFailed`(listener: LocationHelper.AppLocationListener?) {}
}
