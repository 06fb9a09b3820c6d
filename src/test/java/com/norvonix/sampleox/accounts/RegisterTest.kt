/*
 * Registers a new account through the profile tab against the stub server, in two ways that share
 * requestCode and finishAndCheckLoggedIn. requestCode enters the new e-mail, waits for the
 * check-email screen and reads the code the stub recorded. The code then reaches the finish screen
 * either typed in or through an app link opened in a new activity. Finishing sets the name and
 * password, follows the restart, and checks that the session and profile belong to the new user.
 */
package com.norvonix.sampleox.accounts

import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentCheckEmailBinding
import com.norvonix.sampleox.databinding.FragmentProfileBinding
import com.norvonix.sampleox.databinding.FragmentUserRegistrationBinding
import com.norvonix.sampleox.databinding.FragmentUserRegistrationSubmitBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubserver.StubServer

class RegisterTest : AccountsAppTest() {

    /**
     * Distinct from TASTER, so the user checked after registering cannot be the taster.
     */
    private val email = "new.taster@sampleox.example"

    /** Profile tab, login landing, login, register: types the e-mail; the stub "mails" the code. */
    private fun requestCode(): String {
        openLogin().register.performClick()
        on<FragmentUserRegistrationBinding>(R.id.register).apply {
            // The qualified name is needed because, inside apply, email names the binding's field.
            this.email.setText(this@RegisterTest.email)
            register.performClick()
        }
        on<FragmentCheckEmailBinding>(R.id.register_check_email)
        return StubServer.lastCode(email)!!
    }

    private fun finishAndCheckLoggedIn() {
        on<FragmentUserRegistrationSubmitBinding>(R.id.register_finish).apply {
            name.setText("Nina New")
            password.setText("Nina#Pass1")
            register.performClick()
        }
        followRestart()
        // The start() inside followRestart has already waited for a current user, so the !! holds
        // here unless that user is lost afterwards.
        val user = SessionsService.getCurrentUser()!!
        assertFalse(user.isAnonymous)
        assertEquals(email, user.email)
        // openTab waits for the profile graph and on() waits for profile_info, so the name is read
        // from a settled screen.
        openTab(R.id.profile)
        assertEquals("Nina New", on<FragmentProfileBinding>(R.id.profile_info).name.text.toString())
    }

    @Test
    fun registerWithTheMailedCode() {
        start()
        val code = requestCode()
        on<FragmentCheckEmailBinding>(R.id.register_check_email).apply {
            verifyCode.setText(code)
            verifyCodeSubmit.performClick()
        }
        finishAndCheckLoggedIn()
    }

    @Test
    fun registerFromTheAppLink() {
        start()
        val code = requestCode()
        val path = activity.getString(R.string.url_link_path_register)
        finish()
        start(appLink(path, email, code))
        finishAndCheckLoggedIn()
    }
}
