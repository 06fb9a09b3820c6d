/*
 * Drives a sectioned list for the simple describe-rating screen: a brand header, one selectable
 * row per flavor in the rating's flavor map, bottom padding, and a loading row. Row counts and
 * bindings are read from the shared DescribeRatingViewModel each time, and any emission of its
 * ratingObservable triggers a full refresh. Tapping a flavor adds it to or removes it from the
 * rating, redraws that row and calls onFlavorsChanged. Subclasses implement onFlavorsChanged and
 * getTestIndex, which feeds the header.
 */
package com.norvonix.sampleox.ui.tastings.describe.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBinding
import com.norvonix.sampleox.databinding.FragmentDescribeFlavorItemBinding
import com.norvonix.sampleox.domain.tastings.models.description.addRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.hasRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.removeRatedFlavor
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingViewModel

abstract class SimpleDescribeRatingViewAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: DescribeRatingViewModel
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * Each registered section maps to the item type with the same number through getItemViewType.
     */
    companion object {
        private const val SECTION_HEADER = 0
        private const val SECTION_FLAVORS = 1
        private const val SECTION_COMMENTS = 2
        private const val SECTION_BOTTOM_PADDING = 3
        private const val SECTION_LOADING = 4

        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_FLAVOR = 1
        private const val ITEM_TYPE_COMMENTS = 2
        private const val ITEM_TYPE_BOTTOM_PADDING = 3
        private const val ITEM_TYPE_LOADING = 4
    }

    init {
        setSections(
            listOf(
                SECTION_HEADER,
                SECTION_FLAVORS,
                SECTION_BOTTOM_PADDING,
                SECTION_LOADING
            )
        )

        // Section counts depend on whether the rating is null, so a rating that loads or changes
        // needs a full refresh rather than targeted updates.
        viewModel.ratingObservable.observe(lifecycleOwner) { ratingResource ->
            notifyDataSetChanged()
        }
    }

    /**
     * Header and loading are mutually exclusive on rating nullity. For example, a loaded rating
     * with 3 flavors gives 1 + 3 + 1 + 0 = 5 rows, while a null rating gives 0 + 0 + 1 + 1 = 2.
     */
    override fun getItemCount(section: Int): Int {
        return when (section) {
            SECTION_HEADER -> if (viewModel.rating == null) 0 else 1
            SECTION_FLAVORS -> viewModel.rating?.flavorMap?.allCurrentFlavors?.size ?: 0
            SECTION_BOTTOM_PADDING -> 1
            SECTION_LOADING -> if (viewModel.rating == null) 1 else 0
            else -> 0
        }
    }

    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_HEADER -> ITEM_TYPE_HEADER
            SECTION_FLAVORS -> ITEM_TYPE_FLAVOR
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            SECTION_LOADING -> ITEM_TYPE_LOADING
            else -> -1
        }
    }

    /**
     * Each view type inflates its own layout into a BindingViewHolder; an unrecognised type, such
     * as the -1 returned for an unknown section, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.common_item_brand_header, parent, false)
                BindingViewHolder(view)
            }
            ITEM_TYPE_FLAVOR -> {
                val view = inflater.inflate(R.layout.fragment_describe_flavor_item, parent, false)
                BindingViewHolder(view)
            }
            ITEM_TYPE_BOTTOM_PADDING -> {
                val view = inflater.inflate(R.layout.common_item_padding, parent, false)
                BindingViewHolder(view)
            }
            ITEM_TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.common_item_loading, parent, false)
                BindingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }

    /**
     * Padding and loading rows are static layouts, so only header and flavor rows get bound.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        when (holder.itemViewType) {
            ITEM_TYPE_HEADER -> configureHeaderViewHolder(holder)
            ITEM_TYPE_FLAVOR -> configureFlavorViewHolder(holder, location)
        }
    }

    private fun configureHeaderViewHolder(holder: BindingViewHolder) {
        // This cast holds only because ITEM_TYPE_HEADER inflates common_item_brand_header in
        // onCreateViewHolder.
        val binding = holder.binding as CommonItemBrandHeaderBinding

        val context = binding.root.context
        val sample = viewModel.sample
        val testIndex = getTestIndex()

        binding.model = BrandHeaderBindingModel(context, sample, testIndex)
        binding.executePendingBindings()
    }

    private fun configureFlavorViewHolder(
        holder: BindingViewHolder,
        location: Location
    ) {
        val binding = holder.binding as FragmentDescribeFlavorItemBinding

        // location.position indexes within the flavor section; an out-of-range index yields null,
        // and the row is then left unbound.
        val flavor = viewModel.rating?.flavorMap?.allCurrentFlavors?.getOrNull(location.position)

        flavor?.run {
            val name = flavor.name

            // A missing rating counts as not selected.
            val selected =
                viewModel.rating?.hasRatedFlavor(flavor) ?: false

            binding.model = object : SimpleDescribeFlavorBindingModel(name, selected) {
                override fun onSelect() {
                    // The toggle direction uses the selected value captured at bind time, so a row
                    // bound as unselected adds the flavor on tap and a row bound as selected
                    // removes it.
                    when (selected) {
                        false -> viewModel.rating?.addRatedFlavor(
                            flavor
                        )
                        true -> viewModel.rating?.removeRatedFlavor(
                            flavor
                        )
                    }

                    // Rebinding builds a new model with the updated selected value, so the next
                    // tap toggles the other way; nativePosition is used because notifyItemChanged
                    // takes an adapter-wide position.
                    notifyItemChanged(location.nativePosition)
                    onFlavorsChanged()
                }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Supplies the index shown in the header model.
     */
    protected abstract fun getTestIndex(): Int

    /**
     * Called after every flavor toggle, once the rating has been changed.
     */
    protected abstract fun onFlavorsChanged()
}
