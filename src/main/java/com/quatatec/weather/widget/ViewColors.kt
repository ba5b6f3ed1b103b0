package com.quatatec.weather.widget

import android.view.View
import androidx.core.content.ContextCompat

/** 按视图的 context 取颜色值 */
fun color(view: View, resId: Int): Int = ContextCompat.getColor(view.context, resId)
