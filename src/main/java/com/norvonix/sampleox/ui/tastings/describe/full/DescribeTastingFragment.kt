/*
 * Lets the user build a descriptive rating for one tasting by adding flavors per category, editing
 * color-scale flavors, deleting flavors with undo, and saving. onCreate gets both view models from
 * the activity scope and seeds DescribeRatingViewModel with the inherited rating or a new
 * DescribeRating. onCreateView binds a RecyclerView to an anonymous DescribeRatingViewAdapter
 * whose callbacks route back into this fragment. A contextual action mode drives edit mode:
 * creating it enables edit mode, and destroying it disables edit mode and clears actionMode. Done
 * saves the rating, and back asks for confirmation when there are unsaved changes, with the answer
 * returning through onActivityResult.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvonix.sampleox.R
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.addRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.hasRatedFlavor
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.dialog.ConfirmDialog
import com.norvonix.sampleox.ui.flavorpicker.ColorPickerFragment
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFragment
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.tastings.BaseTastingFragment

import org.threeten.bp.Instant

import java.util.UUID

class DescribeTastingFragment : BaseTastingFragment() {
    /**
     * Non-null only while the contextual action bar is shown; it is set from startActionMode and
     * reset to null in onDestroyActionMode, and editFlavors uses that null check to toggle the
     * bar.
     */
    var actionMode: ActionMode? = null
    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so any fragment of the same
     * activity asking for this class gets the same instance, and it outlives this fragment's view.
     */
    override lateinit var viewModel: DescribeRatingViewModel
    override lateinit var panelViewModel: EventPanelViewModel
    /**
     * Assigned only in createRecyclerView when the layout contains R.id.recycler_view; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: DescribeRatingViewAdapter

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save rating if it is dirty, (changed)
        viewModel.rating?.let {
            // Only a rating with unsaved changes is written under the "RATING" key; a clean rating
            // adds nothing to the bundle.
            if (it.isDirty()) {
                outState.putParcelable("RATING", it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models need a host activity, so a detached fragment fails here instead of
        // failing later on an uninitialized lateinit.
        activity?.let {
            viewModel = ViewModelProvider(it).get(DescribeRatingViewModel::class.java)
            panelViewModel = ViewModelProvider(it).get(EventPanelViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Without a tasting the view model is never initialised and only the loading error is
        // shown.
        tasting?.let { tasting ->
            if (rating != null) {
                // The inherited rating is cast to DescribeRating, so any other runtime type throws
                // ClassCastException here.
                viewModel.init(
                    rating as DescribeRating,
                    tasting.sample,
                    tasting.ordinal,
                    false
                )
            } else {
                // A fresh rating gets a random UUID, the current instant and the current or kiosk
                // taster; a tasting without a flavor map id yields an empty id, which addFlavor
                // later treats as unusable for the aroma picker.
                val rating = DescribeRating(
                    UUID.randomUUID().toString(),
                    tasting.id,
                    tasting.flavorMapId ?: "",
                    tasting.sample.brand,
                    Taster.currentUserOrKioskUser(kioskUser),
                    Instant.now()
                )

                viewModel.init(rating, tasting.sample, tasting.ordinal, false)
            }
        } ?: run {
            displayLoadingError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.common_layout_linear_recycler_view, container, false)

        // Without this, onCreateOptionsMenu is never called and the done action does not appear.
        setHasOptionsMenu(true)

        onBackPressedCallbackEnabled(true)

        //find the RecyclerViews and add adapters.
        createRecyclerView(root)

        // When the view is recreated while the view model still reports edit mode, the action mode
        // is started again so the contextual bar matches the state.
        if (viewModel.editMode && actionMode == null) {
            actionMode = activity?.startActionMode(createActionModeCallback())
        }

        if (viewModel.editMode) {
            // Re-checks the rows stored in selectedFlavorPositions and rebuilds the title, e.g.
            // three checked rows give "3 " followed by the selected string.
            viewAdapter.setItemsChecked(viewModel.selectedFlavorPositions.toList(), true)
            actionMode?.title =
                "${viewAdapter.getCheckedCount()} ${context?.getString(R.string.selected)}"
            actionMode?.invalidate()
        }



        // Every emission invalidates the options menu, so onPrepareOptionsMenu re-evaluates
        // whether done is enabled; an ERROR status also shows the loading error.
        viewModel.ratingObservable.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()

            if (it.status == Status.ERROR) {
                displayLoadingError()
            }
        }

        return root
    }

    override fun onStop() {
        // Finishing the mode runs onDestroyActionMode, which turns edit mode off and nulls
        // actionMode before the fragment stops.
        actionMode?.finish()
        super.onStop()
    }

    private fun createRecyclerView(root: View): RecyclerView? {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(root.context)
            it.adapter = createViewAdapter()

            // The adapter is read back from the RecyclerView to keep a typed reference for
            // selection and edit-mode calls.
            viewAdapter = it.adapter as DescribeRatingViewAdapter
        }

        return recyclerView
    }

    private fun createViewAdapter(): DescribeRatingViewAdapter {
        // The anonymous subclass ties the adapter's callbacks to this fragment's action mode,
        // navigation and snackbar.
        return object : DescribeRatingViewAdapter(viewLifecycleOwner, viewModel) {
            override fun displayMaltHelp() {
                TODO("not implemented")
            }

            override fun displayHopHelp() {
                TODO("not implemented")
            }

            /**
             * Toggles the contextual bar: it starts one when none is shown and otherwise finishes
             * the current one.
             */
            override fun editFlavors() {
                if (actionMode == null) actionMode =
                    activity?.startActionMode(createActionModeCallback())
                else {
                    actionMode?.finish()
                }
            }

            /**
             * Ignored in edit mode. AROMA opens the picker only when the rating has a flavor map
             * id that is neither empty nor "NULL"; every other category adds each flavor of that
             * category from the flavor map that the rating lacks.
             */
            override fun addFlavor(category: Flavor.Category) {
                if (!viewModel.editMode) {
                    if (category == Flavor.Category.AROMA) {
                        val rating = viewModel.rating
                        if (rating != null) {
                            if (rating.flavorMapId.isNotEmpty() && rating.flavorMapId != "NULL") {
                                launchFlavorPicker(
                                    rating.flavorMapId,
                                    category,
                                    rating.aromas
                                )
                            }
                        }
                    } else {
                        viewModel.flavorMap?.let {
                            for (flavor in it.get(category)) {
                                // A null rating makes the expression false, so nothing is added,
                                // and flavors already on the rating are skipped, so duplicates are
                                // never added.
                                if (viewModel.rating?.hasRatedFlavor(flavor)?.not() ?: false) {
                                    viewModel.rating?.addRatedFlavor(flavor)
                                } else {
                                    // Already has it.
                                }
                            }

                            // A full refresh is used because any number of rows may have been
                            // added in the loop.
                            viewAdapter.notifyDataSetChanged()
                            onRatingChanged()
                        }
                    }
                }
            }

            /**
             * Color-scale editing is blocked while rows are being selected in edit mode.
             */
            override fun editFlavor(ratedFlavorColorScale: RatedFlavorColorScale) {
                if (!viewModel.editMode) {
                    editRatedColorScaleFlavor(ratedFlavorColorScale)
                }
            }

            override fun flavorDeleted(
                ratedFlavors: List<RatedFlavor>,
                positionInCategory: Int
            ) {
                // The menu is refreshed even when nothing was deleted; an empty list returns
                // before any snackbar is made.
                onRatingChanged()

                if (ratedFlavors.isEmpty()) return

                // One flavor gives its name followed by the deleted string; two or more give the
                // generic multiple-flavors string.
                val msg =
                    if (ratedFlavors.size == 1) "${ratedFlavors.first().flavor.name} ${context?.getString(
                        R.string.deleted
                    )}" else "${context?.getString(R.string.multiple_flavors_deleted)}"

                SnackbarHelper.make(
                    activity,
                    msg
                )
                    ?.setAction(R.string.action_undo) {
                        // add it back to the rating at its original position if we have it
                        for (flavor in ratedFlavors) {
                            when (flavor.flavor.category) {
                                Flavor.Category.TASTE -> {
                                    viewModel.rating?.tastes?.let {
                                        if (positionInCategory > -1) {
                                            it.add(positionInCategory, flavor)
                                        } else {
                                            it.add(flavor)
                                        }
                                    }
                                }
                                Flavor.Category.MOUTHFEEL -> {
                                    viewModel.rating?.mouthfeels?.let {
                                        if (positionInCategory > -1) {
                                            it.add(positionInCategory, flavor)
                                        } else {
                                            it.add(flavor)
                                        }
                                    }
                                }
                                Flavor.Category.AROMA -> {
                                    viewModel.rating?.aromas?.let {
                                        if (positionInCategory > -1) {
                                            it.add(positionInCategory, flavor)
                                        } else {
                                            it.add(flavor)
                                        }
                                    }
                                }
                                Flavor.Category.VISUAL -> {
                                    viewModel.rating?.visuals?.let {
                                        if (positionInCategory > -1) {
                                            it.add(positionInCategory, flavor)
                                        } else {
                                            it.add(flavor)
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }

                        // Restored rows can be in any category list, so the whole adapter is
                        // refreshed and the done state is recomputed.
                        viewAdapter.notifyDataSetChanged()
                        onRatingChanged()
                    }
                    ?.setActionTextColor(Color.YELLOW)
                    ?.show()
            }

            override fun onSelectionChanged() {
                // Change Action Mode Text if it is currently shown.
                if (actionMode != null) {
                    // Shows the live checked count, e.g. "2 selected", and invalidating the mode
                    // re-runs onPrepareActionMode so the delete items swap visibility.
                    actionMode?.title =
                        "${viewAdapter.getCheckedCount()} ${context?.getString(R.string.selected)}"
                }

                actionMode?.invalidate()
            }

            override fun onRatingChanged() {
                activity?.invalidateOptionsMenu()
            }

            /**
             * Returns viewModel.index for the adapter.
             */
            override fun getTestIndex(): Int {
                return viewModel.index
            }
        }
    }

    fun launchFlavorPicker(
        flavorMapId: String,
        category: Flavor.Category,
        ratedflavors: List<RatedFlavor>
    ) {
        // toMutableList hands the picker its own list copy instead of the rating's aromas list.
        val collection =
            RatedFlavorCollection(flavorMapId, category, ratedflavors.toMutableList())

        findNavController().navigateWithAnimation(
            res = R.id.flavorpicker,
            args = FlavorPickerFragment.newInstanceArgs(
                collection
            )
        )
    }

    fun editRatedColorScaleFlavor(ratedFlavorColorScale: RatedFlavorColorScale) {
        // The action mode is finished before navigating, so edit mode is off when the color picker
        // opens.
        actionMode?.finish()

        findNavController().navigateWithAnimation(
            res = R.id.colorpicker,
            args = ColorPickerFragment.newInstanceArgs(
                ratedFlavorColorScale
            ),
            animationStyle = NavigationUtil.AnimationStyle.FADE
        )
    }

    /**
     * Handles the answer from the not-saved ConfirmDialog set up in onBackPressed: RESULT_OK
     * saves, and any other result pops the back stack and drops the changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_NOT_SAVED_CONFIRM) {
            when (resultCode) {
                Activity.RESULT_OK -> saveRating()
                else -> view?.findNavController()?.popBackStack()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_menu_done, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Done is enabled only when the rating reports isRated; a missing rating leaves it
        // disabled, and this runs again after each invalidateOptionsMenu call.
        val actionDone = menu.findItem(R.id.action_done)
        if (actionDone != null) {
            actionDone.isEnabled = viewModel.rating?.isRated() ?: false
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_done -> {
                // Only an explicit false asks for confirmation first; a missing event or true
                // saves at once.
                if (panelViewModel.event?.allowEditRatings == false) {
                    // If the event doesn't allow editing ratings, confirm with the user
                    // before saving.
                    showTastingCompleteConfirmationDialog {
                        saveRating()
                    }
                } else {
                    saveRating()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // A dirty view model shows a confirmation dialog targeted at this fragment with
        // REQUEST_CODE_NOT_SAVED_CONFIRM, so its result reaches onActivityResult; a clean one pops
        // the back stack directly.
        if (viewModel.isDirty()) {
            // Display a confirmation dialog to see if the user wants to go back without saving
            // the rating.
            ConfirmDialog.newInstance(
                R.string.rating_not_saved_confirmation_msg,
                R.string.rating_not_saved_confirmation_positive,
                R.string.rating_not_saved_confirmation_negative
            ).apply {
                setTargetFragment(this@DescribeTastingFragment, REQUEST_CODE_NOT_SAVED_CONFIRM)
            }.show(parentFragmentManager, "ConfirmNotSavedDialog")
        } else {
            findNavController().popBackStack()
        }
    }

    private fun enableEditMode(enable: Boolean) {
        // Acts only when the requested state differs from viewModel.editMode, so repeated calls
        // with the same value leave the adapter and menu untouched.
        if (viewModel.editMode != enable) {
            viewAdapter.setEditMode(enable)

            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * The callback owns the edit-mode life cycle: create enables it, prepare sets which delete
     * item is visible, item clicks delete and close the mode, and destroy undoes everything.
     */
    fun createActionModeCallback(): ActionMode.Callback {
        return object : ActionMode.Callback {
            // called when the action mode is created; startActionMode() was called
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Inflate a menu resource providing context menu items.
                return mode?.let {
                    val inflater: MenuInflater = mode.menuInflater
                    inflater.inflate(R.menu.menu_describe_rating_action_mode, menu)

                    // Entering the contextual bar is what switches the adapter into edit mode.
                    enableEditMode(true)

                    true
                } ?: true
            }

            // Called each time the action mode is shown. Always called after onCreateActionMode, but
            // may be called multiple times if the mode is invalidated.
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // With one or more rows checked only delete is visible; with none checked only
                // delete all is visible, so exactly one of the two is shown.
                menu?.findItem(R.id.action_delete)?.let {
                    it.isVisible = viewAdapter.getCheckedCount() > 0
                }

                menu?.findItem(R.id.action_delete_all)?.let {
                    it.isVisible = viewAdapter.getCheckedCount() == 0
                }
                return true // Return true if the menu and action mode were updated, false otherwise.
            }

            // Called when the user selects a contextual menu item
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return when (item?.itemId) {
                    // Deletion goes through the adapter, which reports back through flavorDeleted
                    // and offers the undo snackbar; finishing the mode then leaves edit mode.
                    R.id.action_delete -> {
                        viewAdapter.deleteSelectedItems()
                        mode?.finish() // Action picked, so close the CAB.
                        true
                    }
                    R.id.action_delete_all -> {
                        viewAdapter.deleteAllItems()
                        mode?.finish() // Action picked, so close the CAB.
                        true
                    }
                    else -> false
                }
            }

            // Called when the user exits the action mode
            override fun onDestroyActionMode(mode: ActionMode?) {
                // Clearing actionMode lets editFlavors and onCreateView start a new mode later.
                enableEditMode(false)
                actionMode = null
            }
        }
    }
}
