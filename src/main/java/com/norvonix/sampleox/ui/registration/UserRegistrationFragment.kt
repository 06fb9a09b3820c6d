/*
 * First registration step: the user enters an email, UsersService.register submits it, and the
 * result is observed on the view lifecycle. On success the fragment navigates to the check-email
 * destination and passes the email under "BUNDLE_EMAIL". On failure a generic snackbar is shown
 * and the user stays on the form. No state is kept outside the single binding model.
 */
package com.norvonix.sampleox.ui.registration

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentUserRegistrationBinding
import com.norvonix.sampleox.domain.users.UsersService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class UserRegistrationFragment: KioskModeSupportFragment() {

    private lateinit var userService: UsersService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it is ready before the form can trigger tryRegister.
        userService = UsersService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentUserRegistrationBinding>(inflater, R.layout.fragment_user_registration, container, false)
        dataBinding.lifecycleOwner = this@UserRegistrationFragment
        dataBinding.termsModel = ContactAndTermsBindingModel
        dataBinding.model = object: UserRegistrationBindingModel() {
            // Runs once per submit; every call opens its own progress dialog and adds its own
            // observer.
            override fun tryRegister(email: String) {
                KeyboardHelper.hideKeyboard(activity)

                val progressDialog = ProgressDialog(context)
                progressDialog.setCancelable(false)
                progressDialog.isIndeterminate = true
                progressDialog.setMessage(getString(R.string.model_please_wait))
                // Non-cancelable and tied to viewLifecycleOwner, so it blocks input until a final
                // status arrives or the view is destroyed.
                progressDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)

                // Statuses other than SUCCESS and ERROR are ignored, which leaves the progress
                // dialog showing.
                userService.register(email).observe(viewLifecycleOwner) { response ->
                    when (response.status) {
                        Resource.Status.SUCCESS -> {
                            progressDialog.dismiss()
                            // The email goes into the bundle so the next screen can read it under
                            // the same key.
                            findNavController().navigateWithAnimation(R.id.action_registration_to_check_email, Bundle().apply {
                                putString("BUNDLE_EMAIL", email)
                            })
                        }
                        Resource.Status.ERROR -> {
                            progressDialog.dismiss()
                            // The dialog is dismissed before the snackbar, so the error message is
                            // visible and the form can be resubmitted.
                            SnackbarHelper.show(activity, R.string.error_registration_submit)
                        }
                        else -> { }
                    }
                }
            }
        }
        dataBinding.executePendingBindings()
        return dataBinding.root
    }
}
