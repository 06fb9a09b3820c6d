/*
 * Drives a sectioned RecyclerView of a product's style scores, redrawing whenever the view model's
 * results LiveData reaches a non-loading status. The observer copies the data into results and
 * calls notifyDataSetChanged. getItemCount then decides which sections have rows from login state,
 * view model initialization and load status. getItemViewType maps each section and position to a
 * layout, and onBindViewHolder fills data-bound models. Clicks and the login request go out
 * through three abstract callbacks that a subclass supplies.
 */
package com.norvonix.sampleox.ui.palate.results

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBinding
import com.norvonix.sampleox.databinding.FragmentPalateStyleResultsCollapsedBinding
import com.norvonix.sampleox.databinding.FragmentPalateStyleResultsExpandedBinding
import com.norvonix.sampleox.domain.scores.models.BrandProfileProperty
import com.norvonix.sampleox.domain.scores.models.ExperienceLevel
import com.norvonix.sampleox.domain.scores.models.ProductScore
import com.norvonix.sampleox.domain.scores.models.ProductStyleResults
import com.norvonix.sampleox.domain.scores.models.Score
import com.norvonix.sampleox.domain.tastings.models.SampleTasting
import com.norvonix.sampleox.domain.tastings.remote.TastingRatingReference
import com.norvonix.sampleox.domain.users.SessionsService
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.views.recyclerview.BindingViewHolder
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter
import com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel

