package com.quatatec.anim.background

import android.content.Context
import android.util.DisplayMetrics

object DisplayUtil {
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}
