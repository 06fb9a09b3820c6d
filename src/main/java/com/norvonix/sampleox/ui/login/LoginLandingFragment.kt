/*
 * Shows the landing screen, which offers login and theme selection. If a session already exists,
 * onCreateView first navigates to the profile destination, then still inflates and returns the
 * landing view. The binding receives a LoginLandingBindingModel. Its nested login item navigates
 * to the login screen, and its theme hook reads the toggle group's checked button and applies the
 * matching UiTheme.
 */
package com.norvonix.sampleox.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentLoginLandingBinding
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.system.UiTheme
import com.norvonix.sampleox.system.UiThemeService
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel
import com.google.android.material.button.MaterialButtonToggleGroup

class LoginLandingFragment : KioskModeSupportFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (SessionsService.isUserLoggedIn()) {
            findNavController().navigateWithAnimation(R.id.profile)
        }

        val binding: FragmentLoginLandingBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login_landing, container, false)
        binding.lifecycleOwner = this
        binding.termsModel = ContactAndTermsBindingModel
        binding.model = createBindingModel()

        return binding.root
    }

    /**
     * Builds fresh models on every onCreateView call, capturing this fragment for navigation and
     * view lookup.
     */
    private fun createBindingModel(): LoginLandingBindingModel {
        val commonBinding = object : CommonItemLoginBindingModel() {
            override fun onLogin() {
                findNavController().navigateWithAnimation(R.id.login)
            }
        }
        return object : LoginLandingBindingModel(requireContext(), commonBinding) {
            override fun onThemeSwitchLoginLayout() {
                // Looks up the group in the fragment's current view; if the view or group is
                // missing, checkedButton is null.
                val checkedButton =
                    view?.findViewById<MaterialButtonToggleGroup>(R.id.themeSelectorLoginLayout)?.checkedButtonId
                // Buttons 1, 2 and 3 map to SYSTEM, LIGHT and DARK; null or an unchecked group's
                // View.NO_ID matches no branch, so the theme stays unchanged.
                when (checkedButton) {
                    R.id.ThemeButton1LoginLayout -> UiThemeService().changeTheme(UiTheme.SYSTEM)
                    R.id.ThemeButton2LoginLayout -> UiThemeService().changeTheme(UiTheme.LIGHT)
                    R.id.ThemeButton3LoginLayout -> UiThemeService().changeTheme(UiTheme.DARK)
                }
            }
        }
    }

}
