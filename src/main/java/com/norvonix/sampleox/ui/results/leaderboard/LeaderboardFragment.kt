/*
 * Shows one event's leaderboard in a pull-to-refresh list. onCreate gets a view model scoped to
 * this fragment and initialises it from the selected event and rating ids in the arguments.
 * onCreateView ties the refresh spinner and error message to the view model's results observable
 * and sets up LeaderboardViewAdapter, which reads the same view model. Pull-to-refresh reloads
 * through the view model, and the toolbar's home button acts as back.
 */
package com.norvonix.sampleox.ui.results.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.R
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment

/**
 * The leaderboard of one event, opened from the sample results screen with its EVENT_ID and
 * RATING_ID arguments.
 */
class LeaderboardFragment : KioskModeSupportFragment() {

    lateinit var viewModel: LeaderboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)

        // Scoped to this fragment, not the activity, so each leaderboard screen has its own state.
        viewModel = ViewModelProvider(this).get(LeaderboardViewModel::class.java)

        arguments?.let {
            // Either id may be null when its key is missing, and init receives it as null.
            val ratingId = it.getString(SampleResultsOverviewFragment.BUNDLE_SELECTED_RATING_ID, null)
            val eventId = it.getString(SampleResultsOverviewFragment.BUNDLE_SELECTED_EVENT_ID, null)

            // The view model outlives configuration changes, so it is reloaded only when it is new
            // or the event or rating id has changed.
            if (!viewModel.initialized || viewModel.eventId != eventId || viewModel.currentRatingId != ratingId) {
                // With no arguments at all, init is never called here.
                viewModel.init(eventId, ratingId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding,
            container,
            false
        )

        // The layout's root must be a SwipeRefreshLayout, or this cast throws.
        view as SwipeRefreshLayout
        view.setColorSchemeColors(*resources.getIntArray(R.array.colorArraySwipeRefresh))

        // The spinner turns on only while loading; on error the message, or a generic one, is
        // shown in a snackbar.
        viewModel.getCurrentTastingResultsObservable().observe(viewLifecycleOwner) {
            view.isRefreshing = it.status == Status.LOADING

            if (it.status == Status.ERROR) {
                SnackbarHelper.show(activity, it.message ?: "There was an error processing the request.")
            }
        }

        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = object : LeaderboardViewAdapter(viewLifecycleOwner, viewModel) {
                override fun navigateToLogin() {
                    // Used by the adapter's login row, shown to anonymous users.
                    findNavController().navigateWithAnimation(R.id.login)
                }
            }
        }

        view.setOnRefreshListener {
            viewModel.refresh()
        }

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow runs the same back handling as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
