/*
 * This first forgot-password screen wires the binding model's register() to an anonymous subclass,
 * which asks UsersService to start the reset while a blocking progress dialog is shown. The
 * returned resource is observed on the view lifecycle. On success the dialog is dismissed and the
 * app navigates to the check-email screen with the email in the bundle. On error the dialog is
 * dismissed and a snackbar is shown. userService is created in onCreate, so it exists before any
 * view-bound click can reach it.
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
import com.norvonix.sampleox.databinding.FragmentForgotPasswordBinding
import com.norvonix.sampleox.domain.users.UsersService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class ForgotPasswordFragment : KioskModeSupportFragment() {

    private lateinit var userService: UsersService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The service is built in onCreate rather than at declaration because requireContext()
        // throws until the fragment is attached.
        userService = UsersService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentForgotPasswordBinding>(
            inflater,
            R.layout.fragment_forgot_password, container, false
        )

        val root = binding.root
        binding.lifecycleOwner = this

        binding.model = object : ForgotPasswordBindingModel() {
            override fun submitForgotPasswordRequest(email: String) {
                KeyboardHelper.hideKeyboard(activity)

                val progressDialog = ProgressDialog(context)
                progressDialog.apply {
                    // The dialog is not cancelable, so the user cannot dismiss it and resubmit
                    // while the request is pending. Only the SUCCESS and ERROR branches close it.
                    setCancelable(false)
                    isIndeterminate = true
                    setMessage(getString(R.string.model_please_wait))
                }

                progressDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)

                // Any status other than SUCCESS or ERROR leaves the dialog showing and does
                // nothing else.
                userService.forgotPassword(email).observe(viewLifecycleOwner, { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            progressDialog.dismiss()

                            findNavController().navigateWithAnimation(R.id.action_forgot_password_to_check_email,
                                Bundle().apply {
                                    // The check-email screen reads this key in its onCreate.
                                    this@apply.putString("BUNDLE_EMAIL", email)
                                })
                        }
                        Resource.Status.ERROR -> {
                            progressDialog.dismiss()
                            SnackbarHelper.show(activity, R.string.error_registration_submit)
                        }
                        else -> {}
                    }
                })
            }
        }

        binding.termsModel = ContactAndTermsBindingModel
        binding.executePendingBindings()

        return root
    }

}
