/*
 * Thin wrappers that write a message under the given tag to Android's log at verbose, debug or
 * info level.
 */
package com.quatatec.anim.background

import android.util.Log

/**
 * 天气动画日志
 */
object AnimLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
