/*
 * register() forwards the bound email field to the subclass's tryRegister hook.
 */
package com.norvonix.sampleox.ui.registration

abstract class UserRegistrationBindingModel {

    var email = ""

    fun register() {
        tryRegister(email)
    }

    abstract fun tryRegister(email: String)

}
