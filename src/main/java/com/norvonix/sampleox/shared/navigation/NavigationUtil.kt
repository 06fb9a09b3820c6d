/*
 * Builds NavOptions for two fixed transition styles, slide and fade, each backed by one builder
 * set up once with its enter, exit, pop-enter and pop-exit animations. buildNavOptions picks the
 * builder for the style, writes the requested popUpTo target onto it and builds a NavOptions from
 * it.
 */
package com.norvonix.sampleox.shared.navigation

import androidx.navigation.NavOptions

import com.norvonix.sampleox.R

object NavigationUtil {
    /**
     * This builder is kept for the object's lifetime and changed in place on every call. Between
     * calls, only its popUpTo settings differ.
     */
    private val slideAnimationNavOptions: NavOptions.Builder = NavOptions.Builder().apply {
        setEnterAnim(R.anim.slide_in_right)
        setExitAnim(R.anim.slide_out_left)
        setPopEnterAnim(R.anim.slide_in_left)
        setPopExitAnim(R.anim.slide_out_right)
    }

    private val fadeAnimationNavOptions: NavOptions.Builder = NavOptions.Builder().apply {
        setEnterAnim(R.anim.fade_in)
        setExitAnim(R.anim.fade_out)
        setPopEnterAnim(R.anim.fade_in)
        setPopExitAnim(R.anim.fade_out)
    }

    // The shared builders keep their state, so a missing popUpTo resets any earlier one
    fun buildNavOptions(
        animationStyle: AnimationStyle,
        popUpTo: Int? = null,
        popUpToInclusive: Boolean = false
    ): NavOptions = when (animationStyle) {
        AnimationStyle.SLIDE -> slideAnimationNavOptions.apply {
            popUpTo?.let { setPopUpTo(it, popUpToInclusive) } ?: setPopUpTo(-1, false)
        }.build()
        AnimationStyle.FADE -> fadeAnimationNavOptions.apply {
            popUpTo?.let { setPopUpTo(it, popUpToInclusive) } ?: setPopUpTo(-1, false)
        }.build()
    }

    enum class AnimationStyle { SLIDE, FADE }
}
