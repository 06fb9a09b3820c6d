/*
 * Shows the profile edit screen and saves a changed name. The users service is created in
 * onCreate, ahead of the view that uses it. The view's binding model is set only when a session
 * user exists. Its update action hides the keyboard, shows a non-cancelable progress dialog and
 * observes the update result. Success closes the dialog and returns to the previous screen; an
 * error closes it and shows a snackbar.
 */
package com.norvonix.sampleox.ui.profile

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentProfileEditBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.UsersService
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.remote.Resource
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class ProfileEditFragment : KioskModeSupportFragment() {

    private lateinit var userService: UsersService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userService = UsersService(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentProfileEditBinding>(
            inflater,
            R.layout.fragment_profile_edit,
            container,
            false
        ).apply {
            lifecycleOwner = this@ProfileEditFragment
            // With no current user the model stays unset, so the layout has no data and no update
            // action.
            SessionsService.getCurrentUser()?.run {
                model =
                    object : ProfileEditBindingModel(this) {

                        override fun onUpdateProfile(name: String) {
                            KeyboardHelper.hideKeyboard(activity)

                            // Being non-cancelable, the dialog stays up until a success or error
                            // result dismisses it.
                            val progressDialog = ProgressDialog(context).apply {
                                setCancelable(false)
                                isIndeterminate = true
                                setMessage(getString(R.string.model_please_wait))
                            }

                            // The dialog is tied to the view lifecycle so it is handled when the
                            // view goes away.
                            progressDialog.showLifecycleAwareProgressDialog(
                                viewLifecycleOwner
                            )

                            // Observing with the view lifecycle owner stops delivery of results
                            // once the view is destroyed.
                            userService.updateProfile(name).observe(viewLifecycleOwner,
                                {
                                    when (it.status) {
                                        Resource.Status.SUCCESS -> {
                                            progressDialog.dismiss()
                                            findNavController().popBackStack()
                                        }

                                        Resource.Status.ERROR -> {
                                            progressDialog.dismiss()
                                            SnackbarHelper.show(
                                                activity,
                                                R.string.error_login_submit
                                            )
                                        }

                                        // A loading result changes nothing, and the dialog stays
                                        // on screen.
                                        Resource.Status.LOADING -> {
                                        }
                                        else -> {}
                                    }
                                })
                        }
                    }
            }
        }

        return binding.root
    }
}
