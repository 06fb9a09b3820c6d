/*
 * Shows the results of a tasting event in a swipe-to-refresh list backed by
 * TastingResultsViewModel. onCreate reads the event id, rating id and from-panel flag from the
 * arguments and hands them to the view model. onCreateView observes the view model's result status
 * to drive the refresh spinner and error snackbar. It also installs an adapter whose callbacks
 * navigate to login or to an event panel and steer the slide animator. That animator stays off
 * until a next or previous rating loads, and a pull-to-refresh turns it off again.
 */
package com.norvonix.sampleox.ui.results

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
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.animators.RecyclerSlideInOutAnimator
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.quaveria.androidcommon.components.parcelable.putEnum

class TastingResultsFragment : KioskModeSupportFragment() {

    lateinit var viewModel: TastingResultsViewModel

    // View types that are never slide-animated
    val noAnimationItems = listOf(0, 1)
    /**
     * Holders of view types 0 and 1 are never slid; every other type animates whenever the
     * animator is enabled.
     */
    val slideItemAnimator: RecyclerSlideInOutAnimator =
        object : RecyclerSlideInOutAnimator(
            RecyclerSlideInOutAnimator.Direction.SLIDE_IN_LEFT
        ) {
            override fun shouldAnimate(holder: RecyclerView.ViewHolder?): Boolean {
                return when {
                    // A null holder has no view type to check, so the base class decides.
                    holder == null -> super.shouldAnimate(holder)
                    else -> !noAnimationItems.contains(holder.itemViewType)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this).get(TastingResultsViewModel::class.java)

        arguments?.let { bundle ->
            val ratingId = bundle.getString(BUNDLE_SELECTED_RATING_ID, null)
            val eventId = bundle.getString(BUNDLE_SELECTED_EVENT_ID, null)
            val navigateFromPanel = bundle.getBoolean(BUNDLE_NAVIGATE_FROM_PANEL, false)

            // The view model outlives the fragment, so re-init only happens when it is fresh or
            // the ids changed. Coming back with the same event and rating keeps the loaded
            // results, while opening another rating reloads. Without arguments, init is never
            // called.
            if (!viewModel.initialized || viewModel.eventId != eventId || viewModel.currentRatingId != ratingId) {
                viewModel.init(eventId, ratingId, navigateFromPanel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View =
            inflater.inflate(
                R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding,
                container,
                false
            )
        setHasOptionsMenu(true)

        // The cast needs the inflated layout's root to be a SwipeRefreshLayout, or it throws
        // ClassCastException.
        val swipeRefreshLayout = rootView as SwipeRefreshLayout

        //Apply ColorArray
        swipeRefreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.colorArraySwipeRefresh))

        // The observer is bound to the view lifecycle, so it is dropped with the view. The spinner
        // shows only during LOADING, and an ERROR shows the response message or a fixed fallback
        // text.
        viewModel.currentTastingResultsObservable.observe(viewLifecycleOwner) { tastingResults ->
            swipeRefreshLayout.isRefreshing = tastingResults.status == Status.LOADING

            if (tastingResults.status == Status.ERROR) {
                SnackbarHelper.show(
                    activity,
                    tastingResults.message
                        ?: "There was an error processing the request."
                )
            }
        }

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(swipeRefreshLayout.context)

            // Starting disabled keeps the first load of results from sliding in.
            slideItemAnimator.run {
                enabled = false
                it.itemAnimator = this
            }

            it.context?.let { context ->
                it.adapter =
                    object : TastingResultsViewAdapter(context, viewLifecycleOwner, viewModel) {
                        override fun navigateToLogin() {
                            findNavController().navigateWithAnimation(R.id.login)
                        }

                        // The event is looked up in the view model's loaded results; an id not
                        // present there leaves navigation untouched.
                        override fun navigateToEvent(eventId: String) {
                            this@TastingResultsFragment.viewModel.tastingResults.events[eventId]?.let { eventResults ->
                                findNavController().apply {
                                    navigateWithAnimation(
                                        R.id.eventPanel, Bundle().apply {
                                            putParcelable("TASTING_PANEL", eventResults.event)
                                            putEnum("MODE", TastingMode.NON_KIOSK)
                                        }
                                    )
                                }
                            }

                        }

                        // Loading the next rating slides items in from the right and a previous
                        // one from the left. Either callback leaves the animator enabled until the
                        // next refresh.
                        override fun nextRatingLoaded() {
                            this@TastingResultsFragment.slideItemAnimator.run {
                                enabled = true
                                direction = RecyclerSlideInOutAnimator.Direction.SLIDE_IN_RIGHT
                            }
                        }

                        override fun previousRatingLoaded() {
                            this@TastingResultsFragment.slideItemAnimator.run {
                                enabled = true
                                direction = RecyclerSlideInOutAnimator.Direction.SLIDE_IN_LEFT
                            }
                        }
                    }
            }
        }

        //Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            // Refreshed data is redrawn without the slide animation; only a later next/previous
            // callback enables the slide animator again.
            slideItemAnimator.enabled = false
        }

        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button is handled as a back press and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val BUNDLE_SELECTED_TASTING_ID = "TASTING_ID"
        const val BUNDLE_RATING_HISTORY_IDS = "EVENT_TASTING_ID_PAIRS"
        const val BUNDLE_SELECTED_RATING_ID = "RATING_ID"
        const val BUNDLE_SELECTED_EVENT_ID = "EVENT_ID"
        const val BUNDLE_NAVIGATE_FROM_PANEL = "NAVIGATE_FROM_PANEL"

        /**
         * Builds the argument bundle with the keys onCreate reads. A null ratingId is stored as is
         * and passed to init as null.
         */
        fun newInstanceArgs(
            eventId: String,
            ratingId: String? = null,
            fromPanel: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putString(BUNDLE_SELECTED_EVENT_ID, eventId)
                putString(BUNDLE_SELECTED_RATING_ID, ratingId)
                putBoolean(BUNDLE_NAVIGATE_FROM_PANEL, fromPanel)
            }
        }
    }
}
