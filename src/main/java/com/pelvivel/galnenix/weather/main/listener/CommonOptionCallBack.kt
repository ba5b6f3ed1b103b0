/*
 * Declares a callback that hands a chosen option string to whoever implements it.
 */
package com.pelvivel.galnenix.weather.main.listener

interface CommonOptionCallBack {
    fun optionAction(option: String)
}
