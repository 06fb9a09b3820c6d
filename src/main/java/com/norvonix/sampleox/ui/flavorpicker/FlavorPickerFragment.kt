/*
 * Shows a flavor picker screen: a row of flavor categories above a flat flavor list, where picking
 * a flavor updates the picker state and passes the rated flavors back to a rating view model. Both
 * view models come from the host activity, so this state is shared with other screens of that
 * activity. A MotionLayout moves between expanded and collapsed states, driven by fling speed,
 * search clicks and category picks. The last completed state is kept so that closing search can
 * return to it. The action bar search view adds a child results fragment and forwards query text
 * to the picker view model.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentNewFlavorPickerMotionBinding
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.shared.utility.ScreenHelper
import com.norvonix.sampleox.shared.utility.setupActionBarSearchView
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.common.views.FlingDetectingNestedScrollView
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * Expects arguments built by newInstanceArgs, and onCreate throws unless an activity is attached.
 */
class FlavorPickerFragment : KioskModeSupportFragment() {

    /**
     * Both view models are activity-scoped, so selections made here are visible to other fragments
     * of the same activity.
     */
    lateinit var pickerViewModel: FlavorPickerViewModel
    lateinit var ratingViewModel: DescribeRatingViewModel

    private var motionLayout: MotionLayout? = null
    private var scrollView: FlingDetectingNestedScrollView? = null
    private var searchView: SearchView? = null

    private var flavorPickerBindingModel: FlavorPickerBindingModel? = null
    private var flavorCategoryRecyclerView: RecyclerView? = null
    private var flavorListRecyclerView: RecyclerView? = null

    /**
     * Read from the arguments in onCreate and passed once to pickerViewModel.init.
     */
    private var ratedFlavors: RatedFlavorCollection? = null

    /**
     * The flavor whose id matches the start flavor argument; when set, the list scrolls to it once
     * after the view is created.
     */
    private var startFlavorCategory: Flavor? = null

