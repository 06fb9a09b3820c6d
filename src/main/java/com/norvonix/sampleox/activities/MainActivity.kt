/*
 * Hosts the app's single-activity UI: a bottom bar with five tabs, each backed by its own
 * navigation graph, and an action bar whose look follows the fragment on screen. The bar is built
 * in onCreate on a fresh start, or in onRestoreInstanceState after a restore. A LiveData of the
 * selected NavHostFragment then drives the action bar setup, the current tab and the destination
 * listener. Fragments report their kiosk state through updateKioskModeState, which sets bar
 * visibility, the up button, the logo and the title. A local broadcast from BaseRemote shows a
 * dialog that logs out and switches to the profile tab, and recreateActivity restarts the task on
 * a chosen tab.
 */
package com.norvonix.sampleox.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.contains
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.getFragmentTag
import com.norvonix.sampleox.shared.navigation.setupWithNavController
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.UiThemeService
import com.norvonix.sampleox.system.remote.BaseRemote
import com.norvonix.sampleox.ui.common.fragments.BaseFragment
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment.KioskModeState
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment.KioskModeViewStateInterface
import com.norvonix.sampleox.ui.dashboard.DashboardFragment
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFragment
import com.norvonix.sampleox.ui.joincode.JoinCodeFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventCompletedFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventHomeFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventSplashFragment
import com.norvonix.sampleox.ui.login.LoginFragment
import com.norvonix.sampleox.ui.login.LoginLandingFragment
import com.norvonix.sampleox.ui.palate.history.TastingHistoryHomeFragment
import com.norvonix.sampleox.ui.palate.results.PalateStyleResultsFragment
import com.norvonix.sampleox.ui.panel.EventPanelFragment
import com.norvonix.sampleox.ui.profile.ProfileEditFragment
import com.norvonix.sampleox.ui.profile.ProfileEditPasswordFragment
import com.norvonix.sampleox.ui.profile.ProfileFragment
import com.norvonix.sampleox.ui.registration.ForgotPasswordCheckEmailFragment
import com.norvonix.sampleox.ui.registration.ForgotPasswordFragment
import com.norvonix.sampleox.ui.registration.ResetPasswordFragment
import com.norvonix.sampleox.ui.registration.UserRegistrationCheckEmailFragment
import com.norvonix.sampleox.ui.registration.UserRegistrationFinishFragment
import com.norvonix.sampleox.ui.registration.UserRegistrationFragment
import com.norvonix.sampleox.ui.search.EventSearchFragment
import com.norvonix.sampleox.ui.tastings.combo.ComboTastingFragment
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeTastingFragment
import com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeTastingFragment
import com.norvonix.sampleox.ui.tastings.hedonic.HedonicTastingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quaveria.androidcommon.components.parcelable.getEnum
import com.quaveria.androidcommon.components.parcelable.putEnum
import com.quaveria.androidcommon.components.utility.KeyboardHelper
import java.util.Locale

