/*
 * Logs in through the login screen against the stub server. With the right password, the app
 * restarts onto the profile tab showing the taster's name and e-mail. With a wrong one, it stays
 * on the login screen with an error and the session stays anonymous.
 */
package com.norvonix.sampleox.accounts

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentProfileBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AccountsAppTest() {

    @Test
    fun loginOpensTheProfileWithNameAndEmail() {
        start()
        submitLogin(TASTER, TASTER_PASSWORD)
        followRestart()
        // the restart opens on the tab the login passed
        val profile = on<FragmentProfileBinding>(R.id.profile_info)
        assertEquals(R.id.profile, activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId)
        // The name is read only after on() has waited for profile_info in the restarted activity.
        assertEquals("Tom Taster", profile.name.text.toString())
        assertEquals(TASTER, profile.email.text.toString())
        assertTrue(SessionsService.isUserLoggedIn())
    }

    @Test
    fun wrongPasswordShowsTheError() {
        start()
        submitLogin(TASTER, "Wrong#Pass1")
        shows(R.string.error_login_submit)
        assertEquals(R.id.login, nav.currentDestination?.id)
        // No restart follows a failed login, so the current user is still the anonymous one that
        // start() waited for.
        assertTrue(SessionsService.getCurrentUser()!!.isAnonymous)
    }
}
