/*
 * Shows one tasting's results in a swipe-to-refresh list backed by SampleResultsOverviewViewModel.
 * onCreate gets the view model, loads the event and rating ids from the arguments, and reloads
 * whenever an EDITED_RATING fragment result arrives. onCreateView ties the refresh spinner and an
 * error snackbar to the view model's results LiveData. It also gives the list an adapter whose
 * callbacks navigate to the leaderboard, history, rating editors, scoring help, event and style
 * screens. When the screen is opened straight after rating, newly earned badges pop up once, and
 * the saved instance state remembers that they were shown.
 */
package com.norvonix.sampleox.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.clearFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.PopoverDialogActivity
import com.norvonix.sampleox.domain.tastings.database.isExpiredForPublicPage
import com.norvonix.sampleox.domain.tastings.models.ComboResults
import com.norvonix.sampleox.domain.tastings.models.DescriptionResult
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.tastings.models.getProductTastingScore
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.palate.results.details.PalateStyleDetailedResultsFragment
import com.norvonix.sampleox.ui.panel.EventPanelFragment
import com.norvonix.sampleox.ui.results.badges.NewBadgeFragment
import com.norvonix.sampleox.ui.tastings.BaseTastingFragment

class SampleResultsOverviewFragment : KioskModeSupportFragment() {

    /**
     * True once the badge popover has been shown. It is saved in onSaveInstanceState so that a
     * recreated fragment does not show it again.
     */
    private var badgedDisplayed : Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BUNDLE_BADGE_DISPLAYED, badgedDisplayed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(SampleResultsOverviewViewModel::class.java)

        arguments?.let {
            val ratingId = it.getString(BUNDLE_SELECTED_RATING_ID, null)
            val eventId = it.getString(BUNDLE_SELECTED_EVENT_ID, null)

            // The view model outlives fragment recreation, so it reloads only if it has never
            // loaded or the arguments name a different event or rating. For example, after a
            // rotation with the same ids no new load starts.
            if(!viewModel.initialized || viewModel.eventId != eventId || viewModel.currentRatingId != ratingId) {
                viewModel.init(eventId, ratingId)

            }
        }

        // A first creation has no saved state, so the flag starts at false.
        badgedDisplayed = savedInstanceState?.getBoolean(BUNDLE_BADGE_DISPLAYED, false) ?: false

        // Any EDITED_RATING result posted to the parent manager triggers a reload. The result is
        // cleared first so it is handled only once.
        parentFragmentManager.setFragmentResultListener("EDITED_RATING", this) { _, _ ->
            clearFragmentResult("EDITED_RATING")
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey, container,
            false
        )
        setHasOptionsMenu(true)

        // The inflated root must be a SwipeRefreshLayout. The cast also smart-casts view, so the
        // rest of the method can use the refresh API on it.
        view as SwipeRefreshLayout
        view.setColorSchemeColors(*resources.getIntArray(R.array.colorArraySwipeRefresh))

        viewModel.currentTastingResultsObservable.observe(viewLifecycleOwner, Observer {
            // The spinner shows only while the status is LOADING. An ERROR shows the result's
            // message, or a generic text when the message is null.
            view.isRefreshing = it.status == Status.LOADING

            if(it.status == Status.ERROR) {
                SnackbarHelper.show(activity, it.message?: "There was an error processing the request.")
            }
        })

