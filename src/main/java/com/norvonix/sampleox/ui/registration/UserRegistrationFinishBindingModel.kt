/*
 * completeRegistration() passes the bound name and password fields, in that order, to the
 * subclass's tryCompleteRegistration hook.
 */
package com.norvonix.sampleox.ui.registration

abstract class UserRegistrationFinishBindingModel {

    var name = ""
    var password = ""

    fun completeRegistration() {
        tryCompleteRegistration(name, password)
    }

    abstract fun tryCompleteRegistration(name: String, password: String)

}
