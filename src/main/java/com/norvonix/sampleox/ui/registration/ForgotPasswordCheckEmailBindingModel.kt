/*
 * nextStep() forwards the bound verifyCode to the subclass's nextStep(code) overload.
 */
package com.norvonix.sampleox.ui.registration

abstract class ForgotPasswordCheckEmailBindingModel {

    var verifyCode = ""

    fun nextStep() {
        nextStep(verifyCode)
    }

    abstract fun nextStep(code: String)

}
