/*
 * Shows one tasting event's panel in a list, using an EventPanelViewModel shared across the
 * activity. onCreate reads the event (or just its id), the mode and the kiosk user from the
 * arguments. onCreateView re-initialises the view model when it holds a different panel, then
 * wires the refresh spinner, the list adapter and the kiosk auto-save. A tap maps the tasting type
 * to a navigation target and passes any rating already made for it. In kiosk mode, each change to
 * the completed tastings is checked, and a complete panel is saved; on success the view model is
 * reset and the completed screen opens.
 */
package com.norvonix.sampleox.ui.panel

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
import com.norvonix.sampleox.domain.flavormaps.models.FlavorPickerType
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.domain.tastings.models.TastingType
import com.norvonix.sampleox.domain.users.models.KioskUser
import com.norvonix.sampleox.shared.navigation.NavigationUtil
import com.norvonix.sampleox.shared.navigation.navigateWithAnimation
import com.norvonix.sampleox.shared.utility.SnackbarHelper
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.fragments.KioskModeSupportFragment
import com.norvonix.sampleox.ui.dashboard.EventPanelViewAdapter
import com.norvonix.sampleox.ui.kiosk.KioskEventCompletedFragment
import com.norvonix.sampleox.ui.results.TastingResultsFragment
import com.norvonix.sampleox.ui.tastings.BaseTastingFragment
import com.quaveria.androidcommon.components.parcelable.getEnum
import com.quaveria.androidcommon.components.parcelable.putEnum

/**
 * Lists one event's tastings. A tap opens the tasting's rating screen; in kiosk mode the panel is
 * uploaded once every tasting is rated, then the kiosk completed screen opens.
 */
class EventPanelFragment : KioskModeSupportFragment() {

    private lateinit var viewModel: EventPanelViewModel

    private var event: TastingEvent? = null
    private var eventId: String? = null
    private var mode: TastingMode = TastingMode.NON_KIOSK
    private var user: KioskUser? = null

    fun getViewModel(): EventPanelViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the tasting screens opened from here share this instance.
        viewModel = ViewModelProvider(requireActivity()).get(EventPanelViewModel::class.java)

        event = arguments?.getParcelable(BUNDLE_TASTING_PANEL)
        // A parcelled event takes precedence; EVENT_ID is read only when no event was passed.
        eventId = event?.id ?: arguments?.getString(BUNDLE_EVENT_ID)
        // An absent mode argument means a normal, non-kiosk panel.
        mode = arguments?.getEnum<TastingMode>(BUNDLE_MODE) ?: TastingMode.NON_KIOSK
        user = arguments?.getParcelable(BUNDLE_KIOSK_USER)

        // Kiosk panels put the base fragment into its kiosk tasting state.
        kioskModeState = if (mode == TastingMode.KIOSK) {
            KioskModeState.KIOSK_TASTING
        } else {
            KioskModeState.NORMAL
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The shared view model may hold another panel (another tab, or the previous kiosk user),
        // so it is initialised again whenever it does not hold this one.
        if (!viewModel.initialized || viewModel.event?.id != eventId || viewModel.user?.id != user?.id) {
            // Initialises from the full event when one was passed, otherwise by id; with neither
            // argument the view model is left as it is.
            event?.let { viewModel.init(it, mode, user) } ?: eventId?.let { viewModel.init(it, mode, user) }
        }

        val view = inflater.inflate(R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh, container, false)

        // Each emission drives the refresh spinner. The title is set only after a successful load,
        // and an error shows its message or a generic one.
        viewModel.eventObservable.observe(viewLifecycleOwner) {
            (view as? SwipeRefreshLayout)?.isRefreshing = it.status == Status.LOADING
            if (it.status == Status.SUCCESS) {
                setActionBarTitle(viewModel.title)
            } else if (it.status == Status.ERROR) {
                SnackbarHelper.show(activity, it.message ?: "There was an error processing the request.")
            }
        }

        if (view is SwipeRefreshLayout) {
            view.setColorSchemeColors(*resources.getIntArray(R.array.colorArraySwipeRefresh))
            view.setOnRefreshListener { viewModel.refresh() }
            // A refresh loads the signed-in user's saved ratings, which a kiosk taster's panel
            // must not take.
            view.isEnabled = mode != TastingMode.KIOSK
        }

        // If the layout has no view with this id, the list is simply not set up.
        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : EventPanelViewAdapter(viewLifecycleOwner, viewModel) {
                override fun onTastingClicked(tasting: SampleTasting, index: Int) {
                    openTasting(tasting, index)
                }

                override fun onResultsClicked() {
                    openResults()
                }
            }
        }

