/*
 * Feeds a sectioned RecyclerView for one tasting's rating: a brand header, category headers for
 * visual, tastes and mouthfeel, the rated flavors under each (aromas sit between the tastes header
 * and the tastes), "show more" rows, bottom padding, and a single loading row while the view model
 * has no rating. Row counts and view types are read from the view model on every call and nothing
 * is cached here. Any change to the rating or the edit mode reloads the whole list. Each row type
 * inflates its own layout and gets a binding model whose callbacks go to the view model, to the
 * base adapter's checked-row state, or to the abstract hooks a subclass supplies. Deletion removes
 * flavors from the rating's lists, reports the row changes, and passes the removed flavors to
 * flavorDeleted.
 */
package com.norvonix.sampleox.ui.tastings.describe.full

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemAromaFlavorSelectorBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemCategoryHeaderBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorColorScaleBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorStringScaleBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemShowMoreBinding
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.tastings.models.description.DescribeRating
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.shared.utility.FlavorColor
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel

/**
 * Subclasses supply navigation and reporting through the abstract hooks at the end of the class.
 * The view model is the only source of the rating, the flavor map, the sample and the edit mode.
 * The lifecycle owner is used only to scope the two observers registered in init.
 */
abstract class DescribeRatingViewAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: DescribeRatingViewModel
) :
    SectionedRecyclerViewAdapter<BindingViewHolder>() {

    /**
     * The section list has to be set before any count is asked for. Display order is the order of
     * this list, not the numeric section ids, so the tastes header comes before the aroma selector
     * and aroma rows.
     */
    init {
        setSections(listOf(
            SECTION_BRAND_HEADER,
            SECTION_VISUAL_CATEGORY,
            SECTION_VISUAL,
            SECTION_TASTES_CATEGORY,
            SECTION_AROMA_FLAVOR_SELECTOR,
            SECTION_AROMA_FLAVORS,
            SECTION_TASTES,
            SECTION_MOUTHFEEL_CATEGORY,
            SECTION_MOUTHFEEL,
            SECTION_BOTTOM_PADDING,
            SECTION_LOADING
        ))

        // Both observers call notifyDataSetChanged. A new rating or an edit-mode switch therefore
        // rebinds every row, including checkbox visibility and the "show more" rows.
        viewModel.ratingObservable.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
        viewModel.editModeObservable.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    /**
     * Counts rows for one section from the live rating and flavor map. With no rating, only the
     * loading section has a row (1) and every other section has 0. With a rating, the loading
     * section falls through to the final 0.
     */
    override fun getItemCount(section: Int): Int {
        val rating = viewModel.rating
        val flavorMap = viewModel.flavorMap
        if (rating != null) {
            when (section) {
                // The brand header and the bottom padding always take exactly one row once a
                // rating exists.
                SECTION_BRAND_HEADER, SECTION_BOTTOM_PADDING -> {
                    return 1
                }
                // The header is hidden (0) only when the flavor map has a visual list and that
                // list is empty. A missing flavor map, or a missing entry for the category, still
                // shows the header.
                SECTION_VISUAL_CATEGORY -> {
                    return flavorMap?.get(Flavor.Category.VISUAL)?.let { visualOptions ->
                        if (visualOptions.isEmpty()) {
                            0
                        } else {
                            1
                        }
                    } ?: 1
                }
                SECTION_VISUAL -> {
                    // One extra "show more" row until every visual flavor has been added
                    val lastCount = rating.visuals.size
                    var visualsAdded = false
                    // With no flavor map, or no visual entry, visualsAdded stays false and the
                    // show-more row is always added.
                    flavorMap?.get(Flavor.Category.VISUAL)?.let { visualOptions ->
                        if (visualOptions.size == rating.visuals.size) {
                            visualsAdded = true
                        }
                    }

                    // Example: 5 visual options with 3 rated gives 3 + 1 = 4 rows, the last being
                    // show-more. With all 5 rated the result is 5 and show-more disappears.
                    return lastCount + (if (visualsAdded) 0 else 1)
                }
                // One selector row whenever aroma options exist or are unknown. The count does not
                // depend on how many aromas are already rated.
                SECTION_AROMA_FLAVOR_SELECTOR -> {
                    return flavorMap?.get(Flavor.Category.AROMA)?.let { aromaOptions ->
                        if (aromaOptions.isEmpty()) {
                            0
                        } else {
                            1
                        }
                    } ?: 1
                }
                // Aromas have no show-more row here, because they are added through the selector
                // row instead.
                SECTION_AROMA_FLAVORS -> {
                    return rating.aromas.size
                }
                SECTION_TASTES_CATEGORY -> {
                    // This header covers both tastes and aromas. It is hidden only if the taste
                    // list and the aroma list are both empty.
                    return flavorMap?.get(Flavor.Category.TASTE)?.let { tasteOptions ->
                        if (tasteOptions.isEmpty() && flavorMap.get(Flavor.Category.AROMA).isEmpty()) {
                            0
                        } else {
                            1
                        }
                    } ?: 1
                }
                // Same rule as the visual section: rated tastes plus one show-more row until the
                // rated count equals the number of taste options.
                SECTION_TASTES -> {
                    val lastCount = rating.tastes.size
                    var tastesAdded = false
                    flavorMap?.get(Flavor.Category.TASTE)?.let { tasteOptions ->
                        if (tasteOptions.size == rating.tastes.size) {
                            tastesAdded = true
                        }
                    }

                    return lastCount + (if (tastesAdded) 0 else 1)
                }
                // Hidden only when the flavor map has an empty mouthfeel list, as with the visual
                // header.
                SECTION_MOUTHFEEL_CATEGORY -> {
                    return flavorMap?.get(Flavor.Category.MOUTHFEEL)?.let { mouthfeelOptions ->
                        if (mouthfeelOptions.isEmpty()) {
                            0
                        } else {
                            1
                        }
                    } ?: 1
                }
                // Rated mouthfeels plus a trailing show-more row until every mouthfeel option is
                // rated.
                SECTION_MOUTHFEEL -> {
                    val lastCount = rating.mouthfeels.size
                    var mouthfeelsAdded = false
                    flavorMap?.get(Flavor.Category.MOUTHFEEL)?.let { mouthfeelOptions ->
                        if (mouthfeelOptions.size == rating.mouthfeels.size) {
                            mouthfeelsAdded = true
                        }
                    }

                    return lastCount + (if (mouthfeelsAdded) 0 else 1)
                }
            }
        } else {
            return if (section == SECTION_LOADING) {
                1
            } else {
                0
            }
        }

        return 0
    }

    /**
     * Maps a section and a position within it to a view type. In flavor sections, positions below
     * the list size pick a row type from the flavor's data type, and the position just past the
     * list is the show-more row. It returns -1 when there is no rating or a section is unknown.
     */
    override fun getItemViewType(location: SectionedRecyclerViewAdapter.Location): Int {
        val rating = viewModel.rating

        val position = location.position
        when (location.section) {
            SECTION_BRAND_HEADER -> {
                return ITEM_TYPE_BRAND_HEADER
            }
            SECTION_VISUAL_CATEGORY, SECTION_TASTES_CATEGORY, SECTION_MOUTHFEEL_CATEGORY -> {
                return ITEM_TYPE_CATEGORY_HEADER
            }
            // Example: with visuals [a, b] and a show-more row, positions 0 and 1 map by each
            // flavor's data type and position 2 maps to ITEM_TYPE_SHOW_MORE.
            SECTION_VISUAL -> {
                if (rating == null) {
                    return -1
                }
                if (position < rating.visuals.size) {
                    return getItemViewByDataType(rating.visuals[position].flavor.dataType)
                } else {
                    return ITEM_TYPE_SHOW_MORE
                }
            }
            SECTION_AROMA_FLAVOR_SELECTOR -> {
                return ITEM_TYPE_AROMA_FLAVOR_SELECTOR
            }
            // Aromas never have a show-more row, so any position past the list yields -1 rather
            // than ITEM_TYPE_SHOW_MORE.
            SECTION_AROMA_FLAVORS -> {
                if (rating != null && position < rating.aromas.size) {
                    return getItemViewByDataType(rating.aromas[position].flavor.dataType)
                } else {
                    return -1
                }
            }
            SECTION_TASTES -> {
                if (rating == null) {
                    return -1
                }
                if (position < rating.tastes.size) {
                    return getItemViewByDataType(rating.tastes[position].flavor.dataType)
                } else {
                    return ITEM_TYPE_SHOW_MORE
                }
            }
            SECTION_MOUTHFEEL -> {
                if (rating == null) {
                    return -1
                }
                if (position < rating.mouthfeels.size) {
                    return getItemViewByDataType(rating.mouthfeels[position].flavor.dataType)
                } else {
                    return ITEM_TYPE_SHOW_MORE
                }
            }
            SECTION_BOTTOM_PADDING -> {
                return ITEM_TYPE_BOTTOM_PADDING
            }
            SECTION_LOADING -> {
                return ITEM_TYPE_LOADING
            }
            else -> return -1
        }
    }

    /**
     * NONE and SINGLE share the plain flavor row. Only the two scale types get dedicated layouts,
     * and the bind methods for those cast the flavor to the matching RatedFlavor subtype.
     */
    private fun getItemViewByDataType(dataType: Flavor.DataType): Int {
        return when (dataType) {
            Flavor.DataType.NONE -> {
                ITEM_TYPE_FLAVOR
            }
            Flavor.DataType.SINGLE -> {
                ITEM_TYPE_FLAVOR
            }
            Flavor.DataType.STRING_SCALE -> {
                ITEM_TYPE_FLAVOR_STRING_SCALE
            }
            Flavor.DataType.COLOR_SCALE -> {
                ITEM_TYPE_FLAVOR_COLOR_SCALE
            }
        }
    }

    /**
     * Inflates one layout per view type without attaching it to the parent, as RecyclerView
     * requires. The bind methods later cast holder.binding to the binding class generated for that
     * layout, so the layout and the view type must stay paired. Unknown types, including -1,
     * throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_BRAND_HEADER -> {
                BindingViewHolder(
                    inflater.inflate(R.layout.common_item_brand_header, parent, false)
                )
            }
            ITEM_TYPE_CATEGORY_HEADER -> {
                BindingViewHolder(
                    inflater.inflate(
                        R.layout.fragment_describe_rating_item_category_header,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_SHOW_MORE -> {
                BindingViewHolder(
                    inflater.inflate(
                        R.layout.fragment_describe_rating_item_show_more,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_FLAVOR -> {
                BindingViewHolder(
                    inflater.inflate(
                        R.layout.fragment_describe_rating_item_flavor,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_FLAVOR_COLOR_SCALE -> {
                BindingViewHolder(
                    inflater.inflate(
                        R.layout.fragment_describe_rating_item_flavor_color_scale,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_FLAVOR_STRING_SCALE -> {
                BindingViewHolder(
                    inflater.inflate(
                        R.layout.fragment_describe_rating_item_flavor_string_scale,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_BOTTOM_PADDING -> {
                BindingViewHolder(
                    inflater.inflate(R.layout.common_item_padding, parent, false)
                )
            }
            ITEM_TYPE_LOADING -> {
                BindingViewHolder(
                    inflater.inflate(R.layout.common_item_loading, parent, false)
                )
            }
            ITEM_TYPE_AROMA_FLAVOR_SELECTOR -> {
                BindingViewHolder(
                    inflater.inflate(
                        R.layout.fragment_describe_rating_item_aroma_flavor_selector,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }


    /**
     * Dispatches on the holder's view type rather than on the section. Bottom padding and loading
     * rows have no branch, so nothing is bound on them.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        when (holder.itemViewType) {
            ITEM_TYPE_BRAND_HEADER -> {
                configureHeaderViewHolder(holder)
            }
            ITEM_TYPE_AROMA_FLAVOR_SELECTOR -> {
                configureAromaFlavorSelectorViewHolder(holder, location)
            }
            ITEM_TYPE_CATEGORY_HEADER -> {
                configureCategoryHeaderViewHolder(holder, location)
            }
            ITEM_TYPE_SHOW_MORE -> {
                configureShowMoreViewHolder(holder, location)
            }
            ITEM_TYPE_FLAVOR -> {
                configureFlavorViewHolder(holder, location)
            }
            ITEM_TYPE_FLAVOR_COLOR_SCALE -> {
                configureColorScaleViewHolder(holder, location)
            }
            ITEM_TYPE_FLAVOR_STRING_SCALE -> {
                configureStringScaleViewHolder(holder, location)
            }
        }
    }

    /**
     * The model receives the TASTE category's primary color, not an aroma color, together with the
     * current aroma count (0 without a rating). Tapping add asks the subclass to add an AROMA
     * flavor.
     */
    private fun configureAromaFlavorSelectorViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        val binding = holder.binding as FragmentDescribeRatingItemAromaFlavorSelectorBinding
        binding.model = object : DescribeRatingAromaFlavorSelectorBindingModel(
            FlavorColor.flavorPrimaryColorResId(Flavor.Category.TASTE),
            viewModel.rating?.aromas?.size ?: 0
        ) {
            override fun onAddFlavorClick(v: View) {
                addFlavor(Flavor.Category.AROMA)
            }
        }
        binding.executePendingBindings()
    }

    /**
     * Binds a string-scale flavor row. The flavor is looked up in the rating list that belongs to
     * the row's section. Selecting the row updates three places in order: the model, the adapter's
     * checked state, and the view model's selectedFlavorPositions. Only then is onSelectionChanged
     * called.
     */
    private fun configureStringScaleViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        val binding = holder.binding as FragmentDescribeRatingItemFlavorStringScaleBinding

        // Despite its name, this flag ends up true only in edit mode and only for a non-required
        // aroma, so it also tells whether the row can be selected.
        var isAromaFlavor = false
        viewModel.rating?.let { rating ->
            val flavor = when (location.section) {
                SECTION_VISUAL -> rating.visuals[location.position]
                SECTION_AROMA_FLAVORS -> rating.aromas[location.position]
                SECTION_TASTES -> rating.tastes[location.position]
                SECTION_MOUTHFEEL -> rating.mouthfeels[location.position]
                else -> null
            }

            flavor?.let {
                val context = binding.root.context

                // The cast relies on getItemViewType having chosen this layout because the
                // flavor's data type is STRING_SCALE.
                if (viewModel.editMode) {
                    val stringScaleFlavor = flavor as RatedFlavorStringScale
                    if (!stringScaleFlavor.flavor.required && stringScaleFlavor.flavor.category == Flavor.Category.AROMA) {
                        isAromaFlavor = true
                    }
                }
                // The checked state is keyed by the row's adapter-wide position, so a recycled
                // holder shows the selection of the row it is now bound to.
                val isChecked = isItemChecked(location.nativePosition)
                binding.model = object : DescribeRatingFlavorStringScaleBindingModel(
                    context,
                    flavor as RatedFlavorStringScale,
                    isAromaFlavor,
                    isChecked
                ) {
                    override fun onSelectFlavor(selected: Boolean) {
                        this.isSelected = selected
                        setItemChecked(location.nativePosition, selected)

                        if (selected) {
                            // Positions are stored as adapter-wide positions, matching the keys
                            // used by setItemChecked.
                            viewModel.selectedFlavorPositions.add(location.nativePosition)
                        } else {
                            viewModel.selectedFlavorPositions.remove(location.nativePosition)
                        }
                        onSelectionChanged()
                    }

                    // Forwards the model's rating change to the subclass hook of the same name.
                    // The qualified this is needed because the anonymous model also has an
                    // onRatingChanged.
                    override fun onRatingChanged() {
                        this@DescribeRatingViewAdapter.onRatingChanged()
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Binds a color-scale flavor row using the same lookup and flag rules as the string-scale row.
     * Unlike that row, selection here updates only the model and the checked state, not
     * viewModel.selectedFlavorPositions. Editing the row passes the flavor to editFlavor.
     */
    private fun configureColorScaleViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        val binding = holder.binding as FragmentDescribeRatingItemFlavorColorScaleBinding
        var isAromaFlavor = false
        viewModel.rating?.let { rating ->
            val flavor = when (location.section) {
                SECTION_VISUAL -> rating.visuals[location.position]
                SECTION_AROMA_FLAVORS -> rating.aromas[location.position]
                SECTION_TASTES -> rating.tastes[location.position]
                SECTION_MOUTHFEEL -> rating.mouthfeels[location.position]
                else -> null
            }

            flavor?.let {
                val context = binding.root.context

                if (viewModel.editMode) {
                    val colorScaleFlavor = flavor as RatedFlavorColorScale
                    if (!colorScaleFlavor.flavor.required && colorScaleFlavor.flavor.category == Flavor.Category.AROMA) {
                        isAromaFlavor = true
                    }
                }
                val isChecked = isItemChecked(location.nativePosition)
                binding.model = object : DescribeRatingFlavorColorScaleBindingModel(
                    context,
                    flavor as RatedFlavorColorScale,
                    isAromaFlavor,
                    isChecked
                ) {
                    override fun onEditFlavor(view: View) {
                        editFlavor(flavor as RatedFlavorColorScale)
                    }

                    override fun onSelectFlavor(selected: Boolean) {
                        this.isSelected = selected
                        setItemChecked(location.nativePosition, selected)
                        onSelectionChanged()
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Builds the show-more model for the section the row sits in. The message resource and the
     * category handed to addFlavor are chosen together. Any other section throws, since show-more
     * rows are only produced for visual, tastes and mouthfeel.
     */
    private fun configureShowMoreViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        val binding = holder.binding as FragmentDescribeRatingItemShowMoreBinding
        binding.model = when (location.section) {
            SECTION_VISUAL -> {
                object : DescribeRatingShowMoreBindingModel(R.string.describe_rating_show_more_visual_msg) {
                    override fun onShowMore(view: View) {
                        addFlavor(Flavor.Category.VISUAL)
                    }
                }
            }
            SECTION_TASTES -> {
                object :
                    DescribeRatingShowMoreBindingModel(R.string.describe_rating_show_more_tastes_msg) {
                    override fun onShowMore(view: View) {
                        addFlavor(Flavor.Category.TASTE)
                    }
                }
            }
            SECTION_MOUTHFEEL -> {
                object :
                    DescribeRatingShowMoreBindingModel(R.string.describe_rating_show_more_mouthfeel_msg) {
                    override fun onShowMore(view: View) {
                        addFlavor(Flavor.Category.MOUTHFEEL)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported section type")
        }
        binding.executePendingBindings()
    }

    /**
     * Only the tastes header is built with true as its second argument, and only its onEdit does
     * anything (it calls editFlavors). The visual and mouthfeel headers have empty edit handlers.
     */
    private fun configureCategoryHeaderViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        val binding = holder.binding as FragmentDescribeRatingItemCategoryHeaderBinding
        binding.model = when (location.section) {
            SECTION_VISUAL_CATEGORY -> {
                object :
                    DescribeRatingCategoryHeaderBindingModel(
                        R.string.flavor_category_visual_title,
                        false
                    ) {
                    override fun onEdit(view: View) {
                    }
                }
            }
            SECTION_TASTES_CATEGORY -> {
                object :
                    DescribeRatingCategoryHeaderBindingModel(
                        R.string.flavor_category_tastes_title,
                        true
                    ) {
                    override fun onEdit(view: View) {
                        editFlavors()
                    }
                }
            }
            SECTION_MOUTHFEEL_CATEGORY -> {
                object :
                    DescribeRatingCategoryHeaderBindingModel(
                        R.string.flavor_category_mouthfeel_title,
                        false
                    ) {
                    override fun onEdit(view: View) {
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported section type")
        }
        binding.executePendingBindings()
    }

    /**
     * The brand header combines the view model's sample with the index the subclass returns from
     * getTestIndex.
     */
    private fun configureHeaderViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemBrandHeaderBinding
        val context = binding.root.context
        binding.model = BrandHeaderBindingModel(context, viewModel.sample, getTestIndex())
        binding.executePendingBindings()
    }

    /**
     * Binds a plain flavor row for NONE or SINGLE data types. A checkbox shows only in edit mode
     * for a non-required aroma. A long press on such a row outside edit mode asks the subclass to
     * enter editing.
     */
    private fun configureFlavorViewHolder(
        holder: BindingViewHolder,
        location: SectionedRecyclerViewAdapter.Location
    ) {
        val binding = holder.binding as FragmentDescribeRatingItemFlavorBinding

        viewModel.rating?.let { rating ->
            val flavor = when (location.section) {
                SECTION_VISUAL -> rating.visuals[location.position]
                SECTION_AROMA_FLAVORS -> rating.aromas[location.position]
                SECTION_TASTES -> rating.tastes[location.position]
                SECTION_MOUTHFEEL -> rating.mouthfeels[location.position]
                else -> null
            }

            // Unlike the scale rows, isAromaFlavor here ignores edit mode. Edit mode is applied
            // separately in showCheckBox and in onLongClick.
            flavor?.let {
                val isAromaFlavor =
                    !flavor.flavor.required && flavor.flavor.category == Flavor.Category.AROMA
                val context = binding.root.context
                val showCheckBox = viewModel.editMode && isAromaFlavor
                val isChecked = isItemChecked(location.nativePosition)
                binding.model =
                    object : DescribeRatingFlavorBindingModel(
                        context,
                        flavor,
                        showCheckBox,
                        isChecked
                    ) {
                        override fun onLongClick() {
                            if (!viewModel.editMode && isAromaFlavor) {
                                editFlavors()
                                // The row is pre-checked only if editFlavors has already switched
                                // the view model into edit mode by the time it returns. If the
                                // switch happens later, the long-pressed row is left unchecked.
                                if (viewModel.editMode) {
                                    isSelected = true
                                    setItemChecked(location.nativePosition, true)
                                    onSelectionChanged()
                                }
                            }
                        }

                        override fun onSelectFlavor(selected: Boolean) {
                            this.isSelected = selected
                            setItemChecked(location.nativePosition, selected)
                            onSelectionChanged()
                        }
                    }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Checked rows are cleared before the mode changes, so no selection carries over into the new
     * mode.
     */
    fun setEditMode(editMode: Boolean) {
        clearChecked()
        viewModel.setEditMode(editMode)
    }

    /**
     * Deletes every checked row and reports the removed flavors once, through flavorDeleted.
     */
    fun deleteSelectedItems() {
        val deletedFlavors = mutableListOf<RatedFlavor>()

        val checked = getChecked().toMutableList()
        // Deleting from the highest adapter position down keeps every lower checked position
        // pointing at the same row while earlier removals happen.
        checked.sortDescending()
        // Taken before any row is removed, which can move checked[0] into the next section.
        val firstCheckedLocation = checked.firstOrNull()?.let { positionToLocation(it) }
        checked.forEach { position ->
            val location: SectionedRecyclerViewAdapter.Location? = positionToLocation(position)
            if (null != location) {
                performDelete(location)?.let { flavor -> deletedFlavors.add(flavor) }
            }
        }

        // Example: one checked row at position 2 in its section reports 2. Three checked rows
        // report -1.
        val deletedFlavorPosition: Int
        if (checked.size == 1) {
            val position = firstCheckedLocation?.position ?: -1
            deletedFlavorPosition = position
        } else {
            deletedFlavorPosition = -1
            // Flavors were collected from the highest position down, so reversing puts them back
            // in list order.
            deletedFlavors.reverse()
        }
        flavorDeleted(deletedFlavors, deletedFlavorPosition)
    }

    /**
     * Removes every non-required aroma at once, ignoring the checked rows. Required aromas and all
     * other sections are left untouched.
     */
    fun deleteAllItems() {
        viewModel.rating?.let { rating ->
            val deletedFlavors = mutableListOf<RatedFlavor>()

            // Walking the indices backwards collects the flavors last-first. The reverse call
            // below restores list order before they are reported.
            for (i in rating.aromas.indices.reversed()) {
                val flavor = rating.aromas[i]
                if (!flavor.flavor.required) {
                    deletedFlavors.add(flavor)
                }
            }
            // removeAll matches by equality against the collected flavors, then a full reload
            // replaces any per-row notifications.
            rating.aromas.removeAll(deletedFlavors)
            deletedFlavors.reverse()
            notifyDataSetChanged()
            flavorDeleted(deletedFlavors, -1)
        }
    }

    /**
     * Removes the flavor at this location from its section's list in the rating and reports the
     * row change. It returns the removed flavor, or null when nothing was removed. The location
     * must point at a flavor row: position is used directly as a list index, so the show-more
     * row's position would be out of range.
     */
    private fun performDelete(location: SectionedRecyclerViewAdapter.Location): RatedFlavor? {
        viewModel.rating?.let { rating: DescribeRating ->
            val sectionFlavors: MutableList<RatedFlavor> = when (location.section) {
                SECTION_VISUAL -> rating.visuals
                SECTION_AROMA_FLAVORS -> rating.aromas
                SECTION_TASTES -> rating.tastes
                SECTION_MOUTHFEEL -> rating.mouthfeels
                else -> mutableListOf()
            }
            if (!sectionFlavors.isEmpty()) {
                // The count is taken before removal so it can be compared with the count after.
                // Example: 5 options with 5 rated gives 5 rows; removing position 2 leaves 4
                // flavors plus show-more, still 5 rows, so rows 2 to 4 (5 - 2 = 3 rows) are
                // reported as changed.
                val sectionRowCount = getItemCount(location.section)
                val flavor = sectionFlavors.removeAt(location.position)
                // When the section keeps its row count (its show-more row comes back in the freed
                // place), the rows from here to the section's end are reported as changed rather
                // than removed.
                if (getItemCount(location.section) == sectionRowCount) {
                    notifyItemRangeChanged(location.nativePosition, sectionRowCount - location.position)
                } else {
                    notifyItemRemoved(location.nativePosition)
                }
                return flavor
            } else {
                // Reached for sections that are not flavor lists, or when the list is already
                // empty. The row is only rebound and nothing is removed.
                notifyItemChanged(location.nativePosition)
            }
        }
        return null
    }

    /**
     * Index shown in the brand header row.
     */
    protected abstract fun getTestIndex(): Int

    /**
     * Called with VISUAL, TASTE or MOUTHFEEL from show-more rows, and with AROMA from the selector
     * row.
     */
    protected abstract fun addFlavor(category: Flavor.Category)
    /**
     * Called from the tastes header's edit action and from a long press on a non-required aroma
     * outside edit mode.
     */
    protected abstract fun editFlavors()
    protected abstract fun onRatingChanged()
    /**
     * Called after any row's selection changes, and after a long press pre-checks a row.
     */
    protected abstract fun onSelectionChanged()
    protected abstract fun editFlavor(flavor: RatedFlavorColorScale)
    /**
     * Receives the removed flavors in list order. positionInCategory is the position within its
     * section for a single-row delete, and -1 otherwise.
     */
    protected abstract fun flavorDeleted(deletedFlavors: List<RatedFlavor>, positionInCategory: Int)
    protected abstract fun displayHopHelp()
    protected abstract fun displayMaltHelp()

    /**
     * Section ids are keys only; display order comes from the list passed to setSections. Item
     * types are used as RecyclerView view types and must stay distinct from each other and from
     * -1, which getItemViewType returns for rows it cannot resolve.
     */
    companion object {
        private const val SECTION_LOADING = 11
        private const val SECTION_BOTTOM_PADDING = 10
        private const val SECTION_MOUTHFEEL = 9
        private const val SECTION_MOUTHFEEL_CATEGORY = 8
        private const val SECTION_TASTES = 7
        private const val SECTION_TASTES_CATEGORY = 6
        private const val SECTION_AROMA_FLAVORS = 5
        private const val SECTION_AROMA_FLAVOR_SELECTOR = 4
        private const val SECTION_VISUAL = 3
        private const val SECTION_VISUAL_CATEGORY = 2
        private const val SECTION_BRAND_HEADER = 1

        private const val ITEM_TYPE_BRAND_HEADER = 0
        private const val ITEM_TYPE_CATEGORY_HEADER = 2
        private const val ITEM_TYPE_SHOW_MORE = 3
        private const val ITEM_TYPE_FLAVOR = 4
        private const val ITEM_TYPE_FLAVOR_COLOR_SCALE = 5
        private const val ITEM_TYPE_FLAVOR_STRING_SCALE = 6
        private const val ITEM_TYPE_BOTTOM_PADDING = 7
        private const val ITEM_TYPE_LOADING = 8
        private const val ITEM_TYPE_AROMA_FLAVOR_SELECTOR = 9
    }
}
