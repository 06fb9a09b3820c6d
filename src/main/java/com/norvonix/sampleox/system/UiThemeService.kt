/*
 * Keeps the app's night mode in line with a saved UiTheme choice. One instance is made through
 * init and reached through invoke, and each theme is mapped onto AppCompatDelegate's default night
 * mode. initTheme applies the stored choice at startup, and changeTheme saves a new choice and
 * applies it.
 */
package com.norvonix.sampleox.system

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class UiThemeService private constructor(application: Application) {

    companion object {
        fun init(application: Application) {
            // A second init throws, so the instance that invoke returns never changes once it is
            // set.
            if (singleton != null) throw IllegalStateException("Illegal attempt to initialize UiThemeService more than once")
            singleton = UiThemeService(application)
        }

        operator fun invoke(): UiThemeService = singleton ?: throw IllegalStateException("UiThemeService must be initialized")

        private var singleton: UiThemeService? = null
    }

    /**
     * True from Android 10 (API 29) upward, where the platform has a system-wide dark theme.
     */
    val systemSupportedNightMode: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun initTheme() {
        val savedUiTheme = SharedPreferences.uiTheme
        // A saved "follow system" choice is replaced where the system has no night mode
        if (!systemSupportedNightMode && (savedUiTheme == UiTheme.SYSTEM)) {
            SharedPreferences.uiTheme = UiTheme.LIGHT
        }
        setSystemTheme(SharedPreferences.uiTheme)
    }

    fun changeTheme(uiTheme: UiTheme) {
        SharedPreferences.uiTheme = uiTheme
        setSystemTheme(uiTheme)
    }

    private fun setSystemTheme(uiTheme: UiTheme) {
        when(uiTheme) {
            UiTheme.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            UiTheme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            UiTheme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }
}
