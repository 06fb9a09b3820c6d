/*
 * Builds the rows of a sectioned RecyclerView used to rate a sample on one screen: a brand header,
 * the hedonic scale, visual, aroma, taste and mouthfeel flavor rows, comments and bottom padding,
 * or only a loading row while viewModel.rating is null. The section order is fixed once in init,
 * while getItemCount and getItemViewType read viewModel.rating on every call, so the init
 * observers force a full rebind with notifyDataSetChanged whenever the rating or the edit mode
 * changes. onCreateViewHolder inflates one layout per view type, and onBindViewHolder sends each
 * holder to a configure method that attaches a data-binding model. Those models route user actions
 * to the abstract hooks a subclass supplies. Selection is kept as checked native positions in the
 * base adapter, and deletion removes rated flavors from the describeRating lists and reports them
 * through flavorDeleted.
 */
package com.norvonix.sampleox.ui.tastings.combo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBinding
import com.norvonix.sampleox.databinding.CommonItemCommentBoxBinding
import com.norvonix.sampleox.databinding.CommonItemDoneButtonBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingAromaCategoriesListBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingHedonicReminderBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingHedonicScaleBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemAromaFlavorSelectorBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemCategoryHeaderBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorColorScaleBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorStringScaleBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemShowMoreBinding
import com.norvonix.sampleox.domain.flavormaps.models.Flavor
import com.norvonix.sampleox.domain.flavormaps.models.primaryFlavors
import com.norvonix.sampleox.domain.tastings.models.OnRatingDirtyChange
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorColorScale
import com.norvonix.sampleox.domain.tastings.models.description.RatedFlavorStringScale
import com.norvonix.sampleox.shared.utility.FlavorColor
import com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel
import com.norvonix.sampleox.ui.flavorpicker.FlavorPickerFlavorCategoryViewAdapter
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingAromaFlavorSelectorBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingCategoryHeaderBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorColorScaleBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingFlavorStringScaleBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel
import com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel

/**
 * Subclasses implement the navigation and persistence hooks. lifecycleOwner scopes the observers
 * registered in init and is also passed to the nested aroma category adapter.
 */
