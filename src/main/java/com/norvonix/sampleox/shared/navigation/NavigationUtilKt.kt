/*
 * Adds a NavController extension that navigates to a destination or action id with the slide or
 * fade animations from NavigationUtil.
 */
package com.norvonix.sampleox.shared.navigation

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController

fun NavController.navigateWithAnimation(
    @IdRes res: Int,
    args: Bundle = Bundle.EMPTY,
    animationStyle: NavigationUtil.AnimationStyle = NavigationUtil.AnimationStyle.SLIDE,
    popUpTo: Int? = null,
    popUpToInclusive: Boolean = false,
) {
    // When the current destination has this action, its popUp settings from the graph win
    val fromGraph = currentDestination?.getAction(res)?.let {
        NavigationUtil.buildNavOptions(
            animationStyle = animationStyle,
            popUpTo = it.navOptions?.popUpTo,
            popUpToInclusive = it.navOptions?.isPopUpToInclusive ?: false
        )
    }

    // The caller's popUpTo and popUpToInclusive are used only when there is no current
    // destination, or when it has no action with this id.
    val options = fromGraph ?: NavigationUtil.buildNavOptions(
        animationStyle = animationStyle,
        popUpTo = popUpTo,
        popUpToInclusive = popUpToInclusive
    )

    navigate(res, args, options)

}
