/*
 * Binding model for a login item: three layout options with defaults, and login() forwarding to
 * the subclass's onLogin().
 */
package com.norvonix.sampleox.ui.login

import com.norvonix.sampleox.R

abstract class CommonItemLoginBindingModel(
    val loginMessage: Int = R.string.login_message,
    val showLogo: Boolean = true,
    val fullHeight: Boolean = false,
) {
    abstract fun onLogin()
    fun login() {
        onLogin()
    }
}
