/*
 * Lays out the hedonic rating screen as a sectioned list: a brand header, one row per scale value,
 * bottom padding and a loading row. Item counts depend on whether the view model holds a rating
 * yet, and every rating emission triggers a full refresh. Tapping a scale value sets the rating's
 * intensity and redraws all scale rows so only the tapped one shows as selected. It then reports
 * the change through a subclass hook; a second hook supplies the test index shown in the header.
 */
package com.norvonix.sampleox.ui.tastings.hedonic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBinding
import com.norvonix.sampleox.databinding.FragmentHedonicRatingItemScaleValueBinding
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel

abstract class HedonicRatingViewAdapter(lifecycleOwner: LifecycleOwner, private val viewModel: HedonicRatingViewModel) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    companion object {
        private const val SECTION_HEADER = 0
        private const val SECTION_SCALE_VALUES = 1
        private const val SECTION_COMMENTS = 2
        private const val SECTION_BOTTOM_PADDING = 3
        private const val SECTION_LOADING = 4

        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_SCALE_VALUE = 1
        private const val ITEM_TYPE_COMMENTS = 2
        private const val ITEM_TYPE_BOTTOM_PADDING = 3
        private const val ITEM_TYPE_LOADING = 4
    }

    init {
        // The order of this list is the on-screen order of the sections.
        setSections(listOf(
                SECTION_HEADER,
                SECTION_SCALE_VALUES,
                SECTION_BOTTOM_PADDING,
                SECTION_LOADING
        ))

        // Each new rating value, including the first load, rebuilds every row, because the counts
        // of the header, scale and loading sections all change with it.
        viewModel.ratingObservable.observe(lifecycleOwner, Observer {
            notifyDataSetChanged()
        })
    }

    /**
     * Before a rating arrives, only padding and loading show, giving 2 rows. Once a rating with a
     * 5-value scale is set, the list has header 1 + scale 5 + padding 1 = 7 rows.
     */
    override fun getItemCount(section: Int): Int {
        return when(section) {
            SECTION_HEADER -> if(viewModel.rating == null) 0 else 1
            SECTION_SCALE_VALUES -> viewModel.rating?.scale?.size ?: 0
            SECTION_BOTTOM_PADDING -> 1
            SECTION_LOADING -> if(viewModel.rating == null) 1 else 0
            else -> 0
        }
    }

    override fun getItemViewType(location: Location): Int {
        return when(location.section) {
            SECTION_HEADER -> ITEM_TYPE_HEADER
            SECTION_SCALE_VALUES -> ITEM_TYPE_SCALE_VALUE
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            SECTION_LOADING -> ITEM_TYPE_LOADING
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutId: Int

        // A section with no mapped view type yields -1 from getItemViewType, which ends in the
        // exception below.
        when(viewType) {
            ITEM_TYPE_HEADER -> run { layoutId = R.layout.common_item_brand_header }
            ITEM_TYPE_SCALE_VALUE -> run { layoutId = R.layout.fragment_hedonic_rating_item_scale_value }
            ITEM_TYPE_BOTTOM_PADDING -> run { layoutId = R.layout.common_item_padding }
            ITEM_TYPE_LOADING -> run { layoutId = R.layout.common_item_loading }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }

        val view = inflater.inflate(layoutId, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        // Padding and loading rows carry no data, so only header and scale rows are configured.
        when(holder.itemViewType) {
            ITEM_TYPE_HEADER -> configureHeaderViewHolder(holder)
            ITEM_TYPE_SCALE_VALUE -> configureScaleValueViewHolder(holder, location)
        }
    }

    private fun configureHeaderViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemBrandHeaderBinding
        val context = binding.root.context
        val model = BrandHeaderBindingModel(context, viewModel.sample, getTestIndex())
        binding.model = model
        binding.executePendingBindings()
    }

    private fun configureScaleValueViewHolder(holder: BindingViewHolder, location: Location) {
        val binding = holder.binding as FragmentHedonicRatingItemScaleValueBinding
        // Without a rating there is nothing to show, so the row is left as it is.
        val rating = viewModel.rating ?: return
        val scaleValue = rating.scale.getValue(location.position)

        // A row is selected when its position equals the index of the current intensity.
        val model = object : HedonicRatingItemScaleValueBindingModel(scaleValue.value, rating.intensity.index == location.position) {
            override fun onSelect() {
                rating.intensity = rating.scale.getValue(location.position)
                // Rebinds every scale row, not just the tapped one, so the previously selected row
                // loses its highlight.
                notifyItemRangeChanged(getSectionPosition(SECTION_SCALE_VALUES), rating.scale.size)
                onRatingChanged()
            }
        }

        binding.model = model
        binding.executePendingBindings()
    }

    protected abstract fun onRatingChanged()
    protected abstract fun getTestIndex(): Int
}
