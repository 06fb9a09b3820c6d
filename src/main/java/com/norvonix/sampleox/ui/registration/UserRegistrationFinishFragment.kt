/*
 * Completes a registration using the email and security code passed in the fragment arguments plus
 * a name and password typed into the bound form, then submits them through
 * UsersService.finishRegister and observes the result. On success the host MainActivity is
 * recreated. If the server rejects the password with the breached-password domain code, a
 * ConfirmDialog targets this fragment, and its answer comes back through onActivityResult. The
 * name and password are stored in fields before submitting so that an accepted dialog can resubmit
 * the same values with the password check turned off.
 */
package com.norvonix.sampleox.ui.registration

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.databinding.FragmentUserRegistrationSubmitBinding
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

class UserRegistrationFinishFragment: KioskModeSupportFragment() {

    companion object {
        /**
         * Request code given to the confirm dialog through setTargetFragment; onActivityResult
         * only acts on results carrying this value.
         */
        private const val REQUEST_CODE_PWNED_PWD = 1
    }

    private lateinit var userService: UsersService
    /**
     * Filled from the arguments in onCreate; a missing key leaves the empty string, which is still
     * sent to finishRegister.
     */
    var code: String = ""
    var email: String = ""
    /**
     * Last submitted name and password, kept so the retry in onActivityResult resubmits exactly
     * what the user entered.
     */
    var username: String = ""
    var userpassword: String = ""
    /**
     * Forwarded to finishRegister; it starts true, becomes false only after the user accepts the
     * dialog, and returns to true on cancel.
     */
    var checkPwndPwd: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            code = it.getString("BUNDLE_SECURITY_CODE", "")
            email = it.getString("BUNDLE_EMAIL", "")
        }

        // Created in onCreate so it exists before any binding callback can call
        // completeRegistration.
        userService = UsersService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentUserRegistrationSubmitBinding>(inflater, R.layout.fragment_user_registration_submit, container, false)
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        dataBinding.lifecycleOwner = this@UserRegistrationFinishFragment
        dataBinding.termsModel = ContactAndTermsBindingModel
        // Routes the form's submit action into completeRegistration after saving the values for a
        // possible retry.
        dataBinding.model = object: UserRegistrationFinishBindingModel() {
            override fun tryCompleteRegistration(name: String, password: String) {
                username = name
                userpassword = password
                completeRegistration(username, userpassword)
            }
        }
        // Applies the model assignments immediately so the returned view already shows bound
        // state.
        dataBinding.executePendingBindings()
        return dataBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_PWNED_PWD -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // Accepting the dialog resubmits the stored name and password with the
                        // check disabled, so the same error is not raised again.
                        checkPwndPwd = false
                        completeRegistration(username, userpassword)
                    }
                    Activity.RESULT_CANCELED -> {
                        // Cancelling only restores the check; nothing is resubmitted until the
                        // user submits the form again.
                        checkPwndPwd = true
                    }
                }
            }
        }
    }

    fun completeRegistration(name: String, password: String) {
        KeyboardHelper.hideKeyboard(activity)

        val progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.isIndeterminate = true
        progressDialog.setMessage(getString(R.string.model_please_wait))
        // The dialog cannot be cancelled by the user and is tied to the view lifecycle; each
        // submission creates a new dialog and a new observer.
        progressDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)

        // Statuses other than SUCCESS and ERROR fall to the empty branch, so the progress dialog
        // stays visible until a final status arrives.
        userService.finishRegister(email, code, name, password, checkPwndPwd).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // If the host is not MainActivity, success only dismisses the progress dialog.
                    activity?.let {
                        if (it is MainActivity) {
                            it.recreateActivity()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    progressDialog.dismiss()

                    // Ensures exactly one feedback is shown: the breached-password dialog or the
                    // generic snackbar, never both.
                    var showPasswordDialog = false
                    response.error?.let {
                        if (it is DetailedVolleyError) {
                            // Only a DetailedVolleyError carrying this domain code opens the
                            // dialog; any other error or a null error ends in the snackbar.
                            if (it.errorCode == DomainErrorCode.PWND_PASSWORD.code) {
                                val dialog = ConfirmDialog.newInstance(R.string.error_pwnd_password, R.string.pwnd_password_accept, R.string.pwnd_password_change)
                                dialog.setTargetFragment(this@UserRegistrationFinishFragment, REQUEST_CODE_PWNED_PWD)
                                dialog.show(parentFragmentManager, "Breached Password")
                                showPasswordDialog = true
                            }
                        }
                    }

                    if (!showPasswordDialog) {
                        SnackbarHelper.show(activity, R.string.error_registration_submit)
                    }
                }
                else -> { }
            }
        }
    }
}
