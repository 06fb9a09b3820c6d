/*
 * Lists flavor recognition statistics as sections: one header row followed by one chart row per
 * entry in the score's flavor counts. Section ids map to view types in getItemViewType, view types
 * pick the layout in onCreateViewHolder, and onBindViewHolder fills each holder's binding with a
 * new binding model. Both the header and each row receive the same maximum-times-seen value, so
 * all bars share one scale.
 */
package com.norvonix.sampleox.ui.palate.results.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.PalateStyleRecognitionChartRowBinding
import com.norvonix.sampleox.databinding.PalateStyleRecognitionHeaderBinding
import com.norvonix.sampleox.domain.scores.models.ProductScore
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter

class PalateStyleRecognitionStatsViewAdapter(
    val context: Context,
    val data: ProductScore
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * Item types and section ids are separate numbering schemes; getItemViewType translates one to
     * the other.
     */
    companion object {
        const val ITEM_TYPE_CHART_HEADER = 0
        const val ITEM_TYPE_CHART_ROW = 1

        const val SECTION_CHART_HEADER = 0
        const val SECTION_CHART_ROW = 1
        const val SECTION_BOTTOM_PADDING = 6
        const val SECTION_LOADING = 5

        /**
         * The section order here is the order passed to setSections, and the loading and
         * bottom-padding sections report zero items from getItemCount.
         */
        val sections =
            listOf(
                SECTION_CHART_HEADER,
                SECTION_CHART_ROW,
                SECTION_LOADING,
                SECTION_BOTTOM_PADDING
            )
    }

    init {
        setSections(sections)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Both row layouts are inflated without attaching to the parent and get the same
            // elevation of 2.
            ITEM_TYPE_CHART_HEADER -> BindingViewHolder(
                inflater.inflate(
                    R.layout.palate_style_recognition_header,
                    parent,
                    false
                ).apply { elevation = 2f })
            ITEM_TYPE_CHART_ROW -> BindingViewHolder(
                inflater.inflate(
                    R.layout.palate_style_recognition_chart_row,
                    parent,
                    false
                ).apply { elevation = 2f })
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }

    /**
     * Sections other than the header and chart rows map to -1, which onCreateViewHolder rejects;
     * since those sections have zero items, no view is requested for them.
     */
    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_CHART_HEADER -> ITEM_TYPE_CHART_HEADER
            SECTION_CHART_ROW -> ITEM_TYPE_CHART_ROW
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        when (holder.itemViewType) {
            ITEM_TYPE_CHART_HEADER -> configureRecognitionStatsHeader(holder)
            ITEM_TYPE_CHART_ROW -> configureChartRowViewHolder(holder, location)
        }
    }

    override fun getItemCount(section: Int): Int {
        return when (section) {
            SECTION_CHART_HEADER -> 1
            SECTION_CHART_ROW -> data.flavorsCount.size
            else -> 0
        }
    }

    private fun configureChartRowViewHolder(holder: BindingViewHolder, location: Location) {
        val binding = holder.binding as PalateStyleRecognitionChartRowBinding

        // A position past the end of the flavor list leaves the holder unbound instead of
        // throwing.
        data.flavorsCount.getOrNull(location.position)?.let { flavorsData ->
            binding.model =
                PalateStyleRecognitionStatsRowBindingModel(
                    context,
                    flavorsData,
                    data.getFlavorMaxTimesSeen()
                )

            // Bindings are flushed at once so the recycled row shows the new values before it is
            // drawn.
            binding.executePendingBindings()
        }
    }

    private fun configureRecognitionStatsHeader(holder: BindingViewHolder) {
        val binding = holder.binding as PalateStyleRecognitionHeaderBinding
        binding.model =
            PalateStyleRecognitionStatsHeaderBindingModel(data.getFlavorMaxTimesSeen())
        binding.executePendingBindings()
    }
}
