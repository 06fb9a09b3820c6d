/*
 * Renders the Palate home screen as a sectioned list whose rows are chosen from the login state,
 * the view model's `initialized` flag and the latest `SeasonStat`. Each emission of the view
 * model's LiveData replaces `data` and redraws the whole list. `getItemCount` decides which
 * sections show rows, `getItemViewType` maps sections to one of four layouts, and
 * `onBindViewHolder` fills each row from `data`. Row clicks and the login button are handed to the
 * abstract callbacks, which the subclass implements.
 */
package com.norvonix.sampleox.ui.palate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding
import com.norvonix.sampleox.databinding.PalateHomeHeaderBinding
import com.norvonix.sampleox.databinding.PalateHomeListItemBinding
import com.norvonix.sampleox.domain.scores.models.Product
import com.norvonix.sampleox.domain.scores.models.SeasonStat
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel

/**
 * Adapter for Palate home screen. Handles all sections and rendering of sections.
 * */
abstract class PalateHomeViewAdapter(lifecycleOwner: LifecycleOwner, val viewModel: PalateHomeViewModel) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    companion object {
        private const val SECTION_PALATE_SCORE_HEADER = 0
        private const val SECTION_LIST_ITEMS = 1
        private const val SECTION_LOADING = 2
        private const val SECTION_TASTING_HISTORY = 3
        private const val SECTION_ACHIEVEMENTS = 4
        private const val SECTION_LOGIN = 5

