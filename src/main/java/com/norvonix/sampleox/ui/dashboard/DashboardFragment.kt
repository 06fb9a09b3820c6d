/*
 * Shows the dashboard's event list and sends taps on the join-code header or an event to those
 * navigation destinations. It takes an event-list view model scoped to the activity, loads it
 * once, and refreshes it when the current user changes or the user swipes down. The list's
 * LiveData drives the swipe spinner and error snackbars, while the adapter watches the same
 * LiveData to redraw its rows. Scrolling down to the last row asks the view model for more events
 * until as many are held as the total reports.
 */
package com.norvonix.sampleox.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.domain.users.models.UserWithMemberships
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.panel.EventPanelFragment

class DashboardFragment : KioskModeSupportFragment() {

    /**
     * Scoped to the activity, so one instance outlives recreated views and keeps its loaded events
     * and its initialized flag between them.
     */
    private lateinit var viewModel: DashboardEventListViewModel

    // The user last delivered to this fragment, so a recreated view does not refresh for the same user.
    private var lastUser: UserWithMemberships? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        setHasOptionsMenu(true)

        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_container)

        viewModel = ViewModelProvider(requireActivity())
            .get(DashboardEventListViewModel::class.java)

        // The spinner stays on exactly while the resource is LOADING; an ERROR with no message
        // falls back to the generic text.
        viewModel.eventsObservable.observe(viewLifecycleOwner, Observer {
            swipeRefreshLayout.isRefreshing = (it.status == Status.LOADING)
            if (it.status == Status.ERROR) {
                SnackbarHelper.show(activity, it.message ?: "There was an error processing the request.")
            }
        })

        // Load events only if it hasn't been initialized.
        if (!viewModel.initialized) {
            viewModel.init()
        }

        // Refresh the event list whenever the current user changes.
        SessionsService.getCurrentUserObservable().observe(viewLifecycleOwner, {
            // The field starts as null, so the first non-null user delivered triggers a refresh
            // even right after init(); a null user on first delivery does not.
            if (it != lastUser) {
                lastUser = it
                viewModel.refresh()
            }
        })

        val swipeRefreshColors =
            resources.getIntArray(R.array.colorArraySwipeRefresh)

        swipeRefreshLayout.setColorSchemeColors(*swipeRefreshColors)
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(view.context)

            // The true flag tells the adapter to show the join-code header row and to put a
            // background on the first event.
            val eventListViewAdapter = object : EventListViewAdapter(viewLifecycleOwner, viewModel, true) {

                override fun onHeaderClicked() {
                    findNavController().navigateWithAnimation(
                        R.id.joinCode,
                        animationStyle = NavigationUtil.AnimationStyle.FADE)
                }

                override fun onEventClicked(event: TastingEvent?) {
                    event?.let {
                        findNavController().navigateWithAnimation(
                            R.id.eventPanel,
                            EventPanelFragment.newInstanceArgs(it)
                        )
                    }
                }

                override fun displayError(errorMsg: String) {

                }
            }

            recyclerView.adapter = eventListViewAdapter
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                // The safe cast turns any other layout manager into null, and the also-block is
                // then skipped.
                val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
                linearLayoutManager?.also {
                    // Only downward scrolls (positive dy) can trigger paging, so scrolling back up
                    // at the end of the list loads nothing.
                    if (dy > 0) {
                        // itemCount counts every adapter row, header included: with 20 events on
                        // the dashboard it is 21, so paging starts once position 20 is visible.
                        if (it.findLastVisibleItemPosition() == it.itemCount - 1) {
                            // Check to see if we've loaded all events already.
                            if ((viewModel.events?.size ?: 0) < viewModel.totalEvents.get()) {
                                viewModel.loadMoreEvents()
                            }
                        }
                    }
                }
            }
        })

        return view
    }
}
