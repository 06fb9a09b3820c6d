/*
 * Shows the same login layout as LoginFragment, but reports the outcome to its host activity as an
 * activity result and then finishes that activity. A successful login sets RESULT_OK. Register and
 * forgot-password set the custom codes from the companion object, and back sets RESULT_CANCELED.
 * Login errors only show a snackbar and keep the screen open. Other statuses leave the
 * non-cancelable progress dialog showing.
 */
package com.norvonix.sampleox.ui.login

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentLoginBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

/**
 * A login [Fragment] subclass.
 */
class LoginPopupFragment : KioskModeSupportFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLoginBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        val root = binding.root

        binding.lifecycleOwner = this
        binding.termsModel = ContactAndTermsBindingModel
        binding.model = object : LoginBindingModel() {
            override fun tryLogin(email: String, password: String) {
                KeyboardHelper.hideKeyboard(activity)

                val loadingDialog = ProgressDialog(context).apply {
                    setMessage(getString(R.string.model_please_wait))
                    setCancelable(false)
                    isIndeterminate = true
                }

                // Shown before the request starts; only the SUCCESS or ERROR branch below
                // dismisses it.
                loadingDialog.showLifecycleAwareProgressDialog(viewLifecycleOwner)

                // Each attempt starts a new service call whose observer is scoped to the view
                // lifecycle.
                SessionsService().login(email, password)
                    .observe(viewLifecycleOwner, Observer { loginResult ->

                        when (loginResult.status) {
                            Resource.Status.SUCCESS -> {
                                loadingDialog.dismiss()
                                // setResult must come before finish so the caller receives
                                // RESULT_OK; with no attached activity both calls are skipped.
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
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
                // Registration is handed off by finishing with RESULT_REGISTER instead of
                // navigating inside this fragment.
                activity?.setResult(RESULT_REGISTER)
                activity?.finish()
            }

            override fun navigateToForgotPassword() {
                activity?.setResult(RESULT_PASSWORD_RESTORE)
                activity?.finish()
            }
        }

        binding.executePendingBindings()

        return root
    }

    /**
     * Back closes the popup with RESULT_CANCELED, the same finish path the other outcomes use.
     */
    override fun onBackPressed() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    companion object {
        /**
         * RESULT_FIRST_USER is 1, so these codes are 3 and 4, distinct from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_REGISTER = Activity.RESULT_FIRST_USER + 2
        const val RESULT_PASSWORD_RESTORE = Activity.RESULT_FIRST_USER + 3
    }
}
