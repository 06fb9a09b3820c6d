/*
 * Exposes one argument-free navigation action, login to profile, as NavDirections; the private
 * constructor prevents instances.
 */
package com.norvonix.sampleox.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_profile)
  }
}