abstract class PalateStyleResultsViewAdapter(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: PalateStyleScoreViewModel
) : SectionedRecyclerViewAdapter<BindingViewHolder>() {

    companion object {

        const val SECTION_LOADING = 5
        const val SECTION_BOTTOM_PADDING = 6
        const val SECTION_INDIVIDUAL_STYLE_RESULTS = 0
        const val SECTION_LOGIN = 1
        const val SECTION_PALATE_PREVIEW = 2

        /**
         * The order of this list, not the constant values, is what setSections receives.
         */
        val sections = listOf(
                SECTION_INDIVIDUAL_STYLE_RESULTS,
                SECTION_LOADING,
                SECTION_BOTTOM_PADDING,
                SECTION_PALATE_PREVIEW,
                SECTION_LOGIN
        )

        /**
         * Loading and padding types skip the low numbers; onCreateViewHolder rejects any type not
         * listed here.
         */
        const val ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED = 0
        const val ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_COLLAPSED = 1
        const val ITEM_TYPE_LOGIN = 2
        const val ITEM_TYPE_LOADING = 8
        const val ITEM_TYPE_BOTTOM_PADDING = 9
    }

    /**
     * Holds the last non-loading data from the view model; stays null until the first such
     * emission.
     */
    var results: ProductStyleResults? = null

    init {
        setSections(PalateStyleResultsViewAdapter.sections)

        viewModel.resultsObservable.observe(lifecycleOwner) { resource ->
            if (resource.status != Status.LOADING) {
                results = resource.data
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The login check comes first, so a logged-out user never sees the loading row or score rows,
     * whatever the load status is.
     */
    override fun getItemCount(section: Int): Int {
        // Logged-out users only see the login prompt and the palate preview
        if (!SessionsService.isUserLoggedIn()) {
            return when (section) {
                SECTION_LOGIN, SECTION_PALATE_PREVIEW -> 1
                else -> 0
            }
        }
        // While nothing usable has been loaded yet, only the loading row is shown
        if (!viewModel.initialized && (results == null || viewModel.resultsObservable.value?.status == Status.LOADING) ||
            results == null && viewModel.resultsObservable.value?.status == Status.LOADING
        ) {
            // Traced examples: initialized with results null and status LOADING shows the loading
            // row; initialized with old results and status LOADING falls through and keeps showing
            // the old scores; initialized before any emission (status null, results null) falls
            // through to zero rows everywhere.
            return if (section == SECTION_LOADING) 1 else 0
        }
        return when (section) {
            // Every other section, including bottom padding, has no rows for a logged-in user.
            SECTION_INDIVIDUAL_STYLE_RESULTS -> results?.scores?.size ?: 0
            else -> 0
        }
    }

    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_INDIVIDUAL_STYLE_RESULTS -> {
                when (location.position) {
                    // Only the first score in the list gets the expanded layout with its tasting
                    // strip; with three scores, positions 1 and 2 are collapsed.
                    0 -> ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED
                    else -> ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_COLLAPSED
                }
            }
            SECTION_LOGIN -> ITEM_TYPE_LOGIN
            // The preview shares the collapsed type, so holders are recycled between it and real
            // score rows; the collapsed binder tells them apart by section.
            SECTION_PALATE_PREVIEW -> ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_COLLAPSED
            SECTION_LOADING -> ITEM_TYPE_LOADING
            SECTION_BOTTOM_PADDING -> ITEM_TYPE_BOTTOM_PADDING
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val layout = when (viewType) {
            ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED -> R.layout.fragment_palate_style_results_expanded
            ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_COLLAPSED -> R.layout.fragment_palate_style_results_collapsed
            ITEM_TYPE_LOGIN -> R.layout.common_item_login_with_logo_and_message
            ITEM_TYPE_LOADING -> R.layout.common_item_loading
            ITEM_TYPE_BOTTOM_PADDING -> R.layout.common_item_padding
            else -> throw IllegalArgumentException("Unsupported viewType")
        }

        // The parent is passed so the root gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        val binding = inflater.inflate(layout, parent, false)
        binding.elevation = 2f

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, location: Location) {
        // Loading and padding rows need no data, so nothing is bound for them.
        when (holder.itemViewType) {
            ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_COLLAPSED -> configureStyleResultsCollapsedViewHolder(holder, location)
            ITEM_TYPE_INDIVIDUAL_STYLE_RESULTS_EXPANDED -> configureStyleResultsExpandedViewHolder(holder, location)
            ITEM_TYPE_LOGIN -> configureLoginViewHolder(holder)
        }
    }

    abstract fun navigateToLogin()
    abstract fun onStyleResultsClicked(product: BrandProfileProperty)
    abstract fun onTastingClicked(ratingRef: TastingRatingReference, sample: SampleTasting)

    private fun configureLoginViewHolder(holder: BindingViewHolder) {
        val dataBinding = holder.binding as CommonItemLoginWithLogoAndMessageBinding
        dataBinding.model = object : CommonItemLoginBindingModel(showLogo = true) {
            override fun onLogin() {
                navigateToLogin()
            }
        }
        dataBinding.executePendingBindings()
    }

    private fun configureStyleResultsExpandedViewHolder(holder: BindingViewHolder, location: Location) {
        val binding = holder.binding as FragmentPalateStyleResultsExpandedBinding
        val results = results ?: return
        // getOrNull guards against a position beyond the list if results changed before a rebind.
        val stats = results.scores.getOrNull(location.position) ?: return
        // A new horizontal LayoutManager is made on every bind and handed to the binding model
        // with the tasting list.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val styleTastings = results.styleTastings ?: return
        // Tastings are keyed by the style's property id; a style with none gets an empty list.
        val tastings = styleTastings[stats.productProperty.id] ?: listOf()

        // Forwards tasting clicks from the inner list to this adapter's abstract callback.
        val listener = object : PalateStyleTastingListViewAdapter(tastings) {
            override fun onTastingClicked(
                ratingRef: TastingRatingReference,
                tasting: SampleTasting
            ) {
                this@PalateStyleResultsViewAdapter.onTastingClicked(
                    ratingRef,
                    tasting
                )
            }
        }

        binding.model = object : PalateStyleResultsBindingModel(stats, listener, layoutManager) {
            override fun onStyleResultsClicked() {
                this@PalateStyleResultsViewAdapter.onStyleResultsClicked(stats.productProperty)
            }
        }

        binding.executePendingBindings()
    }

    private fun configureStyleResultsCollapsedViewHolder(holder: BindingViewHolder, location: Location) {
        val binding = holder.binding as FragmentPalateStyleResultsCollapsedBinding

        // The preview row gets a ProductScore built from constant values, with no tasting list or
        // layout manager, a no-op click handler, and the row disabled at half opacity.
        if (location.section == SECTION_PALATE_PREVIEW) {
            val productProperty = BrandProfileProperty("1", "Hazy IPA", null, false)
            val score = Score(experiencePoints = 8, recognition = 0.7, consistency = 1.5)
            val newScore = Score(experiencePoints = 10, recognition = 1.0, consistency = 2.5)

            val mockPalateResults = ProductScore(
                productProperty,
                samplesTastedCount = 6,
                flavorsDiscoveredCount = 8,
                score = score,
                maxScore = newScore,
                flavorsCount = listOf(),
                tastings = listOf(),
                level = ExperienceLevel.LEVEL1,
                badgesReceived = listOf()
            )

            val adapter = object : PalateStyleResultsBindingModel(mockPalateResults, null, null) {
                override fun onStyleResultsClicked() {}
            }
            binding.model = adapter
            holder.itemView.isEnabled = false
            holder.itemView.alpha = 0.5f
            binding.executePendingBindings()
            return
        }

        val results = results ?: return
        val stats = results.scores.getOrNull(location.position) ?: return

        val adapter = object : PalateStyleResultsBindingModel(stats) {
            override fun onStyleResultsClicked() {
                this@PalateStyleResultsViewAdapter.onStyleResultsClicked(stats.productProperty)
            }
        }

        // Reset because a holder reused from the preview section would otherwise stay disabled and
        // dimmed.
        holder.itemView.isEnabled = true
        holder.itemView.alpha = 1f
        binding.model = adapter
        binding.executePendingBindings()
    }
}