    /**
     * The motion state to restore when the search fragment is removed, captured just before search
     * opens.
     */
    private var preSearchMotionState = R.id.expanded
    /**
     * Updated on every completed transition, so it holds the last settled state, not one in
     * progress.
     */
    private var currentState = R.id.expanded
    /**
     * True on first creation, but onSaveInstanceState always stores false, so a recreated fragment
     * does not jump to the start flavor again.
     */
    private var shouldScrollToFlavor = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // ViewModelProvider keyed on the activity returns the same instance to every fragment of
        // that activity.
        pickerViewModel = activity?.let { ViewModelProvider(it).get(FlavorPickerViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        ratingViewModel = activity?.let { ViewModelProvider(it).get(DescribeRatingViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
        if (ratedFlavors == null) {
            ratedFlavors = arguments?.getParcelable(BUNDLE_RATED_FLAVORS)
            pickerViewModel.init(ratedFlavors)
        }

        // A missing bundle or missing key both default to true, meaning a fresh start.
        shouldScrollToFlavor = savedInstanceState?.getBoolean(
            BUNDLE_SHOULD_SCROLL_TO_FLAVOR,
            true
        ) ?: true
        if (shouldScrollToFlavor) {
            // If no id was passed or no flavor matches, startFlavorCategory stays null and no
            // automatic scroll is scheduled.
            arguments?.getString(BUNDLE_START_FLAVOR)?.let { startFlavorId ->
                startFlavorCategory = pickerViewModel.flattenedFlavorList.find {
                    it.id == startFlavorId
                }
            }
        }

        // If the fragment is re-created, make sure the search fragment is removed
        removeSearchFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(BUNDLE_SHOULD_SCROLL_TO_FLAVOR, false)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentNewFlavorPickerMotionBinding>(
            inflater,
            R.layout.fragment_new_flavor_picker_motion,
            container,
            false
        )
        val root = binding.root
        // Every other view is looked up inside motionLayout, so if it is missing all of them stay
        // null and their setup is skipped.
        motionLayout = root.findViewById(R.id.motionLayout)

        // Flavor Categories
        flavorCategoryRecyclerView = motionLayout?.findViewById<RecyclerView>(R.id.flavorCategoryRecyclerView)?.apply {
            // Uses the same single horizontal row that updateLayoutManager sets for the collapsed
            // state.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = createFlavorCategoriesViewAdapter(viewLifecycleOwner)
        }

        // Flavor Lists
        flavorListRecyclerView = motionLayout?.findViewById<RecyclerView>(R.id.flavorsRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = createFlavorsViewAdapter(viewLifecycleOwner)
        }

        scrollView = motionLayout?.findViewById<FlingDetectingNestedScrollView>(R.id.scrollView)?.apply {
            onFlingListener = object : FlingDetectingNestedScrollView.OnFlingListener {
                override fun onFling(velocityY: Int) {
                    // Only fast flings act: below -5000 expands and above 3000 collapses, so a
                    // velocity of 2000 or -4000 changes nothing.
                    if (velocityY < -5000
                        && (motionLayout?.currentState != R.id.expanded)
                    ) {
                        // Turns collapseCategories back on, because onTransitionCompleted may have
                        // turned it off while the list was scrolled down.
                        motionLayout?.enableTransition(R.id.collapseCategories, true)
                        motionLayout?.transitionToState(R.id.expanded)
                    }
                    if (velocityY > 3000
                        && (motionLayout?.currentState != R.id.collapsed)
                    ) {
                        motionLayout?.transitionToState(R.id.collapsed)
                    }
                }
            }
        }

        binding.apply {
            // The binding model receives the query text, the category list and the view model, and
            // its callbacks route back into this fragment.
            model = object : FlavorPickerBindingModel(
                pickerViewModel.queryText,
                flavorCategoryRecyclerView,
                pickerViewModel
            ) {
                override fun onExpandCollapse(isExpanded: Boolean) {
                    updateLayoutManager(isExpanded)
                }

                override fun onSearchTextUpdated(text: String) {
                    pickerViewModel.updateQueryText(text)
                }

                override fun onSearchClicked() {
                    // Saved so that removeSearchFragment can later return to whichever state was
                    // showing before search.
                    preSearchMotionState = currentState
                    motionLayout?.transitionToState(R.id.collapsed)
                    // searchView is only set once the options menu is created; until then this
                    // line does nothing.
                    searchView?.isIconified = false
                }

            }
            // Applies the model to the views now, before the reference is stored and other
            // callbacks start using it.
            executePendingBindings()
            flavorPickerBindingModel = model
        }
        motionLayout?.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                currentState = currentId
                // On reaching collapsed, the binding model is told it is no longer expanded. If
                // the scroll view is away from the top (scrollY > 0), collapseCategories is turned
                // off until a fast upward fling turns it back on.
                if (currentId == R.id.collapsed) {
                    flavorPickerBindingModel?.setExpanded(false)
                    if ((scrollView?.scrollY ?: 0) > 0) {
                        motionLayout?.enableTransition(R.id.collapseCategories, false)
                    }
                }
            }
        })

        startFlavorCategory?.let { startFlavor ->
            root.postDelayed({
                scrollToFlavorInFlavorList(startFlavor)
            }, 500)
        }

        return root
    }

    private fun updateLayoutManager(expanded: Boolean) {
        if (expanded) {
            // Setting the adapter to null and back forces the categories to be
            // re-measured with the new layout manager.
            flavorCategoryRecyclerView?.adapter = null

            // Wraps the categories into centered, multi-line rows while expanded.
            flavorCategoryRecyclerView?.layoutManager = FlexboxLayoutManager(context)?.apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
                flexWrap = FlexWrap.WRAP
            }
            flavorCategoryRecyclerView?.adapter =
                createFlavorCategoriesViewAdapter(viewLifecycleOwner)
        } else {
            // When collapsing, only the layout manager changes and the current adapter is kept.
            flavorCategoryRecyclerView?.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    private fun createFlavorCategoriesViewAdapter(lifecycleOwner: LifecycleOwner): FlavorPickerFlavorCategoryViewAdapter {
        // Each call creates a new adapter over pickerViewModel.flavorCategories.
        return object : FlavorPickerFlavorCategoryViewAdapter(lifecycleOwner, pickerViewModel.flavorCategories) {
            override fun onFlavorCategorySelected(flavor: Flavor) {
                // The picker collapses first, and the scroll is posted so it runs after the
                // current work on the main thread.
                flavorPickerBindingModel?.setExpanded(false)
                view?.post {
                    scrollToFlavorInFlavorList(flavor)
                }
            }
        }
    }

    private fun scrollToFlavorInFlavorList(flavor: Flavor) {
        // The index in the flattened list is used as a child index of the list. getChildAt returns
        // null for -1 or any index past the laid-out children, and then nothing scrolls.
        val targetListItemPosition = pickerViewModel.flattenedFlavorList.indexOf(flavor)
        flavorListRecyclerView?.getChildAt(targetListItemPosition)?.let { headerView ->
            val headerHeight = context?.let { ScreenHelper.getActionBarHeight(it) } ?: 0
            // The target is the row's y inside the list plus the action bar height. For example, a
            // row at y 400 with a 56 px bar scrolls to 456, animated over 300 ms.
            scrollView?.smoothScrollTo(0, headerView.y.toInt() + headerHeight, 300)
        }
    }

    private fun createFlavorsViewAdapter(lifecycleOwner: LifecycleOwner): FlavorPickerFlavorsViewAdapter {
        return object : FlavorPickerFlavorsViewAdapter(lifecycleOwner, pickerViewModel, false) {
            override fun onFlavorSelected(flavor: Flavor) {
                // After each selection the updated rated flavors go straight to the rating view
                // model, so it stays in step even if Done is never pressed.
                pickerViewModel.onSelectFlavor(flavor)
                // update the rating view model
                pickerViewModel.ratedFlavors?.let { updatedFlavors ->
                    ratingViewModel.updateRatedFlavors(updatedFlavors)
                }
            }
        }
    }

    /**
     * This runs because onCreate called setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_flavor_picker, menu)

        val searchMenuItem = menu.findItem(R.id.action_search)

        searchView = configureSearchView(menu, searchMenuItem)
        // Removes the width cap so the expanded search view can fill the action bar.
        searchView?.maxWidth = Int.MAX_VALUE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_done -> {
                onDone()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns null when there is no context; the listeners below are attached only to a created
     * search view.
     */
    private fun configureSearchView(menu: Menu, menuItem: MenuItem): SearchView? {
        val sv = context?.let {
            menu.setupActionBarSearchView(
                it,
                R.id.action_search,
                null,
                null,
                R.string.flavor_picker_search_hint
            )
        }
        return sv?.apply {
            menuItem.setOnActionExpandListener(
                object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem) = true
                    // Closing the search action view removes the results fragment and restores the
                    // earlier motion state. Returning true lets the collapse go ahead.
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        removeSearchFragment()
                        return true
                    }
                }
            )

