/*
 * Drives the screen where one combo rating is edited. onCreate gets the activity-scoped view
 * models and starts the combo view model with either the passed-in rating or a new one, and
 * onCreateView must come after it because it reads viewModel.initialized and the picker type. The
 * adapter's callbacks lead back into this fragment: changes refresh the Done item, Done goes
 * through the hedonic reminder or the save path, and the flavour and colour pickers are opened by
 * navigation. A contextual action mode toggles multi-select edit mode, and a dirty rating on back
 * press goes through a confirm dialog whose answer arrives in onActivityResult.
 */
package com.norvonix.sampleox.ui.tastings.combo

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
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBinding
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.FlavorPickerType
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.combo.ComboRating
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.addRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.hasRatedFlavor
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.SharedPreferences
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.dialog.ConfirmDialog
import com.norvonix.sampleox.ui.flavorpicker.ColorPickerFragment
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFragment
import com.norvonix.sampleox.ui.overlay.NewFullScreenOverlayView
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.tastings.BaseTastingFragment
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel
import com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingViewModel
import org.threeten.bp.Instant
import java.util.UUID

/**
 * Screen for a combo rating: the hedonic slider, the flavour description (full or simple, by the
 * flavour map's picker type) and an optional comment. The hedonic and describe view models are the
 * activity-scoped ones, so the flavour and colour pickers edit the same describe rating.
 */