abstract class FullComboRatingViewAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val viewModel: ComboRatingViewModel
) : ComboRatingViewAdapter() {

    /**
     * The order of this list is the order in which sections appear, and getItemCount decides how
     * many rows each section shows at any moment. Removing an id here hides that section even if
     * the count and type methods still handle it.
     */
    init {
        // section ids in display order
        setSections(
            listOf(
                SECTION_BRAND_HEADER,
                SECTION_HEDONIC_CATEGORY, SECTION_HEDONIC,
                SECTION_VISUAL_CATEGORY, SECTION_VISUAL, SECTION_TASTES_CATEGORY, SECTION_AROMA_FLAVOR_SELECTOR,
                SECTION_AROMA_FLAVOR_CATEGORIES, SECTION_AROMA_FLAVORS,
                SECTION_TASTES, SECTION_MOUTHFEEL_CATEGORY, SECTION_MOUTHFEEL,
                SECTION_COMMENTS_CATEGORY, SECTION_COMMENTS,
                SECTION_BOTTOM_PADDING, SECTION_LOADING
            )
        )

        // Each new rating invalidates every row count, so the whole list is rebound. hedonicViews
        // is cleared first because the hedonic holders it collected in onCreateViewHolder belong
        // to the previous state.
        viewModel.ratingObservable.observe(lifecycleOwner) {
            hedonicViews.clear()
            notifyDataSetChanged()
        }

        // Switching edit mode changes the selectable flag that the flavor binding models receive,
        // so every row must be rebound for the flag to take effect.
        viewModel.describeViewModel.editModeObservable.observe(lifecycleOwner)
        {
            hedonicViews.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the number of rows in one section, computed fresh from viewModel.rating and its
     * flavorMap, which lists the flavors available per category.
     */
    override fun getItemCount(section: Int): Int {
        val rating = viewModel.rating
        val map = rating?.flavorMap

        // With no rating loaded, every section is empty except the loading row, so the list shows
        // a single loading item.
        if (rating == null)
            return when (section) {
                SECTION_LOADING -> 1
                else -> 0
            }

        val describedRating = rating.describeRating

        return when (section) {
            SECTION_BRAND_HEADER -> 1
            // A header is hidden only when the map has an entry for the category and that entry is
            // empty. A missing map or a missing entry makes the null-safe comparison false, so the
            // header still shows.
            SECTION_VISUAL_CATEGORY -> if (map?.get(Flavor.Category.VISUAL)?.isEmpty() == true) 0 else 1
            // Shows one row per rated visual, plus one trailing show-more row unless every
            // available visual is already rated. For example, 5 available and 3 rated gives 3 + 1
            // = 4 rows, while 5 of 5 rated gives 5 rows. A missing map entry yields null, which
            // never equals the size, so the footer is added.
            SECTION_VISUAL -> describedRating.visuals.size + if (map?.get(Flavor.Category.VISUAL)
                    ?.size == describedRating.visuals.size
            ) 0 else 1
            SECTION_AROMA_FLAVOR_SELECTOR -> if (map?.get(Flavor.Category.AROMA)?.isEmpty() == true) 0 else 1
            // Aroma rows get no show-more footer; more aromas are added through the selector row
            // instead.
            SECTION_AROMA_FLAVORS -> describedRating.aromas.size
            // The taste header is hidden only when both the taste and the aroma entries exist and
            // are empty. The taste header also serves the aroma selector and aroma rows that
            // follow it in the section order.
            SECTION_TASTES_CATEGORY -> if (map?.get(Flavor.Category.TASTE)?.isEmpty() == true && map?.get(Flavor.Category.AROMA)?.isEmpty() == true) 0 else 1
            SECTION_TASTES -> describedRating.tastes.size + if (map?.get(Flavor.Category.TASTE)?.size == describedRating.tastes.size) 0 else 1
            SECTION_MOUTHFEEL_CATEGORY -> if (map?.get(Flavor.Category.MOUTHFEEL)?.isEmpty() == true) 0 else 1
            SECTION_MOUTHFEEL -> describedRating.mouthfeels.size + if (map?.get(Flavor.Category.MOUTHFEEL)
                    ?.size == describedRating.mouthfeels.size
            ) 0 else 1
            SECTION_BOTTOM_PADDING,
            SECTION_HEDONIC_CATEGORY -> 1
            // Gives 3 rows (scale, reminder, done button) while the reminder is shown, or only the
            // scale otherwise. getItemViewType maps the positions 0, 1 and 2 in that order.
            SECTION_HEDONIC -> if (viewModel.isShowingHedonicReminder) 3 else 1
            // The comments header and the comment box are shown or hidden together by the sample's
            // allowComments property.
            SECTION_COMMENTS_CATEGORY,
            SECTION_COMMENTS -> if (viewModel.sample.properties.allowComments) 1 else 0
            // The horizontal aroma category picker appears only while no aroma has been rated. The
            // first added aroma removes it on the next rebind.
            SECTION_AROMA_FLAVOR_CATEGORIES -> if (describedRating.aromas.isEmpty()) 1 else 0
            else -> 0
        }
    }


    /**
     * Maps a location (section plus position inside the section) to a view type. It must agree
     * with getItemCount, because the footer types are chosen for positions past the end of the
     * rated list.
     */
    override fun getItemViewType(location: SectionedRecyclerViewAdapter.Location): Int {
        val rating = viewModel.rating
        val position = location.position
        if (rating == null)
            // Matches getItemCount, where only SECTION_LOADING has a row while rating is null.
            return ITEM_TYPE_LOADING

        val describedRating = rating.describeRating

        return when (location.section) {
            SECTION_BRAND_HEADER -> ITEM_TYPE_BRAND_HEADER
            SECTION_VISUAL_CATEGORY -> ITEM_TYPE_CATEGORY_HEADER
            SECTION_VISUAL -> when {
                // Positions inside the list pick a layout from the flavor's data type. Position
                // visuals.size, which getItemCount adds only when more visuals remain, becomes the
                // show-more footer.
                position < describedRating.visuals.size -> {
                    getItemViewByDataType(describedRating.visuals[position].flavor.dataType)
                }
                //trailing "show more" footer for visuals
                else -> ITEM_TYPE_SHOW_MORE
            }
            SECTION_AROMA_FLAVOR_SELECTOR -> ITEM_TYPE_AROMA_FLAVOR_SELECTOR
            SECTION_AROMA_FLAVORS -> when {
                position < describedRating.aromas.size -> {
                    getItemViewByDataType(describedRating.aromas[position].flavor.dataType)
                }
                else -> -1
            }
            SECTION_TASTES_CATEGORY -> ITEM_TYPE_CATEGORY_HEADER
            SECTION_TASTES -> when {
                position < describedRating.tastes.size -> {
                    getItemViewByDataType(describedRating.tastes[position].flavor.dataType)
                }
                //trailing "show more" footer for taste
                else -> ITEM_TYPE_SHOW_MORE
            }
            SECTION_MOUTHFEEL_CATEGORY -> ITEM_TYPE_CATEGORY_HEADER
            SECTION_MOUTHFEEL -> when {
                position < describedRating.mouthfeels.size -> {
                    getItemViewByDataType(describedRating.mouthfeels[position].flavor.dataType)
                }
                //trailing "show more" footer for mouthfeels
                else -> ITEM_TYPE_SHOW_MORE
            }
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            SECTION_LOADING -> ITEM_TYPE_LOADING
            SECTION_HEDONIC_CATEGORY -> ITEM_TYPE_CATEGORY_HEADER
            // The order here must stay in step with the count of 3 from getItemCount: scale first,
            // then the reminder, then the done button.
            SECTION_HEDONIC -> when (position) {
                0 -> ITEM_TYPE_HEDONIC
                1 -> ITEM_TYPE_HEDONIC_REMINDER
                2 -> ITEM_TYPE_DONE
                else -> -1
            }
            SECTION_COMMENTS_CATEGORY -> ITEM_TYPE_CATEGORY_HEADER
            SECTION_COMMENTS -> ITEM_TYPE_COMMENTS
            SECTION_AROMA_FLAVOR_CATEGORIES -> ITEM_TYPE_FLAVOR_CATEGORIES
            else -> -1
        }
    }


    /**
     * NONE and SINGLE share the plain flavor layout. Because this when is used as an expression
     * over an enum, adding a DataType value fails to compile until it is mapped here.
     */
    private fun getItemViewByDataType(dataType: Flavor.DataType): Int {
        return when (dataType) {
            Flavor.DataType.NONE,
            Flavor.DataType.SINGLE -> ITEM_TYPE_FLAVOR
            Flavor.DataType.STRING_SCALE -> ITEM_TYPE_FLAVOR_STRING_SCALE
            Flavor.DataType.COLOR_SCALE -> ITEM_TYPE_FLAVOR_COLOR_SCALE
        }
    }

    /**
     * Inflates the layout for a view type without attaching it to the parent, which the
     * RecyclerView does itself. Any view type not listed throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            //header
            ITEM_TYPE_BRAND_HEADER -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.common_item_brand_header,
                    parent,
                    false
                )
            )
            //category header
            ITEM_TYPE_CATEGORY_HEADER -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_item_category_header,
                    parent,
                    false
                )
            )
            //show more
            ITEM_TYPE_SHOW_MORE -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_item_show_more,
                    parent,
                    false
                )
            )
            //flavor
            ITEM_TYPE_FLAVOR -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_item_flavor,
                    parent,
                    false
                )
            )
            //color scale flavor
            ITEM_TYPE_FLAVOR_COLOR_SCALE -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_item_flavor_color_scale,
                    parent,
                    false
                )
            )
            //string scale flavor
            ITEM_TYPE_FLAVOR_STRING_SCALE -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_item_flavor_string_scale,
                    parent,
                    false
                )
            )
            //padding
            ITEM_TYPE_BOTTOM_PADDING -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.common_item_padding,
                    parent,
                    false
                )
            )
            //loading
            ITEM_TYPE_LOADING -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.common_item_loading,
                    parent,
                    false
                )
            )
            //Aroma flavor selector
            ITEM_TYPE_AROMA_FLAVOR_SELECTOR -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_item_aroma_flavor_selector,
                    parent,
                    false
                )
            )
            // The hedonic scale, reminder and done holders are recorded in hedonicViews. The init
            // observers clear that collection whenever the list is rebuilt.
            ITEM_TYPE_HEDONIC -> {
                val holder = BindingViewHolder(
                    layoutInflater.inflate(
                        R.layout.fragment_describe_rating_hedonic_scale,
                        parent,
                        false
                    )
                )
                hedonicViews.add(holder)
                holder
            }
            ITEM_TYPE_COMMENTS -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.common_item_comment_box,
                    parent,
                    false
                )
            )
            ITEM_TYPE_HEDONIC_REMINDER -> {
                val holder = BindingViewHolder(
                    layoutInflater.inflate(
                        R.layout.fragment_describe_rating_hedonic_reminder,
                        parent,
                        false
                    )
                )
                hedonicViews.add(holder)
                holder

            }
            ITEM_TYPE_DONE -> {
                val holder = BindingViewHolder(
                    layoutInflater.inflate(
                        R.layout.common_item_done_button,
                        parent,
                        false
                    )
                )
                hedonicViews.add(holder)
                holder
            }
            ITEM_TYPE_FLAVOR_CATEGORIES -> BindingViewHolder(
                layoutInflater.inflate(
                    R.layout.fragment_describe_rating_aroma_categories_list,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unsupported viewType")
        }

        // Only holders created while overlayHelpMode is set get the touch blocker. Holders created
        // earlier keep normal touch handling until they are recreated.
        if (overlayHelpMode)
            disableTouchOnViewIncludingChildren(holder.itemView)

        return holder
    }

    /**
     * Installs a touch listener on the view and, recursively, on every descendant. The listener
     * returns the current overlayHelpMode on each event, so touches are consumed while help mode
     * is on and pass through again once it is turned off.
     */
    private fun disableTouchOnViewIncludingChildren(v: View) {
        v.setOnTouchListener { _, _ -> overlayHelpMode }

        if (v is ViewGroup) {
            v.children.forEach { child ->
                disableTouchOnViewIncludingChildren(child)
            }
        }
    }

    /**
     * Dispatches on the holder's own view type. The loading and bottom padding types fall through
     * with nothing to bind, since their layouts have no model.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        when (holder.itemViewType) {
            ITEM_TYPE_BRAND_HEADER -> configureHeaderViewHolder(holder)
            ITEM_TYPE_CATEGORY_HEADER -> configureCategoryHeaderViewHolder(holder, location)
            ITEM_TYPE_SHOW_MORE -> configureShowMoreViewHolder(holder, location)
            ITEM_TYPE_FLAVOR -> configureFlavorViewHolder(holder, location)
            ITEM_TYPE_FLAVOR_COLOR_SCALE -> configureColorScaleViewHolder(holder, location)
            ITEM_TYPE_FLAVOR_STRING_SCALE -> configureStringScaleViewHolder(holder, location)
            ITEM_TYPE_AROMA_FLAVOR_SELECTOR -> configureAromaFlavorSelectorViewHolder(holder, location)
            ITEM_TYPE_HEDONIC -> configureHedonicViewHolder(holder)
            ITEM_TYPE_COMMENTS -> configureCommentBoxViewHolder(holder)
            ITEM_TYPE_HEDONIC_REMINDER -> configureHedonicReminderViewHolder(holder)
            ITEM_TYPE_DONE -> configureDoneViewHolder(holder)
            ITEM_TYPE_FLAVOR_CATEGORIES -> configureFlavorCategoriesViewHolder(holder)
        }
    }

    /**
     * Returns early when no rating is loaded or the layout lacks the nested RecyclerView. A new
     * horizontal layout manager and a new category adapter are set on every bind.
     */
    private fun configureFlavorCategoriesViewHolder(holder: BindingViewHolder) {
        val rating = viewModel.rating ?: return
        val binding = holder.itemView.findViewById<RecyclerView>(R.id.flavorCategoryRecyclerView) ?: return
        binding.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)

        // Only the primary aroma flavors of the map are offered. A tapped category is forwarded to
        // the subclass through onFlavorCategorySelected.
        val categories = rating.flavorMap.primaryFlavors(Flavor.Category.AROMA)
        binding.adapter = object : FlavorPickerFlavorCategoryViewAdapter(lifecycleOwner, categories) {
            override fun onFlavorCategorySelected(flavor: Flavor) = this@FullComboRatingViewAdapter.onFlavorCategorySelected(flavor)
        }

        val viewBinding = holder.binding as FragmentDescribeRatingAromaCategoriesListBinding
        // The model is built around the nested RecyclerView itself, not the outer holder.
        viewBinding.model = FlavorCategoryListBindingModel(binding)

        viewBinding.executePendingBindings()
    }

    protected abstract fun onFlavorCategorySelected(flavor: Flavor)


    /**
     * The submit button's second argument is viewModel.ratingComplete as read at bind time. A
     * later change is only shown once this row is rebound.
     */
    private fun configureDoneViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemDoneButtonBinding

        val ratingComplete = viewModel.ratingComplete
        binding.model = object : SingleButtonBindingModel(R.string.action_submit, ratingComplete) {
            override fun onClick() {
                this@FullComboRatingViewAdapter.onRatingDone()
            }
        }

        binding.executePendingBindings()
    }

    /**
     * The reminder message starts visible while the hedonic rating is not dirty. If the rating or
     * its hedonic part is null, no model is set, but pending bindings still execute.
     */
    private fun configureHedonicReminderViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as FragmentDescribeRatingHedonicReminderBinding
        viewModel.rating?.let { rating ->
            rating.hedonicRating?.let { hedonicRating ->
                val model = ComboRatingHedonicReminderBindingModel(
                    R.string.hedonic_rating_reminder,
                    !hedonicRating.isDirty
                )

                // Each bind assigns a fresh listener that closes over this bind's model. Only a
                // change to dirty reacts: it reports the change to the subclass and hides the
                // message once. notifyChange runs only when the message was still showing, so
                // repeated dirty events do not refresh the view.
                hedonicRating.dirtyListener = object: OnRatingDirtyChange {
                    override fun onChange(dirty: Boolean) {
                        if (dirty) {
                            onRatingChanged()

                            if (model.showMsg) {
                                model.showMsg = false
                                model.notifyChange()
                            }
                        }
                    }
                }

                binding.model = model
            }
        }

        binding.executePendingBindings()
    }

    private fun configureCommentBoxViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemCommentBoxBinding

        // Every edit of the comment text is reported through onRatingChanged. The comment model is
        // built on the hedonic rating, so no comment model is bound while that rating is null.
        viewModel.rating?.let { rating ->
            rating.hedonicRating?.let {  hedonicRating ->
                binding.model = object : CommentBoxBindingModel(holder.itemView.context, hedonicRating) {
                    override fun onCommentTextChanged() {
                        this@FullComboRatingViewAdapter.onRatingChanged()
                    }
                }
            }
        }

        binding.executePendingBindings()
    }

    private fun configureHedonicViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as FragmentDescribeRatingHedonicScaleBinding

        // Moving the hedonic scale reports through the same onRatingChanged hook the other rating
        // rows use.
        viewModel.rating?.let { rating ->
            rating.hedonicRating?.let {  hedonicRating ->
                binding.model = object: ComboRatingHedonicStringScaleBindingModel(hedonicRating) {
                    override fun onRatingChanged() {
                        this@FullComboRatingViewAdapter.onRatingChanged()
                    }
                }
            }
        }

        binding.executePendingBindings()
    }

    private fun configureAromaFlavorSelectorViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as FragmentDescribeRatingItemAromaFlavorSelectorBinding

        // The selector uses the primary color of the TASTE category, not AROMA. aromaCount falls
        // back to 0 when no describe rating is loaded.
        val color = FlavorColor.flavorPrimaryColorResId(Flavor.Category.TASTE)
        val aromaCount = viewModel.rating?.describeRating?.run { aromas?.size } ?: 0

        binding.model = object: DescribeRatingAromaFlavorSelectorBindingModel(color, aromaCount) {
            override fun onAddFlavorClick(v: View) {
                this@FullComboRatingViewAdapter.addFlavor(Flavor.Category.AROMA)
            }
        }

        binding.executePendingBindings()
    }

    /**
     * Binds a string-scale flavor row. The flavor is taken from the list matching the section, at
     * the position inside that section. Sections without a flavor list give null, and then nothing
     * is bound.
     */
    private fun configureStringScaleViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as FragmentDescribeRatingItemFlavorStringScaleBinding

        viewModel.rating?.describeRating?.let { describeRating ->
            val ratedFlavor = when (location.section) {
                SECTION_VISUAL -> describeRating.visuals[location.position]
                SECTION_AROMA_FLAVORS -> describeRating.aromas[location.position]
                SECTION_TASTES -> describeRating.tastes[location.position]
                SECTION_MOUTHFEEL -> describeRating.mouthfeels[location.position]
                else -> null
            }

            ratedFlavor?.let {
                val context = binding.root.context

                // A row can be selected for deletion only in edit mode, only when its flavor is
                // optional, and only in the aroma category. Visual, taste and mouthfeel rows can
                // never be selected.
                val selectable = viewModel.describeViewModel.editMode &&
                        !(ratedFlavor as RatedFlavorStringScale).flavor.required &&
                        ratedFlavor.flavor.category == Flavor.Category.AROMA

                // The checked state comes from the base adapter, keyed by native (whole-list)
                // position, so it survives rebinding the same row.
                binding.model = object: DescribeRatingFlavorStringScaleBindingModel(context, ratedFlavor as RatedFlavorStringScale, selectable, isItemChecked(location.nativePosition)) {
                    // Keeps three records in step: the model's isSelected, the adapter's checked
                    // set, and describeViewModel.selectedFlavorPositions. In this file only the
                    // string-scale row writes to selectedFlavorPositions; the color-scale and
                    // plain flavor rows update just the first two.
                    override fun onSelectFlavor(selected: Boolean) {
                        isSelected = selected
                        setItemChecked(location.nativePosition, selected)

                        if (selected)
                            viewModel.describeViewModel.selectedFlavorPositions.add(location.nativePosition)
                        else
                            viewModel.describeViewModel.selectedFlavorPositions.remove(location.nativePosition)

                        this@FullComboRatingViewAdapter.onSelectionChanged()
                    }

                    override fun onRatingChanged() {
                        this@FullComboRatingViewAdapter.onRatingChanged()
                    }
                }

                binding.executePendingBindings()
            }
        }
    }

    /**
     * Binds a color-scale flavor row with the same lookup and selectable rule as the string-scale
     * row. Tapping edit hands the flavor to the subclass through editFlavor.
     */
    private fun configureColorScaleViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as FragmentDescribeRatingItemFlavorColorScaleBinding

        viewModel.rating?.describeRating?.let { describeRating ->
            val ratedFlavor = when (location.section) {
                SECTION_VISUAL -> describeRating.visuals[location.position]
                SECTION_AROMA_FLAVORS -> describeRating.aromas[location.position]
                SECTION_TASTES -> describeRating.tastes[location.position]
                SECTION_MOUTHFEEL -> describeRating.mouthfeels[location.position]
                else -> null
            }

            ratedFlavor?.let {
                val context = binding.root.context

                val selectable = viewModel.describeViewModel.editMode &&
                        !(ratedFlavor as RatedFlavorColorScale).flavor.required &&
                        ratedFlavor.flavor.category == Flavor.Category.AROMA

                binding.model = object: DescribeRatingFlavorColorScaleBindingModel(context, ratedFlavor as RatedFlavorColorScale, selectable, isItemChecked(location.nativePosition)) {
                    override fun onEditFlavor(view: View) {
                        editFlavor(ratedFlavor as RatedFlavorColorScale)
                    }

                    override fun onSelectFlavor(selected: Boolean) {
                        isSelected = selected
                        setItemChecked(location.nativePosition, selected)
                        this@FullComboRatingViewAdapter.onSelectionChanged()
                    }
                }

                binding.executePendingBindings()
            }
        }
    }

    /**
     * Only the visual, taste and mouthfeel sections have a show-more footer, so any other section
     * throws. The click adds a flavor of the category captured from this bind's location.
     */
    private fun configureShowMoreViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as FragmentDescribeRatingItemShowMoreBinding

        val message = when (location.section) {
            SECTION_VISUAL -> R.string.describe_rating_show_more_visual_msg
            SECTION_TASTES -> R.string.describe_rating_show_more_tastes_msg
            SECTION_MOUTHFEEL -> R.string.describe_rating_show_more_mouthfeel_msg
            else -> throw IllegalArgumentException("Unsupported section type")
        }

        binding.model = object : DescribeRatingShowMoreBindingModel(message) {
            override fun onShowMore(view: View) {
                when (location.section) {
                    SECTION_VISUAL -> addFlavor(Flavor.Category.VISUAL)
                    SECTION_TASTES -> addFlavor(Flavor.Category.TASTE)
                    SECTION_MOUTHFEEL -> addFlavor(Flavor.Category.MOUTHFEEL)
                }
            }
        }

        binding.executePendingBindings()
    }

    /**
     * Binds the section header title. Only the tastes header gets true as its second argument and
     * a working onEdit, which opens flavor editing; the other headers ignore onEdit.
     */
    private fun configureCategoryHeaderViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as FragmentDescribeRatingItemCategoryHeaderBinding

        val categoryHeaderBindingModel= when (location.section) {
            SECTION_VISUAL_CATEGORY -> object : DescribeRatingCategoryHeaderBindingModel(R.string.flavor_category_visual_title, false) {
                override fun onEdit(view: View) {
                }
            }
            SECTION_TASTES_CATEGORY -> object : DescribeRatingCategoryHeaderBindingModel(R.string.flavor_category_tastes_title, true) {
                override fun onEdit(view: View) {
                    editFlavors()
                }
            }
            SECTION_MOUTHFEEL_CATEGORY -> object : DescribeRatingCategoryHeaderBindingModel(R.string.flavor_category_mouthfeel_title, false) {
                override fun onEdit(view: View) {
                }
            }
            SECTION_HEDONIC_CATEGORY -> object : DescribeRatingCategoryHeaderBindingModel(R.string.flavor_category_hedonic_title, false) {
                override fun onEdit(view: View) {
                }
            }
            SECTION_COMMENTS_CATEGORY -> object : DescribeRatingCategoryHeaderBindingModel(R.string.describe_test_comment_header, false) {
                override fun onEdit(view: View) {
                }
            }
            else -> throw IllegalArgumentException("Unsupported section type")
        }

        binding.model = categoryHeaderBindingModel

        binding.executePendingBindings()
    }

    private fun configureHeaderViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemBrandHeaderBinding
        val context = binding.root.context
        // The brand header shows the sample together with the index supplied by the subclass
        // through getTestIndex.
        binding.model = BrandHeaderBindingModel(context, viewModel.sample, getTestIndex())

        binding.executePendingBindings()
    }

    /**
     * Binds a plain flavor row, used for the NONE and SINGLE data types. Unlike the scale rows,
     * selectable here ignores edit mode; edit mode is applied only when the model is created.
     */
    private fun configureFlavorViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as FragmentDescribeRatingItemFlavorBinding

        viewModel.rating?.describeRating?.let { describeRating ->
            val ratedFlavor = when (location.section) {
                SECTION_VISUAL -> describeRating.visuals[location.position]
                SECTION_AROMA_FLAVORS -> describeRating.aromas[location.position]
                SECTION_TASTES -> describeRating.tastes[location.position]
                SECTION_MOUTHFEEL -> describeRating.mouthfeels[location.position]
                else -> null
            }

            ratedFlavor?.let {
                val selectable = !ratedFlavor.flavor.required && ratedFlavor.flavor.category == Flavor.Category.AROMA
                val context = binding.root.context

                binding.model = object: DescribeRatingFlavorBindingModel(context, ratedFlavor, viewModel.describeViewModel.editMode && selectable, isItemChecked(location.nativePosition)) {
                    override fun onSelectFlavor(selected: Boolean) {
                        isSelected = selected
                        setItemChecked(location.nativePosition, selected)
                        this@FullComboRatingViewAdapter.onSelectionChanged()
                    }
                    // A long press outside edit mode on an optional aroma asks the subclass to
                    // start editing. If editFlavors has already switched edit mode on when it
                    // returns, this row is checked right away, so the pressed aroma starts out
                    // selected.
                    override fun onLongClick() {
                        if (!viewModel.describeViewModel.editMode && selectable) {
                            this@FullComboRatingViewAdapter.editFlavors()

                            if (viewModel.describeViewModel.editMode) {

                                isSelected = true
                                setItemChecked(location.nativePosition, true)

                                this@FullComboRatingViewAdapter.onSelectionChanged()
                            }
                        }
                    }
                }

                binding.executePendingBindings()
            }
        }
    }

    /**
     * These hooks let the subclass handle navigation, persistence and selection feedback, and they
     * are called from the binding model callbacks above. onRatingChanged fires for hedonic,
     * comment and string-scale changes.
     */
    protected abstract fun getTestIndex(): Int
    protected abstract fun onRatingChanged()
    protected abstract fun onSelectionChanged()
    protected abstract fun addFlavor(category: Flavor.Category)
    protected abstract fun editFlavor(ratedFlavorColorScale: RatedFlavorColorScale)
    protected abstract fun editFlavors()
    protected abstract fun flavorDeleted(ratedFlavors: List<RatedFlavor>, positionInCategory: Int)
    protected abstract fun displayMaltHelp()
    protected abstract fun displayHopHelp()

    /**
     * Clears every checked position before changing mode, so selections never carry across modes.
     * The rebind then comes from the editModeObservable observer in init when the view model
     * publishes the new mode.
     */
    fun setEditMode(editMode: Boolean) {
        clearChecked()
        viewModel.describeViewModel.setEditMode(editMode)
    }

    /**
     * Deletes every checked row. The positions are sorted in descending order so that removing a
     * later row never shifts an earlier one still waiting to be removed. For example, checked
     * positions 4 and 7 are removed as 7 then 4, and 4 still points to the same row.
     */
    fun deleteSelectedItems() {
        val selectedItems = ArrayList<RatedFlavor>()

        val selectedPositions = getChecked().toMutableList()
        selectedPositions.sortDescending()
        // Looked up before any removal, since the notifications that follow change the mapping
        // from native positions to locations.
        val singleLocation = if (selectedPositions.size == 1) positionToLocation(selectedPositions[0]) else null

        selectedPositions.forEach { nativePosition ->
            val location = positionToLocation(nativePosition)
            location?.let {
                performDelete(location)?.let { ratedFlavor ->
                    selectedItems.add(ratedFlavor)
                }
            }
        }

        // A single deletion reports its index within its category, looked up by native
        // position before removal, or -1 when no location is found.
        if (selectedPositions.size == 1) {
            flavorDeleted(selectedItems, singleLocation?.position ?: -1)
        }
        else {
            // Items were collected highest position first, so reversing restores display order
            // before reporting. A multi-row deletion passes -1 as the category index.
            selectedItems.reverse()
            flavorDeleted(selectedItems, -1)
        }
    }

    /**
     * Removes every optional aroma in one step and keeps the required ones. For example, aromas [A
     * required, B, C] are collected as [C, B], removed, reversed to [B, C] and reported with -1.
     * The whole list is rebound, because the aroma count and the category picker row both change.
     */
    fun deleteAllItems() {
        val rating = viewModel.rating
        if (rating == null)
            return

        rating.describeRating?.let { describeRating ->
            val selectedAromas = ArrayList<RatedFlavor>()

            for (index in describeRating.aromas.lastIndex downTo 0) {
                val ratedFlavor = describeRating.aromas[index]
                if (!ratedFlavor.flavor.required)
                    selectedAromas.add(ratedFlavor)
            }
            describeRating.aromas.removeAll(selectedAromas)
            selectedAromas.reverse()
            notifyDataSetChanged()
            flavorDeleted(selectedAromas, -1)
        }
    }

    /**
     * Removes the rated flavor at the location's position inside its section list and returns it,
     * or returns null when no rating or describe rating exists. The caller must pass locations in
     * descending position order.
     */
    private fun performDelete(location: SectionedRecyclerViewAdapter.Location): RatedFlavor? {
        val rating = viewModel.rating
        if (rating == null)
            return null

        rating.describeRating?.let { describeRating ->
            val ratedFlavors = when (location.section) {
                SECTION_VISUAL -> describeRating.visuals
                SECTION_AROMA_FLAVORS -> describeRating.aromas
                SECTION_TASTES -> describeRating.tastes
                SECTION_MOUTHFEEL -> describeRating.mouthfeels
                else -> ArrayList()
            }

            return when {
                ratedFlavors.isNotEmpty() -> {
                    val flavor = ratedFlavors.removeAt(location.position)
                    // When the removal empties the list, the row is reported as changed instead of
                    // removed. For example, deleting the only aroma at native position 9 calls
                    // notifyItemChanged(9).
                    if (ratedFlavors.isEmpty()) {
                        notifyItemChanged(location.nativePosition)
                    }
                    else
                        notifyItemRemoved(location.nativePosition)
                    flavor
                }
                else -> {
                    // Nothing can be removed here, so the row is only refreshed and null is
                    // returned. The caller then leaves it out of the reported list.
                    notifyItemChanged(location.nativePosition)
                    null
                }
            }
        }

        return null
    }

}
