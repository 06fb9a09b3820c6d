/*
 * Base class for the screens where a tasting is rated. Its state comes from the fragment
 * arguments, or from saved state when there are none. `onCreate` derives the kiosk mode state, and
 * `saveRating` then follows one of two paths. If the screen was opened from results, the subclass
 * view model saves the rating and a fragment result is posted. Otherwise the panel view model
 * completes the tasting and the screen moves on to results. The companion builds the argument
 * bundles, and its keys are the ones `onCreate` and `onSaveInstanceState` use.
 */
package com.norvonix.sampleox.ui.tastings

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norvonix.sampleox.R
import com.norvonix.sampleox.activities.PopoverDialogActivity
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.domain.tastings.models.TastingRating
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.flavorpicker.onboarding.FlavorMapOnboardingFragment
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.results.SampleResultsOverviewFragment
import com.quaveria.androidcommon.components.lifecycle.showLifecycleAwareProgressDialog
import com.quaveria.androidcommon.components.parcelable.putEnum
import com.quaveria.androidcommon.components.utility.KeyboardHelper

abstract class BaseTastingFragment : KioskModeSupportFragment() {

    /**
     * Each field is set once in `onCreate`. The argument value wins over any saved-state value.
     */
    protected var tasting: SampleTasting? = null
    protected var mode: TastingMode = TastingMode.NON_KIOSK
    protected var kioskUser: KioskUser? = null
    protected var rating: TastingRating? = null
    protected var index = 0
    protected var navFromResults = false

    /**
     * Supplies the rating being edited and saves it on the edit-from-results path of `saveRating`.
     */
    abstract val viewModel: TastingRatingViewModel
    /**
     * Supplies the current event and completes the tasting on the panel path of `saveRating`.
     */
    abstract var panelViewModel: EventPanelViewModel

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the flags, mode, index and kiosk user. It does not save the tasting or the rating.
        outState.putBoolean(BUNDLE_NAV_FROM_RESULTS, navFromResults)
        outState.putEnum(BUNDLE_TASTING_MODE, mode)
        outState.putInt(BUNDLE_INDEX, index)
        outState.putParcelable(BUNDLE_KIOSK_USER, kioskUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each read tries the arguments first, then saved state, and the `?:` fallback moves to
        // the next source only when the first gives null.
        tasting = arguments?.getParcelable(BUNDLE_TASTING) ?: savedInstanceState?.getParcelable(
            BUNDLE_TASTING
        )
        // The mode is stored as an int ordinal and read back by indexing `TastingMode.values()`.
        // For example, a stored 1 becomes `values()[1]`. It falls back to `NON_KIOSK` when neither
        // bundle holds the key.
        mode = arguments?.run {
            if (containsKey(BUNDLE_TASTING_MODE)) TastingMode.values()[getInt(BUNDLE_TASTING_MODE)] else null
        } ?: (savedInstanceState?.run {
            if (containsKey(BUNDLE_TASTING_MODE)) TastingMode.values()[getInt(BUNDLE_TASTING_MODE)] else null
        } ?: TastingMode.NON_KIOSK)
        kioskUser = arguments?.getParcelable(BUNDLE_KIOSK_USER) ?: savedInstanceState?.getParcelable(
            BUNDLE_KIOSK_USER
        )
        rating = arguments?.getParcelable(BUNDLE_RATING) ?: savedInstanceState?.getParcelable(
            BUNDLE_RATING
        )
        // `getInt` returns 0 for a missing key rather than null. So the saved-state value is used
        // only when the fragment has no arguments at all, and the same holds for `navFromResults`.
        index = arguments?.getInt(BUNDLE_INDEX) ?: savedInstanceState?.getInt(BUNDLE_INDEX)
                ?: 0
        navFromResults = arguments?.getBoolean(BUNDLE_NAV_FROM_RESULTS)
            ?: savedInstanceState?.getBoolean(BUNDLE_NAV_FROM_RESULTS)
                    ?: false
        // Only the `KIOSK` mode puts the superclass into its `KIOSK_TASTING` state. Every other
        // mode gives `NORMAL`.
        kioskModeState = if (mode == TastingMode.KIOSK) {
            KioskModeState.KIOSK_TASTING
        } else {
            KioskModeState.NORMAL
        }
    }

