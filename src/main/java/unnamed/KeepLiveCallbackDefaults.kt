/*
 * Each static method takes the KeepLiveCallback receiver first, then that interface method's own
 * arguments, and does nothing; @JvmStatic lets Java call them directly.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback
import java.util.Date

/** KeepLiveCallback 中 lockStateCallback 两个重载及 timeTick 的默认空实现。 */
object KeepLiveCallbackDefaults {
    @JvmStatic
    fun `$default$lockStateCallback`(callback: KeepLiveCallback?, context: Context?, state: String?, intent: Intent?) {}

    /**
     * This overload omits the Context.
     */
    @JvmStatic
    fun `$default$lockStateCallback`(callback: KeepLiveCallback?, state: String?, intent: Intent?) {}

    @JvmStatic
    fun `$default$timeTick`(callback: KeepLiveCallback?, context: Context?, date: Date?) {}
}
