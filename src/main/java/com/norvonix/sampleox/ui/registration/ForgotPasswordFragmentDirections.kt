/*
 * Builds a NavDirections for the forgot-password-to-check-email action, with no arguments. The
 * private constructor means only the companion can be used.
 */
package com.norvonix.sampleox.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordToCheckEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgot_password_to_check_email)
  }
}