class MainActivity : AppCompatActivity(), OnDestinationChangedListener,
    BaseFragment.ActionBarInterface, KioskModeViewStateInterface {

    /**
     * Private Vars
     */
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Built once in onCreate and reused, so repeated auth failures show the same dialog rather
     * than stacking new ones.
     */
    private var authRefreshDialog: AlertDialog? = null
    /**
     * NavHostFragment of the selected tab, set by the observer in setupBottomNavigationBar. It is
     * null until that observer first runs, so up navigation and the destination step of
     * setNavigationState do nothing before then.
     */
    private var currentNavHost: NavHostFragment? = null
    /**
     * Read from the restart extras in onCreate, then updated from the host's tag each time the
     * selected host changes.
     */
    private var currentNavTab: NavTab = NavTab.HOME
    /**
     * Makes sure the launch intent's app link is acted on once, on the first host emission, and
     * not again when the user switches tabs.
     */
    private var appLinksProcessed: Boolean = false
    /**
     * True only when this instance was started by recreateActivity with a tab in its extras; it
     * tells setupBottomNavigationBar to select that tab.
     */
    var activityForceRecreated: Boolean = false
    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes; init runs only
     * while its initialized flag is false.
     */
    lateinit var viewStateViewModel: ViewStateViewModel
    private val authFailureReceiver = object : BroadcastReceiver() {
        // LocalBroadcastManager delivers on the main looper, so the dialog can be shown directly
        // from here.
        override fun onReceive(context: Context, intent: Intent) = handleAuthFailure()
    }

    /**
     * Public Types
     */
    enum class NavTab {
        /**
         * Declaration order matters: each ordinal is the index of its graph in navGraphIds, and
         * getFragmentTag(ordinal) is compared with the host tag to find the selected tab.
         */
        HOME,
        PALATE,
        HISTORY,
        SEARCH,
        PROFILE
    }

    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // Created before the receiver is registered below, so handleAuthFailure always has a
        // dialog to show.
        authRefreshDialog = createAuthRefreshErrorDialog()

        // Extras are read only on a fresh start. After a restore, onRestoreInstanceState rebuilds
        // the bar instead, and activityForceRecreated stays false.
        if (savedInstanceState == null) {
            // A restart from recreateActivity(navTab) opens on the tab it passes
            intent.extras?.getEnum<NavTab>(BUNDLE_NAV_TAB)?.let {
                currentNavTab = it
                activityForceRecreated = true
            }
            setupBottomNavigationBar()
        }
        configureActionBar()
        viewStateViewModel = ViewModelProvider(this)[ViewStateViewModel::class.java]
        if (!viewStateViewModel.initialized) {
            viewStateViewModel.init()
        }
        AnalyticsService().enableUserMonitoring(this)
        UiThemeService().initTheme()
        // BaseRemote sends this when a token refresh fails
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(authFailureReceiver, IntentFilter(BaseRemote.BROADCAST_NOT_AUTHORIZED))
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        // Dismissing the dialog avoids a leaked-window error.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authFailureReceiver)
        authRefreshDialog?.dismiss()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The bottom bar is only set up in onCreate for a fresh start
        setupBottomNavigationBar()
    }

    /**
     * ActionBarInterface
     */
    override fun setActionBarTitle(title: Int) {
        supportActionBar?.setTitle(title)
    }

    override fun setActionBarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    /**
     * Action Bar Navigation
     */
    override fun onSupportNavigateUp(): Boolean {
        KeyboardHelper.hideKeyboard(this)
        // Delegates to the selected tab's controller and returns false while no host has been
        // emitted yet.
        return currentNavHost?.navController?.navigateUp() ?: false
    }

    /**
     * Utility Methods
     */
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Keep the action bar title in sync with the destination
        supportActionBar?.setTitle(destination.label)
    }

    override fun updateKioskModeState(
        kioskModeState: KioskModeState, fragment: KioskModeSupportFragment
    ) {
        val analyticService = AnalyticsService()
        analyticService.logFragmentChange(fragment)
        // Show the up button only when there is something to go back to
        if (fragment.findNavController().backStack.size > 2) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        AnalyticsService().info("Updating KioskModeState " + kioskModeState.name)

        // The state sets bar visibility and the up/home buttons first. The fragment block below
        // runs afterwards and can override them: for example, DashboardFragment in NORMAL ends
        // with the logo enabled even though NORMAL turned it off.
        when (kioskModeState) {
            KioskModeState.NORMAL -> {
                bottomNavigationView?.visibility = View.VISIBLE
                supportActionBar?.setDisplayUseLogoEnabled(false)
                supportActionBar?.setHomeButtonEnabled(true)
                supportActionBar?.show()
            }

            // Hides the bottom bar and disables up and home, but neither shows nor hides the
            // action bar itself; the fragment block decides that.
            KioskModeState.KIOSK -> {
                bottomNavigationView?.visibility = View.GONE
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setHomeButtonEnabled(false)
            }

            // Keeps up navigation so a tasting can be left, while the bottom bar stays hidden.
            KioskModeState.KIOSK_TASTING -> {
                bottomNavigationView?.visibility = View.GONE
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
            }

            else -> {}
        }

        // Titles
        when (fragment) {
            is EventSearchFragment, is PalateStyleResultsFragment, is LoginFragment, is LoginLandingFragment, is ProfileFragment, is ProfileEditFragment, is ProfileEditPasswordFragment, is ForgotPasswordFragment, is ForgotPasswordCheckEmailFragment, is ResetPasswordFragment, is UserRegistrationFinishFragment, is UserRegistrationCheckEmailFragment, is UserRegistrationFragment -> {
                // Screens in this group show no up, home or logo, whatever back stack depth was
                // found above.
                supportActionBar?.setHomeButtonEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setDisplayShowHomeEnabled(false)
                supportActionBar?.setDisplayUseLogoEnabled(false)
            }

            is DashboardFragment -> {
                supportActionBar?.setHomeButtonEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayUseLogoEnabled(true)
                supportActionBar?.setLogo(R.drawable.ic_sampleox_logo_txt)
            }

            is KioskEventCompletedFragment, is KioskEventHomeFragment, is KioskEventSplashFragment -> {
                // Kiosk event screens hide the action bar entirely. Several later branches call
                // show() to bring it back once another fragment reports its state.
                supportActionBar?.hide()
            }

            is TastingHistoryHomeFragment -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setDisplayShowHomeEnabled(false)
                supportActionBar?.setDisplayUseLogoEnabled(false)
                supportActionBar?.show()
            }

            is ComboTastingFragment -> {
                // Tasting screens take their title from their own view model rather than from the
                // destination label.
                supportActionBar?.title = fragment.viewModel.title
            }

            is SimpleDescribeTastingFragment -> {
                supportActionBar?.title = fragment.viewModel.title
            }

            is DescribeTastingFragment -> {
                supportActionBar?.title = fragment.viewModel.title
            }

            is HedonicTastingFragment -> {
                supportActionBar?.title = fragment.viewModel.title
            }

            is FlavorPickerFragment -> {
                if (supportActionBar != null) {
                    // Only the first character is capitalised, using the default locale: a flavor
                    // map named "fruity" gives "Fruity", and a missing map or name gives an empty
                    // title.
                    val styleName =
                        fragment.ratingViewModel.flavorMap?.name?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                            ?: ""
                    supportActionBar?.title = styleName
                }
            }

            is EventPanelFragment -> {
                supportActionBar?.setDisplayUseLogoEnabled(false)
                supportActionBar?.title = fragment.getViewModel().title
                supportActionBar?.show()
            }

            else -> {
                // Any fragment not listed shows the action bar with no home icon or logo, clearing
                // what a previous screen may have set.
                supportActionBar?.setDisplayShowHomeEnabled(false)
                supportActionBar?.setDisplayUseLogoEnabled(false)
                supportActionBar?.show()
            }
        }
    }

    /**
     * AppLink Handling
     */
    private fun displayAppLink(appLink: AppLink) {
        // Each link type opens its destination in the nav host container, passing the link's email
        // and security code or its join code as arguments. Any other AppLink type is ignored.
        if (appLink is RegisterAppLink) {
            findNavController(R.id.nav_host_container).navigate(
                R.id.register_finish, bundleOf(
                    "BUNDLE_EMAIL" to appLink.email, "BUNDLE_SECURITY_CODE" to appLink.securityCode
                )
            )
        } else if (appLink is ResetPasswordAppLink) {
            findNavController(R.id.nav_host_container).navigate(
                R.id.reset_password, bundleOf(
                    "BUNDLE_EMAIL" to appLink.email, "BUNDLE_SECURITY_CODE" to appLink.securityCode
                )
            )
        } else if (appLink is JoinCodeAppLink) {
            findNavController(R.id.nav_host_container).navigate(
                R.id.joinCode,
                JoinCodeFragment.newInstanceArgs(appLink.joinCode)
            )
        }
    }

    /**
     * Configurations
     */
    private fun configureActionBar() {
        // Zero elevation removes the action bar's shadow.
        supportActionBar?.elevation = 0f
    }

    /**
     * Navigation
     */
    private fun setupBottomNavigationBar() {
        bottomNavigationView = findViewById(R.id.bottom_nav)

        // Must stay in NavTab ordinal order, since host tags are built from the list index.
        val navGraphIds = listOf(
            R.navigation.home,
            R.navigation.palate,
            R.navigation.history,
            R.navigation.search,
            R.navigation.profile
        )
        // Gives LiveData of the selected tab's NavHostFragment. It is null only if bottom_nav is
        // not found, and then no observer is attached.
        val controllerLiveData = bottomNavigationView?.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
        // Selects the tab from the restart extras: for example, recreateActivity(NavTab.SEARCH)
        // leads here to selecting R.id.search.
        if (activityForceRecreated) {
            setNavigationState(currentNavTab)
        }
        controllerLiveData?.observe(this) { navHost ->
            if (!appLinksProcessed) {
                appLinksProcessed = true
                val appLink = AppLink.processIntent(applicationContext, intent)
                appLink?.let { displayAppLink(it) }
            }
            // Whenever the selected controller changes, setup the action bar.
            val navController = navHost.navController
            setupActionBarWithNavController(navController)
            // Maps the host tag back to a tab: a host tagged getFragmentTag(2) sets HISTORY, and
            // an unmatched tag falls back to HOME.
            when (navHost.tag) {
                getFragmentTag(NavTab.HOME.ordinal) -> currentNavTab = NavTab.HOME
                getFragmentTag(NavTab.PALATE.ordinal) -> currentNavTab = NavTab.PALATE
                getFragmentTag(NavTab.HISTORY.ordinal) -> currentNavTab = NavTab.HISTORY
                getFragmentTag(NavTab.SEARCH.ordinal) -> currentNavTab = NavTab.SEARCH
                getFragmentTag(NavTab.PROFILE.ordinal) -> currentNavTab = NavTab.PROFILE
                else -> currentNavTab = NavTab.HOME
            }
            this.currentNavHost = navHost
            // Removing before adding keeps a single registration when the same host is emitted
            // again, so each destination change sets the title once.
            navHost.navController.removeOnDestinationChangedListener(this)
            navHost.navController.addOnDestinationChangedListener(this)
        }
    }

    fun recreateActivity(navTab: NavTab = NavTab.HOME) {
        // makeRestartActivityTask clears the task and relaunches this activity as its root, so
        // onCreate runs with no saved state and reads BUNDLE_NAV_TAB from the extras.
        val intent = Intent.makeRestartActivityTask(this.componentName)
        val bundle = Bundle()
        bundle.putEnum(MainActivity.BUNDLE_NAV_TAB, navTab)
        intent.putExtras(bundle)
        startActivity(intent)
        // Replaces the default window transition with a fade for the restart.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun setNavigationState(navTab: NavTab, destId: Int? = null, clearBackStack: Boolean = true) {
        val navTabId = when (navTab) {
            NavTab.HOME -> R.id.home
            NavTab.PALATE -> R.id.palate
            NavTab.SEARCH -> R.id.search
            NavTab.PROFILE -> R.id.profile
            NavTab.HISTORY -> R.id.history
        }
        // Setting selectedItemId switches tabs the same way a tap on the bottom bar does.
        bottomNavigationView?.selectedItemId = navTabId
        // If a specific destination is requested, navigate to it, optionally popping the current one
        destId?.let { _destId ->
            currentNavHost?.findNavController()?.let { fragController ->
                if (fragController.graph.contains(_destId)) {
                    // Navigates only when destId is in the host's graph and a current destination
                    // exists. With clearBackStack, the current destination is popped inclusively,
                    // so destId replaces it instead of stacking on top.
                    fragController.currentDestination?.id?.let { currentId ->
                        fragController.navigate(
                            _destId, null, if (clearBackStack) {
                                NavOptions.Builder().setPopUpTo(currentId, true).build()
                            } else null
                        )
                    }
                }
            }
        }
    }

    /**
     * Auth Failure Handling
     */
    private fun handleAuthFailure() {
        // When the dialog is null, isShowing == false is false, so nothing is shown. While the
        // dialog is already visible, further broadcasts are ignored.
        if (authRefreshDialog?.isShowing == false) {
            authRefreshDialog?.show()
        }
    }

    private fun createAuthRefreshErrorDialog(): AlertDialog {
        return AlertDialog.Builder(this).setTitle(R.string.error_auth_dialog_title)
            .setMessage(R.string.error_auth_dialog_msg)
            .setNeutralButton(
                android.R.string.ok
            ) { dialog, _ ->
                SessionsService().logout()
                // destId is null, so this only selects the profile tab after logout;
                // clearBackStack has no effect here.
                setNavigationState(NavTab.PROFILE, null, true)
                dialog.dismiss()
            }.create()
    }

    fun showBottomNavBar(show: Boolean) {
        bottomNavigationView?.let { navView ->
            navView.alpha = if (show) 0.0f else 1.0f
            if (show) {
                // The view is made visible before fading in. When hiding, GONE is set only in the
                // end action, after the fade to 0 finishes.
                navView.visibility = View.VISIBLE
            }

            navView.animate()
                .alpha(if (show) 1.0f else 0.0f)
                .setDuration(250)
                .withEndAction {
                    navView.visibility = if (show) View.VISIBLE else View.GONE
                }
                .start()
        }

    }

    /**
     * View accessors
     */
    fun getActionBarView(): View? {
        // Resolves the container id by name at runtime rather than through R, so the result is
        // null when no view carries that id.
        return findViewById<View>(resources.getIdentifier("action_bar_container", "id", packageName))
    }

    companion object {
        /**
         * Extras key written by recreateActivity and read in onCreate to choose the starting tab.
         */
        const val BUNDLE_NAV_TAB = "NAV_TAB"
        const val ACTIVITY_FORCE_RECREATE: String = "ACTIVITY_FORCE_RECREATE"
    }
}
