/*
 * Supplies a profile screen's display values and leaves its actions to subclasses. A null user
 * gives empty name and email and counts as not anonymous.
 */
package com.norvonix.sampleox.ui.profile

import android.content.Context
import android.view.View
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tenants.models.TenantMembership
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.User
import com.norvonix.sampleox.system.UiThemeService

abstract class ProfileBindingModel(
    context: Context,
    val user: User?
) {
    val name = user?.name ?: ""
    val email = user?.email ?: ""
    /**
     * The login and profile layouts are always set to opposite visibilities, so exactly one of
     * them is shown.
     */
    val loginLayoutVisibility = if (user?.isAnonymous == true) View.VISIBLE else View.GONE
    val profileLayoutVisibility = if (user?.isAnonymous == true) View.GONE else View.VISIBLE
    /**
     * The theme option is hidden when the system does not support night mode.
     */
    val systemThemeVisibility =
        if (!UiThemeService()
                .systemSupportedNightMode
        ) View.GONE else View.VISIBLE

    val versionText =
        "${context.getString(R.string.version)} 1.18.2 (514)"

    /**
     * This is read from the current session on every access, not from the user passed in, and
     * falls back to an empty list.
     */
    val kioskTenants: List<TenantMembership>
        get() = SessionsService.getCurrentUser()?.kioskTenants ?: listOf()

    abstract fun onEditProfile()

    abstract fun onChangePassword()

    abstract fun onLogout()

    abstract fun onKioskStart()

    abstract fun onThemeSwitch()
}
