/*
 * Shows a hedonic rating form for one tasting as a vertical list and saves it from a Done menu
 * action or when leaving with unsaved changes. onCreate binds two activity-scoped view models and
 * initializes the rating view model with an existing or freshly built rating, and onCreateView
 * then builds the list and its observers. Each rating change invalidates the options menu, so
 * onPrepareOptionsMenu enables Done only for a complete rating. Back navigation with unsaved
 * changes opens a confirm dialog whose answer comes back through onActivityResult.
 */
package com.norvonix.sampleox.ui.tastings.hedonic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.norvonix.sampleox.domain.tastings.models.Taster
import com.norvonix.sampleox.domain.tastings.models.hedonic.HedonicRating
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.dialog.ConfirmDialog
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.tastings.BaseTastingFragment
import com.quaveria.androidcommon.components.lifecycle.EventObserver
import org.threeten.bp.Instant
import java.util.UUID

class HedonicTastingFragment: BaseTastingFragment() {

    /**
     * Both view models are looked up from the host activity in onCreate, so they must not be read
     * before then, and other fragments of the same activity get the same instances.
     */
    override lateinit var viewModel: HedonicRatingViewModel
    override lateinit var panelViewModel: EventPanelViewModel

    /**
     * Lifecycle Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the fragment has no activity, because both view models are scoped to the
        // activity.
        val context = this.activity ?: throw Exception("Invalid Activity")
        this.viewModel = ViewModelProvider(context).get(HedonicRatingViewModel::class.java)
        this.panelViewModel = ViewModelProvider(context).get(EventPanelViewModel::class.java)

        // With no tasting, no view model is initialized and only the loading error is shown.
        tasting?.let {
            if (rating != null) {
                // An existing rating is cast to HedonicRating, so a rating of any other type
                // throws here.
                viewModel.init(rating as HedonicRating, it.sample, it.ordinal)
            } else {
                // A new rating gets a random UUID, the tasting id, the sample brand, the current
                // or kiosk taster and the current time.
                viewModel.init(HedonicRating(UUID.randomUUID().toString(), it.id, it.sample.brand, Taster.currentUserOrKioskUser(this.kioskUser), Instant.now()), it.sample, it.ordinal)
            }
        } ?: run {
            displayLoadingError()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only a rating with unsaved changes is stored under the RATING key; a clean or missing
        // rating leaves the bundle untouched.
        viewModel.rating?.let {
            if (it.isDirty) {
                outState.putParcelable("RATING", it)
            }
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.common_layout_linear_recycler_view, container, false)

        // Without this call the menu callbacks below are not invoked, so the Done item never
        // appears.
        setHasOptionsMenu(true)
        onBackPressedCallbackEnabled(true)
        createRecyclerView(view)

        // Observers
        viewModel.ratingObservable.observe(viewLifecycleOwner) {
            // Re-runs onPrepareOptionsMenu so the Done item's enabled state follows the rating's
            // completeness.
            activity?.invalidateOptionsMenu()
        }
        viewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver { event ->
            if (event.status == Status.ERROR) {
                displayLoadingError()
            }
        })

        return view
    }

    private fun createRecyclerView(view: View): RecyclerView? {
        // The safe call makes this return null, with nothing set up, when the layout has no
        // recycler_view.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = object : HedonicRatingViewAdapter(viewLifecycleOwner, viewModel) {
                override fun onRatingChanged() {
                    // The adapter calls this on edits, so Done is re-evaluated just as in the
                    // rating observer.
                    activity?.invalidateOptionsMenu();
                }

                override fun getTestIndex(): Int {
                    return viewModel.index
                }
            }
        }
        return recyclerView
    }

    /**
     * Options Menu Methods
     */
    // Lifecycle
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.common_menu_done, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_done)?.let { item ->
            item.isEnabled = viewModel.rating?.isComplete ?: false
        }
        super.onPrepareOptionsMenu(menu)
    }

    // Callbacks
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_done -> {
                // Ask confirmation if the event doesn't allow editing ratings
                if (panelViewModel.event?.allowEditRatings == false) {
                    showTastingCompleteConfirmationDialog {
                        saveRating()
                    }
                } else {
                    saveRating()
                }
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Back Button Methods
     */
    override fun onBackPressed() {
        // A clean rating pops the back stack at once; a dirty one asks first and leaves the choice
        // to onActivityResult.
        if (viewModel.isDirty()) {
            val dialog = ConfirmDialog.newInstance(
                R.string.rating_not_saved_confirmation_msg,
                R.string.rating_not_saved_confirmation_positive,
                R.string.rating_not_saved_confirmation_negative
            )
            // The request code must match the check in onActivityResult, which receives the dialog's
            // answer.
            dialog.setTargetFragment(this, REQUEST_CODE_NOT_SAVED_CONFIRM)
            dialog.show(parentFragmentManager, "ConfirmNotSavedDialog")
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are handled only by the superclass call above.
        if (requestCode == REQUEST_CODE_NOT_SAVED_CONFIRM) {
            // Confirming saves the rating; any other result, including a cancelled dialog, drops
            // the changes and pops the back stack.
            if (resultCode == Activity.RESULT_OK) {
                saveRating()
            } else {
                // View.findNavController needs the fragment's view, so when there is no view
                // nothing is popped.
                view?.apply {
                    findNavController().popBackStack()
                }
            }
        }
    }

}
