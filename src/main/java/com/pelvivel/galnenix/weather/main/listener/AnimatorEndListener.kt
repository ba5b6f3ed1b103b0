/*
 * Declares a single no-argument callback to run once an animation finishes.
 */
package com.pelvivel.galnenix.weather.main.listener

interface AnimatorEndListener {
    fun onAnimationEnd()
}
