/*
 * Shows the login screen and runs a sign-in when the bound model's login() fires. onCreateView
 * inflates the layout and attaches the shared terms model. It also attaches an anonymous
 * LoginBindingModel whose tryLogin hides the keyboard, shows a blocking progress dialog and
 * observes the LiveData that SessionsService().login returns. On success the hosting MainActivity
 * is recreated on its profile tab. On error a snackbar is shown, and any other status leaves the
 * dialog up.
 */
package com.norvonix.sampleox.ui.login

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.databinding.FragmentLoginBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class LoginFragment : KioskModeSupportFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLoginBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        val root = binding.root

        binding.lifecycleOwner = this
        binding.termsModel = ContactAndTermsBindingModel
        // Register and forgot-password go through the nav graph with the project's animated
        // navigation helper.
        binding.model = object : LoginBindingModel() {
            override fun tryLogin(email: String, password: String) {
                KeyboardHelper.hideKeyboard(activity)

                val loadingDialog = ProgressDialog(context).apply {
                    setMessage(getString(R.string.model_please_wait))
                    // Not cancelable, so the user cannot dismiss it while the request runs; only
                    // the SUCCESS and ERROR branches dismiss it.
                    setCancelable(false)
                    isIndeterminate = true
                }

                loadingDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)

                // Each attempt creates a new service call and observer tied to viewLifecycleOwner,
                // so LiveData stops delivering results once the view is destroyed.
                SessionsService().login(email, password).observe(viewLifecycleOwner, Observer { loginResult ->

                    when (loginResult.status) {
                        // The safe cast means that under any other host activity, success only
                        // dismisses the dialog.
                        Resource.Status.SUCCESS -> {
                            loadingDialog.dismiss()
                            (activity as? MainActivity)?.recreateActivity(MainActivity.NavTab.PROFILE)
                        }
                        Resource.Status.ERROR -> {
                            loadingDialog.dismiss()
                            SnackbarHelper.show(activity, R.string.error_login_submit)
                        }
                        else -> {
                            // Do nothing
                        }
                    }

                })
            }
            override fun navigateToUserRegistration() {
                findNavController().navigateWithAnimation(R.id.register)
            }
            override fun navigateToForgotPassword() {
                findNavController().navigateWithAnimation(R.id.forgotPassword)
            }
        }

        // Applies the model and lifecycle owner right away so the returned view is already bound.
        binding.executePendingBindings()

        return root
    }
}
