/*
 * Extends NestedScrollView to pass each scroll offset change to a listener and to report whether
 * scrolling is in progress. Every offset change reports scrolling as true and restarts a 100 ms
 * countdown. Once no change arrives for that long, the countdown finishes and reports scrolling as
 * false.
 */
package com.component.editcity.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    interface OnScrollChanged {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollStatus(isScrolling: Boolean)
    }

    var onScrollChangedListener: OnScrollChanged? = null

    /**
     * 停止滑动之后的计数器
     */
    private val scrollCountTimer = object : CountDownTimer(100, 1) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onScrollChangedListener?.onScrollStatus(false)
        }

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
        // Cancelling before restarting keeps only one countdown running, so false comes 100 ms
        // after the last change rather than after the first.
        scrollCountTimer.cancel()
        onScrollChangedListener?.onScrollStatus(true)
        scrollCountTimer.start()
    }

    fun setScrollChangedListener(onScrollChangedListener: OnScrollChanged) {
        this.onScrollChangedListener = onScrollChangedListener
    }
}