    /**
     * Does nothing when the view model has no rating. When the rating is edited from results, it
     * is saved and the fragment pops back. Otherwise the panel marks the tasting complete and
     * opens the results screen, except in kiosk mode, whose ratings reach the server only when
     * the panel is submitted, so the taster returns to the panel.
     */
    fun saveRating() {
        // Hides the keyboard before the blocking dialog appears.
        KeyboardHelper.hideKeyboard(activity)
        viewModel
            .rating
            ?.let { rating ->
                if (navFromResults) {
                    // The dialog cannot be cancelled, so the taster cannot leave while the save is
                    // pending. The LiveData observer below is the only thing that dismisses it.
                    ProgressDialog(context)
                        .apply {
                            setCancelable(false)
                            isIndeterminate = true
                            setMessage(getString(R.string.rating_saving))
                            showLifecycleAwareProgressDialog(this@BaseTastingFragment)
                        }
                        .let { dialog ->
                            viewModel.saveRating(rating).observe(viewLifecycleOwner, {
                                // Statuses other than `SUCCESS` and `ERROR` are ignored, so the
                                // dialog stays up while loading.
                                if (it.status === Status.SUCCESS) {
                                    dialog.dismiss()
                                    // Posts an empty bundle under `BUNDLE_EDITED_RATING`, so a
                                    // listener on the results screen learns the rating changed
                                    // before this screen is popped.
                                    setFragmentResult(BUNDLE_EDITED_RATING, Bundle.EMPTY)
                                    findNavController().popBackStack()
                                } else if (it.status === Status.ERROR) {
                                    dialog.dismiss()
                                    SnackbarHelper.show(activity, R.string.error_saving_rating)
                                }
                            })
                        }
                } else {
                    // Without a current event on the panel view model, nothing is saved and no
                    // dialog is shown.
                    panelViewModel.event?.let { event ->
                        ProgressDialog(context)
                            .apply {
                                setCancelable(false)
                                isIndeterminate = true
                                setMessage(getString(R.string.rating_saving))
                                showLifecycleAwareProgressDialog(this@BaseTastingFragment)
                            }
                            .let { dialog ->
                                panelViewModel.tastingCompleted(rating).observe(viewLifecycleOwner, {
                                    if (it.status === Status.SUCCESS) {
                                        dialog.dismiss()
                                        // The results arguments take the event id and the rating
                                        // id, with the flag set to `true`.
                                        val args = SampleResultsOverviewFragment.newInstanceArgs(
                                            event.id,
                                            rating.ratingId,
                                            true
                                        )
                                        // Pops this screen before navigating, so back from results
                                        // does not return to the finished tasting. In kiosk mode
                                        // only the pop happens.
                                        findNavController().popBackStack()
                                        if (mode != TastingMode.KIOSK) findNavController().navigateWithAnimation(
                                            R.id.sample_results,
                                            args
                                        )
                                    } else if (it.status === Status.ERROR) {
                                        dialog.dismiss()
                                        // On error the screen stays open, so the taster can try to
                                        // save again.
                                        SnackbarHelper.show(activity, R.string.error_saving_rating)
                                    }
                                })
                            }
                    }
                }
            }
    }

    fun showFlavorMapOnboarding() {
        // Opens the flavor map onboarding inside the popover activity instead of pushing it onto
        // this navigation graph.
        PopoverDialogActivity.displayPopover(
            requireActivity(),
            FlavorMapOnboardingFragment::class.java,
            FlavorMapOnboardingFragment.newInstanceArgs()
        )
    }

    fun displayLoadingError() {
        // Skips the snackbar when the fragment has no view, for example when a load fails after
        // the view is destroyed.
        if (view != null) {
            SnackbarHelper.show(activity, R.string.error_loading_tasting)
        }
    }

    fun showTastingCompleteConfirmationDialog(confirmAction: () -> Unit) {
        // Shows nothing while the fragment is detached from a context.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.tasting_finish_rating_title)
                .setMessage(R.string.tasting_finish_rating_text)
                .setPositiveButton(R.string.submit, { dialog, _ ->
                    dialog.dismiss()
                    // Runs only on the positive button, after the dialog is dismissed. Cancel just
                    // closes the dialog.
                    confirmAction.invoke()
                })
                .setNegativeButton(android.R.string.cancel, { dialog, _ ->
                    dialog.dismiss()
                })
                .create()
                .show()
        }
    }

    companion object {

        /**
         * Arguments for the panel and kiosk flow. They carry the kiosk user and index but no
         * results flag, so `navFromResults` reads as false.
         */
        fun newInstanceArgs(
            tasting: SampleTasting,
            rating: TastingRating?,
            mode: TastingMode,
            user: KioskUser?,
            index: Int
        ) = Bundle().apply {
            putParcelable(BUNDLE_TASTING, tasting)
            putParcelable(BUNDLE_RATING, rating)
            putInt(BUNDLE_INDEX, index)
            putEnum(BUNDLE_TASTING_MODE, mode)
            putParcelable(BUNDLE_KIOSK_USER, user)
        }

        /**
         * Arguments for opening a tasting from results. There is no index or kiosk user, so those
         * read as 0 and null in `onCreate`.
         */
        fun newInstanceArgs(
            tasting: SampleTasting,
            rating: TastingRating? = null,
            navFromResults: Boolean = false,
            mode: TastingMode = TastingMode.NON_KIOSK
        ) = Bundle().apply {
            putBoolean(BUNDLE_NAV_FROM_RESULTS, navFromResults)
            putParcelable(BUNDLE_TASTING, tasting)
            putParcelable(BUNDLE_RATING, rating)
            putEnum(BUNDLE_TASTING_MODE, mode)
        }

        const val BUNDLE_TASTING = "TASTING"
        const val BUNDLE_RATING = "RATING"
        const val BUNDLE_INDEX = "INDEX"
        const val BUNDLE_NAV_FROM_RESULTS = "NAV_FROM_RESULTS"
        const val BUNDLE_TASTING_MODE = "TASTING_MODE"
        const val BUNDLE_KIOSK_USER = "KioskUser"
        /**
         * Used as the fragment result request key, not as a bundle entry.
         */
        const val BUNDLE_EDITED_RATING = "EDITED_RATING"

        const val REQUEST_CODE_NOT_SAVED_CONFIRM = 1
    }
}
