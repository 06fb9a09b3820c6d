/*
 * Hosts the palate-history list, which is a swipe-to-refresh layout around a RecyclerView whose
 * adapter draws its rows from TastingHistoryViewModel. The view model is fetched in onCreate so
 * that onCreateView can use it. Only the first view creation starts the load; later views reuse
 * the data already loaded. Pull-to-refresh, a user change and a downward scroll to the end of the
 * list call refresh or loadMoreTastings. The tastings observable drives both the spinner and the
 * error snackbars, and row taps and the login prompt navigate through the nav controller.
 */
package com.norvonix.sampleox.ui.palate.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment

/**
 * Shows the user's palate history, consisting of the user's rated tastings loaded page by page.
 */
class TastingHistoryHomeFragment : KioskModeSupportFragment() {

    lateinit var viewModel: TastingHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its loaded tastings outlive view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this).get(TastingHistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding, container, false) as SwipeRefreshLayout
        // Lets onOptionsItemSelected receive the toolbar home action.
        setHasOptionsMenu(true)
        layout.isEnabled = true
        layout.setColorSchemeColors(*resources.getIntArray(R.array.colorArraySwipeRefresh))
        layout.setOnRefreshListener {
            viewModel.refresh()
        }

        // The load starts once per view model, and the spinner is switched on here so it shows
        // before the first status arrives.
        if(!viewModel.initialized) {
            layout.isRefreshing = true
            viewModel.init()
        }

        viewModel.tastingsObservable.observe(viewLifecycleOwner) {
            // The spinner follows the load status, so it stops on both success and error,
            // including after a pull-to-refresh.
            layout.isRefreshing = it.status == Status.LOADING

            // Create snackbar for failure statuses.
            if (it.status == Status.ERROR) run {
                // A generic text is used when the error carries no message.
                SnackbarHelper.show(activity, it.message ?: "There was an error processing the request.")
            }
        }

        val recyclerView = layout.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let {

            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(layout.context)
            // The anonymous subclass supplies the two navigation callbacks the abstract adapter
            // leaves open; a tapped rated tasting opens its results by event and rating id.
            it.adapter = object : TastingHistoryViewAdapter(viewLifecycleOwner, viewModel) {
                override fun onRatedTastingClicked(eventId: String, ratingId: String, index: Int) {
                    findNavController().navigateWithAnimation(R.id.sample_results, SampleResultsOverviewFragment.newInstanceArgs(eventId, ratingId))
                }

                override fun navigateToLogin() {
                    findNavController().navigateWithAnimation(R.id.login)
                }

            }

        }

        // Hook up lazy pagination that loads the next page
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast yields null and skips pagination when the layout manager is not a
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                layoutManager?.let {

                    // See if we meet the criteria for loading the next page...
                    // See if we are scrolled all the way down
                    if ((dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1)
                            // and See if we have more tastings to load
                            && viewModel.tastings.size < viewModel.totalTastings.get()) {
                        // Fires only on a downward scroll whose last visible position is the
                        // adapter's last position, and only while fewer tastings are held than the
                        // reported total. Example: with 20 of 45 loaded, reaching the bottom
                        // requests more; once 45 of 45 are held, further scrolls load nothing.
                        viewModel.loadMoreTastings()
                    }

                }
            }
        })

        SessionsService.getCurrentUserObservable().observe(viewLifecycleOwner) {
            // A change of user reloads the list, and the adapter's section counts also change with
            // the login state.
            viewModel.refresh()
        }

        return layout
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home action as handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
