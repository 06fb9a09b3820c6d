/*
 * Checks that logout and login both outlive ending the activity and restarting the process. After
 * logout, the anonymous user's id is recorded and must be the same after the next start. After
 * login, the next start must still be logged in and the profile must show the name.
 */
package com.norvonix.sampleox.accounts

import android.content.DialogInterface
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentLoginLandingBinding
import com.norvonix.sampleox.databinding.FragmentProfileBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogoutTest : AccountsAppTest() {

    @Test
    fun logoutGivesAnAnonymousSessionThatTheNextStartKeeps() {
        start()
        logIn()
        on<FragmentProfileBinding>(R.id.profile_info).logout.performClick()
        // The logout button only opens a confirmation dialog; the logout happens once its positive
        // button is pressed, and that press asks for the task restart followed next.
        settle { dialogMessage() == activity.getString(R.string.logout_dialog_msg) }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        followRestart()
        // back on the profile tab, which offers the login again
        on<FragmentLoginLandingBinding>(R.id.login_landing)
        settle { SessionsService.getCurrentUser()?.isAnonymous == true }
        // The id is kept so the next start can be shown to reuse this anonymous user rather than
        // make another.
        val anonymous = SessionsService.getCurrentUser()!!.id

        finish()
        // restartProcess runs after finish, so the following start() begins in a fresh process and
        // must find the session from there.
        restartProcess()
        start()
        assertEquals(anonymous, SessionsService.getCurrentUser()!!.id)
        assertTrue(SessionsService.getCurrentUser()!!.isAnonymous)
    }

    @Test
    fun theNextStartKeepsTheLogin() {
        start()
        logIn()
        finish()
        restartProcess()
        start()
        assertTrue(SessionsService.isUserLoggedIn())
        openTab(R.id.profile)
        assertEquals("Tom Taster", on<FragmentProfileBinding>(R.id.profile_info).name.text.toString())
    }
}
