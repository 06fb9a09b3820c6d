/*
 * Lists the current tenant's tasting events with pull-to-refresh and starts kiosk mode for a
 * chosen event. onCreate sets the normal kiosk state, binds the ViewModel to the current tenant's
 * id and turns on the options menu. onCreateView wires pull-to-refresh to viewModel.refresh and
 * builds the list adapter on the same ViewModel. Tapping an event opens a confirm dialog, and
 * confirming it goes to the kiosk splash with that event. The home button and back both go to the
 * profile with a fade.
 */
package com.norvonix.sampleox.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.AnalyticsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.kiosk.KioskEventHomeFragment
import java.util.Locale

class TenantEventListFragment : KioskModeSupportFragment() {

    /**
     * Created in onCreate, so onCreateView, the refresh listener and the adapter all rely on
     * onCreate having run first.
     */
    private lateinit var viewModel: TenantEventListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        kioskModeState = KioskModeState.NORMAL
        viewModel = ViewModelProvider(this).get(TenantEventListViewModel::class.java)
        // With no current tenant, the ViewModel is given an empty id.
        viewModel.init(SessionsService.getCurrentTenant()?.tenant?.id ?: "")
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow navigates to the profile instead of popping the back stack, and
            // returning true marks the item as handled.
            android.R.id.home -> {
                val navController = findNavController()
                navController.navigateWithAnimation(R.id.action_kioskEvents_to_profile, Bundle.EMPTY, NavigationUtil.AnimationStyle.FADE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back does the same navigation as the home button.
     */
    override fun onBackPressed() {
        val navController = findNavController()
        navController.navigateWithAnimation(R.id.action_kioskEvents_to_profile, Bundle.EMPTY, NavigationUtil.AnimationStyle.FADE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh, container, false)


        // Refresh is wired only when the layout's root is a SwipeRefreshLayout.
        if(view is SwipeRefreshLayout) {
            view.setColorSchemeColors(
                *resources.getIntArray(R.array.colorArraySwipeRefresh))
            view.setOnRefreshListener {
                // Each pull observes the LiveData that refresh returns, tied to
                // viewLifecycleOwner, so observation stops when the view is destroyed.
                viewModel.refresh().observe(viewLifecycleOwner, Observer {
                    // The spinner shows while the status is LOADING and stops on any other status.
                    // An ERROR is also logged and shown in a snackbar.
                    view.isRefreshing = it.status == Status.LOADING
                    if(it.status == Status.ERROR) {
                        AnalyticsService().error("TenantEvents", it.exception)
                        SnackbarHelper.show(activity, R.string.error_loading_events)
                    }
                })
            }
        }

        // set the adapter
        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            // set the layout manager
            layoutManager = LinearLayoutManager(context)
            adapter = object : EventListViewAdapter(viewLifecycleOwner, viewModel) {

                // One snackbar is made per adapter, and it may be null if SnackbarHelper.make
                // gives none.
                val errorSnackBar = SnackbarHelper.make(activity, "Error loading Dashboard")

                override fun displayError(errorMsg: String) {
                    // The isShownOrQueued check keeps repeated errors from stacking snackbars.
                    if (errorSnackBar != null && !errorSnackBar.isShownOrQueued) {
                        errorSnackBar.show()
                    }
                }

                override fun onHeaderClicked() {

                }

                // Taps that give a null event are ignored.
                override fun onEventClicked(event: TastingEvent?) {
                    event?.let {
                        promptForKioskStart(it)
                    }
                }
            }
        }
        return view
    }

    fun promptForKioskStart(event: TastingEvent) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            // Capitalises only the first character, so "wine night" becomes "Wine night". An empty
            // name is left as it is.
            val eventName = event.name.let {
                if (it.isNotEmpty())
                    it[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() }+it.substring(1)
                else it
            }
            builder.setTitle(eventName)
                .setMessage(R.string.start_event_kiosk_mode_msg)
                .setPositiveButton(R.string.start_button) { dialogInterface, id ->
                    dialogInterface.dismiss()
                    // The dialog is dismissed before navigating away to kiosk mode.
                    onKioskStart(event)
                }
                .setNegativeButton(R.string.cancel_button) { dialogInterface, id ->
                    dialogInterface.dismiss()
                }
            builder.create().show()
        }
    }

    /**
     * Unlike home and back, this passes the event as arguments and gives no animation style.
     */
    private fun onKioskStart(event: TastingEvent) {
        val navController = findNavController()
        navController.navigateWithAnimation(R.id.kioskSplash, KioskEventHomeFragment.newInstanceArgs(event))
    }
}
