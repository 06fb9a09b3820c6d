/*
 * Builds argument-free navigation directions for the dashboard's four actions, each wrapping one
 * action id in ActionOnlyNavDirections; the private constructor leaves the companion functions as
 * the only entry point.
 */
package com.norvonix.sampleox.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionDashboardToEventPanel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_eventPanel)

    fun actionDashboardToJoinCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_joinCode)

    fun actionDashboardToKioskEvents(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_kioskEvents)

    fun actionDashboardToKiosk(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_kiosk)
  }
}
