/*
 * Builds navigation actions that leave the event panel for the hedonic, combo or describe screen.
 * Each action carries only its action id and no arguments, and the private constructor leaves the
 * companion methods as the only entry point.
 */
package com.norvonix.sampleox.ui.panel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvonix.sampleox.R

class EventPanelFragmentDirections private constructor() {
  companion object {
    fun actionEventPanelToHedonic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventPanel_to_hedonic)

    fun actionEventPanelToCombo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventPanel_to_combo)

    fun actionEventPanelToDescribe(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventPanel_to_describe)
  }
}
