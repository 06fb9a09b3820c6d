/*
 * Drives the forgot-password flow through MainActivity against the stub server, and checks that a
 * reset ends with the taster logged in. Both tests share requestCode, which walks to the
 * check-email screen and reads the code the stub recorded for the e-mail. They differ only in how
 * that code reaches the reset screen: typed on the check-email screen, or carried by an app link
 * into a fresh activity. resetAndCheckLoggedIn then sets a new password and follows the restart
 * the app asks for.
 */
package com.norvonix.sampleox.accounts

import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentForgotPasswordBinding
import com.norvonix.sampleox.databinding.FragmentForgotPasswordCheckEmailBinding
import com.norvonix.sampleox.databinding.FragmentResetPasswordBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StubServer

class ForgotPasswordTest : AccountsAppTest() {

    /** Profile tab, login landing, login, forgot password: types the e-mail; the stub "mails" the code. */
    private fun requestCode(): String {
        openLogin().forgotPassword.performClick()
        on<FragmentForgotPasswordBinding>(R.id.forgotPassword).apply {
            email.setText(TASTER)
            submit.performClick()
        }
        on<FragmentForgotPasswordCheckEmailBinding>(R.id.forgot_password_check_email)
        // The code is read only after the check-email screen shows, so the submit has already
        // reached the stub; the !! fails the test if the stub holds no code for TASTER.
        return StubServer.lastCode(TASTER)!!
    }

    private fun resetAndCheckLoggedIn() {
        on<FragmentResetPasswordBinding>(R.id.reset_password).apply {
            password.setText("Taster#New2")
            submit.performClick()
        }
        // Submitting asks for a task restart; followRestart ends the old activity and starts the
        // requested one before the session is checked.
        followRestart()
        settle { SessionsService.isUserLoggedIn() }
        assertEquals(TASTER, SessionsService.getCurrentUser()!!.email)
    }

    @Test
    fun resetWithTheMailedCode() {
        start()
        val code = requestCode()
        on<FragmentForgotPasswordCheckEmailBinding>(R.id.forgot_password_check_email).apply {
            verifyCode.setText(code)
            verifyCodeSubmit.performClick()
        }
        resetAndCheckLoggedIn()
    }

    @Test
    fun resetFromTheAppLink() {
        start()
        val code = requestCode()
        val path = activity.getString(R.string.url_link_path_resetpassword)
        // The first activity ends before the link starts a new one, so the reset screen is reached
        // from the link's path, e-mail and code alone.
        finish()
        start(appLink(path, TASTER, code))
        resetAndCheckLoggedIn()
    }
}
