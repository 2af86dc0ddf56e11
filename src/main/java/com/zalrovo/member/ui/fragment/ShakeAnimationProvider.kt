/*
 * Builds a new horizontal shake on each call: a 7-pixel move to the left over 100 ms with an
 * overshoot, played six times, with every other run reversed.
 */
package com.zalrovo.member.ui.fragment

import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

/**
 * 左右抖动的动画效果
 */
internal object ShakeAnimationProvider : () -> TranslateAnimation {
    override fun invoke(): TranslateAnimation {
        return TranslateAnimation(0F, -7F, 0F, 0F).apply {
            interpolator = OvershootInterpolator()
            duration = 100
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }
    }
}
