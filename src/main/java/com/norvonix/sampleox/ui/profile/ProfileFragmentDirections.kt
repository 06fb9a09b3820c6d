/*
 * Builds the navigation directions for the two actions that leave the profile screen, each an
 * ActionOnlyNavDirections with no arguments; the private constructor leaves the companion
 * functions as the only entry.
 */
package com.norvonix.sampleox.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileToHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_profile_to_home)
        }

        fun actionProfileToLogin(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_profile_to_login)
        }
    }
}
