/*
 * Adapts a fixed list of flavor categories to a one-section SectionedRecyclerViewAdapter,
 * inflating one data-bound item layout per category. Each bind gives the item a fresh
 * FlavorPickerFlavorCategoryBindingModel whose selection is routed to the subclass's
 * onFlavorCategorySelected, so the adapter itself holds no selection state.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorCategoryBinding
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter

abstract class FlavorPickerFlavorCategoryViewAdapter(
    lifecycleOwner: LifecycleOwner,
    private val flavorCategories: List<Flavor>
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    companion object {
        private const val SECTION_FLAVOR_CATEGORY = 0

        private const val ITEM_TYPE_FLAVOR_CATEGORY = 0
    }

    init {
        setSections(listOf(
            SECTION_FLAVOR_CATEGORY
        ))
    }

    abstract fun onFlavorCategorySelected(flavor: Flavor)

    /**
     * Only the category section has items; any other section index reports zero.
     */
    override fun getItemCount(section: Int) =
        when (section) {
            SECTION_FLAVOR_CATEGORY -> flavorCategories.count()
            else -> 0
        }

    /**
     * Unknown sections map to -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(location: Location): Int =
        when (location.section) {
            SECTION_FLAVOR_CATEGORY -> ITEM_TYPE_FLAVOR_CATEGORY
            else -> -1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_FLAVOR_CATEGORY -> inflater.inflate(R.layout.fragment_flavor_picker_item_flavor_category, parent, false)
            else -> throw IllegalArgumentException("Unsupported viewType")
        }.let {
            BindingViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        when (holder.itemViewType) {
            ITEM_TYPE_FLAVOR_CATEGORY -> configureFlavorCategoryViewHolder(holder, location)
        }
    }

    private fun configureFlavorCategoryViewHolder(
        holder: BindingViewHolder, location: Location
    ) {
        val binding = holder.binding as FragmentFlavorPickerItemFlavorCategoryBinding
        val flavor = flavorCategories[location.position]

        // A new model is created on every bind, so a recycled holder always reports the flavor at
        // its current position.
        binding.model = object : FlavorPickerFlavorCategoryBindingModel(flavor) {
            override fun onFlavorSelected(flavor: Flavor) {
                onFlavorCategorySelected(flavor)
            }
        }

        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous category.
        binding.executePendingBindings()
    }

}