        // In kiosk mode the ratings stay on the device until every tasting is rated.
        if (mode == TastingMode.KIOSK) {
            viewModel.completedTastingsObservable.observe(viewLifecycleOwner) {
                if (viewModel.isPanelComplete) {
                    savePanel()
                }
            }
        }

        return view
    }

    private fun openTasting(tasting: SampleTasting, index: Int) {
        val args = BaseTastingFragment.newInstanceArgs(
            tasting,
            viewModel.completedTastings[tasting.id],
            viewModel.mode,
            viewModel.user,
            index
        )
        // Chooses the destination by tasting type; description tastings with the simple flavor
        // picker go straight to the describe_simple destination, and the rest use generated action
        // ids.
        val destination = when (tasting.type) {
            TastingType.HEDONIC -> EventPanelFragmentDirections.actionEventPanelToHedonic().actionId
            TastingType.COMBO -> EventPanelFragmentDirections.actionEventPanelToCombo().actionId
            TastingType.DESCRIPTION -> if (tasting.flavorMap.pickerType == FlavorPickerType.SIMPLE) {
                R.id.describe_simple
            } else {
                EventPanelFragmentDirections.actionEventPanelToDescribe().actionId
            }
        }
        findNavController().navigateWithAnimation(destination, args)
    }

    private fun openResults() {
        // Does nothing until the event has loaded.
        viewModel.event?.let {
            findNavController().navigateWithAnimation(
                R.id.results,
                TastingResultsFragment.newInstanceArgs(it.id, null, true)
            )
        }
    }

    private fun savePanel() {
        viewModel.savePanel().observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Read before reset() so the completed screen receives this panel's event whatever
                // reset does to the view model.
                val event = viewModel.event
                // The next kiosk user starts a fresh panel.
                viewModel.reset()
                findNavController().navigateWithAnimation(
                    R.id.kioskCompleted,
                    KioskEventCompletedFragment.newInstanceArgs(event),
                    NavigationUtil.AnimationStyle.FADE
                )
            } else if (it.status == Status.ERROR) {
                // On failure the panel stays open with the ratings in place, so the next change to
                // the completed tastings can trigger another save.
                SnackbarHelper.show(activity, it.message ?: "There was an error processing the request.")
            }
        }
    }

    companion object {
        const val BUNDLE_TASTING_PANEL = "TASTING_PANEL"
        const val BUNDLE_MODE = "MODE"
        const val BUNDLE_EVENT_ID = "EVENT_ID"
        const val BUNDLE_KIOSK_USER = "KioskUser"

        /**
         * Mode defaults to non-kiosk and the user to none; no EVENT_ID is written, because the id
         * comes from the event itself.
         */
        fun newInstanceArgs(event: TastingEvent, mode: TastingMode = TastingMode.NON_KIOSK, user: KioskUser? = null) =
            Bundle().apply {
                putParcelable(BUNDLE_TASTING_PANEL, event)
                putEnum(BUNDLE_MODE, mode)
                putParcelable(BUNDLE_KIOSK_USER, user)
            }

        /**
         * The panel loads the event by id.
         */
        fun newInstanceArgs(eventId: String) = Bundle().apply {
            // With only the id, the view model is initialised by id and the event arrives through
            // eventObservable.
            putString(BUNDLE_EVENT_ID, eventId)
        }
    }
}
