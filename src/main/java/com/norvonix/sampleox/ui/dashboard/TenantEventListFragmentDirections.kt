/*
 * Builds NavDirections for three actions that leave this screen, each carrying only an action id
 * and no arguments. The private constructor means they are reached only through the companion.
 */
package com.norvonix.sampleox.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class TenantEventListFragmentDirections private constructor() {
  companion object {
    fun actionKioskEventsToEventPanel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskEvents_to_eventPanel)

    fun actionKioskEventsToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kioskEvents_to_profile)

    fun actionKioskEvents(): NavDirections = ActionOnlyNavDirections(R.id.action_kioskEvents)
  }
}
