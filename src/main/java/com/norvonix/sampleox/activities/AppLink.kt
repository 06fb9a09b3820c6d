/*
 * Turns an incoming intent's data URI into one of the app-link types by comparing its path with
 * paths held in string resources.
 */
package com.norvonix.sampleox.activities

import android.content.Context
import android.content.Intent
import com.norvonix.sampleox.R

sealed class AppLink {
    
    companion object {
        /**
         * Returns null when the intent has no data or no path matches. Register and reset need an
         * exact path match, and missing email or code become empty strings. Join code only needs
         * the path to start with its prefix.
         */
        fun processIntent(context: Context, intent: Intent): AppLink? {
            val uri = (intent.data ?: return null)
            return when {
                uri.path == context.getString(R.string.url_link_path_register) -> RegisterAppLink(email = uri.getQueryParameter("email") ?: "", securityCode = uri.getQueryParameter("code") ?: "")
                uri.path == context.getString(R.string.url_link_path_resetpassword) -> ResetPasswordAppLink(email = uri.getQueryParameter("email") ?: "", securityCode = uri.getQueryParameter("code") ?: "")
                uri.path?.startsWith(context.getString(R.string.url_link_path_joincode)) == true -> JoinCodeAppLink(joinCode = uri.lastPathSegment ?: "")
                else -> null
            }
        }
    }
}
