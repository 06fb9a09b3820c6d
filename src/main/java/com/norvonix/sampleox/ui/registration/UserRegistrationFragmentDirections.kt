/*
 * Exposes the registration-to-check-email navigation action without arguments; the private
 * constructor leaves the companion factory as the only entry.
 */
package com.norvonix.sampleox.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvonix.sampleox.R

class UserRegistrationFragmentDirections private constructor() {
    companion object {
        fun actionRegistrationToCheckEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_registration_to_check_email)
    }
}
