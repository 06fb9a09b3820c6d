/*
 * Holds editable name and email for a user; the update click passes only the current name to the
 * subclass.
 */
package com.norvonix.sampleox.ui.profile

import com.norvonix.sampleox.domain.users.models.User

abstract class ProfileEditBindingModel(val user: User) {

    var name = user.name ?: ""
        set(value) {
            field = value
        }

    var email = user.email ?: ""
        set(value) {
            field = value
        }

    abstract fun onUpdateProfile(name: String)

    fun onUpdateProfileClick() {
        onUpdateProfile(name)
    }
}
