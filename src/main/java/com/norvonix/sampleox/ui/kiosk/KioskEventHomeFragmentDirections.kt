/*
 * Gives the kiosk-to-event-panel navigation action as argument-free NavDirections; the private
 * constructor leaves only the companion factory.
 */
package com.norvonix.sampleox.ui.kiosk

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class KioskEventHomeFragmentDirections private constructor() {
  companion object {
    fun actionKioskToEventPanel(): NavDirections = ActionOnlyNavDirections(R.id.action_kiosk_to_eventPanel)
  }
}
