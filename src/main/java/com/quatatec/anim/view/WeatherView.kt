/*
 * FrameLayout that inflates the weather animation layout into itself when it is constructed and
 * exposes the resulting views through its binding.
 */
package com.quatatec.anim.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quatatec.anim.databinding.WeatherAnimViewBinding

/**
 * 天气背景动画视图：静态背景图和两层（背景图 + 陀螺仪动画 + 前景动画）动画容器
 */
class WeatherView(context: Context) : FrameLayout(context) {
    var animViewBinding: WeatherAnimViewBinding? =
        WeatherAnimViewBinding.inflate(LayoutInflater.from(context), this, true)
}
