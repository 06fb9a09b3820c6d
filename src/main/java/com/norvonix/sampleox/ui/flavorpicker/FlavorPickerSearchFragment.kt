/*
 * Shows a searchable list of flavors and lets a tap add or remove a flavor from the rated set,
 * passing the result on to the rating screen's view model. Both view models come from the host
 * activity, so this fragment works on the same picker and rating state as any other fragment of
 * that activity. onCreate must run before onCreateView, because the adapter, its tap handler and
 * the background observer all read pickerViewModel. Dragging the list hides the keyboard, and the
 * background colour follows the query and the filtered results.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class FlavorPickerSearchFragment : KioskModeSupportFragment() {
    private var recyclerView: RecyclerView? = null

    private lateinit var pickerViewModel: FlavorPickerViewModel
    internal lateinit var ratingViewModel: DescribeRatingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the providers to the activity rather than the fragment is what makes the state
        // shared; with no activity attached, creation fails with an exception instead of leaving
        // the lateinit fields unset.
        activity?.let { activity ->
            pickerViewModel = ViewModelProvider(activity).get(FlavorPickerViewModel::class.java)
            ratingViewModel = ViewModelProvider(activity).get(DescribeRatingViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_flavor_picker_search, container, false)

        recyclerView = view.findViewById(R.id.recycler_view)

        recyclerView?.let {
            with(it) {
                layoutManager = LinearLayoutManager(view.context)
                adapter = createRecyclerViewAdapter()

                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Only the change into a user drag hides the keyboard, so settling or
                            // idle states never close it on their own.
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                KeyboardHelper.hideKeyboard(activity)
                            }
                        }
                    })
            }
        }

        // Dim the background while there is neither a query nor any results
        pickerViewModel.filteredFlavorsObservable.observe(viewLifecycleOwner, { filteredFlavors ->
            context?.let { context: Context ->
                view.setBackgroundColor(
                    if (pickerViewModel.queryText.isBlank() && filteredFlavors.isEmpty())
                        ContextCompat.getColor(context, R.color.colorDimBackground)
                    else
                        ContextCompat.getColor(context, R.color.colorWindowBackground)
                )
            }
        })

        return view
    }

    private fun createRecyclerViewAdapter(): FlavorPickerFlavorsViewAdapter {
        return object : FlavorPickerFlavorsViewAdapter(
            viewLifecycleOwner,
            pickerViewModel,
            true
        ) {
            /**
             * The picker view model toggles the flavor first, and its new collection is then
             * handed to the rating view model so both stay in step; if no collection was ever set,
             * for example before init, neither view model changes.
             */
            override fun onFlavorSelected(flavor: Flavor) {
                pickerViewModel.onSelectFlavor(flavor)
                pickerViewModel.ratedFlavors?.let {
                    ratingViewModel.updateRatedFlavors(it)
                }
            }
        }
    }
}
