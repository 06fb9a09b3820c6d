/*
 * Builds a sectioned RecyclerView list for rating one sample: brand header, a hedonic scale block,
 * a selectable flavor list, an optional comment box, a padding row and a loading row. Section ids
 * map to view types in getItemViewType, and view types map to layouts in onCreateViewHolder and to
 * configure methods in onBindViewHolder, so those three tables must stay in step. Every row reads
 * viewModel.rating or viewModel.sample at bind time, and the whole list is redrawn when
 * ratingObservable emits. Edits from the hedonic, reminder, comment and flavor rows are funnelled
 * into the abstract onRatingChanged, and the done button calls onRatingDone.
 */
package com.norvonix.sampleox.ui.tastings.combo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBinding
import com.norvonix.sampleox.databinding.CommonItemCommentBoxBinding
import com.norvonix.sampleox.databinding.CommonItemDoneButtonBinding
import com.norvonix.sampleox.databinding.FragmentDescribeFlavorItemBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingHedonicReminderBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingHedonicScaleBinding
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemCategoryHeaderBinding
import com.norvonix.sampleox.domain.tastings.models.OnRatingDirtyChange
import com.norvonix.sampleox.domain.tastings.models.description.addRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.hasRatedFlavor
import com.norvonix.sampleox.domain.tastings.models.description.removeRatedFlavor
import com.norvonix.sampleox.ui.common.bindingmodels.SingleButtonBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.dashboard.BrandHeaderBindingModel
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingCategoryHeaderBindingModel
import com.norvonix.sampleox.ui.tastings.describe.simple.SimpleDescribeFlavorBindingModel
import com.norvonix.sampleox.ui.tastings.hedonic.CommentBoxBindingModel

/**
 * Subclasses implement onRatingChanged to react to any edit a row reports; the view model is kept
 * to read rating state whenever counts are asked for or rows are bound.
 */
