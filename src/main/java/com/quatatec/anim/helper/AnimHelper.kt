/*
 * Cross-fades two animation containers over one second and keeps at most one fade running. A fade
 * that finishes without being cancelled hides the outgoing view and stops its layer in the given
 * Lottie helper.
 */
package com.quatatec.anim.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 两层动画容器的淡入淡出切换
 */
class AnimHelper {
    private var animatorSet: AnimatorSet? = null

    fun cancel() {
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * @param outView  淡出的容器
     * @param inView   淡入的容器
     * @param outIndex 淡出层在 helper 中的序号，淡出结束后停止该层动画
     */
    fun changeLottieAnim(outView: View, inView: View, helper: WeatherLottieHelper, outIndex: Boolean) {
        cancel()
        // The incoming view starts fully transparent. The outgoing view fades from its current
        // alpha, so a fade that was interrupted partway carries on from where it stopped.
        inView.alpha = 0f
        inView.visibility = View.VISIBLE
        outView.visibility = View.VISIBLE
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(outView, View.ALPHA, outView.alpha, 0f),
            ObjectAnimator.ofFloat(inView, View.ALPHA, 0f, 1f)
        )
        set.duration = DURATION
        set.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel. This flag keeps the outgoing view visible
            // and its animation running in that case.
            private var canceled = false

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Set even after a cancel, so an interrupted fade never leaves the incoming view
                // partly transparent.
                inView.alpha = 1f
                if (!canceled) {
                    outView.visibility = View.GONE
                    helper.cancelAnimation(outIndex)
                }
            }
        })
        animatorSet = set
        set.start()
    }

    companion object {
        private const val DURATION = 1000L
    }
}
