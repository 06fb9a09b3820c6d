/*
 * Hosts the simple describe-rating screen by attaching a DescribeRatingViewModel, shared at
 * activity scope, to a RecyclerView through SimpleDescribeRatingViewAdapter, with a Done menu
 * action that saves the rating. onCreate must run before onCreateView, because it assigns the view
 * model that the view setup and observers use. The Done action is enabled only while the rating
 * reports isRated(), and the menu is rebuilt whenever the rating emits or a flavor is toggled.
 * Leaving with a dirty rating opens a confirm dialog whose answer returns through
 * onActivityResult, which then either saves or pops the back stack.
 */
package com.norvonix.sampleox.ui.tastings.describe.simple

import android.app.Activity.RESULT_OK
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
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.dialog.ConfirmDialog
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.tastings.BaseTastingFragment
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel
import org.threeten.bp.Instant
import java.util.UUID

class SimpleDescribeTastingFragment : BaseTastingFragment() {

    override lateinit var viewModel: DescribeRatingViewModel
    override lateinit var panelViewModel: EventPanelViewModel

    /**
     * The rating is stored under "RATING" only when isDirty() is true; an unchanged rating is not
     * put into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.rating?.apply {
            if (isDirty()) {
                outState.putParcelable("RATING", this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are scoped to the activity, so without one the fragment cannot start.
        val fragmentActivity = activity ?: throw Exception("Invalid Activity")

        // Activity scope gives this fragment the same view model instances as other fragments in
        // the activity, and they survive configuration changes.
        viewModel = ViewModelProvider(fragmentActivity).get(DescribeRatingViewModel::class.java)
        panelViewModel = ViewModelProvider(fragmentActivity).get(EventPanelViewModel::class.java)

        // With no tasting a loading error is shown. Otherwise a rating taken from the base
        // fragment is reused, or a new DescribeRating is created with a random UUID id, the
        // tasting id, the flavor map id (or an empty string), the sample's brand, the current or
        // kiosk taster and the current time.
        tasting?.run {
            if (this@SimpleDescribeTastingFragment.rating != null) {
                // The cast requires the base fragment's rating to be a DescribeRating on this
                // screen.
                viewModel.init(this@SimpleDescribeTastingFragment.rating as DescribeRating, sample, ordinal)
            } else
                viewModel.init(
                    DescribeRating(
                        UUID.randomUUID().toString(),
                        id,
                        flavorMapId ?: "",
                        sample.brand,
                        Taster.currentUserOrKioskUser( kioskUser ),
                        Instant.now()
                    ),
                    sample,
                    ordinal
                )
        } ?: displayLoadingError()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.common_layout_linear_recycler_view, container, false)

        // Enabling the options menu lets onPrepareOptionsMenu set the Done item's state.
        setHasOptionsMenu(true)
        onBackPressedCallbackEnabled(true)
        createRecyclerView(root)

        // Each emission recomputes the Done item's enabled state, and an ERROR status shows the
        // loading error.
        viewModel.ratingObservable.observe(viewLifecycleOwner) { ratingResource ->
            activity?.invalidateOptionsMenu()

            if (ratingResource.status == Status.ERROR)
                displayLoadingError()
        }

        return root
    }

    private fun createRecyclerView(root: View): RecyclerView? {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(root.context)
            adapter = object : SimpleDescribeRatingViewAdapter(viewLifecycleOwner, viewModel) {
                // The header shows the view model's index for this tasting.
                override fun getTestIndex() = this@SimpleDescribeTastingFragment.viewModel.index

                // Toggling a flavor can change isRated(), so the menu is rebuilt to re-enable or
                // disable Done.
                override fun onFlavorsChanged() {
                    activity?.invalidateOptionsMenu()
                }
            }
        }

        return recyclerView
    }

    /**
     * The request code matches the target request code set on the confirm dialog in onBackPressed.
     * OK saves, and any other result leaves without saving.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_NOT_SAVED_CONFIRM -> {
                when (resultCode) {
                    RESULT_OK -> saveRating()
                    else -> {
                        // The view may already be gone when the result arrives, in which case
                        // nothing is popped.
                        view?.findNavController()?.run {
                            popBackStack()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_menu_done, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Done starts disabled and is enabled only when a rating exists and isRated() returns
        // true.
        menu.findItem(R.id.action_done)?.apply {
            isEnabled = false
            viewModel.rating?.run {
                isEnabled = isRated()
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button goes through onBackPressed, so the unsaved-changes check
            // applies to it as well.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_done -> {
                saveRating()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // A dirty view model asks for confirmation before leaving; otherwise the screen is popped
        // at once.
        if (viewModel.isDirty()) {
            ConfirmDialog.newInstance(
                R.string.rating_not_saved_confirmation_msg,
                R.string.rating_not_saved_confirmation_positive,
                R.string.rating_not_saved_confirmation_negative
            ).apply {
                // The target fragment and request code route the dialog's result back to
                // onActivityResult in this fragment.
                setTargetFragment(this@SimpleDescribeTastingFragment, REQUEST_CODE_NOT_SAVED_CONFIRM)
                show(this@SimpleDescribeTastingFragment.parentFragmentManager, "ConfirmNotSavedDialog")
            }
        } else {
            findNavController().popBackStack()
        }
    }
}
