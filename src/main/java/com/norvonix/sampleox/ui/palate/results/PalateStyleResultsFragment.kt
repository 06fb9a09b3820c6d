/*
 * Shows palate style results for one product as a list with pull-to-refresh. The product name and
 * id come from arguments built by newInstanceArgs. onCreate reuses this screen's view model and
 * initializes it only when it is new or was set up for a different product. onViewCreated ties the
 * refresh layout to the view model's results: a spinner shows while loading and a snackbar appears
 * on error. It also refreshes whenever the current user changes, and the list adapter's callbacks
 * open detailed style results, a sample's results, or login.
 */
package com.norvonix.sampleox.ui.palate.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.scores.models.BrandProfileProperty
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.palate.results.details.PalateStyleDetailedResultsFragment
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment

class PalateStyleResultsFragment : KioskModeSupportFragment() {

    private var productName = ""
    /**
     * Read by the adapter callbacks below so that detail screens get the same product this screen
     * was opened for.
     */
    var productId = ""

    lateinit var viewModel: PalateStyleScoreViewModel

    companion object {
        const val BUNDLE_PRODUCT_NAME = "PRODUCT_NAME"
        const val BUNDLE_PRODUCT_ID = "PRODUCT_ID"

        /**
         * The keys written here are the same ones onCreate reads back, so these arguments must be
         * used to open this screen.
         */
        fun newInstanceArgs(productName: String, productId: String): Bundle {
            val args = Bundle()
            args.putString(BUNDLE_PRODUCT_ID, productId)
            args.putString(BUNDLE_PRODUCT_NAME, productName)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Missing arguments fall back to fixed defaults rather than failing, so the screen always
        // has a title and a product id.
        productName = arguments?.getString(BUNDLE_PRODUCT_NAME) ?: "Beer"
        productId = arguments?.getString(BUNDLE_PRODUCT_ID) ?: "ox_beer"
        setActionBarTitle(productName)
        viewModel = ViewModelProvider(this).get(PalateStyleScoreViewModel::class.java)
        // The view model outlives this fragment instance, so a rotation skips init and keeps
        // loaded data. Opening the screen for another product id starts over.
        if (!viewModel.initialized || viewModel.productId != productId) {
            viewModel.init(productId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey,
        container, false
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // wire up the swipe to refresh layout if available.
        if (view is SwipeRefreshLayout) {
            view.setColorSchemeColors(
                *resources.getIntArray(R.array.colorArraySwipeRefresh)
            )
            // A user swipe only asks the view model to reload; the spinner state is driven by the
            // observer below.
            view.setOnRefreshListener { viewModel.refresh() }
            viewModel.resultsObservable.observe(
                viewLifecycleOwner,
                { result ->
                    view.isRefreshing = result.status == Status.LOADING
                    if (result.status == Status.ERROR) {
                        // A generic message is used when the error carries none.
                        SnackbarHelper.show(
                            this.activity,
                            result.message ?: "There was an error processing the request."
                        )
                    }
                }
            )
            // Runs on each change of the current user. It turns swiping off while nobody is logged
            // in and reloads results for the new session. This observer and the results observer
            // are attached only when the root view is a SwipeRefreshLayout.
            SessionsService.getCurrentUserObservable().observe(viewLifecycleOwner, {
                view.isEnabled = SessionsService.isUserLoggedIn()
                viewModel.refresh()
            })
        }
        // setup the recycler view to show the palate profile data
        view.findViewById<RecyclerView>(R.id.recycler_view)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            // The adapter receives the view model and the view's lifecycle owner. The overrides
            // turn its clicks into navigation.
            recyclerView.adapter = object : PalateStyleResultsViewAdapter(
                view.context,
                viewLifecycleOwner, viewModel
            ) {
                override fun onStyleResultsClicked(product: BrandProfileProperty) {
                    // Passes the style's name, this screen's product id and the style's id to the
                    // detailed results screen.
                    findNavController().navigateWithAnimation(
                        R.id.palate_style_detailed_results, PalateStyleDetailedResultsFragment
                            .newInstanceArgs(product.name, productId, product.id)
                    )
                }

                override fun onTastingClicked(
                    ratingRef: TastingRatingReference,
                    sample: SampleTasting
                ) {
                    // Only the event id and rating id from the rating reference are passed on.
                    findNavController().navigateWithAnimation(
                        R.id.sample_results,
                        SampleResultsOverviewFragment.newInstanceArgs(
                            ratingRef.eventId, ratingRef.ratingId
                        )
                    )
                }

                override fun navigateToLogin() {
                    // Reached from the adapter, for example when an action needs a logged-in user.
                    findNavController().navigateWithAnimation(R.id.login)
                }
            }
        }
    }


}