        private const val ITEM_TYPE_PALATE_SCORE_HEADER = 0
        private const val ITEM_TYPE_LIST_ITEM = 1
        private const val ITEM_TYPE_LOADING = 2
        private const val ITEM_TYPE_LOGIN = 3
    }

    // Holds all data rendered in various sections
    var data: SeasonStat? = null

    // Defines sections of this adapter
    init {
        // The section constants are identifiers, not positions; the order of this list is the
        // on-screen order, so loading comes first and login last.
        setSections(listOf(SECTION_LOADING, SECTION_PALATE_SCORE_HEADER, SECTION_TASTING_HISTORY, SECTION_ACHIEVEMENTS, SECTION_LIST_ITEMS, SECTION_LOGIN))

        // Setup observable to provide data source and trigger RV update
        viewModel.seasonStatDataObservable.observe(lifecycleOwner, {
            // Loading and error emissions carry the previously loaded stats, so during a refresh
            // `data` keeps its old value instead of being cleared.
            data = it.data
            // The full redraw also matters when only the loading status changed, because
            // `getItemCount` reads that status.
            notifyDataSetChanged()
        })
    }

    /**
     * Returns the rows for one section. The login state is read on every call, so a login or
     * logout shows up at the next redraw.
     */
    override fun getItemCount(section: Int): Int {
        val loggedIn = SessionsService.isUserLoggedIn()
        if (!loggedIn) {
            return when (section) {
                // A logged-out user sees a single login row and nothing else, whatever data has
                // arrived.
                SECTION_LOGIN -> 1
                else -> 0
            }
        } else {
            // The loading row replaces everything else only before `init()` has run. For example,
            // with data null and `initialized` false, only the loading section has one row. Once
            // `initialized` is true, the header and tasting-history rows are counted even while
            // data is still null.
            if (!viewModel.initialized && (data == null || viewModel.seasonStatDataObservable.value?.status == Status.LOADING)) {
                // No data, so show loading item
                return when (section) {
                    SECTION_LOADING -> 1
                    else -> 0
                }
            }

            // Pick number of items for each section
            return when (section) {
                // Only the header, the product rows and tasting history get rows here; every other
                // section, including achievements, falls to zero.
                SECTION_PALATE_SCORE_HEADER -> 1
                // One row per product. A null product list counts as zero, so the later
                // `products!!` read is reached only when the list exists.
                SECTION_LIST_ITEMS -> data?.products?.size ?: 0
                SECTION_TASTING_HISTORY -> 1
                else -> 0
            }
        }

    }

    override fun getItemViewType(location: SectionedRecyclerViewAdapter.Location): Int {
        return when (location.section) {
            SECTION_PALATE_SCORE_HEADER -> ITEM_TYPE_PALATE_SCORE_HEADER
            SECTION_LIST_ITEMS, SECTION_TASTING_HISTORY, SECTION_ACHIEVEMENTS -> ITEM_TYPE_LIST_ITEM
            SECTION_LOADING -> ITEM_TYPE_LOADING
            SECTION_LOGIN -> ITEM_TYPE_LOGIN
            else -> -1
        }
    }

    /**
     * Every view is inflated without attaching it to the parent, as `RecyclerView` requires. The
     * `BindingViewHolder` then supplies the binding that the configure methods cast to the
     * matching generated class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_PALATE_SCORE_HEADER -> {
                val inflatedView = layoutInflater.inflate(R.layout.palate_home_header, parent, false)
                inflatedView.elevation = 2f
                BindingViewHolder(inflatedView)
            }
            ITEM_TYPE_LIST_ITEM -> {
                val inflatedView = layoutInflater.inflate(R.layout.palate_home_list_item, parent, false)
                inflatedView.elevation = 2f
                BindingViewHolder(inflatedView)
            }
            ITEM_TYPE_LOADING -> {
                val inflatedView = layoutInflater.inflate(R.layout.common_item_loading, parent, false)
                BindingViewHolder(inflatedView)
            }
            ITEM_TYPE_LOGIN -> {
                val inflatedView = layoutInflater.inflate(R.layout.common_item_login_with_logo_and_message, parent, false)
                inflatedView.elevation = 2f
                BindingViewHolder(inflatedView)
            }
            else -> throw IllegalArgumentException("Unsupported viewType")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        // The loading type has no branch, so its row shows the layout exactly as inflated.
        when (holder.itemViewType) {
            ITEM_TYPE_PALATE_SCORE_HEADER -> configurePalateScoreHeader(holder)
            ITEM_TYPE_LIST_ITEM -> configureListItemViewHolder(holder, location)
            ITEM_TYPE_LOGIN -> configureLoginViewHolder(holder)
        }
    }

    abstract fun navigateToLogin()

    private fun configureLoginViewHolder(holder: BindingViewHolder) {
        val binding = holder.binding as CommonItemLoginWithLogoAndMessageBinding
        // The anonymous model sends the login button press to the subclass through
        // `navigateToLogin`.
        binding.model = object : CommonItemLoginBindingModel(
            showLogo = true
        ) {
            override fun onLogin() {
                navigateToLogin()
            }
        }
        // Binding immediately keeps a recycled holder from briefly showing its previous model.
        binding.executePendingBindings()
    }

    /**
     * Set up score header view holder's views from data
     * */
    private fun configurePalateScoreHeader(holder: BindingViewHolder) {
        val binding = holder.binding as PalateHomeHeaderBinding
        // If data is still null, the model is not replaced, so a recycled holder keeps whatever it
        // last showed.
        data?.let {
            binding.model = PalateHomeHeaderBindingModel(it.totalExperience, it.ratingCount, it.flavorsDiscoveredCount)
            binding.executePendingBindings()
        }
    }

    /**
     * Set up list item view holders for various sections: palate strengths, tasting history, achievements
     * */
    private fun configureListItemViewHolder(holder: BindingViewHolder, location: SectionedRecyclerViewAdapter.Location) {
        val binding = holder.binding as PalateHomeListItemBinding

        data?.let {
            // Tasting history and achievements each have a single row, and every other section
            // reaching this point is treated as a product row.
            val bindingModel = when (location.section) {
                SECTION_TASTING_HISTORY -> {
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument.
                    val tastings =
                        binding.root.context.resources.getQuantityString(R.plurals.tasting_count, it.tastingHistoryCount, it.tastingHistoryCount)
                    val title = binding.root.context.getString(R.string.sample_results_tasting_history_title)
                    object : PalateHomeListItemBindingModel(title, tastings, icon = R.drawable.ic_history) {
                        override fun onClick() {
                            onTastingHistoryClicked()
                        }
                    }
                }

                SECTION_ACHIEVEMENTS -> {
                    val title = binding.root.context.getString(R.string.palate_home_achievements)
                    val desc = binding.root.context.resources.getQuantityString(
                        R.plurals.badge_count,
                        it.totalBadges,
                        it.totalBadges
                    )
                    object : PalateHomeListItemBindingModel(title, desc, icon = R.drawable.ic_history) {
                        override fun onClick() {
                            onAchievementsClicked()
                        }
                    }
                }

                else -> {
                    // The row position within the section is the index into `products`, which
                    // matches the count that `getItemCount` returned from the same list.
                    val productStats = it.products!![location.position]
                    val title = productStats.product.name
                    val desc = binding.root.context.getString(R.string.overall_count, productStats.ratingCount)
                    object : PalateHomeListItemBindingModel(title, desc, productStats.product.image) {
                        override fun onClick() {
                            onProductStyleClicked(productStats.product)
                        }
                    }
                }
            }
            binding.model = bindingModel
            binding.executePendingBindings()
        }
    }

    /**
     * Notifies parent when product item in strengths list is clicked
     * */
    abstract fun onProductStyleClicked(product: Product)

    /**
     * Notifies parent when tasting history item is clicked
     * */
    abstract fun onTastingHistoryClicked()

    /**
     * Notifies parent when achievements item is clicked
     * */
    abstract fun onAchievementsClicked()
}
