/*
 * resetPassword() passes the bound password field to the subclass's tryResetPassword hook.
 */
package com.norvonix.sampleox.ui.registration

abstract class ResetPasswordBindingModel {

    var password = ""

    fun resetPassword() {
        tryResetPassword(password)
    }

    abstract fun tryResetPassword(password: String)

}
