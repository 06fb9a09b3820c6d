/*
 * This registration check-email screen takes the email passed from the previous step and collects
 * the emailed code through the binding model. It then navigates to the register-finish destination
 * with both values in the bundle. It follows the same steps as the forgot-password check-email
 * screen, differing only in its layout and target destination.
 */
package com.norvonix.sampleox.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentCheckEmailBinding
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel

class UserRegistrationCheckEmailFragment : KioskModeSupportFragment() {

    var email: String = String()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The field is filled from BUNDLE_EMAIL only while it is still empty. If the argument is
        // absent, email stays empty and is forwarded that way.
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
        val binding = DataBindingUtil.inflate<FragmentCheckEmailBinding>(
            inflater,
            R.layout.fragment_check_email,
            container,
            false
        )

        val root = binding.root

        binding.lifecycleOwner = this
        binding.termsModel = ContactAndTermsBindingModel

        binding.model = object : UserRegistrationCheckEmailBindingModel() {
            override fun nextStep(code: String) {
                // The email is read when the user clicks, not when the model is built, so any
                // later change to the field is included.
                findNavController().navigateWithAnimation(R.id.register_finish,
                    Bundle().apply {
                        this@apply.putString("BUNDLE_EMAIL", email)
                        this@apply.putString("BUNDLE_SECURITY_CODE", code)
                    })
            }
        }

        return root
    }

}
