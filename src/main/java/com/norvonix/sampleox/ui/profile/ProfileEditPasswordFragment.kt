/*
 * Lets the signed-in user change their password and handles the server's breached-password
 * rejection. The binding model's onUpdatePassword saves both passwords in fields and calls
 * updatePassword. updatePassword shows a blocking progress dialog and observes
 * UsersService.changePassword, passing checkPwndPwd. If the server returns the breached-password
 * domain code, a ConfirmDialog is targeted at this fragment with REQUEST_CODE_PWNED_PWD. Its
 * answer comes back through onActivityResult, which can resend the saved passwords with the check
 * turned off.
 */
package com.norvonix.sampleox.ui.profile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentProfileEditPasswordBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.UsersService
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.DomainErrorCode
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.system.remote.network.DetailedVolleyError
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dialog.ConfirmDialog
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class ProfileEditPasswordFragment : KioskModeSupportFragment() {
    private lateinit var userService: UsersService
    /**
     * These hold the last submitted passwords so that a retry from onActivityResult can resend
     * them without the user typing them again.
     */
    var userCurrentPassword = ""
    var userNewPassword = ""

    // When false, the server skips its breached-password check
    var checkPwndPwd = true

    /**
     * userService is lateinit and is set only here, so updatePassword must not run before
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userService = UsersService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentProfileEditPasswordBinding>(
            inflater,
            R.layout.fragment_profile_edit_password, container, false
        )
        val view = binding.root
        binding.lifecycleOwner = this
        val user = SessionsService.getCurrentUser()
        // With no current user the model is never set, so the layout has no handler that can start
        // updatePassword.
        if (user != null) {
            binding.model = object : ProfileEditPasswordBindingModel() {
                override fun onUpdatePassword(currentPassword: String, newPassword: String) {
                    // The fields must be filled before updatePassword runs, because the
                    // breached-password retry reads them later.
                    userCurrentPassword = currentPassword
                    userNewPassword = newPassword
                    updatePassword(currentPassword, newPassword)
                }
            }
        }
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the breached-password request code is handled; any other request or result code
            // changes nothing.
            REQUEST_CODE_PWNED_PWD -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Accepting the breached password sets the flag to false before resending, so
                    // the retry asks the server to skip the check instead of failing with the same
                    // error.
                    checkPwndPwd = false
                    updatePassword(userCurrentPassword, userNewPassword)
                }
                Activity.RESULT_CANCELED -> {
                    // Cancelling turns the check back on, so the next new password the user
                    // submits is checked again.
                    checkPwndPwd = true
                }
            }
        }
    }

    fun updatePassword(currentPassword: String, newPassword: String) {
        KeyboardHelper.hideKeyboard(activity)
        val progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.isIndeterminate = true
        progressDialog.setMessage(getString(R.string.model_please_wait))
        // The dialog is tied to the view lifecycle; the observer below dismisses it on SUCCESS and
        // ERROR, and ignores every other status.
        progressDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)
        // checkPwndPwd is read when this call is made, so it must be updated before updatePassword
        // is called. The observer stops when the view is destroyed.
        userService.changePassword(currentPassword, newPassword, checkPwndPwd)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        progressDialog.dismiss()
                        SnackbarHelper.show(activity, R.string.password_change_success)
                        findNavController().popBackStack()
                    }
                    Resource.Status.ERROR -> {
                        progressDialog.dismiss()
                        val volleyError = resource.error
                        if (volleyError is DetailedVolleyError) {
                            val errorCode = volleyError.errorCode
                            // Only a DetailedVolleyError carrying the breached-password code opens
                            // the confirm dialog; every other failure falls through to the generic
                            // snackbar.
                            if (errorCode != null && errorCode == DomainErrorCode.PWND_PASSWORD.code) {
                                val dialog = ConfirmDialog.newInstance(
                                    R.string.error_pwnd_password,
                                    R.string.pwnd_password_accept,
                                    R.string.pwnd_password_change
                                )
                                // Targeting this fragment with the request code is how the
                                // dialog's choice reaches onActivityResult.
                                dialog.setTargetFragment(
                                    this@ProfileEditPasswordFragment,
                                    REQUEST_CODE_PWNED_PWD
                                )
                                dialog.show(parentFragmentManager, "Breached Password")
                                // Returning here skips the generic error snackbar, because the
                                // confirm dialog already explains the failure.
                                return@observe
                            }
                        }
                        SnackbarHelper.show(activity, R.string.error_change_password)
                    }
                    else -> {
                    }
                }
            }
    }

    companion object {
        private const val REQUEST_CODE_PWNED_PWD = 1
    }
}
