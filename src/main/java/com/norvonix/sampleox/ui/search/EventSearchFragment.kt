/*
 * Shows a searchable list of tasting events, with the search field in the action bar and the
 * results in a RecyclerView, all backed by a view model scoped to the host activity. Every text
 * change is written into the view model's query. The query is saved in the instance bundle and
 * restored in onCreate, and onCreateOptionsMenu later puts it back into the SearchView. Scrolling
 * down to the last row asks for more results while fewer than the total are loaded, and a failed
 * request shows a snackbar. Tapping an event hides the keyboard and opens its panel.
 */
package com.norvonix.sampleox.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentEventSearchBinding
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.shared.utility.setupActionBarSearchView
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dashboard.EventListViewAdapter
import com.norvonix.sampleox.ui.panel.EventPanelFragment
import com.quaveria.androidcommon.components.utility.KeyboardHelper

class EventSearchFragment : KioskModeSupportFragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with anything else using the same activity scope.
     */
    private lateinit var eventSearchViewModel: EventSearchViewModel

    /**
     * Stays null until the options menu is built with a non-null context.
     */
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and no search field appears.
        setHasOptionsMenu(true)

        eventSearchViewModel = ViewModelProvider(
            activity ?: throw Exception("Invalid Activity")
        ).get(EventSearchViewModel::class.java)

        // Retrieve persisted state of search query
        savedInstanceState?.also { bundle ->
            val savedQuery = bundle.getString(SEARCH_QUERY, "")
            // The restored query is assigned only when it differs from the one the view model
            // already holds.
            if (eventSearchViewModel.searchQuery != savedQuery) eventSearchViewModel.searchQuery = savedQuery
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Persist state of search query
        outState.putString(SEARCH_QUERY, eventSearchViewModel.searchQuery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<FragmentEventSearchBinding>(
            inflater,
            R.layout.fragment_event_search,
            container,
            false
        )

        val view = binding.root

        binding.lifecycleOwner = this
        // The binding model is given the view's lifecycle owner and the same shared view model
        // that the list adapter uses.
        binding.model = object : EventSearchBindingModel(viewLifecycleOwner, eventSearchViewModel) {}
        // Applies the bindings at once, so the returned view already shows the model's values.
        binding.executePendingBindings()

        // Show errors of the search request
        eventSearchViewModel.eventsObservable.observe(viewLifecycleOwner, { model ->
            if (model.status == Status.ERROR) {
                // Falls back to a generic message when the error carries none.
                SnackbarHelper.show(activity, (model.message ?: "There was an error processing the request."))
            }
        })

        view.findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->

            recyclerView.adapter = object : EventListViewAdapter(viewLifecycleOwner, eventSearchViewModel) {

                // A null event only hides the keyboard and does not navigate.
                override fun onEventClicked(event: TastingEvent?) {

                    KeyboardHelper.hideKeyboard(activity)

                    event?.also { tastingEvent ->
                        findNavController().navigateWithAnimation(R.id.eventPanel, EventPanelFragment.newInstanceArgs(eventId = tastingEvent.id))
                    }
                }

                // Both callbacks are no-ops, and request errors reach the user through the
                // observer above instead.
                override fun onHeaderClicked() {}
                override fun displayError(errorMsg: String) {}

                override fun emptyListText(): Int {
                    return R.string.empty_results_event_search
                }
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager

                    (layoutManager as? LinearLayoutManager)?.apply {

                        // Only downward scrolls (dy > 0) can trigger paging.
                        if (dy > 0) {

                            // Example: with 20 rows, the last visible at position 19 and 20 loaded
                            // of a total of 45, more results are fetched; with 45 of 45 loaded,
                            // nothing is fetched. Null events count as 0.
                            if (findLastVisibleItemPosition() == itemCount - 1

                                // Currently loaded number of items is less than expected total.
                                && (eventSearchViewModel.events?.size ?: 0) < eventSearchViewModel.totalEvents.get()) {

                                eventSearchViewModel.fetchMoreResults()
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Hides the keyboard as soon as the user starts dragging the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) KeyboardHelper.hideKeyboard(activity)
                }
            })
        }


        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_event_search, menu)

        menu.findItem(R.id.action_search).also { item ->
            configureSearchView(menu, item)
        }
    }

    /**
     * Nothing is configured when the fragment has no context.
     */
    private fun configureSearchView(menu: Menu, menuItem: MenuItem) {

        val activityContext = context

        if (activityContext != null) {

            searchView = menu.setupActionBarSearchView(activityContext, R.id.action_search, null, null, null)

            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            searchView?.setIconifiedByDefault(false)
            // Removes the default width cap so the field can fill the action bar.
            searchView?.maxWidth = Int.MAX_VALUE

            searchView?.apply {

                // Puts the restored query back without submitting it, and expanding the item keeps
                // the field open on arrival.
                setQuery(eventSearchViewModel.searchQuery, false)
                menuItem.expandActionView()
                menuItem.setOnActionExpandListener(object: MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        return true
                    }

                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        KeyboardHelper.hideKeyboard(activity)
                        return true
                    }
                })

                // Replaces the close button's action: it hides the keyboard, clears the text
                // without submitting, then resets the search in the view model.
                findViewById<View>(androidx.appcompat.R.id.search_close_btn)?.also { button ->

                    button.setOnClickListener {
                        KeyboardHelper.hideKeyboard(activity)
                        setQuery("", false)
                        eventSearchViewModel.resetSearch()
                    }
                }

                setOnSearchClickListener {}
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    // Returning true consumes the submit, and the search is driven by text changes
                    // instead, so submit only hides the keyboard.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        KeyboardHelper.hideKeyboard(activity)
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {

                        // Each keystroke is written straight into the view model's query.
                        eventSearchViewModel.searchQuery = newText

                        return true
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the query survives recreation.
         */
        private const val SEARCH_QUERY = "SEARCH_QUERY"
    }
}
