/*
 * Screen listing tasting results for one product and style, taken from arguments built by
 * newInstanceArgs. onCreate sets the title and initialises the view model when needed.
 * onCreateView ties the view model's results to the swipe-refresh spinner and an error snackbar,
 * and attaches an adapter whose row clicks open the sample results screen. Data reloads on every
 * resume and on each pull-to-refresh.
 */
package com.norvonix.sampleox.ui.palate.results.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment

class PalateStyleDetailedResultsFragment : KioskModeSupportFragment() {
    lateinit var viewModel: PalateStyleDetailedResultsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        // A missing name falls back to an empty title, while missing ids stay null and block
        // initialisation below.
        val productName = bundle?.getString(BUNDLE_PRODUCT_NAME) ?: ""
        val productId = bundle?.getString(BUNDLE_PRODUCT_ID)
        val styleId = bundle?.getString(BUNDLE_STYLE_ID)

        setActionBarTitle(productName)
        setHasOptionsMenu(false)

        viewModel = ViewModelProvider(this).get(PalateStyleDetailedResultsViewModel::class.java)
        // The view model survives configuration changes, so it is only reinitialised when it was
        // never set up or was set up for a different product or style.
        if (!viewModel.initialized || viewModel.productId != productId || viewModel.styleId != styleId) {
            // If either id is missing no init happens and the view model keeps whatever state it
            // had.
            if (productId != null && styleId != null) {
                viewModel.init(productId, styleId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey,
            container, false
        )

        setHasOptionsMenu(false)

        // The cast relies on the inflated layout's root being a SwipeRefreshLayout.
        val swipeRefreshLayout = view as SwipeRefreshLayout
        val colors =
            this@PalateStyleDetailedResultsFragment.resources.getIntArray(R.array.colorArraySwipeRefresh)
        swipeRefreshLayout.setColorSchemeColors(*colors)

        viewModel.resultsObservable.observe(viewLifecycleOwner) { resource ->
            swipeRefreshLayout.isRefreshing = resource.status == Status.LOADING
            if (resource.status == Status.ERROR) {
                SnackbarHelper.show(
                    activity,
                    resource.message ?: "There was an error processing the request."
                )
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(swipeRefreshLayout.context)
            // The adapter is only attached when the RecyclerView has a context.
            recyclerView.context?.let { c ->
                it.adapter =
                    object :
                        PalateStyleDetailedResultsViewAdapter(
                            c,
                            viewLifecycleOwner,
                            viewModel
                        ) {
                        override fun onTastingClicked(
                            ratingRef: TastingRatingReference,
                            tasting: SampleTasting
                        ) {
                            // Opens the results overview for the clicked rating, addressed by its
                            // event id and rating id; the tasting itself is not passed on.
                            val args = SampleResultsOverviewFragment.newInstanceArgs(
                                ratingRef.eventId,
                                ratingRef.ratingId
                            )

                            // Here it is the RecyclerView, so the nav controller is looked up from
                            // that view.
                            it.findNavController().navigateWithAnimation(
                                R.id.sample_results,
                                args
                            )
                        }
                    }
            }
        }

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, including the first display
        // after onCreate.
        viewModel.refresh()
    }

    companion object {
        const val BUNDLE_PRODUCT_ID = "PRODUCT_ID"
        const val BUNDLE_STYLE_ID = "STYLE_ID"
        const val BUNDLE_PRODUCT_NAME = "PRODUCT_NAME"

        /**
         * Builds the argument bundle that onCreate reads back under the same three keys.
         */
        fun newInstanceArgs(productName: String, productId: String, styleId: String): Bundle =
            Bundle().apply {
                putString(BUNDLE_PRODUCT_ID, productId)
                putString(BUNDLE_STYLE_ID, styleId)
                putString(BUNDLE_PRODUCT_NAME, productName)
            }
    }
}