            // A click on the search icon saves the motion state, expands the menu item if it is
            // not already expanded, and adds the results fragment.
            setOnSearchClickListener {
                preSearchMotionState = currentState
                if (!menuItem.isActionViewExpanded) {
                    menuItem.expandActionView()
                }
                addSearchFragment()
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling. Every text
                // change is sent to the view model as the user types.
                override fun onQueryTextSubmit(query: String) = false
                override fun onQueryTextChange(newText: String): Boolean {
                    pickerViewModel.updateQueryText(newText)
                    return true
                }
            })
        }
    }

    /**
     * Does nothing when no results fragment is attached. When it runs from onCreate, motionLayout
     * is still null, so only the fragment is removed.
     */
    private fun removeSearchFragment() {
        getSearchFragment()?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()

            motionLayout?.transitionToState(preSearchMotionState)
        }
    }

    private fun getSearchFragment(): Fragment? {
        return childFragmentManager.findFragmentByTag(FRAGMENT_SEARCH_RESULTS)
    }

    private fun addSearchFragment() {
        // executePendingTransactions returns true if it ran queued work, so a fragment is added
        // only when none is found and nothing was pending. This stops repeated clicks from adding
        // a second copy.
        if ((getSearchFragment() == null) && !childFragmentManager.executePendingTransactions()) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.searchContainer,
                    FlavorPickerSearchFragment::class.java,
                    Bundle.EMPTY,
                    FRAGMENT_SEARCH_RESULTS
                )
                .commit()
        }
    }

    /**
     * Sends the final selection to the rating view model before leaving, then pops the navigation
     * back stack.
     */
    private fun onDone() {
        // update the rating view model
        pickerViewModel.ratedFlavors?.let { updatedFlavors ->
            ratingViewModel.updateRatedFlavors(updatedFlavors)
        }
        findNavController().popBackStack()
    }


    companion object {
        private const val BUNDLE_RATED_FLAVORS = "RatedFlavors"
        private const val BUNDLE_SHOULD_SCROLL_TO_FLAVOR = "ShouldScrollToFlavor"
        private const val BUNDLE_START_FLAVOR = "StartFlavor"
        private const val FRAGMENT_SEARCH_RESULTS = "SearchResults"

        /**
         * Passing a null startFlavorId stores null, so onCreate finds no start flavor and no
         * scroll happens.
         */
        fun newInstanceArgs(
            ratedFlavors: RatedFlavorCollection,
            startFlavorId: String? = null
        ): Bundle = Bundle().apply {
            putParcelable(BUNDLE_RATED_FLAVORS, ratedFlavors)
            putString(BUNDLE_START_FLAVOR, startFlavorId)
        }
    }
}
