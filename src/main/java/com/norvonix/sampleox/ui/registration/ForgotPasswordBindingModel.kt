/*
 * register() hands the bound email field to the subclass's submit hook.
 */
package com.norvonix.sampleox.ui.registration

abstract class ForgotPasswordBindingModel {

    var email = ""

    fun register() {
        submitForgotPasswordRequest(email)
    }

    abstract fun submitForgotPasswordRequest(email: String)

}
