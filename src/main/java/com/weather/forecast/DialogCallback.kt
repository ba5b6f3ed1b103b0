package com.weather.forecast

/** Told when the update dialog shown for the forecast screen goes away. */
interface DialogCallback {
    fun onDialogDismiss()
}
