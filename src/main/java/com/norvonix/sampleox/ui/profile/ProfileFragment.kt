/*
 * Shows the current user's profile and sends its buttons to navigation, login, logout, theme and
 * kiosk-start actions. The binding model is first built from a snapshot of the current user. It is
 * rebuilt each time the current-user observable emits, and each emission also throws away and
 * rebuilds the tenant picker and logout dialogs. onResume sends the user to login whenever nobody
 * is logged in. Starting kiosk mode depends on the number of kiosk tenants: a picker for several,
 * direct navigation for one, nothing for none.
 */
package com.norvonix.sampleox.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.MainActivity
import com.norvonix.sampleox.databinding.FragmentProfileBinding
import com.norvonix.sampleox.domain.tenants.models.TenantMembership
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.User
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.system.UiTheme
import com.norvonix.sampleox.system.UiThemeService
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.google.android.material.button.MaterialButtonToggleGroup

class ProfileFragment : KioskModeSupportFragment() {
    /**
     * Both dialogs stay null until the observable first emits; until then the safe calls on them
     * do nothing.
     */
    var logoutDialog: AlertDialog? = null
    var tenantPickerDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<FragmentProfileBinding>(
            inflater,
            R.layout.fragment_profile, container, false
        )
        val view = binding.root
        binding.lifecycleOwner = this
        val user = SessionsService.getCurrentUser()
        // The snapshot fills the screen at once, before the observable delivers its first value.
        binding.model = createBindingModel(view, user)
        binding.termsModel = ContactAndTermsBindingModel
        binding.executePendingBindings()
        SessionsService.getCurrentUserObservable().observe(
            viewLifecycleOwner
        ) { userWithMemberships ->
            binding.model = createBindingModel(view, userWithMemberships)
            // Old dialogs are dismissed before they are replaced, so none built for the previous
            // user stays on screen.
            tenantPickerDialog?.dismiss()
            logoutDialog?.dismiss()
            // A null user or null tenant list becomes an empty list, which makes the picker null.
            tenantPickerDialog = createTenantKioskPickerDialog(userWithMemberships?.kioskTenants
                ?: emptyList())
            logoutDialog = createLogoutDialog()
            // The options menu is rebuilt so that it matches the new user.
            activity?.invalidateOptionsMenu()
            binding.notifyChange()
        }
        return view
    }

    // When we are not logged in, we cannot access profile fragment.
    override fun onResume() {
        super.onResume()
        navigateToLogin(!SessionsService.isUserLoggedIn())
    }

    private fun navigateToLogin(navigate: Boolean) {
        if (navigate) {
            // Popping up to profile_info inclusively removes the profile screen, so Back from
            // login does not return to it.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.profile_info, true)
                .build()
            findNavController().navigate(R.id.login_landing, null, options)
        }
    }

    private fun createTenantKioskPickerDialog(kioskTenants: List<TenantMembership>): AlertDialog? {
        var dialog: AlertDialog? = null
        // With no kiosk tenants no dialog is built and null is returned.
        if (kioskTenants.isNotEmpty()) {
            val dialogBuilder = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.select_organization)
            val tenants =
                kioskTenants.map { membership -> membership.tenant.name }.toTypedArray()
            // The names were mapped in list order, so position indexes kioskTenants directly.
            dialog = dialogBuilder.setItems(tenants) { dialogInterface, position ->
                updateTenantAndNavigateToKioskHome(kioskTenants[position].tenant.id)
                dialogInterface.dismiss()
            }.create()
        }
        return dialog
    }

    private fun createLogoutDialog(): AlertDialog {
        return AlertDialog.Builder(requireActivity()).setTitle(R.string.logout)
            .setMessage(R.string.logout_dialog_msg).setPositiveButton(
                R.string.logout
            ) { dialog, id ->
                SessionsService().logout()

                // The cast is nullable, so if the host is not MainActivity the session is still
                // logged out but the activity is not recreated.
                val mainActivity = activity as? MainActivity
                mainActivity?.recreateActivity(MainActivity.NavTab.PROFILE)
            }.setNegativeButton(
                R.string.cancel_button
            ) { dialog, id -> dialog.dismiss() }.create()
    }

    private fun updateTenantAndNavigateToKioskHome(tenantId: String) {
        SessionsService().setCurrentTenant(tenantId)
        // The order matters: the home action runs first, then kioskEvents is pushed on top of it
        // with a fade.
        findNavController().navigate(R.id.action_profile_to_home)
        findNavController().navigateWithAnimation(
            R.id.kioskEvents,
            Bundle.EMPTY,
            NavigationUtil.AnimationStyle.FADE
        )
    }

    private fun createBindingModel(
        view: View,
        user: User?
    ): ProfileBindingModel {
        return object : ProfileBindingModel(view.context, user) {
            override fun onKioskStart() {
                tenantPickerDialog?.dismiss()
                // Example: three kiosk tenants show the picker, one goes straight to kiosk home,
                // and zero does nothing. The earlier dismiss stops repeated taps from stacking
                // pickers.
                if (kioskTenants.size > 1) {
                    tenantPickerDialog?.show()
                } else if (kioskTenants.size == 1) {
                    updateTenantAndNavigateToKioskHome(kioskTenants.first().tenant.id)
                }
            }

            override fun onEditProfile() {
                findNavController().navigateWithAnimation(R.id.edit_profile)
            }

            override fun onLogout() {
                // When logoutDialog is null the comparison is false, so nothing is shown; a dialog
                // that is already open is not shown again.
                if (logoutDialog?.isShowing == false) {
                    logoutDialog?.show()
                }
            }

            override fun onChangePassword() {
                findNavController().navigateWithAnimation(R.id.profile_edit_password)
            }

            override fun onThemeSwitch() {
                // The checked button of the toggle group picks the theme; with no view or an
                // unknown id the theme is left unchanged.
                when (this@ProfileFragment.view?.findViewById<MaterialButtonToggleGroup>(R.id.themeSelector)?.checkedButtonId) {
                    R.id.ThemeButton1 -> UiThemeService().changeTheme(UiTheme.SYSTEM)
                    R.id.ThemeButton2 -> UiThemeService().changeTheme(UiTheme.LIGHT)
                    R.id.ThemeButton3 -> UiThemeService().changeTheme(UiTheme.DARK)
                }
            }
        }
    }
}
