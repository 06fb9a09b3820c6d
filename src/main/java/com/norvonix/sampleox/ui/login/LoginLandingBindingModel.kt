/*
 * Supplies the landing screen with a version label, the nested login item model and a theme hook.
 */
package com.norvonix.sampleox.ui.login

import android.content.Context
import android.view.View
import com.norvonix.sampleox.R
import com.norvonix.sampleox.system.UiThemeService

abstract class LoginLandingBindingModel(
    context: Context,
    val loginBinding: CommonItemLoginBindingModel
) {
    val versionText = context.getString(R.string.version) + " 1.18.2 (514)"
    /**
     * The system-theme option is shown only when UiThemeService reports night-mode support;
     * otherwise it is GONE.
     */
    val systemThemeVisibility = when (UiThemeService().systemSupportedNightMode) {
        true -> View.VISIBLE
        false -> View.GONE
    }
    abstract fun onThemeSwitchLoginLayout()
}
