/*
 * This second forgot-password screen reads the email passed in by the previous screen and collects
 * the emailed code through the binding model. It then navigates to the reset-password destination,
 * carrying both values. onCreate has to fill email before the model's nextStep runs, because the
 * bundle is built from the field at click time.
 */
package com.norvonix.sampleox.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentForgotPasswordCheckEmailBinding
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel

class ForgotPasswordCheckEmailFragment : KioskModeSupportFragment() {

    var email: String = String()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument is read only while email is still empty, so a value set on the field before
        // onCreate is kept. If the argument is missing, email stays empty.
        if (email.isEmpty()) {
            arguments?.getString("BUNDLE_EMAIL")?.let {
                email = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentForgotPasswordCheckEmailBinding>(
            inflater,
            R.layout.fragment_forgot_password_check_email,
            container,
            false
        )

        val root = binding.root

        binding.lifecycleOwner = this
        binding.termsModel = ContactAndTermsBindingModel

        binding.model = object : ForgotPasswordCheckEmailBindingModel() {
            override fun nextStep(code: String) {
                findNavController().navigateWithAnimation(R.id.reset_password,
                    Bundle().apply {
                        // These two keys are the ones ResetPasswordFragment.onCreate reads.
                        this@apply.putString("BUNDLE_EMAIL", email)
                        this@apply.putString("BUNDLE_SECURITY_CODE", code)
                    })
            }
        }

        return root
    }

}
