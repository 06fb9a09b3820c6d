/*
 * Drives a sectioned list for one event panel, showing a loading row, an event header, the active
 * tastings, a results button and an empty-list notice. Two observers on the view model call
 * notifyDataSetChanged, and getItemCount then recomputes every section's size from the view
 * model's current event, mode and completed tastings. The loading flag is set from the event
 * status, and while it is true only the loading row exists. Subclasses supply the reactions to
 * tasting and results clicks.
 */
package com.norvonix.sampleox.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonEmptyListBinding
import com.norvonix.sampleox.databinding.EventPanelResultsButtonBinding
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.models.TastingMode
import com.norvonix.sampleox.domain.tastings.models.activeTastings
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.bindingmodels.EmptyListBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.panel.EventPanelViewModel
import com.norvonix.sampleox.ui.tastings.TastingListItemView

/**
 * Both observers are tied to lifecycleOwner, so LiveData stops delivering to them once that owner
 * is destroyed.
 */
abstract class EventPanelViewAdapter(lifecycleOwner: LifecycleOwner, private val viewModel: EventPanelViewModel) :
    SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    /**
     * Gets the tasting held by the clicked row view and that row's position within the tests
     * section.
     */
    abstract fun onTastingClicked(tasting: SampleTasting, index: Int)
    abstract fun onResultsClicked()

    /**
     * Starts true, so only the loading row shows until the first event emission whose status is
     * not LOADING.
     */
    var loading: Boolean = true

    init {
        // The ids' numeric values differ from their places in this list; for example, the loading
        // id is 4 but it is listed first.
        setSections(
            listOf(
                SECTION_LOADING,
                SECTION_EVENT_HEADER,
                SECTION_TESTS,
                SECTION_RESULTS_BUTTON,
                SECTION_EMPTY_LIST
            )
        )
        // Every section's count depends on the loading flag, so the whole list is rebound rather
        // than a single range.
        viewModel.eventObservable.observe(lifecycleOwner) {
            loading = it.status == Status.LOADING
            notifyDataSetChanged()
        }
        // Completed tastings change both the results button count and each test row's completed
        // mark.
        viewModel.completedTastingsObservable.observe(lifecycleOwner){
            notifyDataSetChanged()
        }
    }

    /**
     * Example: with loading false, an event with 3 active tastings and none completed, the
     * sections give header 1, tests 3, empty 0 and results 0, for 4 rows in total.
     */
    override fun getItemCount(section: Int): Int {
        return if (loading) {
            if (section == SECTION_LOADING) 1 else 0
        } else {
            when (section) {
                SECTION_EVENT_HEADER -> 1
                SECTION_TESTS -> {
                    viewModel.event?.activeTastings?.size ?: 0

                }
                SECTION_EMPTY_LIST -> {
                    // A null event makes this false, so with no event only the header row remains.
                    if(viewModel.event?.activeTastings?.isEmpty() == true) 1 else 0
                }
                // Event results are offered once a tasting is rated, except to kiosk tasters.
                SECTION_RESULTS_BUTTON -> if (viewModel.mode != TastingMode.KIOSK && viewModel.completedTastings.isNotEmpty()) 1 else 0
                else -> 0
            }
        }
    }

    /**
     * Each section maps to exactly one view type; an unknown section gives -1, which
     * onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_EVENT_HEADER -> ITEM_TYPE_EVENT_HEADER
            SECTION_TESTS -> ITEM_TYPE_TEST
            SECTION_EMPTY_LIST -> ITEM_TYPE_EMPTY_LIST
            SECTION_RESULTS_BUTTON -> ITEM_TYPE_RESULTS_BUTTON
            SECTION_LOADING -> ITEM_TYPE_LOADING
            else -> -1
        }
    }


    companion object {
        private val SECTION_EVENT_HEADER: Int = 0;
        private val SECTION_TESTS: Int = 1;
        private val SECTION_EMPTY_LIST: Int = 2;
        private val SECTION_RESULTS_BUTTON: Int = 3;
        private val SECTION_LOADING: Int = 4;

        private val ITEM_TYPE_EVENT_HEADER: Int = 0;
        private val ITEM_TYPE_TEST: Int = 1;
        private val ITEM_TYPE_EMPTY_LIST: Int = 2;
        private val ITEM_TYPE_RESULTS_BUTTON: Int = 3;
        private val ITEM_TYPE_LOADING: Int = 4;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_EVENT_HEADER -> {
                val view: TastingEventListItemView = TastingEventListItemView(parent.context).apply {
                    isHeaderImage = true
                }
                object : RecyclerView.ViewHolder(view) {}
            }

            ITEM_TYPE_TEST -> {
                val view = TastingListItemView(parent.context)
                object : RecyclerView.ViewHolder(view) {}
            }

            // The empty-list and results-button models do not depend on position, so they are set
            // once here and never rebound.
            ITEM_TYPE_EMPTY_LIST -> {
                val binding: CommonEmptyListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.common_empty_list, parent, false
                )
                binding.model = EmptyListBindingModel(R.string.empty_tasting_list)
                object : RecyclerView.ViewHolder(binding.root) {}
            }

            ITEM_TYPE_RESULTS_BUTTON -> {
                val binding: EventPanelResultsButtonBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.event_panel_results_button, parent, false
                )
                // A click on the results button is routed to the subclass through
                // onResultsClicked.
                binding.model = object : ResultsButtonBindingModel(R.string.results) {
                    override fun onButtonClicked(view: View) {
                        onResultsClicked()
                    }
                }
                object : RecyclerView.ViewHolder(binding.root) {}
            }

            ITEM_TYPE_LOADING -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.common_item_loading, parent, false)
                // The loading type has no branch in onBindViewHolder, so this view is never bound.
                BindingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, location: Location) {
        val position: Int = location.position;

        when (holder.itemViewType) {
            ITEM_TYPE_EVENT_HEADER -> {
                // If the event is null, the header is left unbound and a recycled view keeps
                // whatever it showed last.
                return viewModel.event?.let {
                    (holder.itemView as TastingEventListItemView).setData(it);

                } ?: Unit
            }

            ITEM_TYPE_TEST -> {
                viewModel.event?.let {
                    // position indexes the same activeTastings list whose size getItemCount
                    // returned, so that list must not change without a notify.
                    val tasting = it.activeTastings[position]
                     // When the tasting has a completed rating, its ratings are replaced by a list
                     // holding only that rating; this changes the tasting object inside the
                     // event's list itself.
                     viewModel.completedTastings[tasting.id]?.let {ratingOfCompletedTasting->
                         tasting.ratings = listOf(ratingOfCompletedTasting)
                    }
                    holder.itemView.apply {
                        (this as TastingListItemView).apply {
                            setOnClickListener {
                                // The view's tasting is read when the click happens, not when the
                                // row is bound, while the position is captured at bind time.
                                this.tasting?.let { onTastingClicked(it, location.position) }
                            }
                            enablePreferenceIcon(viewModel.isTastingCompleted(tasting.id))
                            setData(tasting)
                            markAsCompleted(viewModel.isTastingCompleted(tasting.id))
                        }
                    }
                }
            }
        }
    }
}
