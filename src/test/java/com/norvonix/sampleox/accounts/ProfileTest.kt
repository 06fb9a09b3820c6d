/*
 * Drives the logged-in profile screens: editing the display name and changing the password. Each
 * test starts, logs in the taster, opens a screen from the profile and checks what comes back to
 * the profile. The password test takes the path where the app warns that the new password is
 * breached and the user accepts it in a dialog.
 */
package com.norvonix.sampleox.accounts

import android.content.DialogInterface
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentProfileBinding
import com.norvonix.sampleox.databinding.FragmentProfileEditBinding
import com.norvonix.sampleox.databinding.FragmentProfileEditPasswordBinding
import com.norvonix.sampleox.domain.users.SessionsService
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileTest : AccountsAppTest() {

    @Test
    fun editTheName() {
        start()
        logIn()
        on<FragmentProfileBinding>(R.id.profile_info).editProfile.performClick()
        on<FragmentProfileEditBinding>(R.id.edit_profile).apply {
            assertEquals("Tom Taster", nameEdit.text.toString())
            nameEdit.setText("Tom T. Taster")
            updateProfile.performClick()
        }
        val profile = on<FragmentProfileBinding>(R.id.profile_info)
        // The profile screen can show before the update lands, so the test waits for the new name
        // instead of reading it at once.
        settle { profile.name.text.toString() == "Tom T. Taster" }
        assertEquals("Tom T. Taster", SessionsService.getCurrentUser()!!.name)
    }

    @Test
    fun breachedPasswordIsResubmittedWhenAccepted() {
        start()
        logIn()
        on<FragmentProfileBinding>(R.id.profile_info).changePassword.performClick()
        on<FragmentProfileEditPasswordBinding>(R.id.profile_edit_password).apply {
            currentPassword.setText(TASTER_PASSWORD)
            // password1 is the value that brings up the breached-password dialog waited for below.
            newPassword.setText("password1")
            updatePassword.performClick()
        }
        settle { dialogMessage() == activity.getString(R.string.error_pwnd_password) }
        // Accepting the warning resubmits the change; the success text and the return to
        // profile_info show that the second submit went through.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shows(R.string.password_change_success)
        on<FragmentProfileBinding>(R.id.profile_info)
    }
}