class ComboTastingFragment : BaseTastingFragment() {
    /**
     * Non-null exactly while the contextual bar is shown; onDestroyActionMode sets it back to
     * null, and editFlavors uses that to toggle the bar.
     */
    var actionMode: ActionMode? = null
    /**
     * Set in onCreate from the activity's ViewModelProvider, so a recreated fragment gets the same
     * instance and the rating it holds.
     */
    override lateinit var viewModel: ComboRatingViewModel
    override lateinit var panelViewModel: EventPanelViewModel
    /**
     * Assigned in createRecyclerView; the edit-mode calls cast it to FullComboRatingViewAdapter
     * and do nothing for the simple adapter.
     */
    lateinit var viewAdapter: ComboRatingViewAdapter
    /**
     * Stays null if the inflated layout has no recycler_view, which is why every use is a safe
     * call.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * An untouched rating adds nothing to the bundle; only a changed one is stored under the key
     * RATING.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save rating if it is dirty, (changed)
        viewModel.rating?.let {
            if (viewModel.isDirty()) {
                outState.putParcelable("RATING", it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All view models are scoped to the activity. The hedonic and describe ones must be set
        // before init, which initialises both.
        activity?.let {
            viewModel = ViewModelProvider(it).get(ComboRatingViewModel::class.java)
            panelViewModel = ViewModelProvider(it).get(EventPanelViewModel::class.java)
            viewModel.hedonicViewModel = ViewModelProvider(it).get(HedonicRatingViewModel::class.java)
            viewModel.describeViewModel = ViewModelProvider(it).get(DescribeRatingViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // With no tasting there is nothing to rate, so only the loading error is shown. An
        // existing rating is reused and passed in with true, while a new one gets a fresh UUID,
        // the current time and an empty flavour map id when the tasting has none.
        tasting?.let { tasting ->
            if (rating != null) {
                // The cast throws if the passed rating is not a ComboRating.
                viewModel.init(rating as ComboRating, tasting.sample, tasting.ordinal, true)
            } else {
                val rating = ComboRating(
                    UUID.randomUUID().toString(),
                    tasting.id,
                    tasting.flavorMapId ?: "",
                    tasting.sample.brand,
                    Taster.currentUserOrKioskUser(kioskUser),
                    Instant.now()
                )

                viewModel.init(rating, tasting.sample, tasting.ordinal, false)
            }

            // The flavour map onboarding is shown once per version, for the full picker only.
            if (viewModel.pickerType == FlavorPickerType.FULL &&
                SharedPreferences.tastingHasShownFlavorMapOnboardingVersion < FLAVOR_MAP_ONBOARDING_VERSION
            ) {
                // The version is stored before the onboarding is shown, so a recreated screen does
                // not show it a second time.
                SharedPreferences.tastingHasShownFlavorMapOnboardingVersion = FLAVOR_MAP_ONBOARDING_VERSION
                showFlavorMapOnboarding()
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

        // Without this the Done menu hooks below are never called for this fragment.
        setHasOptionsMenu(true)

        onBackPressedCallbackEnabled(true)

        // Must come before the edit-mode block, which reads the lateinit viewAdapter.
        createRecyclerView(root)

        // The describe view model can still be in edit mode when the view is rebuilt, so the
        // action mode is reopened with its selections.
        if (viewModel.initialized && viewModel.describeViewModel.editMode) {
            (viewAdapter as? FullComboRatingViewAdapter)?.let { adapter ->
                if (actionMode == null) {
                    // Only one bar is started, even when the view is rebuilt while a bar is still
                    // open.
                    actionMode = activity?.startActionMode(createActionModeCallback())
                }
                // The checked rows are rebuilt from positions kept in the describe view model,
                // e.g. positions 2 and 5 give the title "2 selected".
                adapter.setItemsChecked(viewModel.describeViewModel.selectedFlavorPositions.toList(), true)
                actionMode?.title =
                    "${adapter.getCheckedCount()} ${context?.getString(R.string.selected)}"
                actionMode?.invalidate()
            }
        }

        // Tied to viewLifecycleOwner, so the observer goes away with the view. Each emission
        // re-runs onPrepareOptionsMenu so Done follows ratingComplete.
        viewModel.ratingObservable.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()

            if (it.status == Status.ERROR) {
                displayLoadingError()
            }
            // The help overlay marks the rows once the sample rating it explains is laid out.
            if (it.data === viewModel.modifiedOverlayRating) {
                // The comparison is by identity, so only the overlay's sample rating triggers
                // this. It waits for a layout because findViewHolderForAdapterPosition has no
                // holder for rows not yet laid out.
                recyclerView?.doOnNextLayout { list -> showTastingHelpOverlay(list as RecyclerView) }
            }
        }

        // The tasting help overlay is shown once per version, for the full picker only.
        if (viewModel.initialized && viewModel.pickerType == FlavorPickerType.FULL &&
            SharedPreferences.tastingHasShownTastingHelpOverlayVersion < TASTING_HELP_OVERLAY_VERSION
        ) {
            SharedPreferences.tastingHasShownTastingHelpOverlayVersion = TASTING_HELP_OVERLAY_VERSION
            // Both flags switch to the sample rating; the view model's emission of it then reaches
            // the observer above, which opens the overlay.
            viewAdapter.overlayHelpMode = true
            viewModel.showingModifiedOverlayRating = true
        }

        return root
    }

    /**
     * Covers the window with the help overlay, its holes on the brand, the preference slider, the
     * flavours and the Done button; a tap closes it and brings back the real rating.
     */
    private fun showTastingHelpOverlay(list: RecyclerView) {
        val overlay = NewFullScreenOverlayView(list.context)
        // Returns null for a row that is off screen or has another binding, and that hole is then
        // skipped.
        fun itemAt(section: Int) = list.findViewHolderForAdapterPosition(viewAdapter.getSectionPosition(section)) as? BindingViewHolder
        (itemAt(ComboRatingViewAdapter.SECTION_BRAND_HEADER)?.binding as? CommonItemBrandHeaderBinding)?.let { overlay.addBrandImage(it.brandImageView) }
        itemAt(ComboRatingViewAdapter.SECTION_HEDONIC)?.let { overlay.addPreference(it.itemView) }
        itemAt(ComboRatingViewAdapter.SECTION_AROMA_FLAVOR_CATEGORIES)?.let { overlay.addFlavors(it.itemView) }
        activity?.findViewById<View>(R.id.action_done)?.let { overlay.addSubmit(it) }
        // A tap removes the overlay from the decor view and clears both flags, so the adapter and
        // view model go back to the real rating.
        overlay.setOnClickListener {
            (it.parent as? ViewGroup)?.removeView(it)
            viewAdapter.overlayHelpMode = false
            viewModel.showingModifiedOverlayRating = false
        }
        (activity?.window?.decorView as? ViewGroup)?.addView(overlay)
    }

