/*
 * Reads and writes typed app settings in the file opened by SharedPreferencesService. Missing
 * values fall back to defaults: SYSTEM for the theme and 0 for the rest.
 */
package com.norvonix.sampleox.system

object SharedPreferences {
  /**
   * Evaluated the first time this object is used, so SharedPreferencesService.init must already
   * have run or this throws IllegalStateException.
   */
  private val file = SharedPreferencesService().sharedPreferencesFile

  var uiTheme: UiTheme
    get() = file.getInt(UI_THEME, UiTheme.SYSTEM.ordinal).let {
      UiTheme.values()[it]
    }
    set(value) {
      // apply() writes asynchronously, and the new value is visible to getters at once.
      file.edit()
        .putInt(UI_THEME, value.ordinal)
        .apply()
    }

  var guestLoginTimer: Long
    get() = file.getLong(GUEST_LOGIN_TIMER, 0)
    set(value) {
      file.edit()
        .putLong(GUEST_LOGIN_TIMER, value)
        .apply()
    }

  var tastingHasShownFlavorMapOnboardingVersion: Int
    get() = file.getInt(TASTING_HAS_SHOWN_FLAVORMAP_ONBOARDING_VERSION, 0)
    set(value) {
      file.edit()
        .putInt(TASTING_HAS_SHOWN_FLAVORMAP_ONBOARDING_VERSION, value)
        .apply()
    }

  var tastingHasShownTastingHelpOverlayVersion: Int
    get() = file.getInt(TASTING_HAS_SHOWN_TASTING_HELP_OVERLAY_VERSION, 0)
    set(value) {
      file.edit()
        .putInt(TASTING_HAS_SHOWN_TASTING_HELP_OVERLAY_VERSION, value)
        .apply()
    }

  private const val UI_THEME = "UiTheme"

  private const val GUEST_LOGIN_TIMER = "GuestLoginTimer"
  private const val TASTING_HAS_SHOWN_FLAVORMAP_ONBOARDING_VERSION = "FlavormapOnboardingVersion"

  private const val TASTING_HAS_SHOWN_TASTING_HELP_OVERLAY_VERSION = "TastingHelpOverlayVersion"

}
