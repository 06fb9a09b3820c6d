/*
 * Holds the email and password a layout binds to, and forwards the login, register and
 * forgot-password actions to abstract hooks that subclasses implement.
 */
package com.norvonix.sampleox.ui.login

abstract class LoginBindingModel {
    var email = ""
    var password = ""

    abstract fun tryLogin(email: String, password: String)
    abstract fun navigateToUserRegistration()
    abstract fun navigateToForgotPassword()

    /**
     * Passes the fields as they stand at call time; both start as empty strings.
     */
    fun login() {
        tryLogin(email, password)
    }
    fun register() {
        navigateToUserRegistration()
    }
    fun forgotPassword() {
        navigateToForgotPassword()
    }

}
