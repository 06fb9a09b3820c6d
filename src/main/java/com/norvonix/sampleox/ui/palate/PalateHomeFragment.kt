/*
 * Shows the palate home screen as a swipe-to-refresh list backed by PalateHomeViewModel. The view
 * model is obtained in onCreate, so onCreateView can start the first load once, then refresh on
 * swipe or whenever the current user changes. The refresh spinner mirrors the status of
 * seasonStatDataObservable, and errors appear as snackbars. The list adapter's click callbacks
 * route to navigation destinations.
 */
package com.norvonix.sampleox.ui.palate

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
import com.norvonix.sampleox.domain.scores.models.Product
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.palate.results.PalateStyleResultsFragment

class PalateHomeFragment: KioskModeSupportFragment(){

    lateinit var viewModel: PalateHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than its view, so the view model and its initialized flag
        // outlive a recreated view.
        viewModel = ViewModelProvider(this).get(PalateHomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout root is cast to SwipeRefreshLayout; a root of another type would throw
        // ClassCastException here.
        val view = inflater.inflate(
            R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey,
            container,
            false
        ) as SwipeRefreshLayout



        //Handle Swipe to Refresh
        setHasOptionsMenu(true)
        view.isEnabled = true
        val colorSchemes = resources.getIntArray(R.array.colorArraySwipeRefresh)
        view.setColorSchemeColors(*colorSchemes)
        view.setOnRefreshListener {
            viewModel.refresh()
        }
        // Only while the view model reports itself uninitialized is the spinner switched on before
        // init, so the first load shows progress at once.
        if(!viewModel.initialized) {
            view.isRefreshing = true
            viewModel.init()
        }
        // The spinner stays on exactly while the status is LOADING. An ERROR shows its message, or
        // a generic text when the message is null.
        viewModel.seasonStatDataObservable.observe(viewLifecycleOwner, { resource ->
            view.isRefreshing = resource.status == Status.LOADING
            if (resource.status == Status.ERROR)
                SnackbarHelper.show(
                    activity,
                    resource.message ?: "There was an error processing the request."
                )
        })

        // Every emission of the current user reloads the data, so the stats follow whichever user
        // is current.
        SessionsService.getCurrentUserObservable().observe(viewLifecycleOwner, {
            viewModel.refresh()
        })


        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // If the layout has no recycler_view, no adapter is attached and the list stays empty.
        if(recyclerView != null){
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = object : PalateHomeViewAdapter(viewLifecycleOwner, viewModel) {
                override fun onTastingHistoryClicked() {
                    findNavController().navigateWithAnimation(R.id.tasting_history)
                }

                override fun onAchievementsClicked() {
                    SnackbarHelper.show(activity, "Not Implemented Yet!")
                }

                // Passes the product's name and id as arguments to the style results destination.
                override fun onProductStyleClicked(product: Product) {
                    findNavController().navigateWithAnimation(
                        R.id.palate_style_results,
                        PalateStyleResultsFragment.newInstanceArgs(
                            product.name,
                            product.id
                        )
                    )
                }

                override fun navigateToLogin() {
                    findNavController().navigateWithAnimation(
                        R.id.login
                    )
                }
            }
        }



        return view
    }
}
