/*
 * Holds current and new password text; the update click passes both values, as they stand, to the
 * subclass.
 */
package com.norvonix.sampleox.ui.profile

abstract class ProfileEditPasswordBindingModel {

    var currentPassword = ""
        set(value) {
            field = value
        }

    var newPassword = ""
        set(value) {
            field = value
        }

    abstract fun onUpdatePassword(currentPassword: String, newPassword: String)

    fun onUpdatePasswordClick() {
        onUpdatePassword(currentPassword, newPassword)
    }
}