        // Set the adapter
        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(view.context)
            context?.let {
                // This anonymous subclass supplies the adapter's click callbacks. It is only
                // created when the RecyclerView is found and has a context.
                adapter = object : SampleResultsOverviewViewAdapter(it, viewLifecycleOwner, viewModel) {
                    override fun onLeaderBoardClicked() {
                        viewModel.currentTastingResult?.let {
                            // The leaderboard destination takes this screen's own argument keys:
                            // the current event id and the rating id, which may be null. Before
                            // any result has loaded, the click does nothing.
                            val args = newInstanceArgs(it.event.id, it.rating?.ratingId)
                            (findNavController()).navigateWithAnimation(
                                R.id.leaderboard,
                                args
                            )
                        }
                    }

                    override fun onTastingHistoryClicked() {
                       (findNavController()).navigateWithAnimation(R.id.tasting_history)
                    }

                    override fun onEditRatingClicked() {
                        viewModel.currentTastingResult?.let {
                            // On a tenant public page an expired rating cannot be edited, so a
                            // dialog is shown instead. A null rating, or one that has not expired,
                            // goes on to the editor.
                            if(it.event.isTenantPublicPage && it.rating?.isExpiredForPublicPage == true){
                                showRatingWindowNotExpiredDialog();
                            }else{
                                val args = BaseTastingFragment.newInstanceArgs(it.tasting, it.rating, true)
                                // The editor is chosen by rating type. A null rating, and
                                // therefore a null type, or any other type ignores the click.
                                when (it.rating?.type) {
                                    TastingType.DESCRIPTION -> {
                                        findNavController().navigateWithAnimation(
                                            R.id.describe,
                                            args
                                        )
                                    }
                                    TastingType.HEDONIC -> {
                                        findNavController().navigateWithAnimation(
                                            R.id.hedonic,
                                            args
                                        )
                                    }
                                    TastingType.COMBO -> {
                                        findNavController().navigateWithAnimation(
                                            R.id.combo,
                                            args
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }

                    override fun onHowScoringClicked() {
                        findNavController().navigateWithAnimation(R.id.score_help)
                    }

                    override fun navigateToEvent(event: TastingEvent) {
                        val args = EventPanelFragment.newInstanceArgs(event)
                        findNavController().navigateWithAnimation(R.id.eventPanel, args)
                    }

                    override fun onStyleResultsClicked() {
                        viewModel.currentTastingResult?.let {
                            // Only combo and description results can yield a product here. Any
                            // other result type, or a missing score, leaves the click ignored.
                            when(it.tastingResult) {
                                is ComboResults -> it.tastingResult.productTastingScore?.product
                                is DescriptionResult -> it.tastingResult.productTastingScore?.product
                                else -> null
                            }?.let { product ->
                                val args = PalateStyleDetailedResultsFragment.newInstanceArgs(
                                    product.name,
                                    it.tasting.sample.brand.flavorMap.id,
                                    product.id
                                )
                                findNavController().navigateWithAnimation(R.id.palate_style_detailed_results, args)
                            }
                        }
                    }
                }
            }
        }
        // A pull-to-refresh reloads through the view model, and the observer above stops the
        // spinner once the status leaves LOADING.
        view.setOnRefreshListener {
            viewModel.refresh()
        }

        arguments?.let {
            val fromNavigation = it.getBoolean(BUNDLE_NAVIGATE_FROM_RATING, false)
            // The popover logic applies only when the screen was opened from a rating and the
            // popover has not been shown yet. A second observer on the same LiveData waits for a
            // SUCCESS status.
            if(fromNavigation && !badgedDisplayed) {
                viewModel.currentTastingResultsObservable.observe(viewLifecycleOwner, Observer { result ->
                    if(result.status == Status.SUCCESS && !badgedDisplayed) {
                        result.data?.tastingResult?.let {
                            it.getProductTastingScore()?.badgesReceived?.let { badgesReceived ->
                                if (badgesReceived.isNotEmpty()) {
                                    // The flag is set before showing, so later emissions such as a
                                    // refresh skip the popover. An empty badge list leaves the
                                    // flag false, so a later success can still show badges.
                                    badgedDisplayed = true
                                    PopoverDialogActivity.displayPopover(
                                        requireActivity(),
                                        NewBadgeFragment::class.java,
                                        NewBadgeFragment.newInstanceArgs(badgesReceived)
                                    )
                                }
                            }
                        }
                    }
                })
            }
        }

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // The toolbar home button goes back through onBackPressed and reports the event as
                // consumed.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val BUNDLE_SELECTED_EVENT_ID = "EVENT_ID"
        const val BUNDLE_SELECTED_RATING_ID = "RATING_ID"
        const val BUNDLE_NAVIGATE_FROM_RATING = "NAVIGATE_FROM_RATING"
        const val BUNDLE_BADGE_DISPLAYED = "BUNDLE_BADGE_DISPLAYED"

        /**
         * Builds the arguments that onCreate and onCreateView read. The ratingId may be null, and
         * fromRating turns on the one-time badge popover.
         */
        fun newInstanceArgs(eventId: String, ratingId: String? = null, fromRating: Boolean = false): Bundle {
            return Bundle().apply {
                putString(BUNDLE_SELECTED_EVENT_ID, eventId)
                putString(BUNDLE_SELECTED_RATING_ID, ratingId)
                putBoolean(BUNDLE_NAVIGATE_FROM_RATING, fromRating)
            }
        }
    }

    /**
     * Assigned in onCreate, before onCreateView and the adapter use it. Reading it any earlier
     * throws.
     */
    lateinit var viewModel: SampleResultsOverviewViewModel

    fun showRatingWindowNotExpiredDialog() {
        // The dialog is only shown while the fragment has a context, and its OK button just
        // dismisses it.
        context?.let {
            AlertDialog.Builder(it).setTitle(R.string.public_page_rating_window_title)
                .setMessage(R.string.public_page_rating_window_msg)
                .setNeutralButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }

    }
}
