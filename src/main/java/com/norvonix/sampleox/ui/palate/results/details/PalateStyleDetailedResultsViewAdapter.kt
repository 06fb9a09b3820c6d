/*
 * Shows one palate style's detailed results as a sectioned RecyclerView list, fed by the view
 * model's results LiveData. The init block registers the sections and observes the results; every
 * non-loading emission replaces `data` and redraws the whole list, while loading emissions change
 * nothing. getItemCount picks the visible rows from `data` and the view model's state,
 * getItemViewType maps each section to one row type, onCreateViewHolder inflates that row, and
 * onBindViewHolder fills only the two content rows. Tasting clicks from the nested horizontal list
 * surface through the abstract onTastingClicked, which a subclass must supply.
 */
package com.norvonix.sampleox.ui.palate.results.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentPalateStyleRecognitionStatsBinding
import com.norvonix.sampleox.databinding.FragmentPalateStyleResultsExpandedBinding
import com.norvonix.sampleox.domain.scores.models.ProductScore
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.palate.results.PalateStyleResultsBindingModel
import com.norvonix.sampleox.ui.palate.results.PalateStyleTastingListViewAdapter

/**
 * The lifecycle owner is used only in init, to scope the results observation.
 */
abstract class PalateStyleDetailedResultsViewAdapter(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: PalateStyleDetailedResultsViewModel,
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {
    /**
     * These ids form the list passed to setSections in init; each one has exactly one matching
     * item type below.
     */
    companion object {
        const val SECTION_INDIVIDUAL_STYLE_RESULTS = 0
        const val SECTION_RECOGNITION_STATS = 1
        const val SECTION_LOADING = 5
        const val SECTION_BOTTOM_PADDING = 6

        val sections = listOf(
            SECTION_INDIVIDUAL_STYLE_RESULTS,
            SECTION_RECOGNITION_STATS,
            SECTION_LOADING,
            SECTION_BOTTOM_PADDING,
        )

        /**
         * getItemViewType returns one of these per section, and onCreateViewHolder throws for any
         * other value.
         */
        const val ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED = 0
        const val ITEM_TYPE_RECOGNITION_STATS = 1
        const val ITEM_TYPE_LOADING = 8
        const val ITEM_TYPE_BOTTOM_PADDING = 9
    }


    /**
     * Latest score from a success or error emission. It stays null before the first result, and a
     * success can also carry null when no score matched the style id.
     */
    var data: ProductScore? = null


    /**
     * Example: before init with no data, only SECTION_LOADING has a row, so the list shows one
     * loading row. After init with data whose flavorsCount is empty, there is 1 results row, 0
     * stats rows and 1 padding row, so 2 rows.
     */
    override fun getItemCount(section: Int): Int {
        return when {
            // Until the view model is initialized, only the loading row is shown while results are missing or loading
            !viewModel.initialized && (data == null || viewModel.resultsObservable.value?.status == Status.LOADING) -> when (section) {
                SECTION_LOADING -> 1
                else -> 0
            }
            // Once the view model is initialized, a null score shows an empty list, with no
            // loading row either.
            data == null -> 0
            else -> when (section) {
                SECTION_INDIVIDUAL_STYLE_RESULTS -> 1
                // The stats row appears only when flavorsCount has entries; null or empty hides
                // it.
                SECTION_RECOGNITION_STATS -> data?.let { (if (it.flavorsCount.isNullOrEmpty()) 0 else 1) } ?: 0
                SECTION_BOTTOM_PADDING -> 1
                else -> 0
            }
        }
    }


    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_INDIVIDUAL_STYLE_RESULTS -> ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED
            SECTION_RECOGNITION_STATS -> ITEM_TYPE_RECOGNITION_STATS
            SECTION_LOADING -> ITEM_TYPE_LOADING
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            else -> -1
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Rows are inflated without attaching to the parent, because the RecyclerView attaches
            // them itself; each one gets the same 2f elevation.
            ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED -> BindingViewHolder(inflater.inflate(R.layout.fragment_palate_style_results_expanded, parent, false).apply { elevation = 2f })
            ITEM_TYPE_RECOGNITION_STATS -> BindingViewHolder(inflater.inflate(R.layout.fragment_palate_style_recognition_stats, parent, false).apply { elevation = 2f })
            ITEM_TYPE_LOADING -> BindingViewHolder(inflater.inflate(R.layout.common_item_loading, parent, false).apply { elevation = 2f })
            ITEM_TYPE_BOTTOM_PADDING -> BindingViewHolder(inflater.inflate(R.layout.common_item_padding, parent, false).apply { elevation = 2f })
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }


    /**
     * Loading and padding rows are static layouts and need no binding.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        when (holder.itemViewType) {
            ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED -> configureStyleResultsExpandedViewHolder(holder, location)
            ITEM_TYPE_RECOGNITION_STATS -> configureRecognitionStatsViewHolder(holder)
        }
    }


    private fun configureRecognitionStatsViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as FragmentPalateStyleRecognitionStatsBinding
        data?.let {
            // A new stats adapter is built from the current score on every bind, so a redraw
            // always reflects the latest `data`.
            val adapter = PalateStyleRecognitionStatsViewAdapter(context, it)

            binding.model =
                PalateStyleDetailsResultsBindingModel(adapter)
            // Applies the model right away so the row has its content before the RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }


    private fun configureStyleResultsExpandedViewHolder(holder: BindingViewHolder, location: Location) {
        val binding = holder.binding as FragmentPalateStyleResultsExpandedBinding
        data?.let {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The style's tastings; clicks are forwarded to the outer abstract handler.
            val adapter = object: PalateStyleTastingListViewAdapter(viewModel.styleTastings){
                override fun onTastingClicked(ratingRef: TastingRatingReference, tasting: SampleTasting) {
                    this@PalateStyleDetailedResultsViewAdapter.onTastingClicked(ratingRef, tasting)
                }
            }
            binding.model =
                object: PalateStyleResultsBindingModel(it, adapter, layoutManager){
                    // In this expanded row, clicking the style results does nothing.
                    override fun onStyleResultsClicked() {}
                }
            binding.executePendingBindings()
        }
    }


    /**
     * The subclass handles a tasting tap from the nested list, e.g. to open that tasting.
     */
    abstract fun onTastingClicked(ratingRef: TastingRatingReference, tasting: SampleTasting)


    init {
        // Sections are set before observing, so they are in place for the first emission's
        // notifyDataSetChanged.
        setSections(Companion.sections)
        viewModel.resultsObservable.observe(lifecycleOwner){
            // No notify is issued for LOADING, but getItemCount still reads that status straight
            // from the view model whenever the list redraws.
            when(it.status){
                Status.LOADING -> { }
                else -> {
                    data = it.data
                    notifyDataSetChanged()
                }
            }
        }
    }
}