abstract class SimpleComboRatingViewAdapter(
        lifecycleOwner: LifecycleOwner,
        private val viewModel: ComboRatingViewModel
) : ComboRatingViewAdapter() {

    init {
        // section order: header, hedonic header, hedonic, flavor category header, flavors,
        // comment header, comment box, padding, loading
        setSections(listOf(1, 12, 13, 6, 7, 14, 15, 10, 11))
        // A new rating can change the counts of sections 1, 7, 11 and 13 at once, so the whole
        // list is redrawn rather than single items; hedonicViews is emptied first.
        viewModel.ratingObservable.observe(lifecycleOwner) {
            hedonicViews.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Counts are read live from the view model. For example, a rating with 5 current flavors, the
     * reminder showing and comments allowed gives 1, 1, 3, 1, 5, 1, 1, 1, 0 rows in section order,
     * 14 in all.
     */
    override fun getItemCount(section: Int): Int {
        // Sections 1 and 11 test the same null check in opposite ways, so exactly one of the brand
        // header or the loading row is shown.
        return when (section) {
            // header
            1 -> if (viewModel.rating != null) 1 else 0

            // flavor category header
            6 -> 1

            // flavors
            7 -> viewModel
                    .rating
                    ?.flavorMap
                    ?.allCurrentFlavors
                    ?.size
                    ?: 0

            // padding, hedonic header
            10, 12 -> 1

            // loading indicator while no rating is present
            11 -> if (viewModel.rating == null) 1 else 0

            // hedonic scale, plus reminder and done button when the reminder is shown
            13 -> if (viewModel.isShowingHedonicReminder) 3 else 1

            // comment header, comment box
            14, 15 -> if (viewModel.sample.properties.allowComments) 1 else 0

            else -> 0
        }
    }

    override fun getItemViewType(location: SectionedRecyclerViewAdapter.Location): Int {
        return when (location.section) {
            1 -> 0

            // These three sections share one layout; configureCategoryHeaderViewHolder picks the
            // title text from the section id.
            6, 12, 14 -> 2

            7 -> 4

            10 -> 7

            11 -> 8

            // Position follows the count from getItemCount: 0 is always the scale, and 1 and 2
            // exist only while the reminder is shown. Any other position yields -1, which
            // onCreateViewHolder rejects with an exception.
            13 -> when (location.position) {
                0 -> 10
                1 -> 12
                2 -> 13
                else -> -1
            }

            15 -> 11

            else -> -1
        }
    }

    /**
     * Every row is inflated without attaching it to parent, because the RecyclerView attaches item
     * views itself. The scale, reminder and done rows are also added to hedonicViews when they are
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            // brand header
            0 -> {
                val rootView = inflater.inflate(R.layout.common_item_brand_header, parent, false)
                BindingViewHolder(rootView)
            }

            // category header
            2 -> {
                val rootView = inflater.inflate(R.layout.fragment_describe_rating_item_category_header, parent, false)
                BindingViewHolder(rootView)
            }

            // flavor
            4 -> {
                val rootView = inflater.inflate(R.layout.fragment_describe_flavor_item, parent, false)
                BindingViewHolder(rootView)
            }

            // padding
            7 -> {
                val rootView = inflater.inflate(R.layout.common_item_padding, parent, false)
                BindingViewHolder(rootView)
            }

            // loading
            8 -> {
                val rootView = inflater.inflate(R.layout.common_item_loading, parent, false)
                BindingViewHolder(rootView)
            }

            // hedonic scale
            10 -> {
                val rootView = inflater.inflate(R.layout.fragment_describe_rating_hedonic_scale, parent, false)
                val holder = BindingViewHolder(rootView)
                hedonicViews.add(holder)
                holder
            }

            // comment box
            11 -> {
                val rootView = inflater.inflate(R.layout.common_item_comment_box, parent, false)
                BindingViewHolder(rootView)
            }

            // hedonic reminder
            12 -> {
                val rootView = inflater.inflate(R.layout.fragment_describe_rating_hedonic_reminder, parent, false)
                val holder = BindingViewHolder(rootView)
                hedonicViews.add(holder)
                holder
            }

            // done button
            13 -> {
                val rootView = inflater.inflate(R.layout.common_item_done_button, parent, false)
                val holder = BindingViewHolder(rootView)
                hedonicViews.add(holder)
                holder
            }

            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }

    /**
     * Dispatch goes by the holder's view type rather than by section; types 7 and 8 have no
     * branch, so padding and loading rows show their layout as inflated.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        when (holder.itemViewType) {
            0 -> configureHeaderViewHolder(holder)

            2 -> {
                configureCategoryHeaderViewHolder(holder, location)
            }

            4 -> configureFlavorViewHolder(holder, location)

            10 -> configureHedonicViewHolder(holder)

            11 -> configureCommentBoxViewHolder(holder)

            12 -> configureHedonicReminderViewHolder(holder)

            13 -> configureDoneViewHolder(holder)
        }
    }

    private fun configureDoneViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemDoneButtonBinding

        // ratingComplete is read only at bind time, so the button's enabled state changes only
        // when this row is bound again.
        val enabled = viewModel.ratingComplete

        binding.model = object : SingleButtonBindingModel(R.string.action_submit, enabled) {
            override fun onClick() {
                onRatingDone()
            }
        }

        binding.executePendingBindings()
    }

    private fun configureHedonicReminderViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as FragmentDescribeRatingHedonicReminderBinding
        // If rating or hedonicRating is null, the binding keeps its previous model, but pending
        // bindings are still executed below.
        viewModel.rating?.hedonicRating?.let { rating ->
            //create model
            val reminderModel = ComboRatingHedonicReminderBindingModel(R.string.hedonic_rating_reminder, !rating.isDirty)
            //wire up listener for update
            rating.dirtyListener = object : OnRatingDirtyChange {
                override fun onChange(dirty: Boolean) {
                    if (dirty) {
                        // The message is hidden just once, on the first dirty change, while every
                        // dirty change still reports onRatingChanged; a change back to clean does
                        // nothing.
                        if (reminderModel.showMsg) {
                            // turn off message display
                            reminderModel.showMsg = false
                            reminderModel.notifyChange()
                        }
                        onRatingChanged()
                    }
                }
            }
            //apply model
            binding.model = reminderModel
        }
        binding.executePendingBindings()
    }

    private fun configureCommentBoxViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemCommentBoxBinding
        viewModel.rating?.hedonicRating?.let { rating ->
            val context = holder.itemView.context
            // The comment model is built around the hedonic rating, and each text change is
            // reported to the subclass through onRatingChanged.
            binding.model = object : CommentBoxBindingModel(context, rating) {
                override fun onCommentTextChanged() {
                    onRatingChanged()
                }
            }
        }
        binding.executePendingBindings()
    }

    private fun configureCategoryHeaderViewHolder(commonHolder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = commonHolder.binding as FragmentDescribeRatingItemCategoryHeaderBinding
        // The second argument is the same false for all three headers, and their onEdit does
        // nothing; a section outside 6, 12 and 14 throws.
        val model = when (location.section) {
            6 -> object : DescribeRatingCategoryHeaderBindingModel(R.string.flavor_category_aromas_title, false) {
                override fun onEdit(view: View) {
                    //Do nothing
                }
            }
            12 -> object : DescribeRatingCategoryHeaderBindingModel(R.string.flavor_category_hedonic_title, false) {
                override fun onEdit(view: View) {
                    //Do nothing
                }
            }
            14 -> object : DescribeRatingCategoryHeaderBindingModel(R.string.describe_test_comment_header, false) {
                override fun onEdit(view: View) {
                    //Do nothing
                }
            }
            else -> throw IllegalArgumentException("Unsupported section type")
        }
        binding.model = model
        binding.executePendingBindings()
    }

    private fun configureHedonicViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as FragmentDescribeRatingHedonicScaleBinding

        viewModel.rating?.hedonicRating?.let { rating ->

            binding.model = object : ComboRatingHedonicStringScaleBindingModel(rating) {
                override fun onRatingChanged() {
                    // The label is needed because the model has its own onRatingChanged; an
                    // unqualified call here would call itself again and never reach the subclass.
                    this@SimpleComboRatingViewAdapter.onRatingChanged()
                }
            }
        }
        binding.executePendingBindings()
    }

    private fun configureHeaderViewHolder(commonHolder: BindingViewHolder) {
        val binding = commonHolder.binding as CommonItemBrandHeaderBinding
        val context = binding.root.context
        val sample = viewModel.sample
        val index = viewModel.index
        // The header is rebuilt from the sample and its index each time the row is bound.
        binding.model = BrandHeaderBindingModel(context, sample, index)
        binding.executePendingBindings()
    }

    private fun configureFlavorViewHolder(commonHolder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {

        val binding = commonHolder.binding as FragmentDescribeFlavorItemBinding

        // If the position is past the current flavor list, the method returns early and the row
        // keeps whatever model it had before.
        val flavor = viewModel
                .rating
                ?.flavorMap
                ?.allCurrentFlavors
                ?.getOrNull(location.position)
                ?: return

        val flavorName = flavor.name

        // With no rating or no describeRating the flavor shows as not selected.
        val isRated = viewModel.rating?.describeRating?.hasRatedFlavor(flavor) ?: false

        val simpleFlavor = object : SimpleDescribeFlavorBindingModel(flavorName, selected = isRated) {
            override fun onSelect() {
                // The toggle is based on the selected state captured when the row was bound: an
                // unselected flavor is added and a selected one is removed. For example, tapping
                // an unrated flavor at position 2 adds it, and the rebind below then shows it as
                // selected.
                if (!selected) {
                    viewModel.rating?.describeRating?.addRatedFlavor(flavor)
                } else if (selected) {
                    viewModel.rating?.describeRating?.removeRatedFlavor(flavor)
                }

                // Rebinding this row builds a fresh model that reads hasRatedFlavor again, so the
                // shown state follows the stored rating; the position used is the one captured at
                // bind time.
                notifyItemChanged(location.nativePosition)

                onRatingChanged()
            }
        }

        binding.model = simpleFlavor
        binding.executePendingBindings()
    }

    /**
     * Called after any hedonic, reminder, comment or flavor edit reported by a row.
     */
    protected abstract fun onRatingChanged()
}
