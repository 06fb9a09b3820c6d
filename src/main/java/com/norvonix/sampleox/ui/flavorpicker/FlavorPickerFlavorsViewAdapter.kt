/*
 * Feeds a sectioned RecyclerView with the picker's flavors: the whole flattened list, or the view
 * model's filtered list when searchMode is set. Row counts, view types and bound rows all read the
 * same list, chosen by searchMode, so they agree only while that list stays unchanged between a
 * notify and the rebinds it triggers. LiveData observers set up in init refresh the whole adapter
 * when the rated flavors change, and also on filter changes in search mode. Each row gets a
 * binding model whose selection callback goes to onFlavorSelected, which subclasses supply.
 */
package com.norvonix.sampleox.ui.flavorpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonEmptyListBinding
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorIndividualBinding
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorPrimaryBinding
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorSecondaryBinding
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.RatedFlavorCollection
import com.norvonix.sampleox.ui.common.bindingmodels.EmptyListBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter

/**
 * searchMode is fixed at construction and decides both which list is shown and which observers are
 * registered; lifecycleOwner scopes those observers so they stop with it.
 */
abstract class FlavorPickerFlavorsViewAdapter(
    lifecycleOwner: LifecycleOwner,
    val pickerViewModel: FlavorPickerViewModel,
    val searchMode: Boolean
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * Section ids are passed in this order to setSections, so the flavors section comes before the
     * placeholder section; each item type maps to one layout in onCreateViewHolder.
     */
    companion object {
        private const val SECTION_FLAVORS = 0
        private const val SECTION_EMPTY_LIST = 1

        private const val ITEM_TYPE_PRIMARY = 0
        private const val ITEM_TYPE_SECONDARY = 1
        private const val ITEM_TYPE_INDIVIDUAL = 2
        private const val ITEM_TYPE_EMPTY_LIST = 3
    }

    /**
     * Latest rated set from the view model; it stays null until the first emission, and rows bound
     * before then show as unrated.
     */
    var ratedFlavors : RatedFlavorCollection? = null

    init {
        setSections(listOf(SECTION_FLAVORS, SECTION_EMPTY_LIST))

        // Only a searching adapter reacts to filter changes; a non-search adapter refreshes only
        // on rating updates.
        if (searchMode) {
            pickerViewModel.filteredFlavorsObservable.observe(lifecycleOwner) {
                notifyDataSetChanged()
            }
        }

        // The collection is stored before notifying so the rebinds that follow read the new
        // ratings.
        pickerViewModel.ratedFlavorsObservable.observe(lifecycleOwner) {
            ratedFlavors = it

            notifyDataSetChanged()
        }
    }

    /**
     * Example: a flattened list of 5 flavors gives 5 rows in the flavors section and 0 in the
     * empty section, while a search for "ab" with no matches gives 0 and 1.
     */
    override fun getItemCount(section: Int) = when (section) {
        SECTION_FLAVORS -> {
            if (searchMode)
                pickerViewModel.filteredFlavorList.size
            else
                pickerViewModel.flattenedFlavorList.size
        }

        SECTION_EMPTY_LIST -> {
            // In search mode a blank query never shows the placeholder, even when the filtered
            // list is empty; it appears only for a non-blank query with no matches.
            val listEmpty = if (searchMode)
                pickerViewModel.queryText.isNotBlank() && pickerViewModel.filteredFlavorList.isEmpty()
            else
                pickerViewModel.flattenedFlavorList.isEmpty()

            // A single placeholder row when there is nothing to show
            if (listEmpty) 1 else 0
        }

        else -> {
            0
        }
    }

    /**
     * The returned type must match a layout in onCreateViewHolder, which throws for the -1 given
     * to an unknown section.
     */
    override fun getItemViewType(location: Location) = when (location.section) {
        SECTION_FLAVORS -> {
            // Search results always use the individual layout, whatever their level.
            if (searchMode)
                ITEM_TYPE_INDIVIDUAL
            else {
                val flavor = pickerViewModel.flattenedFlavorList[location.position]

                when (flavor.level) {
                    Flavor.Level.INDIVIDUAL -> {
                        ITEM_TYPE_INDIVIDUAL
                    }

                    Flavor.Level.PRIMARY -> {
                        ITEM_TYPE_PRIMARY
                    }

                    Flavor.Level.SECONDARY -> {
                        // A secondary flavor with no children falls back to the individual layout.
                        if (flavor.children.isNotEmpty()) {
                            ITEM_TYPE_SECONDARY
                        } else {
                            ITEM_TYPE_INDIVIDUAL
                        }
                    }
                }
            }
        }

        SECTION_EMPTY_LIST -> {
            ITEM_TYPE_EMPTY_LIST
        }

        else -> {
            -1
        }
    }

    /**
     * The binding created here is what the configure methods later cast, so each view type must
     * keep its matching layout or binding throws a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val layout = when (viewType) {
            ITEM_TYPE_PRIMARY -> {
                R.layout.fragment_flavor_picker_item_flavor_primary
            }

            ITEM_TYPE_SECONDARY -> {
                R.layout.fragment_flavor_picker_item_flavor_secondary
            }

            ITEM_TYPE_INDIVIDUAL -> {
                R.layout.fragment_flavor_picker_item_flavor_individual
            }

            ITEM_TYPE_EMPTY_LIST -> {
                R.layout.common_empty_list
            }

            else -> {
                throw IllegalArgumentException("Unsupported viewType")
            }
        }

        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so layout params from the XML are resolved against it.
        return BindingViewHolder(inflater.inflate(
            layout,
            parent,
            false
        ))
    }

    /**
     * Reads the item from the same list that getItemCount sized, indexed by the position within
     * the section.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        if (searchMode) {
            when (holder.itemViewType) {
                ITEM_TYPE_PRIMARY -> {
                    configurePrimaryFlavorViewHolder(
                        holder,
                        pickerViewModel.filteredFlavorList[location.position]
                    )
                }

                ITEM_TYPE_SECONDARY -> {
                    configureSecondaryFlavorViewHolder(
                        holder,
                        pickerViewModel.filteredFlavorList[location.position]
                    )
                }

                ITEM_TYPE_INDIVIDUAL -> {
                    configureIndividualFlavorViewHolder(
                        holder,
                        pickerViewModel.filteredFlavorList[location.position]
                    )
                }

                ITEM_TYPE_EMPTY_LIST -> {
                    configureEmptyListViewHolder(holder)
                }
            }
        } else {
            when (holder.itemViewType) {
                ITEM_TYPE_PRIMARY -> {
                    configurePrimaryFlavorViewHolder(
                        holder,
                        pickerViewModel.flattenedFlavorList[location.position]
                    )
                }

                ITEM_TYPE_SECONDARY -> {
                    configureSecondaryFlavorViewHolder(
                        holder,
                        pickerViewModel.flattenedFlavorList[location.position]
                    )
                }

                ITEM_TYPE_INDIVIDUAL -> {
                    configureIndividualFlavorViewHolder(
                        holder,
                        pickerViewModel.flattenedFlavorList[location.position]
                    )
                }

                ITEM_TYPE_EMPTY_LIST -> {
                    configureEmptyListViewHolder(holder)
                }
            }
        }
    }

    /**
     * The placeholder always shows the no-results string, in either mode.
     */
    private fun configureEmptyListViewHolder(holder: BindingViewHolder) {
        with(holder.binding as CommonEmptyListBinding) {
            model = EmptyListBindingModel(
                R.string.flavor_picker_search_no_results
            )

            executePendingBindings()
        }
    }

    private fun configurePrimaryFlavorViewHolder(holder: BindingViewHolder, flavor: Flavor) {
        with(holder.binding as FragmentFlavorPickerItemFlavorPrimaryBinding) {
            // Rated state is computed at bind time, which is why rating changes need the full
            // refresh from init.
            val flavorRated = ratedFlavors?.hasRatedFlavor(flavor) ?: false

            // A fresh model is built on every bind and captures this row's flavor, so a tap
            // reports that flavor to onFlavorSelected.
            model = object : FlavorPickerFlavorBindingModel(
                flavor,
                flavorRated
            ) {
                override fun onSelectFlavor() {
                    this@FlavorPickerFlavorsViewAdapter.onFlavorSelected(flavor)
                }
            }

            // Applies the new model immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous flavor.
            executePendingBindings()
        }
    }

    /**
     * Same as the primary case but for the secondary layout, used only for secondaries that have
     * children outside search mode.
     */
    private fun configureSecondaryFlavorViewHolder(holder: BindingViewHolder, flavor: Flavor) {
        with(holder.binding as FragmentFlavorPickerItemFlavorSecondaryBinding) {
            val flavorRated = ratedFlavors?.hasRatedFlavor(flavor) ?: false

            model = object : FlavorPickerFlavorBindingModel(
                flavor,
                flavorRated
            ) {
                override fun onSelectFlavor() {
                    this@FlavorPickerFlavorsViewAdapter.onFlavorSelected(flavor)
                }
            }

            executePendingBindings()
        }
    }

    /**
     * Serves individual flavors, childless secondaries and every search result.
     */
    private fun configureIndividualFlavorViewHolder(holder: BindingViewHolder, flavor: Flavor) {
        with(holder.binding as FragmentFlavorPickerItemFlavorIndividualBinding) {
            val flavorRated = ratedFlavors?.hasRatedFlavor(flavor) ?: false

            model = object : FlavorPickerFlavorBindingModel(
                flavor,
                flavorRated
            ) {
                override fun onSelectFlavor() {
                    this@FlavorPickerFlavorsViewAdapter.onFlavorSelected(flavor)
                }
            }

            executePendingBindings()
        }
    }

    /**
     * Called from a row's selection callback with the flavor bound to that row; subclasses decide
     * what choosing a flavor does.
     */
    protected abstract fun onFlavorSelected(flavor: Flavor)
}
