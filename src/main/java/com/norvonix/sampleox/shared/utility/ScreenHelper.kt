package com.norvonix.sampleox.shared.utility

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.util.TypedValue

/**
 * General methods to unify screen/interface methods.**/
object ScreenHelper {

    /**
     * Constants to handle orientation.
     */
    enum class Orientation {
        PORTRAIT,
        LANDSCAPE
    }

    /**
     * Locks the screen to a given orientation.
     * If null is given the currently requested orientation is kept.
     *
     * @param activity Activity to lock the orientation of.
     * @param orientation Orientation to lock to.
     */
    fun lockScreenOrientation(activity: Activity?, orientation: Orientation? = null) {
        // A null activity does nothing.
        if (activity == null) return

        // The sensor variants let the device flip between the two directions of the locked
        // orientation.
        val screenOrientation = when(orientation) {
            Orientation.PORTRAIT -> SCREEN_ORIENTATION_SENSOR_PORTRAIT
            Orientation.LANDSCAPE -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> activity.requestedOrientation
        }

        // Set the orientation
        activity.requestedOrientation = screenOrientation
    }

    /**
     * Release the screen orientation lock.
     *
     * @param activity Activity to lock the orientation of.
     */
    fun releaseScreenOrientationLock(activity: Activity?) {
        // USER hands rotation back to the user's system preference.
        activity?.requestedOrientation = SCREEN_ORIENTATION_USER
    }

    /**
     * Return the height of the generic action bar on the user's device.
     */
    fun getActionBarHeight(context: Context): Int {
        // Calculate ActionBar height
        val tv = TypedValue()

        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // This converts the theme's dimension to pixels using this display's density.
            return TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }

        // 0 is returned when the theme does not resolve actionBarSize.
        return 0
    }

    /**
     * Return the height of the system bar on the user's device.
     */
    fun getSystemBarHeight(context: Context): Int {
        // The dimen is looked up by name in the framework package. It is the configured height,
        // not whether the bar is currently visible.
        val resourceId: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")

        // getIdentifier returns 0 when no such resource exists.
        return if (resourceId > 0) {
            context.getResources().getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Return the height of the navigation bar on the user's device.
     */
    fun getNavBarHeight(context: Context): Int {
        // Same lookup as the status bar. A device with no such dimen yields 0.
        val resourceId: Int = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            context.getResources().getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


}
