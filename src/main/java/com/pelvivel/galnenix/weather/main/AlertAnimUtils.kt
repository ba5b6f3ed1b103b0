package com.pelvivel.galnenix.weather.main

import android.view.View

/**
 * Fades the home card's warning bar in and out.
 */
object AlertAnimUtils {
    private const val DURATION = 300L

    /**
     * Shows the bar; callback runs when it is fully shown.
     */
    fun showAlertView(view: View, callback: Runnable?) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).withEndAction { callback?.run() }.start()
    }

    fun hideAlertView(view: View) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(DURATION).withEndAction { view.visibility = View.GONE }.start()
    }
}