    override fun onStop() {
        // The action mode is closed before stopping so it never outlives the screen.
        actionMode?.finish()
        super.onStop()
    }

    private fun createRecyclerView(root: View): RecyclerView? {
        recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(root.context)
            adapter = createViewAdapter()
            // The cast restores the adapter's type; the return value of createRecyclerView is not
            // used by onCreateView.
            viewAdapter = adapter as ComboRatingViewAdapter
        }

        return recyclerView
    }

    private fun createViewAdapter(): ComboRatingViewAdapter {
        // Before init there is no picker type; the simple adapter then shows only its loading row.
        if (!viewModel.initialized || viewModel.pickerType != FlavorPickerType.FULL) {
            // Picked whenever the view model is not initialised or the picker type is anything but
            // FULL.
            return object : SimpleComboRatingViewAdapter(viewLifecycleOwner, viewModel) {
                override fun onRatingChanged() {
                    this@ComboTastingFragment.onRatingChanged()
                }

                override fun onRatingDone() {
                    this@ComboTastingFragment.onRatingDone()
                }
            }
        }

        return object : FullComboRatingViewAdapter(viewLifecycleOwner, viewModel) {
            override fun getTestIndex(): Int {
                return viewModel.index
            }

            override fun onRatingChanged() {
                this@ComboTastingFragment.onRatingChanged()
            }

            override fun onRatingDone() {
                this@ComboTastingFragment.onRatingDone()
            }

            /**
             * invalidate re-runs onPrepareActionMode, which swaps between delete and delete-all as
             * the checked count passes zero.
             */
            override fun onSelectionChanged() {
                // Change Action Mode Text if it is currently shown.
                if (actionMode != null) {
                    actionMode?.title =
                        "${getCheckedCount()} ${context?.getString(R.string.selected)}"
                }

                actionMode?.invalidate()
            }

            override fun addFlavor(category: Flavor.Category) {
                // While rows are being selected for deletion, tapping add does nothing.
                if (viewModel.describeViewModel.editMode) return

                val describeRating = viewModel.rating?.describeRating ?: return
                if (category == Flavor.Category.AROMA) {
                    // Aromas go through the picker only with a real map id; the empty id set for a
                    // tasting without a map, or the literal "NULL", adds nothing.
                    if (describeRating.flavorMapId.isNotEmpty() && describeRating.flavorMapId != "NULL") {
                        launchFlavorPicker(describeRating.flavorMapId, category, describeRating.aromas)
                    }
                } else {
                    // Every other category adds all flavors from the map's category in one go,
                    // skipping those already rated.
                    for (flavor in describeRating.flavorMap.get(category)) {
                        if (!describeRating.hasRatedFlavor(flavor)) {
                            describeRating.addRatedFlavor(flavor)
                        }
                    }

                    // The flavours were added in place to the rating, so the whole list is redrawn
                    // and Done is rechecked.
                    notifyDataSetChanged()
                    onRatingChanged()
                }
            }

            override fun editFlavor(ratedFlavorColorScale: RatedFlavorColorScale) {
                if (!viewModel.describeViewModel.editMode) {
                    editRatedColorScaleFlavor(ratedFlavorColorScale)
                }
            }

            /**
             * The same button opens the bar or, when it is open, closes it; closing runs
             * onDestroyActionMode.
             */
            override fun editFlavors() {
                if (actionMode == null) actionMode =
                    activity?.startActionMode(createActionModeCallback())
                else {
                    actionMode?.finish()
                }
            }

            override fun flavorDeleted(ratedFlavors: List<RatedFlavor>, positionInCategory: Int) {
                this@ComboTastingFragment.flavorDeleted(ratedFlavors, positionInCategory)
            }

            override fun displayMaltHelp() {
            }

            override fun displayHopHelp() {
            }

            /**
             * Opens the aroma picker scrolled to the tapped flavour by its id; ignored in edit
             * mode, like addFlavor.
             */
            override fun onFlavorCategorySelected(flavor: Flavor) {
                if (viewModel.describeViewModel.editMode) return

                viewModel.rating?.describeRating?.let { describeRating ->
                    launchFlavorPicker(
                        describeRating.flavorMapId,
                        Flavor.Category.AROMA,
                        describeRating.aromas,
                        flavor.id
                    )
                }
            }
        }
    }

    private fun onRatingChanged() {
        activity?.invalidateOptionsMenu()
        // Scale rows report changes while they are bound, inside a layout pass, so the hedonic
        // rows are refreshed after it.
        recyclerView?.post { viewAdapter.canSubmitRating(viewModel.ratingComplete) }
    }

    /**
     * An untouched hedonic slider on a new rating shows the reminder, with its submit row, instead
     * of saving.
     */
    private fun onRatingDone() {
        // An untouched slider counts as null or false. For example, a new rating with an untouched
        // slider gets the reminder, while an existing rating with an untouched slider is saved.
        if (viewModel.rating?.hedonicRating?.isDirty != true && !viewModel.isExistingRating) {
            viewModel.isShowingHedonicReminder = true
            viewAdapter.notifyDataSetChanged()
            // Scrolls to the hedonic section so the reminder animation is on screen.
            recyclerView?.scrollToPosition(viewAdapter.getSectionPosition(viewAdapter.getHedonicSection()))
            context?.let { viewAdapter.runHedonicNoticeAnimation(it) }
        } else if (panelViewModel.event?.allowEditRatings == false) {
            // If the event doesn't allow editing ratings, confirm with the user before saving.
            showTastingCompleteConfirmationDialog {
                saveRating()
            }
        } else {
            saveRating()
        }
    }

    /**
     * Runs onRatingChanged even for an empty list, so Done is rechecked after any deletion.
     */
    private fun flavorDeleted(ratedFlavors: List<RatedFlavor>, positionInCategory: Int) {
        onRatingChanged()

        if (ratedFlavors.isEmpty()) return

        // One flavour names itself, e.g. "Citrus deleted"; two or more use the generic string.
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
                viewModel.rating?.describeRating?.let { describeRating ->
                    for (flavor in ratedFlavors) {
                        // Categories other than these four give null, so undo quietly skips those
                        // flavours.
                        val list = when (flavor.flavor.category) {
                            Flavor.Category.VISUAL -> describeRating.visuals
                            Flavor.Category.AROMA -> describeRating.aromas
                            Flavor.Category.TASTE -> describeRating.tastes
                            Flavor.Category.MOUTHFEEL -> describeRating.mouthfeels
                            else -> null
                        }
                        // A position of -1 means the place is unknown and the flavour is appended
                        // at the end.
                        if (positionInCategory > -1) {
                            list?.add(positionInCategory, flavor)
                        } else {
                            list?.add(flavor)
                        }
                    }
                }

                viewAdapter.notifyDataSetChanged()
                onRatingChanged()
            }
            ?.setActionTextColor(Color.YELLOW)
            ?.show()
    }

    fun launchFlavorPicker(
        flavorMapId: String,
        category: Flavor.Category,
        ratedflavors: List<RatedFlavor>,
        startFlavorId: String? = null
    ) {
        // The picker gets a mutable copy of the rated flavours, not the rating's own list.
        val collection =
            RatedFlavorCollection(flavorMapId, category, ratedflavors.toMutableList())

        findNavController().navigateWithAnimation(
            res = R.id.flavorpicker,
            args = FlavorPickerFragment.newInstanceArgs(
                collection,
                startFlavorId
            )
        )
    }

    fun editRatedColorScaleFlavor(ratedFlavorColorScale: RatedFlavorColorScale) {
        // Ending the action mode first turns edit mode off before the colour picker opens.
        actionMode?.finish()

        findNavController().navigateWithAnimation(
            res = R.id.colorpicker,
            args = ColorPickerFragment.newInstanceArgs(
                ratedFlavorColorScale
            ),
            animationStyle = NavigationUtil.AnimationStyle.FADE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The "not saved" confirmation dialog: positive saves, anything else discards and leaves.
        if (requestCode == REQUEST_CODE_NOT_SAVED_CONFIRM) {
            when (resultCode) {
                // The dialog's result is routed here because onBackPressed sets this fragment as
                // its target.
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
        // Done stays disabled until the rating can be submitted; before init it is disabled.
        menu.findItem(R.id.action_done)?.let { item ->
            item.isEnabled = viewModel.initialized && viewModel.ratingComplete
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow follows the same dirty check as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_done -> {
                onRatingDone()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Before init there is nothing to lose, so the screen just pops.
        if (viewModel.initialized && viewModel.isDirty()) {
            ConfirmDialog.newInstance(
                R.string.rating_not_saved_confirmation_msg,
                R.string.rating_not_saved_confirmation_positive,
                R.string.rating_not_saved_confirmation_negative
            ).apply {
                // The request code lets onActivityResult tell this dialog's answer apart.
                setTargetFragment(this@ComboTastingFragment, REQUEST_CODE_NOT_SAVED_CONFIRM)
            }.show(parentFragmentManager, "ConfirmNotSavedDialog")
        } else {
            findNavController().popBackStack()
        }
    }

    private fun enableEditMode(enable: Boolean) {
        // Acts only when the state changes, so repeated calls with the same value do not
        // invalidate the menu again.
        if (viewModel.describeViewModel.editMode != enable) {
            (viewAdapter as? FullComboRatingViewAdapter)?.setEditMode(enable)

            activity?.invalidateOptionsMenu()
        }
    }

    fun createActionModeCallback(): ActionMode.Callback {
        return object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                mode?.menuInflater?.inflate(R.menu.menu_describe_rating_action_mode, menu)

                // Opening the bar is what puts the adapter into edit mode; onDestroyActionMode
                // undoes it.
                enableEditMode(true)

                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                val checkedCount = viewAdapter.getCheckedCount()

                // With zero checked rows only delete-all is offered, with one or more only delete.
                menu?.findItem(R.id.action_delete)?.isVisible = checkedCount > 0
                // With zero rows checked only delete-all shows, and with one or more only delete
                // shows.
                menu?.findItem(R.id.action_delete_all)?.isVisible = checkedCount == 0

                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                // The simple adapter has no selection, so a click is left unhandled.
                val adapter = viewAdapter as? FullComboRatingViewAdapter ?: return false
                return when (item?.itemId) {
                    R.id.action_delete -> {
                        adapter.deleteSelectedItems()
                        // Finishing ends the bar, which runs onDestroyActionMode and leaves edit
                        // mode.
                        mode?.finish()
                        true
                    }
                    R.id.action_delete_all -> {
                        adapter.deleteAllItems()
                        mode?.finish()
                        true
                    }
                    else -> false
                }
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                enableEditMode(false)
                // Clearing the field lets the next editFlavors or view rebuild start a new bar.
                actionMode = null
            }
        }
    }

    companion object {
        /**
         * Compared with the versions stored in SharedPreferences; raising one shows that intro
         * once more to users who saw the older version.
         */
        const val FLAVOR_MAP_ONBOARDING_VERSION = 1
        const val TASTING_HELP_OVERLAY_VERSION = 1
    }
}
