/*
 * Checks how expired access tokens are handled, using the stub server's controls to expire access
 * tokens, revoke refresh tokens or set the lifetime of new ones. Renaming on the edit-profile
 * screen exercises the Volley path, and a restart that loads the dashboard exercises the Retrofit
 * path. In each, success shows as a changed access token and a kept login. A failed refresh must
 * log out to an anonymous user and show the auth dialog, and a retry that also gets a 401 must not
 * be retried again.
 */
package com.norvonix.sampleox.accounts

import android.content.DialogInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentLoginLandingBinding
import com.norvonix.sampleox.databinding.FragmentProfileBinding
import com.norvonix.sampleox.databinding.FragmentProfileEditBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import java.time.Duration

class TokenRefreshTest : AccountsAppTest() {

    /** Edit profile: a Volley call with the bearer token. */
    private fun rename(name: String) {
        on<FragmentProfileBinding>(R.id.profile_info).editProfile.performClick()
        on<FragmentProfileEditBinding>(R.id.edit_profile).apply {
            nameEdit.setText(name)
            updateProfile.performClick()
        }
    }

    @Test
    fun volleyRefreshesAndRetries() {
        start()
        logIn()
        // The token from before expiry is kept to show later that the retry went out with a new
        // one.
        val old = SessionsService.currentAuthToken
        StubServer.expireAccessTokens()
        rename("Tom Refreshed")
        // The name changes only if the retried request succeeded, so this wait also shows the
        // refresh worked.
        settle { SessionsService.getCurrentUser()?.name == "Tom Refreshed" }
        assertNotEquals(old!!.accessToken, SessionsService.currentAuthToken!!.accessToken)
        assertTrue(SessionsService.isUserLoggedIn())
    }

    @Test
    fun okHttpRefreshesAndRetries() {
        start()
        logIn()
        val old = SessionsService.currentAuthToken
        StubServer.expireAccessTokens()
        // the dashboard's public events come through Retrofit
        finish()
        start()
        settle { "Spring Beer Tasting" in shown() }
        assertNotEquals(old!!.accessToken, SessionsService.currentAuthToken!!.accessToken)
        assertEquals(TASTER, SessionsService.getCurrentUser()!!.email)
    }

    @Test
    fun aFailedRefreshLogsOutAndShowsTheDialog() {
        start()
        logIn()
        StubServer.expireAccessTokens()
        // With refresh tokens revoked as well, the refresh itself fails, which is the case that
        // must log out.
        StubServer.revokeRefreshTokens()
        rename("Tom Never")
        settle { dialogMessage() == activity.getString(R.string.error_auth_dialog_msg) }
        // The session is checked apart from the dialog, so the test shows both the message and the
        // switch to an anonymous user.
        settle { SessionsService.getCurrentUser()?.isAnonymous == true }
        dialog()!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // the dialog's OK goes to the profile tab; back from the edit screen offers the login again
        assertEquals(R.id.profile, activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId)
        // With the user now anonymous, going back from the edit screen must land on the login
        // landing.
        activity.onBackPressedDispatcher.onBackPressed()
        on<FragmentLoginLandingBinding>(R.id.login_landing)
    }

    @Test
    fun volleyRetriesOnlyOnce() {
        start()
        logIn()
        // every token the stub issues from now on is born expired: the retry gets a 401 too
        StubServer.setAccessTokenLifetime(Duration.ZERO)
        try {
            StubServer.expireAccessTokens()
            rename("Tom Looping")
            // The error text and staying on edit_profile show that the request gave up after one
            // retry; the user stays logged in because the refresh itself succeeded.
            shows(R.string.error_login_submit)
            assertEquals(R.id.edit_profile, nav.currentDestination?.id)
            assertTrue(SessionsService.isUserLoggedIn())
        } finally {
            // Restored in finally so that a failing assertion does not leave the stub issuing
            // zero-lifetime tokens to later tests.
            StubServer.setAccessTokenLifetime(Duration.ofHours(1))
        }
    }
}
