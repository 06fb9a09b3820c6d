/*
 * This last forgot-password screen takes the email and security code from its arguments and
 * collects a new password through the binding model. It submits all three to
 * UsersService.finishForgotPassword. On success the hosting MainActivity is recreated. If the
 * error carries the PWND_PASSWORD domain code, a ConfirmDialog is shown instead, and its result
 * comes back through onActivityResult. That callback either resubmits the stored password with
 * checkPwndPwd off or restores the flag. userPassword keeps the last submitted password so the
 * retry can reuse it.
 */
package com.norvonix.sampleox.ui.registration

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.databinding.FragmentResetPasswordBinding
import com.norvonix.sampleox.domain.users.UsersService
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.DomainErrorCode
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.system.remote.network.DetailedVolleyError
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dialog.ConfirmDialog
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class ResetPasswordFragment : KioskModeSupportFragment() {

    private lateinit var userService: UsersService

    var code = ""
    var email = ""

    /**
     * This flag is sent with each request. It starts true, is cleared only when the user confirms
     * the dialog, and is set back to true if they cancel.
     */
    var checkPwndPwd: Boolean = true
    /**
     * tryResetPassword saves the password here before each submission, so the RESULT_OK branch can
     * resubmit without going through the form.
     */
    var userPassword: String = ""

    companion object {
        /**
         * This request code is attached to the ConfirmDialog via setTargetFragment and checked in
         * onActivityResult to recognise its result.
         */
        private const val REQUEST_CODE_PWNED_PWD = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Missing keys fall back to empty strings, which are still sent to the service.
            code = it.getString("BUNDLE_SECURITY_CODE", "")
            email = it.getString("BUNDLE_EMAIL", "")
        }

        userService = UsersService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentResetPasswordBinding>(
            inflater,
            R.layout.fragment_reset_password,
            container, false
        )

        val root = binding.root

        binding.lifecycleOwner = this
        binding.termsModel = ContactAndTermsBindingModel
        binding.model = object : ResetPasswordBindingModel() {
            override fun tryResetPassword(password: String) {
                userPassword = password
                resetPassword(userPassword)
            }
        }
        binding.executePendingBindings()

        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_PWNED_PWD) {
            when (resultCode) {
                // User accepted the breached password: retry without the check
                RESULT_OK -> {
                    checkPwndPwd = false
                    resetPassword(userPassword)
                }
                RESULT_CANCELED -> {
                    // Cancelling leaves the password unsent, and the check stays on for the next
                    // attempt.
                    checkPwndPwd = true
                }
            }
        }
    }

    /**
     * Each call creates and shows its own progress dialog and attaches a fresh observer to the
     * returned data. Both the SUCCESS and ERROR branches dismiss that dialog.
     */
    fun resetPassword(password: String) {
        KeyboardHelper.hideKeyboard(activity)

        val progressDialog = ProgressDialog(context)
        progressDialog.apply {
            setCancelable(false)
            isIndeterminate = true
            setMessage(getString(R.string.model_please_wait))
        }

        progressDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)

        userService.finishForgotPassword(email, code, password, checkPwndPwd)
            .observe(viewLifecycleOwner, { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        progressDialog.dismiss()
                        // Because of the safe cast, a host that is not a MainActivity does nothing
                        // on success.
                        val mainActivity = activity as? MainActivity
                        mainActivity?.recreateActivity()
                    }
                    Resource.Status.ERROR -> {
                        progressDialog.dismiss()
                        // Only a DetailedVolleyError carrying the PWND_PASSWORD code gets the
                        // confirm dialog. Any other error, including one that is not a
                        // DetailedVolleyError, shows the generic snackbar.
                        if (resource.error is DetailedVolleyError
                            && (resource.error as DetailedVolleyError).errorCode == DomainErrorCode.PWND_PASSWORD.code
                        ) {
                            val pwndPwndDialogFragment = ConfirmDialog.newInstance(
                                R.string.error_pwnd_password,
                                R.string.pwnd_password_accept,
                                R.string.pwnd_password_change
                            )
                            pwndPwndDialogFragment.setTargetFragment(this, REQUEST_CODE_PWNED_PWD)
                            pwndPwndDialogFragment.show(parentFragmentManager, "Breached Password")
                        } else {
                            SnackbarHelper.show(activity, R.string.error_reset_password)
                        }
                    }
                    else -> {
                    }
                }
            })
    }

}
