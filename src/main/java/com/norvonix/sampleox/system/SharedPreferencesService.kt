/*
 * Opens the private preferences file "sampleox_shared_prefs" once per process. init creates the
 * single instance, and invoke() returns it.
 */
package com.norvonix.sampleox.system

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesService private constructor(application: Application) {

  val sharedPreferencesFile: SharedPreferences = application.getSharedPreferences(
    FILENAME, Context.MODE_PRIVATE
  )

  companion object {
    private const val FILENAME = "sampleox_shared_prefs"

    private var singleton: SharedPreferencesService? = null

    // A second call throws IllegalStateException, and invoke() throws until this has run.
    fun init(application: Application) {
      when {
        singleton != null ->
          throw IllegalStateException(
            "Illegal attempt to initialize SharedPrefsService more than once"
          )

        else -> singleton = SharedPreferencesService(application)
      }
    }

    operator fun invoke(): SharedPreferencesService =
      singleton ?: throw IllegalStateException(
        "SharedPrefsService must be initialized"
      )
  }
}
